/*
 * Thumbnail click that makes imgbg10 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg10ClickListener extends ShapeClickListener {
    public Bg10ClickListener(MainActivity activity) {
        super(activity, "imgbg10");
    }
}
