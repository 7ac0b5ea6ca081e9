package com.pelronex.app.common.listeners;

import android.app.Dialog;
import android.view.View;

import com.pelronex.lighting.pro.Activity.HomeActivity;

/**
 * Yes in the exit dialog: closes the dialog and leaves the app. HomeActivity's Back only opens
 * the dialog, so this is the way out.
 */
public class ExitConfirmClickListener implements View.OnClickListener {

    public final HomeActivity activity;
    public final Dialog dialog;

    public ExitConfirmClickListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
