/*
 * Thumbnail click that makes imgbg9 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg9ClickListener extends ShapeClickListener {
    public Bg9ClickListener(MainActivity activity) {
        super(activity, "imgbg9");
    }
}
