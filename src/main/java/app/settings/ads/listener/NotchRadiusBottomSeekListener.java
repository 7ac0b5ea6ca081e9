/*
 * Notch bottom radius slider; each user change reapplies all five notch values.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class NotchRadiusBottomSeekListener extends NotchSeekListener {
    public NotchRadiusBottomSeekListener(MainActivity activity) {
        super(activity);
    }
}
