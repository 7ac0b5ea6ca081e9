/*
 * Bottom width slider: stores bottomSize, redraws with both widths, then saves the key bottom and
 * notifies the wallpaper.
 */
package app.settings.ads.listener;

import android.widget.SeekBar;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class RadiusBottomSeekListener extends SeekListener {
    public RadiusBottomSeekListener(MainActivity activity) {
        super(activity);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for changes made in code too, since fromUser is not checked.
        activity.bottomSize = progress;
        activity.edgeLightView.renderer.setWidths(activity.topSize, activity.bottomSize);
        saveBorder("bottom", progress);
    }
}
