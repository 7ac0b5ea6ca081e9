package app.settings.ads.listener;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.CompoundButton;

import com.pelronex.lighting.pro.Activity.MainActivity;
import com.pelronex.lighting.pro.livewallpaper.MyWallpaperWindowMService;

/**
 * Switched on while the wallpaper is inactive, opens the system's chooser for this app's live
 * wallpaper; leaving for it sends no stop request. Switched off, only marks the wallpaper inactive.
 */
public class WallpaperSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public WallpaperSwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            activity.wallpaperInactive = true;
        } else if (activity.wallpaperInactive) {
            activity.stopWallpaperOnStop = false;
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, MyWallpaperWindowMService.class));
            activity.startActivity(intent);
        }
    }
}
