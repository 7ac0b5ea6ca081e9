/*
 * Thumbnail click that makes imgbg21 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg21ClickListener extends ShapeClickListener {
    public Bg21ClickListener(MainActivity activity) {
        super(activity, "imgbg21");
    }
}
