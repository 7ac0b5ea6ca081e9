/*
 * Thumbnail click that makes imgbg14 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg14ClickListener extends ShapeClickListener {
    public Bg14ClickListener(MainActivity activity) {
        super(activity, "imgbg14");
    }
}
