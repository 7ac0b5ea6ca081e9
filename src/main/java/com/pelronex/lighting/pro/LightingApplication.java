package com.pelronex.lighting.pro;

import android.app.Application;

/**
 * The app's Application: it creates the app-open ad manager once per process.
 */
public class LightingApplication extends Application {

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
