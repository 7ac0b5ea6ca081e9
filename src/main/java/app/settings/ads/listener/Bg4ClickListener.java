/*
 * Thumbnail click that makes imgbg4 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg4ClickListener extends ShapeClickListener {
    public Bg4ClickListener(MainActivity activity) {
        super(activity, "imgbg4");
    }
}
