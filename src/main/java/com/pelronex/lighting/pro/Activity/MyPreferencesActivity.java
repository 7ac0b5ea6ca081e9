/*
 * Shows the preferences from R.xml.prefs and vets each numberOfCircles change, keeping the stored
 * value digit-only text.
 */
package com.pelronex.lighting.pro.Activity;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.pelronex.lighting.pro.R;

public class MyPreferencesActivity extends PreferenceActivity {

    // Accepts only non-empty numeric values
    public Preference.OnPreferenceChangeListener numberPreferenceListener =new Preference.OnPreferenceChangeListener(){

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Returning false keeps the old value. For example, "12" passes, while "", "-3" and
            // "1.5" fail; "" fails through the length test, since \\d* alone matches it.
            return (newValue != null && newValue.toString().length() > 0 && newValue.toString().matches("\\d*"));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.prefs);

        Preference numberPreference = getPreferenceScreen().findPreference("numberOfCircles");

        numberPreference.setOnPreferenceChangeListener(numberPreferenceListener);

    }

}
