/*
 * Thumbnail click that makes imgbg2 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg2ClickListener extends ShapeClickListener {
    public Bg2ClickListener(MainActivity activity) {
        super(activity, "imgbg2");
    }
}
