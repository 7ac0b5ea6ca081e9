/*
 * Size slider: sets sizeValue, resizes the renderer, saves the key size and notifies the
 * wallpaper, also on changes made in code.
 */
package app.settings.ads.listener;

import android.widget.SeekBar;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class SizeSeekListener extends SeekListener {
    public SizeSeekListener(MainActivity activity) {
        super(activity);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.sizeValue = progress;
        activity.edgeLightView.renderer.setSize(progress);
        saveBorder("size", progress);
    }
}
