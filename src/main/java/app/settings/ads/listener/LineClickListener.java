/*
 * Thumbnail click that makes line the current border shape, then refreshes.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class LineClickListener extends ShapeClickListener {
    public LineClickListener(MainActivity activity) {
        super(activity, "line");
    }
}
