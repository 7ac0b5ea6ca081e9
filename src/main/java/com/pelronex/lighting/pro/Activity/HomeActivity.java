/*
 * Builds the home screen. onCreate picks at most one native-ad path from the remote flags, enables
 * the reboot receiver and starts the notification services unless ads were removed, runs a web
 * task and attaches click handlers. onResume then chooses each time between the consent form, a
 * freshly built banner, or nothing. A back press opens an exit dialog that loads its own native ad
 * with muted video. The two launch methods put feature screens behind the interstitial returned by
 * AdManager, swapping its listener so the target screen opens only after the ad closes and a new
 * ad is requested.
 */
package com.pelronex.lighting.pro.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.ads.AppHelper;
import app.settings.ads.BuyConfirmClickListener;
import app.settings.ads.DismissClickListener;
import app.settings.ads.GoogleNativeAdListener;
import app.settings.ads.RateUsClickListener;
import com.pelronex.lighting.pro.ads.AdManager;
import com.pelronex.lighting.pro.ads.RemoteConfig;
import com.pelronex.lighting.prefs.PrefManager;
import com.pelronex.app.common.listeners.EdgeLightingClickListener;
import com.pelronex.app.common.listeners.ExitConfirmClickListener;
import com.pelronex.app.common.listeners.ExitNativeAdLoadedListener;
import com.pelronex.app.common.listeners.HomeNativeAdLoadedListener;
import com.pelronex.app.common.listeners.MagicalBorderClickListener;
import c.f.a.a.i;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import c.g.b.a.a.z.b.o0;
import c.g.b.a.f.a.eb;
import c.g.b.a.f.a.g5;
import c.g.b.a.f.a.gk2;
import c.g.b.a.f.a.hj2;
import c.g.b.a.f.a.jk2;
import c.g.b.a.f.a.o2;
import c.g.b.a.f.a.rk2;
import c.g.b.a.f.a.xj2;

import com.airbnb.lottie.LottieAnimationView;
import com.pelronex.lighting.pro.R;
import com.pelronex.lighting.pro.SettingsActivity;
import com.pelronex.lighting.pro.datamodel.AppStructureBase;
import com.pelronex.lighting.pro.firebase.EveningNotifyService;
import com.pelronex.lighting.pro.firebase.MorningNotifyService;
import com.pelronex.lighting.pro.firebase.ReBootReceiver;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.ads.mediation.admob.AdMobAdapter;

/**
 * Home screen that shows at most one native ad, Facebook or Google, as chosen by
 * RemoteConfig.config. It also starts the notification services unless REMOVE_ADS is set, and
 * wires the feature, settings and purchase buttons.
 */
public class HomeActivity extends AppCompatActivity {

    public ImageView edgeLightingImage;
    public ImageView adsImage;
    public ImageView infoImage;
    /**
     * Rebuilt on each back press, so it holds the request most recently sent by the exit dialog's
     * loader.
     */
    public AdRequest exitAdRequest;
    /**
     * Rebuilt by every loadBannerAd call; it carries the npa extra only while
     * SHOW_NON_PERSONALIZE_ADS is true.
     */
    public AdRequest bannerAdRequest;
    public UnifiedNativeAd nativeAd;

    public FrameLayout googleNativeAdContainer;
    public NativeAdLayout facebookNativeAdContainer;

    /**
     * Current Facebook native ad; onAdLoaded compares the callback's ad to this field by identity,
     * so only this instance is inflated.
     */
    public NativeAd facebookNativeAd;
    public static final int UNSET_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);


        // Both containers are looked up before the branch because the fallback branch hides both
        // of them.
        googleNativeAdContainer = findViewById(R.id.gooogleadViewNative);
        facebookNativeAdContainer = findViewById(R.id.fbnative_ad_container);

        final AppStructureBase appStructureBase = RemoteConfig.config;
        // Facebook wins when both flags are 1, since the Google flag is read only if config is
        // null or fb_native_home is not 1. A null config fails both tests and ends in the else
        // branch, which hides both containers.
        if (appStructureBase != null && appStructureBase.getFb_native_home() == 1) {

            facebookNativeAd = new NativeAd(this, appStructureBase.getFb_native_id());

            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                @SuppressLint("LongLogTag")
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Native ad is loaded and ready to be displayed
                    try {
                        if (facebookNativeAd == null || facebookNativeAd != ad) {
                            // Ignore callbacks for an ad other than the current one

                        } else {
                            // The container is made visible only after a successful inflate; any
                            // exception is swallowed, so a failed inflate leaves the container as
                            // the layout set it.
                            AdManager.getInstance().inflateFacebookNativeAd(HomeActivity.this, facebookNativeAd, facebookNativeAdContainer);
                            facebookNativeAdContainer.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Native ad clicked

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression
                }
            };

            // The listener travels inside the load config, so it has to be built before loadAd. A
            // failed load reaches onError, which does nothing, so the container keeps its layout
            // visibility.
            NativeAdBase.NativeLoadAdConfig config = facebookNativeAd.buildLoadAdConfig()
                    .withAdListener(nativeAdListener)
                    .build();


            // Load the Native ad.
            facebookNativeAd.loadAd(config);
        } else if (RemoteConfig.config != null && RemoteConfig.config.getGoogle_native_home() == 1) {
            String google_native = RemoteConfig.config.getNative_id();

            // Build the Google native ad loader
            o0.h(this, "context cannot be null");
            xj2 adClientFactory = jk2.a.c_4;
            eb adapterCreator = new eb();
            rk2 loaderBuilder = (rk2) new gk2(adClientFactory, this, google_native, adapterCreator).b(this, false);
            HomeNativeAdLoadedListener nativeAdLoadedListener = new HomeNativeAdLoadedListener(this);
            try {
                // A RemoteException here is only logged, so the loader is still built and still
                // asked to load.
                loaderBuilder.r1(new g5(nativeAdLoadedListener));
            } catch (RemoteException e) {
                c.g.b.a.a.y.a_2.Q1("Failed to add google native ad listener", e);
            }

            AdLoader adLoader;
            try {
                adLoader = new AdLoader(this, loaderBuilder.v2());
            } catch (RemoteException e) {
                c.g.b.a.a.y.a_2.M1("Failed to build AdLoader.", e);
                // A null loader makes the check before loadAd skip the request, so no Google
                // native ad is requested on this create.
                adLoader = null;
            }
            // Same non-personalized rule as the banner and exit ads. The flags are read directly,
            // as PrefManager.initialize runs only below.
            Bundle nativeExtras = new Bundle();
            // npa set to "1" is the AdMob extra for non-personalized ads; the bundle is attached
            // only when the preference is true.
            nativeExtras.putString("npa", "1");
            AdRequest.Builder nativeRequestBuilder = new AdRequest.Builder();
            if (new PrefManager(this).getBoolean("SHOW_NON_PERSONALIZE_ADS", false))
                nativeRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, nativeExtras);
            if (adLoader != null)
                adLoader.loadAd(nativeRequestBuilder.build());
        } else {
            facebookNativeAdContainer.setVisibility(View.GONE);
            googleNativeAdContainer.setVisibility(View.GONE);
        }

        // Must run before the getInstance calls below and in onResume, loadBannerAd and
        // onBackPressed, which all read the instance set up here.
        PrefManager.initialize(getApplicationContext());

        // When REMOVE_ADS is true this block is skipped, so the reboot receiver keeps whatever
        // enabled state it had and neither service is started on this launch.
        if (!PrefManager.getInstance().getBoolean("REMOVE_ADS", false)) {
            // DONT_KILL_APP keeps the app process running while the component state changes.
            getPackageManager().setComponentEnabledSetting(new ComponentName(this,
                            ReBootReceiver.class),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
            startService(new Intent(this, MorningNotifyService.class));
            startService(new Intent(this, EveningNotifyService.class));
        }
        // The task is created and executed on every onCreate, so each recreation of the activity
        // runs it again.
        c.f.a.a.b_2 webService = new c.f.a.a.b_2(HomeActivity.this);
        webService.n = new i(webService.a, Boolean.FALSE, webService.d, null, new c.f.a.a.a_2(webService));
        webService.n.execute();

        infoImage = findViewById(R.id.img_info);
        adsImage = findViewById(R.id.img_ads);
        infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, SettingsActivity.class));
            }
        });
        adsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog; Buy and Cancel each receive this dialog along with
                // the activity.
                final HomeActivity activity = HomeActivity.this;
                final Dialog dialog = new Dialog(activity, R.style.TransparentBackground);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.eu_consent_dialog_rate);

                Button btn_yes = (Button) dialog.findViewById(R.id.dialog_conform_btn_yes);
                Button btn_no = (Button) dialog.findViewById(R.id.dialog_conform_btn_no);
                TextView txt_header = (TextView) dialog.findViewById(R.id.dialog_conform_txt_header);
                TextView txt_message = (TextView) dialog.findViewById(R.id.dialog_conform_txt_message);
                LottieAnimationView progress_lottie = dialog.findViewById(R.id.progress_lottie);
                // The progress animation in this layout is hidden before show, so only the texts
                // and buttons appear.
                progress_lottie.setVisibility(View.GONE);
                // The font is read from assets on every tap rather than cached.
                final Typeface roboto__regular = Typeface.createFromAsset(activity.getAssets(), "Roboto-Regular.ttf");
                btn_yes.setTypeface(roboto__regular);
                btn_no.setTypeface(roboto__regular);
                txt_header.setTypeface(roboto__regular);
                txt_message.setTypeface(roboto__regular);
                txt_header.setText("Confirm Your In-App Purchase");
                txt_message.setText("With purchasing this item all ads from application will be removed.");
                btn_yes.setText("Buy");
                btn_no.setText("Cancel");
                btn_yes.setOnClickListener(new BuyConfirmClickListener(activity, dialog));
                btn_no.setOnClickListener(new DismissClickListener(activity, dialog));
                dialog.show();
            }
        });

        //=======Magical Border
        ImageView magicalBorderImage = findViewById(R.id.img_magical_border);
        edgeLightingImage = findViewById(R.id.img_edge_lighting);
        magicalBorderImage.setOnClickListener(new MagicalBorderClickListener(HomeActivity.this));
        edgeLightingImage.setOnClickListener(new EdgeLightingClickListener(HomeActivity.this));

    }

    @Override
    public void onResume() {
        // super.onResume sits inside the try, so an exception from it is swallowed along with any
        // from the block below.
        try {
            super.onResume();
            // onResume already runs on the UI thread, so runOnUiThread runs the block at once
            // rather than queuing it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Ads require that REMOVE_ADS is false and that AppHelper.isNetworkAvailable
                    // agrees. EEA users without ADS_CONSENT_SET get the consent dialog instead of
                    // a banner. Everyone else gets a banner only when GOOGLE_PLAY_STORE_USERS_ONLY
                    // is true.
                    if (!PrefManager.getInstance().getBoolean("REMOVE_ADS", false) && AppHelper.isNetworkAvailable(HomeActivity.this)) {
                        if (PrefManager.getInstance().getBoolean("EEA_USER", false)) {
                            if (!PrefManager.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                                AppHelper.showConsentForm(HomeActivity.this, HomeActivity.this);
                            } else if (PrefManager.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
                               loadBannerAd();
                            }
                        } else if (PrefManager.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
                            loadBannerAd();
                        }
                    }
                }
            });

        } catch (Exception ex) {
            // The exception is only turned into a string and dropped; nothing is logged.
            ex.toString();
        }
    }


    /**
     * Builds a fresh banner view and puts it in ad_layout in place of the one before.
     */
    public final void loadBannerAd() {
        // A failure before removeAllViews, such as a missing ad_layout, is printed and leaves the
        // earlier banner in place.
        try {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            if (PrefManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false))
                bannerAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            else
                bannerAdRequest = new AdRequest.Builder().build();

            // A new AdView is made on each call, so repeated onResume calls replace the previous
            // banner instead of reusing it.
            AdView adView = new AdView(HomeActivity.this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(null);
            adView.loadAd(bannerAdRequest);
            // Full width, with height wrapping the fixed BANNER size of 320x50 dp.
            RelativeLayout.LayoutParams relParam = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout relativeLayout = findViewById(R.id.ad_layout);
            // Clearing first keeps at most one banner in ad_layout, however often onResume runs.
            relativeLayout.removeAllViews();
            relativeLayout.addView(adView, relParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // super is never called, so a back press alone does not close the screen; leaving depends
        // on the listener given to the Yes button.
        final Dialog dialog = new Dialog(this, R.style.TransparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);

        Button btn_yes = (Button) dialog.findViewById(R.id.dialog_conform_btn_yes);
        Button btn_no = (Button) dialog.findViewById(R.id.dialog_conform_btn_no);
        Button btn_rate = (Button) dialog.findViewById(R.id.dialog_rate_btn_yes);
        TextView txt_header = (TextView) dialog.findViewById(R.id.dialog_conform_txt_header);
        TextView txt_message = (TextView) dialog.findViewById(R.id.dialog_conform_txt_message);
        final Typeface roboto__regular = Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");
        RelativeLayout nativeAdlayout = dialog.findViewById(R.id.rel_native_adlayout);
        // The native area is shown before any ad has loaded; the loaded listener receives this
        // dialog.
        nativeAdlayout.setVisibility(View.VISIBLE);

        // Build the native ad loader for the exit dialog
        o0.h(this, "context cannot be null");
        xj2 adClientFactory = jk2.a.c_4;
        eb adapterCreator = new eb();
        AdLoader adLoader = null;
        rk2 loaderBuilder = (rk2) new gk2(adClientFactory, this, null, adapterCreator).b(this, false);
        ExitNativeAdLoadedListener nativeAdLoadedListener = new ExitNativeAdLoadedListener(this, dialog);
        // The native listener, the options and the ad listener are each set in their own try, so
        // one failed call is logged and does not stop the others or the load.
        try {
            loaderBuilder.r1(new g5(nativeAdLoadedListener));
        } catch (RemoteException e) {
            c.g.b.a.a.y.a_2.Q1("Failed to add google native ad listener", e);
        }
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video in the exit ad starts muted.
        videoOptionsBuilder.startMuted = true;
        optionsBuilder.videoOptions = videoOptionsBuilder.build();
        NativeAdOptions adOptions = optionsBuilder.build();
        try {
            loaderBuilder.E2(new o2(adOptions));
        } catch (RemoteException e) {
            c.g.b.a.a.y.a_2.Q1("Failed to specify native ad options", e);
        }
        GoogleNativeAdListener adListener = new GoogleNativeAdListener(this);
        try {
            loaderBuilder.o1(new hj2(adListener));
        } catch (RemoteException e) {
            c.g.b.a.a.y.a_2.Q1("Failed to set AdListener.", e);
        }
        try {
            adLoader = new AdLoader(this, loaderBuilder.v2());
        } catch (RemoteException e) {
            c.g.b.a.a.y.a_2.M1("Failed to build AdLoader.", e);
        }
        // Same npa rule as loadBannerAd, applied to this dialog's own request.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        if (PrefManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false))
            exitAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        else
            exitAdRequest = new AdRequest.Builder().build();
        // If building the loader failed, no request is sent, but the dialog below still appears.
        if (adLoader != null)
            adLoader.loadAd(exitAdRequest);


        // btn_rate gets only the font; its text stays as the layout defines it, while Yes and No
        // are relabelled.
        btn_yes.setTypeface(roboto__regular);
        btn_no.setTypeface(roboto__regular);
        btn_rate.setTypeface(roboto__regular);
        txt_header.setTypeface(roboto__regular);
        txt_message.setTypeface(roboto__regular);
        txt_header.setText("Do you want to exit from the app?");
        txt_message.setText("Tell others what you think about this app");
        btn_yes.setText("Yes");
        btn_no.setText("No");

        btn_rate.setOnClickListener(new RateUsClickListener(HomeActivity.this));
        btn_yes.setOnClickListener(new ExitConfirmClickListener(HomeActivity.this, dialog));
        btn_no.setOnClickListener(new DismissClickListener(HomeActivity.this, dialog));
        // Shown right away while the load runs, so the dialog can appear before any ad arrives.
        dialog.show();
    }



    /**
     * Requires RemoteConfig.config to be set. When the edge-lighting flag is 1 and isLoaded() is
     * true, the intent start is deferred to the listener's onAdClosed() after show(). In every
     * other path the intent starts immediately at the end. If isLoaded() and isLoading() are both
     * false, a new interstitial load is requested first.
     */
    public final void launchEdgeLightingWithAd(Activity activity, Intent intent) {
        if (RemoteConfig.config.getGoogle_inter_edge_lighting_button() == 1) {
            // Every step fetches the ad again through getInterstitialAd(activity), so the
            // listener, show and state checks all go through what that call returns.
            if (AdManager.getInstance().getInterstitialAd(activity).isLoaded()) {
                AdManager.getInstance().getInterstitialAd(activity).setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        try {
                            // The listener is replaced with a bare one before the next load, so
                            // this callback and its captured intent are not reused for later ads.
                            AdManager.getInstance().getInterstitialAd(activity).setAdListener(new AdListener());
                            AdManager.getInstance().loadInterstitialAd();
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                });
                AdManager.getInstance().getInterstitialAd(activity).show();
                // The return skips the start below, so the intent starts once, from onAdClosed().
                return;
            } else if (!AdManager.getInstance().getInterstitialAd(activity).isLoading()) {
                // No ad is ready and none is loading, so a load starts with a bare listener, but
                // this launch still opens its screen below without an ad.
                AdManager.getInstance().getInterstitialAd(activity).setAdListener(new AdListener());
                AdManager.getInstance().loadInterstitialAd();
            }
        }
        // Reached when the flag is not 1, when a load was just started, or when one is already
        // running. For example, with the flag at 1, isLoaded false and isLoading true, no load is
        // started and the intent starts here.
        activity.startActivity(intent);

    }


    /**
     * Same flow as launchEdgeLightingWithAd, gated by google_inter_magical_border_button and
     * needing a non-null RemoteConfig.config. With the flag at 1 and an ad loaded, the ad is shown
     * and the intent waits for onAdClosed. Otherwise the intent starts at once, after requesting a
     * new load if none was loaded or loading.
     */
    public final void launchMagicalBorderWithAd(Activity activity, Intent intent) {
        if (RemoteConfig.config.getGoogle_inter_magical_border_button() == 1) {
            if (AdManager.getInstance().getInterstitialAd(activity).isLoaded()) {
                AdManager.getInstance().getInterstitialAd(activity).setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        try {
                            // A bare listener is set before reloading, so this callback and its
                            // intent fire for this one show only.
                            AdManager.getInstance().getInterstitialAd(activity).setAdListener(new AdListener());
                            AdManager.getInstance().loadInterstitialAd();
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                });
                AdManager.getInstance().getInterstitialAd(activity).show();
                // Without this return the intent would start now and again once the ad closes.
                return;
            } else if (!AdManager.getInstance().getInterstitialAd(activity).isLoading()) {
                AdManager.getInstance().getInterstitialAd(activity).setAdListener(new AdListener());
                AdManager.getInstance().loadInterstitialAd();
            }
        }
        activity.startActivity(intent);

    }

}
