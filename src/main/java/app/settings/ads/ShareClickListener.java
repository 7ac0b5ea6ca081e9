/*
 * Click handler that shares the app: it builds a plain-text SEND intent whose text is the app
 * name, a colon, a line break and the store page address for this package, then opens a chooser
 * titled Share via.
 */
package app.settings.ads;

import android.content.Intent;
import android.view.View;

import com.pelronex.lighting.pro.R;
import com.pelronex.lighting.pro.SettingsActivity;

public class ShareClickListener implements View.OnClickListener {

        public final SettingsActivity activity;

        public ShareClickListener(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            SettingsActivity activity = this.activity;
            try {
                // Stored first, because the text and the launch below read the activity through
                // this shared field.
                AppHelper.currentActivity = activity;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String sAux = AppHelper.currentActivity.getResources().getString(R.string.app_name)+" :\n";
                sAux = sAux + "https://play.google.com/store/apps/details?id="+ AppHelper.currentActivity.getPackageName();
                sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                AppHelper.currentActivity.startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
            catch(Exception e) {
                e.printStackTrace();
            }

        }
    }
