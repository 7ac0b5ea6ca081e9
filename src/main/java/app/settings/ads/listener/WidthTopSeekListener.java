/*
 * Notch top width slider; each user change reapplies all notch values.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class WidthTopSeekListener extends NotchSeekListener {
    public WidthTopSeekListener(MainActivity activity) {
        super(activity);
    }
}
