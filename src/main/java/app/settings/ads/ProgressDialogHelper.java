/*
 * At construction, builds a full-screen, untitled dialog with a white panel and an indeterminate
 * progress bar, without showing it; dismiss closes it once and clears the reference.
 */
package app.settings.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelronex.lighting.pro.R;

public class ProgressDialogHelper {

        public Dialog dialog;

        public ProgressDialogHelper(Context context) {
            // Any exception during setup is caught and ignored, so dialog may stay null or be only
            // partly configured.
            try {
                dialog = new Dialog(context,R.style.full_screen_dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.view_custom_progress_dialog);
                // getWindow can return null, so the transparent background is set only when a
                // window exists.
                if(dialog.getWindow()!=null)
                {
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }

                LinearLayout llView =  (LinearLayout)dialog.findViewById(R.id.llView);

                llView.setBackgroundColor(context.getResources().getColor(android.R.color.white));

                ProgressBar progress = (ProgressBar)dialog.findViewById(R.id.progress_bar);
                TextView message = (TextView)dialog.findViewById(R.id.progress_text);
                progress.setIndeterminate(true);
            }
            catch(Exception ex) {

            }
        }

        public void dismiss() {
            try{
                // Clearing the field afterward makes any later call a no-op instead of dismissing
                // again.
                if(dialog!=null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
            catch(Exception ex) {
            }
        }
    }
