/*
 * Notch height slider; each user change reapplies all five notch values.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class NotchHeightSeekListener extends NotchSeekListener {
    public NotchHeightSeekListener(MainActivity activity) {
        super(activity);
    }
}
