/*
 * Shows whether a saved copy of the app's database exists on external storage and, after a
 * confirming dialog, copies it and any saved preferences file back over the app's own files.
 * onCreate works out the four file paths and wires the restore button only when the database copy
 * exists. onClick asks for confirmation, and restore does the copying while holding
 * AppLock.dbLock.
 */
package com.lanmenix.librarytests;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * Restores the copy of the database and the preferences file that BackupManager writes to
 * external storage.
 */
public class ManageData extends Activity implements View.OnClickListener {
	private File dbFile;
	private File prefsFile;
	private File dbCopy;
	private File prefsCopy;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.managedata);
		File dataDir = BackupManager.getDataDir(this, getPackageName());
		dbFile = new File(dataDir, "databases/" + Constants.DATANAME);
		prefsFile = new File(dataDir, getString(Constants.PREFSNAME));
		File external = Environment.getExternalStorageDirectory();
		// Each copy keeps its source's file name but sits in a folder under external storage named
		// by a string resource, so the database copy is external/DATAFILE string/DATANAME.
		dbCopy = new File(new File(external, getString(Constants.DATAFILE)), dbFile.getName());
		prefsCopy = new File(new File(external, getString(Constants.PREFSFILE)), prefsFile.getName());
		TextView status = (TextView) findViewById(R.id.backupStatus);
		Button restore = (Button) findViewById(R.id.btnRestore);
		// Only the database copy decides whether restore is offered; a missing preferences copy is
		// simply skipped inside restore.
		if (dbCopy.exists()) {
			status.setText("BACKUP SAVED " + new Date(dbCopy.lastModified()));
			restore.setOnClickListener(this);
		} else {
			status.setText("NO BACKUP FOUND");
			restore.setEnabled(false);
		}
	}

	public void onClick(View v) {
		new AlertDialog.Builder(this).setTitle("RESTORE BACKUP?")
				.setMessage("The saved names and results replace those on this device.")
				.setPositiveButton("Restore", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						restore();
					}
				})
				.setNegativeButton("Cancel", null)
				.show();
	}

	private void restore() {
		BackupManager.ExportDatabaseFileStaticTask copier = new BackupManager.ExportDatabaseFileStaticTask(this);
		// Closing the helper and both copies happen as one step for any other code that
		// synchronizes on AppLock.dbLock.
		synchronized (AppLock.dbLock) {
			try {
				((SQLiteOpenHelper) DataBase.getDataBase()).close();
				copier.copyFile(dbCopy, dbFile);
				if (prefsCopy.exists()) {
					copier.copyFile(prefsCopy, prefsFile);
					// MODE_MULTI_PROCESS makes Android check the default preferences file on disk
					// for changes and reload it, even if this process already loaded it.
					getSharedPreferences(getPackageName() + "_preferences", MODE_MULTI_PROCESS);
				}
				Utilities.showToastText(this, "BACKUP RESTORED");
			} catch (IOException e) {
				Utilities.showToastText(this, "RESTORE FAILED");
			}
		}
	}
}
