/*
 * Click handler that opens ConsentActivity; the settings activity given to the constructor is both
 * the intent's context and the one that starts it.
 */
package app.settings.ads;

import android.content.Intent;
import android.view.View;

import com.pelronex.lighting.pro.ConsentActivity;
import com.pelronex.lighting.pro.SettingsActivity;

public class ConsentClickListener implements View.OnClickListener {

        public final SettingsActivity activity;

        public ConsentClickListener(SettingsActivity mActivity) {
            this.activity=mActivity;
        }

        @Override
        public void onClick(View v) {
            Intent intent= new Intent(activity, ConsentActivity.class);
            activity.startActivity(intent);

        }
    }
