/*
 * Thumbnail click that makes imgbg20 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg20ClickListener extends ShapeClickListener {
    public Bg20ClickListener(MainActivity activity) {
        super(activity, "imgbg20");
    }
}
