/*
 * Thumbnail click that makes imgbg30 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg30ClickListener extends ShapeClickListener {
    public Bg30ClickListener(MainActivity activity) {
        super(activity, "imgbg30");
    }
}
