/*
 * A single private SharedPreferences file of app-wide boolean flags, reached through a static
 * instance that initialize creates. getInstance returns the field as it stands, so initialize must
 * run before any caller uses it.
 */
package com.pelronex.lighting.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's flags (REMOVE_ADS, EEA_USER, ADS_CONSENT_SET, GOOGLE_PLAY_STORE_USERS_ONLY,
 * SHOW_NON_PERSONALIZE_ADS), kept in one SharedPreferences file that every screen reads.
 */
public class PrefManager {

    public static PrefManager instance;
    public final SharedPreferences preferences;

    public PrefManager(Context context) {
        preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static void initialize(Context context) {
        // The application context is passed on, so the singleton does not keep an activity alive.
        instance = new PrefManager(context.getApplicationContext());
    }

    public static PrefManager getInstance() {
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
