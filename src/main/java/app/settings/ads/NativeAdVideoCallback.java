/*
 * Video lifecycle callback for native ads; its constructor and its onVideoEnd override have empty
 * bodies.
 */
package app.settings.ads;

import android.app.Activity;
import com.google.android.gms.ads.VideoController;

public class NativeAdVideoCallback extends VideoController.VideoLifecycleCallbacks {

    public NativeAdVideoCallback(Activity activity) {

    }

    @Override
    public void onVideoEnd() {


    }
}
