/*
 * Thumbnail click that makes imgbg17 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg17ClickListener extends ShapeClickListener {
    public Bg17ClickListener(MainActivity activity) {
        super(activity, "imgbg17");
    }
}
