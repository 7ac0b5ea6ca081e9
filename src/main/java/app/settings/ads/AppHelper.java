/*
 * Static helpers for the ad screens: a connectivity check, the consent and rating dialogs, and the
 * dialog builder that both dialogs use. showConfirmDialog inflates eu_consent_dialog_rate, fills
 * its four texts and shows it. Each dialog method then attaches its own Yes and No listeners to
 * the returned dialog. Consent answers go to PrefManager under ADS_CONSENT_SET and
 * SHOW_NON_PERSONALIZE_ADS.
 */
package app.settings.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pelronex.lighting.prefs.PrefManager;
import com.pelronex.lighting.pro.R;

public class AppHelper {

    /**
     * Static Activity slot for other code; nothing in this class assigns or reads it.
     */
    public static Activity currentActivity;

    /**
     * True when the device has an active, connected network: ads are only requested then.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no default network, hence the check; a network that is still
        // connecting gives false.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * The EU consent form. Either answer records that consent is set and whether ads must be
     * non-personalized, which every later ad request obeys.
     */
    public static void showConsentForm(Context context, Activity activity) {
        // Closing the dialog with Back calls neither listener, so no consent is recorded.
        final Dialog dialog = showConfirmDialog(activity, "Your data and ads",
                "Can we use your data to show you ads that suit you? You can change this later in Settings.",
                "Yes", "No");
        dialog.findViewById(R.id.dialog_conform_btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes allows personalised ads, so nonPersonalized is false.
                setConsent(false);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_conform_btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No asks for non-personalised ads.
                setConsent(true);
                dialog.dismiss();
            }
        });
    }

    public static void setConsent(boolean nonPersonalized) {
        // Set on either answer, so it separates an answered form from one never answered, which
        // SHOW_NON_PERSONALIZE_ADS alone cannot do.
        PrefManager.getInstance().putBoolean("ADS_CONSENT_SET", true);
        PrefManager.getInstance().putBoolean("SHOW_NON_PERSONALIZE_ADS", nonPersonalized);
    }

    /**
     * Asks for a rating: Yes opens the link, No only closes the dialog.
     */
    public static void showRateDialog(final Activity activity, final String link, String title, String message) {
        final Dialog dialog = showConfirmDialog(activity, title, message, "Yes", "No");
        dialog.findViewById(R.id.dialog_conform_btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A link that no installed app handles throws ActivityNotFoundException, which
                    // is only printed; the dialog still closes.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_conform_btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the shared eu_consent_dialog_rate layout with the given texts; the caller sets the
     * buttons' listeners.
     */
    public static Dialog showConfirmDialog(Activity activity, String header, String message, String yes, String no) {
        Dialog dialog = new Dialog(activity, R.style.TransparentBackground);
        // Must come before setContentView, after which window features can no longer be requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.eu_consent_dialog_rate);
        // The layout's progress animation is hidden, leaving only the texts and the two buttons.
        dialog.findViewById(R.id.progress_lottie).setVisibility(View.GONE);
        ((TextView) dialog.findViewById(R.id.dialog_conform_txt_header)).setText(header);
        ((TextView) dialog.findViewById(R.id.dialog_conform_txt_message)).setText(message);
        ((Button) dialog.findViewById(R.id.dialog_conform_btn_yes)).setText(yes);
        ((Button) dialog.findViewById(R.id.dialog_conform_btn_no)).setText(no);
        // The dialog is shown before return, so callers add their listeners to an already visible
        // dialog.
        dialog.show();
        return dialog;
    }
}
