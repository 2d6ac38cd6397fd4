package com.belravel.common.android.application;

import android.app.Application;

import com.belravel.common.integration.util.URLResolver;

/**
 * Loads the app's config first thing on create. Subclasses set up the shared URL resolver.
 */
public abstract class BaseApplication extends Application {

    protected URLResolver urlResolver;

    @Override
    public void onCreate() {
        super.onCreate();
        loadConfig();
    }

    public abstract void loadConfig();
}
