/*
 * Thumbnail click that makes imgbg5 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg5ClickListener extends ShapeClickListener {
    public Bg5ClickListener(MainActivity activity) {
        super(activity, "imgbg5");
    }
}
