/*
 * Thumbnail click that makes imgbg24 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg24ClickListener extends ShapeClickListener {
    public Bg24ClickListener(MainActivity activity) {
        super(activity, "imgbg24");
    }
}
