/*
 * Crop No button: only hides the static crop panel, so the background and the saved settings stay
 * as they were.
 */
package app.settings.ads.listener;

import android.view.View;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class NoCropListener implements View.OnClickListener {
    public final MainActivity activity;

    public NoCropListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.cropLayout.setVisibility(View.GONE);
    }
}
