/*
 * Thumbnail click that makes imgbg12 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg12ClickListener extends ShapeClickListener {
    public Bg12ClickListener(MainActivity activity) {
        super(activity, "imgbg12");
    }
}
