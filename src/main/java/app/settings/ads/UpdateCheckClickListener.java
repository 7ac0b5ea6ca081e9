/*
 * Shows a confirm dialog offering an update check: Go opens this package's store page with an
 * ACTION_VIEW intent, and Cancel just closes the dialog. The dialog reuses the shared confirm
 * layout with its progress animation hidden, and both inline listeners capture the same final
 * dialog.
 */
package app.settings.ads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelronex.lighting.pro.R;
import com.pelronex.lighting.pro.SettingsActivity;

public class UpdateCheckClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public UpdateCheckClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Declared final so the anonymous button listeners below can capture it.
        final Dialog dialog=new Dialog(activity,R.style.TransparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.eu_consent_dialog_rate);
        final Button dialog_conform_btn_yes=(Button) dialog.findViewById(R.id.dialog_conform_btn_yes);
        final Button dialog_conform_btn_no=(Button) dialog.findViewById(R.id.dialog_conform_btn_no);
        final LottieAnimationView progress_lottie =(LottieAnimationView) dialog.findViewById(R.id.progress_lottie);
        // The shared layout's animation view is hidden, so only the text and buttons show.
        progress_lottie.setVisibility(View.GONE);
        final TextView dialog_conform_txt_header=(TextView) dialog.findViewById(R.id.dialog_conform_txt_header);
        final TextView dialog_conform_txt_message=(TextView) dialog.findViewById(R.id.dialog_conform_txt_message);

        dialog_conform_txt_header.setText("Check for update");
        dialog_conform_txt_message.setText("It will redirect to play store where you can update your app if avaialble.");
        dialog_conform_btn_yes.setText("Go");
        dialog_conform_btn_no.setText("Cancel");
        dialog_conform_btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The page address ends in the app's own package name, read at click time.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+activity.getPackageName())));
                }
                catch(ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                }
                dialog.dismiss();
            }

        });
        // Cancel only dismisses; nothing else is done.
        dialog_conform_btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();


    }
}
