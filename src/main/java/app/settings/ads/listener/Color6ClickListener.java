/*
 * Swatch click that selects colour key color6, then opens the picker.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Color6ClickListener extends ColorClickListener {
    public Color6ClickListener(MainActivity activity) {
        super(activity, "color6");
    }
}
