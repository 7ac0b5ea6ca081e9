/*
 * Thumbnail click that makes imgbg8 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg8ClickListener extends ShapeClickListener {
    public Bg8ClickListener(MainActivity activity) {
        super(activity, "imgbg8");
    }
}
