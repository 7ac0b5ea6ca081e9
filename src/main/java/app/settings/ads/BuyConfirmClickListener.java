/*
 * Click handler for the Buy button of the remove-ads confirmation dialog built in
 * RemoveAdsClickListener; it keeps only the dialog it is given.
 */
package app.settings.ads;

import android.app.Dialog;
import android.view.View;

import android.app.Activity;

import java.util.ArrayList;

public class BuyConfirmClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public BuyConfirmClickListener(Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try
        {
            ArrayList<String> skuList = new ArrayList<> ();
            int value = Constants.value;
            skuList.add("ad.free_remove.ads");
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        // Placed after the try/catch, so the dialog closes even when the block throws.
        BuyConfirmClickListener.this.dialog.dismiss();

    }
}
