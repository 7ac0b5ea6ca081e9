/*
 * Thumbnail click that makes imgbg19 the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class Bg19ClickListener extends ShapeClickListener {
    public Bg19ClickListener(MainActivity activity) {
        super(activity, "imgbg19");
    }
}
