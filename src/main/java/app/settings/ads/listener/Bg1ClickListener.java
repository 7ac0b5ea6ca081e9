/*
 * Thumbnail click that makes imgbg1 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg1ClickListener extends ShapeClickListener {
    public Bg1ClickListener(MainActivity activity) {
        super(activity, "imgbg1");
    }
}
