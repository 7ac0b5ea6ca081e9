/*
 * Thumbnail click that makes imgbg27 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg27ClickListener extends ShapeClickListener {
    public Bg27ClickListener(MainActivity activity) {
        super(activity, "imgbg27");
    }
}
