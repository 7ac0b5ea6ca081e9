package app.settings.ads.listener;

import android.widget.SeekBar;

import app.settings.ads.util.Prefs;

import com.pelronex.lighting.pro.Activity.MainActivity;
import com.pelronex.lighting.pro.livewallpaper.MyWallpaperWindowMService;

/** A slider of the editor; only progress changes matter. */
public abstract class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public SeekListener(MainActivity activity) {
        this.activity = activity;
    }

    /** Saves a border setting and tells a running wallpaper. */
    protected void saveBorder(String key, int value) {
        Prefs.putInt(key, value, activity);
        MyWallpaperWindowMService.notifyChange(activity, "Border");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
