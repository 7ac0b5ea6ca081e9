/*
 * Notch top radius slider; each user change reapplies all five notch values.
 */
package app.settings.ads.listener;

import com.pelronex.lighting.pro.Activity.MainActivity;

public class NotchRadiusTopSeekListener extends NotchSeekListener {
    public NotchRadiusTopSeekListener(MainActivity activity) {
        super(activity);
    }
}
