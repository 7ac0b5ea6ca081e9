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

import c.g.b.a.a.e_2;
import c.g.b.a.a.f_2;
import c.g.b.a.a.h;
import c.g.b.a.a.m;

/**
 * The app's one ad manager: adaptive banners and the interstitial shared by the Home buttons.
 */
public class AdManager {

    public static AdManager instance;
    public m interstitialAd;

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
    public e_2 buildRequest() {
        if (!PrefManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
            return new e_2.a_2().b();
        }
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return new e_2.a_2().a(AdMobAdapter.class, extras).b();
    }

    /**
     * The adaptive banner size for the container's width, or the screen's before layout.
     */
    public f_2 createBanner(Activity activity, FrameLayout container) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float width = container.getWidth() > 0 ? container.getWidth() : metrics.widthPixels;
        return f_2.a(activity, (int) (width / metrics.density));
    }

    public void showBanner(Activity activity, FrameLayout container, f_2 size) {
        h adView = new h(activity);
        adView.setAdUnitId(RemoteConfig.config.getBanner_id());
        adView.setAdSize(size);
        container.removeAllViews();
        container.addView(adView);
        adView.a(buildRequest());
    }

    /**
     * The interstitial, created with the configuration's inter_id and loaded on first use.
     */
    public m getInterstitialAd(Activity activity) {
        if (interstitialAd == null) {
            interstitialAd = new m(activity.getApplicationContext());
            interstitialAd.e(RemoteConfig.config.getInter_id());
            loadInterstitialAd();
        }
        return interstitialAd;
    }

    public void loadInterstitialAd() {
        interstitialAd.c(buildRequest());
    }

    public void inflateFacebookNativeAd(Activity activity, NativeAd nativeAd, NativeAdLayout container) {
        TextView advertiser = new TextView(activity);
        advertiser.setText(nativeAd.getAdvertiserName());
        container.removeAllViews();
        container.addView(advertiser);
    }
}
