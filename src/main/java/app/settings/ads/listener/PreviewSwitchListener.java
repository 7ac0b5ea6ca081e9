package app.settings.ads.listener;

import android.widget.CompoundButton;

import com.pelronex.lighting.pro.Activity.MainActivity;

/** Checked, the controls slide down out of the way so the preview shows whole; unchecked, they come back. */
public class PreviewSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public PreviewSwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int height = activity.controlLayout.getHeight();
        if (isChecked) {
            activity.animateTranslationY(activity.controlLayout, 0, height, 300);
        } else {
            activity.animateTranslationY(activity.controlLayout, height, 0, 300);
        }
    }
}
