/*
 * Thumbnail click that makes imgbg16 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg16ClickListener extends ShapeClickListener {
    public Bg16ClickListener(MainActivity activity) {
        super(activity, "imgbg16");
    }
}
