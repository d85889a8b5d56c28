/*
 * Application base that builds its AppConfig once through the subclass's loadConfig and hands it
 * out.
 */
package com.lanmenix.librarytests;

import android.app.Application;

public abstract class BaseApp extends Application {

    private AppConfig config = loadConfig();

    public AppConfig getConfig() {
        return config;
    }

    //required by subclass
    protected abstract AppConfig loadConfig();
}
