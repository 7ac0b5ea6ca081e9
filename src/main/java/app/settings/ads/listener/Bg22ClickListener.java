/*
 * Thumbnail click that makes imgbg22 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg22ClickListener extends ShapeClickListener {
    public Bg22ClickListener(MainActivity activity) {
        super(activity, "imgbg22");
    }
}
