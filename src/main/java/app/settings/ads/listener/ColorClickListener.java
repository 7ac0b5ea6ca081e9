package app.settings.ads.listener;

import android.view.View;

import com.pelronex.lighting.pro.Activity.MainActivity;

/** A colour swatch: selects its key and opens the colour picker. */
public class ColorClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String key;

    public ColorClickListener(MainActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        activity.selectedColorKey = key;
        activity.showColorPicker();
    }
}
