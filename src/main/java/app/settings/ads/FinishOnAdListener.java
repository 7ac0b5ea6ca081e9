/*
 * Ad listener that finishes the given activity once the ad is closed; load, failure and open
 * events are received but do nothing.
 */
package app.settings.ads;

import android.app.Activity;
import com.google.android.gms.ads.AdListener;

public class FinishOnAdListener extends AdListener {

        public final Activity activity;

        public FinishOnAdListener(Activity activity) {
            super();
            this.activity = activity;

        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdClosed() {
            // The activity stays open behind the ad until this point.
            activity.finish();
        }
    }
