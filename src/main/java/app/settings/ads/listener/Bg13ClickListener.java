/*
 * Thumbnail click that makes imgbg13 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg13ClickListener extends ShapeClickListener {
    public Bg13ClickListener(MainActivity activity) {
        super(activity, "imgbg13");
    }
}
