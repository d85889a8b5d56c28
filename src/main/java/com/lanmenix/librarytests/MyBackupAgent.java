/*
 * Backs up the app's database file and its default preferences through the Android backup
 * framework. onCreate registers a file helper and a preferences helper, which onBackup and
 * onRestore then run through the superclass. Each pass holds AppLock.dbLock, so the copy never
 * overlaps other code that synchronizes on that object.
 */
package com.lanmenix.librarytests;

import android.annotation.TargetApi;
import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupDataInput;
import android.app.backup.BackupDataOutput;
import android.app.backup.FileBackupHelper;
import android.app.backup.SharedPreferencesBackupHelper;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;

@TargetApi(Build.VERSION_CODES.FROYO)
public class MyBackupAgent extends BackupAgentHelper {
	private static final String TAG = "EXCEL_Backup";

	// Database location relative to the files directory
	private static final String EXPORT_DATA_DIRECTORY = "../databases/";

	// A key to uniquely identify the set of backup data
	private static final String PREFS_BACKUP_KEY = "prefs_backupkey";
	/**
	 * Restored data is routed to a helper by its key, so renaming this key would leave earlier
	 * backups unmatched.
	 */
	static final String FILE_HELPER_KEY = "the_file";

	@Override
	public void onCreate() {
        Log.d(TAG, "Starting Agent.");
		// File paths are resolved from getFilesDir(), so this climbs into the app's databases
		// directory and copies data.db there.
		FileBackupHelper files =  new FileBackupHelper(this,
                EXPORT_DATA_DIRECTORY + "data.db");
		addHelper(FILE_HELPER_KEY, files);

		SharedPreferencesBackupHelper prefs =
			    new SharedPreferencesBackupHelper(this, getPackageName() + "_preferences");
		addHelper(PREFS_BACKUP_KEY, prefs);
	}

	@Override
	public void onBackup(ParcelFileDescriptor oldState, BackupDataOutput data,
			ParcelFileDescriptor newState) throws IOException {
		// Hold the lock while the FileBackupHelper performs backup
		synchronized (AppLock.dbLock) {
            Log.d(TAG, "Backing Up Data.");
			super.onBackup(oldState, data, newState);
		}
	}

	@Override
	public void onRestore(BackupDataInput data, int appVersionCode,
			ParcelFileDescriptor newState) throws IOException {
		// Hold the lock while the FileBackupHelper restores the file
		synchronized (AppLock.dbLock) {
            Log.d(TAG, "Restoring Data.");
			super.onRestore(data, appVersionCode, newState);
		}

	}

}
