/*
 * Click handler that only closes its dialog and keeps nothing else; RemoveAdsClickListener
 * attaches it to the Cancel button.
 */
package app.settings.ads;

import android.app.Dialog;
import android.view.View;

import android.app.Activity;

public class DismissClickListener implements View.OnClickListener {

        public final Dialog dialog;

        public DismissClickListener(Activity activity, Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
    }
