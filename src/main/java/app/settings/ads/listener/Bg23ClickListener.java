/*
 * Thumbnail click that makes imgbg23 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg23ClickListener extends ShapeClickListener {
    public Bg23ClickListener(MainActivity activity) {
        super(activity, "imgbg23");
    }
}
