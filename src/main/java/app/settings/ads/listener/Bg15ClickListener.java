/*
 * Thumbnail click that makes imgbg15 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg15ClickListener extends ShapeClickListener {
    public Bg15ClickListener(MainActivity activity) {
        super(activity, "imgbg15");
    }
}
