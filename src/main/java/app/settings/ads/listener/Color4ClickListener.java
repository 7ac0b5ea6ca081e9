/*
 * Swatch click that selects colour key color4, then opens the picker.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Color4ClickListener extends ColorClickListener {
    public Color4ClickListener(MainActivity activity) {
        super(activity, "color4");
    }
}
