/*
 * Click handler whose only work is calling getClass on the stored activity; if that field is null,
 * the resulting NullPointerException is caught and its stack trace printed.
 */
package app.settings.ads;

import android.view.View;

import com.pelronex.lighting.pro.SettingsActivity;

public class NullCheckClickListener implements View.OnClickListener {

        public final SettingsActivity activity;

        public NullCheckClickListener(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            try{
                this.activity.getClass();
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
    }
