/*
 * Thumbnail click that makes imgbg28 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg28ClickListener extends ShapeClickListener {
    public Bg28ClickListener(MainActivity activity) {
        super(activity, "imgbg28");
    }
}
