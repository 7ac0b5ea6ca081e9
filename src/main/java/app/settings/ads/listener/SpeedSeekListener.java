/*
 * Halves the slider position by integer division, then uses that one value for the field, the
 * renderer and the saved speed key.
 */
package app.settings.ads.listener;

import android.widget.SeekBar;

import com.pelronex.lighting.pro.Activity.MainActivity;

/** The speed slider holds twice the speed. */
public class SpeedSeekListener extends SeekListener {
    public SpeedSeekListener(MainActivity activity) {
        super(activity);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example, progress 7 gives 3, the same as progress 6, and progress 1 gives 0.
        activity.speedValue = progress / 2;
        activity.edgeLightView.renderer.setSpeed(activity.speedValue);
        saveBorder("speed", activity.speedValue);
    }
}
