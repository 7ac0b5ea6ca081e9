/*
 * Swatch click that selects colour key color2, then opens the picker.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Color2ClickListener extends ColorClickListener {
    public Color2ClickListener(MainActivity activity) {
        super(activity, "color2");
    }
}
