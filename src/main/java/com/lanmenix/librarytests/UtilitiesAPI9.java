/*
 * Marks a file readable via File.setReadable(true), which grants the permission to the owner only.
 */
package com.lanmenix.librarytests;

import android.annotation.TargetApi;
import android.os.Build;

import java.io.File;

public class UtilitiesAPI9
{
	// requires API level 9 or higher
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
	static public void setReadable(File file)
	{
		file.setReadable(true);
	}
}
