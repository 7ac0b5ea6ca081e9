/*
 * Click handler that records the activity in AppHelper.currentActivity, then asks AppHelper to
 * show a rating dialog with the store page address for this app's package; any exception is
 * printed and dropped.
 */
package app.settings.ads;

import android.view.View;

import android.app.Activity;

public class RateUsClickListener implements View.OnClickListener {

        public final Activity activity;

        public RateUsClickListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            Activity activity = this.activity;
            try {
                // Set before building the address, which reads the package name through this
                // shared field.
                AppHelper.currentActivity = activity;
                String sLink = "https://play.google.com/store/apps/details?id="+ AppHelper.currentActivity.getPackageName();
                AppHelper.showRateDialog(activity, sLink, "Rate Us", "Please give your valuable feedback\nShow your support to us!");
            }
            catch(Exception e) {
                e.printStackTrace();
            }

        }
    }
