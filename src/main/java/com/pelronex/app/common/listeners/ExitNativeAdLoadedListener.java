/*
 * A NativeAdBinder whose container is the ad slot found in the exit dialog's layout, so the
 * dialog's content must be set before this is built.
 */
package com.pelronex.app.common.listeners;

import android.app.Dialog;
import android.view.ViewGroup;

import com.pelronex.lighting.pro.Activity.HomeActivity;
import com.pelronex.lighting.pro.R;

import app.settings.ads.NativeAdBinder;

/**
 * Fills the exit dialog's native ad slot.
 */
public class ExitNativeAdLoadedListener extends NativeAdBinder {

    public ExitNativeAdLoadedListener(HomeActivity activity, Dialog dialog) {
        super(activity, (ViewGroup) dialog.findViewById(R.id.rel_native_adlayout));
    }
}
