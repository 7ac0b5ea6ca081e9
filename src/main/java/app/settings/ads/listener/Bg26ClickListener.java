/*
 * Thumbnail click that makes imgbg26 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg26ClickListener extends ShapeClickListener {
    public Bg26ClickListener(MainActivity activity) {
        super(activity, "imgbg26");
    }
}
