/*
 * Base class of the five notch sliders: a move by the user reads every notch slider and passes the
 * five values, with an enabled flag, to MainActivity.applyNotch.
 */
package app.settings.ads.listener;

import android.widget.SeekBar;

import com.pelronex.lighting.pro.Activity.MainActivity;

/** A notch slider: a change by the user applies all notch sliders through applyNotch. */
public class NotchSeekListener extends SeekListener {
    public NotchSeekListener(MainActivity activity) {
        super(activity);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made by setProgress in code are ignored here.
        if (fromUser) {
            // Uses the stored notchEnabled field, not the state of the switch view.
            apply(activity, activity.notchEnabled);
        }
    }

    /**
     * Reads every slider at call time, in this order: width top, width bottom, height, top radius,
     * bottom radius.
     */
    public static void apply(MainActivity activity, boolean enabled) {
        MainActivity.applyNotch(activity, enabled, activity.widthTopSeek.getProgress(), activity.widthBottomSeek.getProgress(),
                activity.notchHeightSeek.getProgress(), activity.notchRadiusTopSeek.getProgress(),
                activity.notchRadiusBottomSeek.getProgress());
    }
}
