/*
 * When any broadcast arrives, checks whether the package named by the Constants.PACKAGE string
 * resource shares its signing certificates with com.lanmenix.support. On a match, it saves
 * use_ads=false in the default preferences and also turns ads off in the live config.
 */
package com.lanmenix.librarytests;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

public class MyBroadcastReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// The cast requires the application object to be an AppLock.
		if (changeAds(context)) {
            ((AppLock) context.getApplicationContext()).getConfig().setUseAds(false);
		}
	}

    /**
     * Returns true only on SIGNATURE_MATCH; any other result, including an uninstalled package,
     * returns false and leaves preferences untouched.
     */
    public static boolean changeAds(Context context) {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        int signatureMatch = pm.checkSignatures(context.getResources().getString(Constants.PACKAGE), "com.lanmenix.support");

        if (signatureMatch == PackageManager.SIGNATURE_MATCH) {

            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putBoolean("use_ads", false);
            editor.commit();
            return true;
        }
        return false;
    }
}
