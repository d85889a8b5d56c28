/*
 * AppLock for this app that supplies its own Data database, built with this lock as its argument,
 * and keeps the parent's app configuration.
 */
package com.lanmenix.relationships;

import com.lanmenix.librarytests.AppConfig;
import com.lanmenix.librarytests.AppLock;
import com.lanmenix.librarytests.DataInterface;

public class RelationshipsAppLock extends AppLock {

    @Override
    protected DataInterface loadDataBase() {
        return new Data(this);
    }

    @Override
    protected AppConfig loadAppConfig() {
        return super.loadAppConfig();

    }

}
