/*
 * Swatch click that selects colour key color1, then opens the picker.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Color1ClickListener extends ColorClickListener {
    public Color1ClickListener(MainActivity activity) {
        super(activity, "color1");
    }
}
