/*
 * Thumbnail click that makes imgbg29 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg29ClickListener extends ShapeClickListener {
    public Bg29ClickListener(MainActivity activity) {
        super(activity, "imgbg29");
    }
}
