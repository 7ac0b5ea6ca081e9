/*
 * Thumbnail click that makes imgbg18 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg18ClickListener extends ShapeClickListener {
    public Bg18ClickListener(MainActivity activity) {
        super(activity, "imgbg18");
    }
}
