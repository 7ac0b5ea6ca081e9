/*
 * Native ad listener whose only action is to log an error line when loading fails; other events
 * keep the AdListener defaults.
 */
package app.settings.ads;

import android.util.Log;

import android.app.Activity;
import com.google.android.gms.ads.AdListener;

public class GoogleNativeAdListener extends AdListener {

        public GoogleNativeAdListener(Activity activity) {
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            Log.e("Unified Native:", "Failed to load native ad!");

        }
    }
