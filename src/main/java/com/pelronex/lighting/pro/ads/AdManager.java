package com.pelronex.lighting.pro.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.pelronex.lighting.prefs.PrefManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's one ad manager: adaptive banners and the interstitial shared by the Home buttons.
 */
public class AdManager {

    public static AdManager instance;
    public InterstitialAd interstitialAd;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * A new ad request. Like every other request in the app, it carries the "npa" extra only
     * when SHOW_NON_PERSONALIZE_ADS is set.
     */
    public AdRequest buildRequest() {
        if (!PrefManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
            return new AdRequest.Builder().build();
        }
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
    }

    /**
     * The adaptive banner size for the container's width, or the screen's before layout.
     */
    public AdSize createBanner(Activity activity, FrameLayout container) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float width = container.getWidth() > 0 ? container.getWidth() : metrics.widthPixels;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / metrics.density));
    }

    public void showBanner(Activity activity, FrameLayout container, AdSize size) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(RemoteConfig.config.getBanner_id());
        adView.setAdSize(size);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(buildRequest());
    }

    /**
     * The interstitial, created with the configuration's inter_id and loaded on first use.
     */
    public InterstitialAd getInterstitialAd(Activity activity) {
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(activity.getApplicationContext());
            interstitialAd.setAdUnitId(RemoteConfig.config.getInter_id());
            loadInterstitialAd();
        }
        return interstitialAd;
    }

    public void loadInterstitialAd() {
        interstitialAd.loadAd(buildRequest());
    }

    public void inflateFacebookNativeAd(Activity activity, NativeAd nativeAd, NativeAdLayout container) {
        TextView advertiser = new TextView(activity);
        advertiser.setText(nativeAd.getAdvertiserName());
        container.removeAllViews();
        container.addView(advertiser);
    }
}
