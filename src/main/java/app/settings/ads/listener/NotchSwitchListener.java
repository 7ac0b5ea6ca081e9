/*
 * Notch switch: reapplies the notch through NotchSeekListener.apply with the new checked state and
 * the five current slider values.
 */
package app.settings.ads.listener;

import android.widget.CompoundButton;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class NotchSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public NotchSwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        NotchSeekListener.apply(activity, isChecked);
    }
}
