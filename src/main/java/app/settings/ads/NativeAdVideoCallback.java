package app.settings.ads;

import com.pelronex.lighting.pro.SettingsActivity;
import com.google.android.gms.ads.VideoController;

/**
 * Video end triggers no action, and the activity argument is not kept.
 */
public class NativeAdVideoCallback extends VideoController.VideoLifecycleCallbacks {

    public NativeAdVideoCallback(SettingsActivity activity) {

    }

    @Override
    public void onVideoEnd() {


    }
}
