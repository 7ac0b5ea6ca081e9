/*
 * Opens a confirmation dialog for buying the ad-free version. It reuses the shared confirm-dialog
 * layout, hides its progress animation and applies a font from the app's assets to all four text
 * views. It then sets the purchase wording and wires Buy to BuyConfirmClickListener and Cancel to
 * DismissClickListener. Both listeners receive the same dialog, so either button closes it.
 */
package app.settings.ads;

import android.app.Dialog;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelronex.lighting.pro.R;
import com.pelronex.lighting.pro.SettingsActivity;

public class RemoveAdsClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public RemoveAdsClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        SettingsActivity activity = this.activity;
        // Throws NullPointerException before the dialog is built if the stored activity is null.
        activity.getClass();
        final Dialog dialog=new Dialog(activity,R.style.TransparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.eu_consent_dialog_rate);
        final Button dialog_conform_btn_yes=(Button) dialog.findViewById(R.id.dialog_conform_btn_yes);
        final Button dialog_conform_btn_no=(Button) dialog.findViewById(R.id.dialog_conform_btn_no);

        final TextView dialog_conform_txt_header=(TextView) dialog.findViewById(R.id.dialog_conform_txt_header);
        final TextView dialog_conform_txt_message=(TextView) dialog.findViewById(R.id.dialog_conform_txt_message);

        final LottieAnimationView progress_lottie =(LottieAnimationView) dialog.findViewById(R.id.progress_lottie);
        // The shared layout's animation view is hidden, so only the question and the two buttons
        // show.
        progress_lottie.setVisibility(View.GONE);

        AssetManager assets = activity.getAssets();
        // The font is loaded from assets on every click; createFromAsset throws if
        // Roboto-Regular.ttf is not among the assets.
        Typeface tf = Typeface.createFromAsset(assets, "Roboto-Regular.ttf");
        dialog_conform_btn_yes.setTypeface(tf);
        dialog_conform_btn_no.setTypeface(tf);
        dialog_conform_txt_header.setTypeface(tf);
        dialog_conform_txt_message.setTypeface(tf);

        dialog_conform_txt_header.setText("Are you sure you want pay for ad free app?");
        dialog_conform_txt_message.setText("With purchasing this feature all ads from application will be removed.");
        dialog_conform_btn_yes.setText("Buy");
        dialog_conform_btn_no.setText("Cancel");
        dialog_conform_btn_yes.setOnClickListener(new BuyConfirmClickListener(this.activity, dialog));
        dialog_conform_btn_no.setOnClickListener(new DismissClickListener(this.activity,dialog));
        // Shown last, once texts, fonts and both listeners are in place.
        dialog.show();


    }
}
