/*
 * Thumbnail click that makes imgbg11 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg11ClickListener extends ShapeClickListener {
    public Bg11ClickListener(MainActivity activity) {
        super(activity, "imgbg11");
    }
}
