/*
 * Thumbnail click that makes imgbg7 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg7ClickListener extends ShapeClickListener {
    public Bg7ClickListener(MainActivity activity) {
        super(activity, "imgbg7");
    }
}
