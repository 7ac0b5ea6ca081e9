/*
 * Swatch click that selects colour key color5, then opens the picker.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Color5ClickListener extends ColorClickListener {
    public Color5ClickListener(MainActivity activity) {
        super(activity, "color5");
    }
}
