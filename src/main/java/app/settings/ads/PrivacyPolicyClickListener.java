/*
 * Click handler that opens eu_consent_PrivacyPolicyActivity from the settings activity given at
 * construction.
 */
package app.settings.ads;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelronex.lighting.pro.SettingsActivity;
import com.pelronex.lighting.pro.eu_consent_PrivacyPolicyActivity;

public class PrivacyPolicyClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public PrivacyPolicyClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Activity activity = this.activity;
        // Throws NullPointerException before any intent is built when the stored activity is null;
        // nothing here catches it.
        activity.getClass();
        Intent i = new Intent(activity, eu_consent_PrivacyPolicyActivity.class);
        activity.startActivity(i);


    }
}
