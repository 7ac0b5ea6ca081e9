/*
 * Notch bottom width slider; each user change reapplies all notch values.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class WidthBottomSeekListener extends NotchSeekListener {
    public WidthBottomSeekListener(MainActivity activity) {
        super(activity);
    }
}
