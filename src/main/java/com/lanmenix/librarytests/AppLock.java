package com.lanmenix.librarytests;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

/**
 * Base Application. Subclasses supply the database through loadDataBase.
 */
public abstract class AppLock extends Application {
    /**
     * Create this object ONCE instead of each time you need to lock DB access, that allows you
     * to be able to use synchronized(dbLock) everywhere.
     */
    public static final Object dbLock = new Object();
    private boolean locked;
    private AppConfig config;
    @Override
    public void onCreate() {
        // Must come first, because both the ads check and the rewards setup use config.
        this.config = loadAppConfig();
        if (config.isUseAds()) {
            boolean removeAds = MyBroadcastReceiver.changeAds(this);
            if (removeAds) {
                config.setUseAds(false);
            }
        }
        new LockTask().execute();
        DataBase.init(loadDataBase());
        // Application.onCreate runs once per process, which matches init's run-once rule.
        MelratiaRewards.init(this, getResources().getString(Constants.REWARDS_KEY));
        // Supplies the config that the rewards callbacks and submitAction read.
        MelratiaRewards.setConfig(config);
        super.onCreate();
    }

    /**
     * Create the DataInterface instance for DataBase.
     */
    protected abstract DataInterface loadDataBase();

    /**
     * Override this method if you need to use custom AppConfig (should be rare or app specific)
     */
    protected AppConfig loadAppConfig() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        return new BaseConfig(prefs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Shares the application monitor with LockTask, so a call made while the check holds the lock
     * waits for it to finish.
     */
    public boolean isLocked() {
        synchronized (this) {
            return locked;
        }
    }

    public void setConfig(AppConfig config) {
        this.config = config;
    }

    public AppConfig getConfig() {
        return config;
    }

    private class LockTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            synchronized (AppLock.this) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppLock.this);
                String password = prefs.getString("password", "");
                // A stored password of 6 or more characters marks the app locked.
                if (password.length() >= 6) {
                    setLocked(true);
                }
            }
            return null;
        }
    }
}
