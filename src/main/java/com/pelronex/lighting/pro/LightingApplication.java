package com.pelronex.lighting.pro;

import android.app.Application;

import com.pelronex.lighting.prefs.PrefManager;

/**
 * The app's Application: it creates the app-open ad manager once per process, and on each start
 * sets GOOGLE_PLAY_STORE_USERS_ONLY when the Play store installed the app.
 */
public class LightingApplication extends Application {

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
        new PrefManager(this).putBoolean("GOOGLE_PLAY_STORE_USERS_ONLY",
                "com.android.vending".equals(getPackageManager().getInstallerPackageName(getPackageName())));
    }
}
