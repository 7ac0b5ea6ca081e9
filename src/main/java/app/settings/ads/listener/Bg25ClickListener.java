/*
 * Thumbnail click that makes imgbg25 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg25ClickListener extends ShapeClickListener {
    public Bg25ClickListener(MainActivity activity) {
        super(activity, "imgbg25");
    }
}
