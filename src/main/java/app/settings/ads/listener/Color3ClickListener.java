/*
 * Swatch click that selects colour key color3, then opens the picker.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Color3ClickListener extends ColorClickListener {
    public Color3ClickListener(MainActivity activity) {
        super(activity, "color3");
    }
}
