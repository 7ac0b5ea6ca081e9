/*
 * Thumbnail click that makes imgbg6 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg6ClickListener extends ShapeClickListener {
    public Bg6ClickListener(MainActivity activity) {
        super(activity, "imgbg6");
    }
}
