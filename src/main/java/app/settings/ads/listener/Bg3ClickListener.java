/*
 * Thumbnail click that makes imgbg3 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg3ClickListener extends ShapeClickListener {
    public Bg3ClickListener(MainActivity activity) {
        super(activity, "imgbg3");
    }
}
