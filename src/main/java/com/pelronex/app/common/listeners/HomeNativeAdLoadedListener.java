/*
 * A NativeAdBinder bound to the home screen's Google ad container. It reveals the container only
 * after an ad has arrived.
 */
package com.pelronex.app.common.listeners;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.pelronex.lighting.pro.Activity.HomeActivity;

import app.settings.ads.NativeAdBinder;

/**
 * Fills the home screen's Google native ad slot and shows it.
 */
public class HomeNativeAdLoadedListener extends NativeAdBinder {

    public HomeNativeAdLoadedListener(HomeActivity activity) {
        super(activity, activity.googleNativeAdContainer);
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The base class binds the ad first, so the container is filled by the time it becomes
        // visible.
        super.onUnifiedNativeAdLoaded(ad);
        container.setVisibility(View.VISIBLE);
    }
}
