/*
 * Backs up the app's database and preferences file to external storage and tells Android's backup
 * service that the data changed. saveToBackup copies the files on a background task when
 * Settings.save allows it. It then sends the backup notice through reflection, unless the device
 * is a Kindle Fire or runs below Froyo. The task finds the app's private data directory through
 * PackageManager and builds destination folders named by string resources in Constants. It then
 * copies each file with a FileChannel transfer.
 */
package com.lanmenix.librarytests;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;

public class BackupManager {

    /**
     * Read by the instance getDataDir to reach PackageManager; set by the Activity constructor or
     * by setActivity.
     */
    private Activity activity;
    /**
     * Set only by the SpinnerMenu constructor; an object built that way has a null activity unless
     * setActivity is called later.
     */
    private SpinnerMenu spinnerMenu;

    /**
     * Constructor
     * @param activity: the activity calling this class
     */
    public BackupManager(Activity activity) {
        setActivity(activity);
    }


    /**
     * Set the activity variable to the passed in activity
     * @param activity
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Constructor
     * @param spinnerMenu: the spinnerMenu calling this class
     */
    public BackupManager(SpinnerMenu spinnerMenu) {
        setSpinnerMenu(spinnerMenu);
    }

    /**
     * Set the spinnerMenu variable to the passed in spinnerMenu
     * @param spinnerMenu
     */
    private void setSpinnerMenu(SpinnerMenu spinnerMenu) {
        this.spinnerMenu = spinnerMenu;
    }

    /**
     * Copies the data to external storage if enabled and notifies the backup service.
     */
    public void saveToBackup(Context context) {
        // Settings.save gates only the file copy; the backup notice below is still sent when it
        // returns false.
        if (Settings.save(context)) {
            // execute runs the copy off the UI thread, so this method returns, and may notify the
            // backup service, before the copy finishes.
            new ExportDatabaseFileStaticTask(context).execute();
        }
        // for kindle devices or versions lower than froyo, there is no wrapperBackupManager outcome
           if ((Build.MODEL.equalsIgnoreCase("Kindle Fire")) || (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO)) {}
        else {
            // Reached on any device whose model is not Kindle Fire and whose SDK_INT is at least
            // FROYO (8).
            wrapperBackupManager(context);
         }
    }

    /**
     * Calls the dataChanged method of the Android Data Backup API through reflection.
     * @param context
     */
    protected static void wrapperBackupManager(Context context) {
        try {
            // The class is looked up by name, so a missing class or method is caught and printed
            // rather than crashing.
            Class<?> backupManagerClass = Class.forName("android.app.backup.BackupManager");
            Constructor<?> managerConstructor = backupManagerClass.getConstructor(android.content.Context.class);
            Object manager = managerConstructor.newInstance(context);
            Method dataChanged = backupManagerClass.getMethod("dataChanged");
            // dataChanged asks the system backup service to schedule a backup for this package.
            dataChanged.invoke(manager);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Fragment.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
    }

    // Copies the database and preferences files to external storage
    public static class ExportDatabaseFileStaticTask extends AsyncTask<String, Void, Boolean> {

        private Context context;

        public ExportDatabaseFileStaticTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
        }


        @Override
        protected Boolean doInBackground(final String... args) {
            // Stays null when storage is not mounted or context is null. It becomes true once both
            // copies succeed and false on any IOException.
            Boolean returnValue = null;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                if (context != null) {

                    // With a data dir of /data/data/pkg this is /data/data/pkg/databases/data.db.
                    File dbFile=new File(getDataDir(context, context.getPackageName())+"/databases/data.db");
                    // The preferences file sits in the root of the data dir and takes its name
                    // from the PREFSNAME string resource.
                    File prefFile = new File(getDataDir(context, context.getPackageName()),
                            context.getResources().getString(Constants.PREFSNAME));
                    File exportDir = new File(Environment.getExternalStorageDirectory(),
                            context.getResources().getString(Constants.DATAFILE));
                    if (!exportDir.exists()) {
                        // The mkdirs result is not checked; if the folder cannot be made,
                        // createNewFile below throws IOException and the task returns false.
                        exportDir.mkdirs();
                    }
                    // The backup keeps the source's name, data.db, inside the export folder.
                    File file = new File(exportDir, dbFile.getName());

                    File pref = new File(Environment.getExternalStorageDirectory(),
                            context.getResources().getString(Constants.PREFSFILE));
                    if (!pref.exists()) {
                        pref.mkdirs();
                    }
                    File filePref = new File(pref, prefFile.getName());
                    try {
                        // createNewFile returns false if the file already exists; the
                        // FileOutputStream in copyFile then overwrites its contents.
                        file.createNewFile();
                        filePref.createNewFile();
                        // The database is copied first; if that copy throws, the preferences are
                        // not copied at all.
                        this.copyFile(dbFile, file);
                        this.copyFile(prefFile, filePref);
                        returnValue = true;
                    } catch (IOException e) {
                        Log.d("MyApp", e.getMessage());
                        returnValue = false;
                    }
                }
            }
            return returnValue;
        }

        // Back in UI thread
        @Override
        protected void onPostExecute(Boolean result) {
            // Drops the Context once the task is done so the task no longer holds it.
            context = null;
        }

        void copyFile(File src, File dst) throws IOException {
            FileChannel inChannel = new FileInputStream(src).getChannel();
            FileChannel outChannel = null;
            try {
                outChannel = new FileOutputStream(dst).getChannel();
                // A single transferTo call from position 0 for the source's full size copies the
                // file. The finally block closes both channels whether or not it throws.
                inChannel.transferTo(0, inChannel.size(), outChannel);
            } finally {
                if (inChannel != null)
                    inChannel.close();
                if (outChannel != null)
                    outChannel.close();
            }
        }


    }

    /**
     * Looks up the data directory through the stored activity's PackageManager. Returns null when
     * the package is not found or has no dataDir.
     */
    protected File getDataDir(String packageName) {
        PackageInfo packageInfo = null;
        try {
            PackageManager manager;
            manager = activity.getPackageManager();
            packageInfo = manager.getPackageInfo(packageName, 0);
        } catch(PackageManager.NameNotFoundException e) {
            return null;
        }
        if (packageInfo == null) {
            return null;
        }
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        if (applicationInfo != null && applicationInfo.dataDir != null) {
            return new File(applicationInfo.dataDir);
        } else {
            return null;
        }
    }

    /**
     * Static form of the same lookup, used by the background task with the Context it was given.
     */
    protected static File getDataDir(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            PackageManager manager;
            manager = context.getPackageManager();
            packageInfo = manager.getPackageInfo(packageName, 0);
        } catch(PackageManager.NameNotFoundException e) {
            return null;
        }
        if (packageInfo == null) {
            return null;
        }
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        if (applicationInfo != null && applicationInfo.dataDir != null) {
            return new File(applicationInfo.dataDir);
        } else {
            return null;
        }
    }

    }
