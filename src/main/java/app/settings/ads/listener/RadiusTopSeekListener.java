/*
 * Top width slider: stores topSize, redraws with both widths, then saves the key top and notifies
 * the wallpaper.
 */
package app.settings.ads.listener;

import android.widget.SeekBar;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class RadiusTopSeekListener extends SeekListener {
    public RadiusTopSeekListener(MainActivity activity) {
        super(activity);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for changes made in code too, since fromUser is not checked.
        activity.topSize = progress;
        activity.edgeLightView.renderer.setWidths(activity.topSize, activity.bottomSize);
        saveBorder("top", progress);
    }
}
