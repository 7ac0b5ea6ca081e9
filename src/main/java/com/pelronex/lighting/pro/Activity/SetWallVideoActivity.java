/*
 * Shows a grid of fifteen bundled videos after a timed loading dialog, with banner, native and
 * interstitial ads around it. onCreate picks one banner from the RemoteConfig flags and posts two
 * delayed steps on handler. At two seconds one step dismisses progressDialog, and at four seconds
 * the other dismisses the dialog held in b.v.h.f and fills recyclerView through VideoAdapter.
 * onResume either shows the consent form or calls loadAds, and loadAds requests a native ad and an
 * interstitial only when the GOOGLE_PLAY_STORE_USERS_ONLY preference is set. onBackPressed shows
 * the interstitial if it has loaded, and onDestroy cancels pending steps and closes both dialogs.
 */
package com.pelronex.lighting.pro.Activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.settings.ads.AppHelper;
import com.pelronex.lighting.pro.adapter.VideoAdapter;
import com.pelronex.lighting.pro.ads.AdManager;
import com.pelronex.lighting.pro.ads.RemoteConfig;
import app.settings.ads.FinishOnAdListener;
import app.settings.ads.NativeAdBinder;
import app.settings.ads.GoogleNativeAdListener;
import com.pelronex.lighting.pro.model.VideoItem;
import com.pelronex.lighting.prefs.PrefManager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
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

import com.pelronex.lighting.pro.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;

public class SetWallVideoActivity extends AppCompatActivity {

    /**
     * Assigned only by the four-second step, so it is null before then and after an early exit.
     */
    public VideoAdapter videoAdapter;
    /**
     * Set to an empty list at two seconds, then replaced at four seconds by the fifteen-item list
     * that videoAdapter shows.
     */
    public ArrayList<VideoItem> videoList;

    /**
     * Looked up again in each delayed step and null until the first one runs; nothing here touches
     * it earlier.
     */
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    /**
     * Created in loadAds; it stays null when GOOGLE_PLAY_STORE_USERS_ONLY is unset, and each later
     * loadAds call replaces it.
     */
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    public AdRequest nativeAdRequest;
    /**
     * No method here assigns it; onPause and onDestroy destroy it only when it is non-null.
     */
    public UnifiedNativeAd nativeAd;

    public FrameLayout adRelativeLayout;
    public NativeAdLayout nativeBannerAdContainer;
    /**
     * Created only on the Facebook banner branch of onCreate, so it is null otherwise.
     */
    public AdView fbBannerAdView;
    /** Runs the two delayed loading steps; onDestroy cancels what has not run. */
    public final Handler handler = new Handler();


    @Override
    public void onBackPressed() {

        // Runs on every back press, before any ad decision is made.
        BackPressTracker.track();

        // An interstitial is tried only when REMOVE_ADS is unset, interstitialAd exists and
        // interstitialAd.isLoaded() returns true. In every other case the screen just finishes.
        // This method does not call finish() after interstitialAd.show().
        if (!PrefManager.getInstance().getBoolean("REMOVE_ADS", false)
                &&
                interstitialAd != null
                &&
                interstitialAd.isLoaded()) {

            // Show the interstitial only while the app is at least started
            if ((ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0 ? 1 : 0) != 0) {
                interstitialAd.show();
            } else {
                // In the background case the screen finishes without showing the loaded ad.
                Log.d("AppInBackground", "App Is In Background Ad Is Not Going To Show");
                finish();
            }

        } else {

            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window flags are set before setContentView so that the layout is first drawn full
        // screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_set_wall_video);

        nativeBannerAdContainer = findViewById(R.id.fbnative_banner_ad_container);
        adRelativeLayout = findViewById(R.id.adrelative);
        FrameLayout adContainer = findViewById(R.id.adViewAdaptiveBanner);
        // The Facebook flag is checked first, so if both flags are 1 only the Facebook banner
        // loads, and if neither is 1 all three containers are hidden. With the bundled splash
        // configuration (Facebook flag "0", Google flag "1"), the Google branch would run.
        if (RemoteConfig.config.getFb_banner_magical_border() == 1) {

            nativeBannerAdContainer.setVisibility(View.VISIBLE);
            adRelativeLayout.setVisibility(View.VISIBLE);

            // The banner view is built from the configured placement id at a fixed 50dp height and
            // added to its container before loadAd is called.
            fbBannerAdView = new AdView(this, RemoteConfig.config.getFb_banner_id(),
                    AdSize.BANNER_HEIGHT_50);
            nativeBannerAdContainer.addView(fbBannerAdView);
            fbBannerAdView.loadAd();

        } else if (RemoteConfig.config.getGoogle_banner_magical_border() == 1) {

            // The banner is built for adContainer and then shown in that same container.
            AdManager.getInstance().showBanner(this, adContainer,
                    AdManager.getInstance().createBanner(this, adContainer));

            adContainer.setVisibility(View.VISIBLE);
            adRelativeLayout.setVisibility(View.VISIBLE);

        } else {
            adContainer.setVisibility(View.GONE);
            nativeBannerAdContainer.setVisibility(View.GONE);
            adRelativeLayout.setVisibility(View.GONE);
        }


        // This first dialog lasts two seconds; its runnable only sets recyclerView and an empty
        // list, both of which the four-second step sets again.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Video is load please wait");
        progressDialog.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();

                recyclerView = findViewById(R.id.recVideo);
                videoList = new ArrayList<>();

            }
        }, 2000L);


        // Back and outside touches cannot cancel this dialog, so it stays until the four-second
        // step or onDestroy closes it; style 0 is the spinner style.
        ProgressDialog loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setProgressStyle(0);
        loadingDialog.setMessage("Video is load please wait");
        loadingDialog.setCanceledOnTouchOutside(false);
        // Recording the owner lets onDestroy check that the shared dialog belongs to this activity
        // before closing it.
        loadingDialog.setOwnerActivity(this);
        // The dialog is kept in b.v.h.f, and the delayed runnable dismisses whatever that field
        // holds when it runs. The null check skips the dismiss if the field has been cleared, as
        // onDestroy does.
        b.v.h.f = loadingDialog;
        loadingDialog.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                AlertDialog dialog = b.v.h.f;
                if (dialog != null) {
                    dialog.dismiss();
                }

                recyclerView = findViewById(R.id.recVideo);
                videoList = new ArrayList<VideoItem>();
                videoList.add(new VideoItem(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.v1)));
                videoList.add(new VideoItem(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.v2)));
                videoList.add(new VideoItem(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.v3)));
                videoList.add(new VideoItem(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.v4)));
                videoList.add(new VideoItem(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.v5)));
                videoList.add(new VideoItem(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.v6)));
                videoList.add(new VideoItem(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.v7)));
                videoList.add(new VideoItem(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.v8)));
                videoList.add(new VideoItem(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.v9)));
                videoList.add(new VideoItem(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.v10)));
                videoList.add(new VideoItem(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.v11)));
                videoList.add(new VideoItem(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.v12)));
                videoList.add(new VideoItem(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.v13)));
                videoList.add(new VideoItem(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.v14)));
                videoList.add(new VideoItem(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.v15)));

                recyclerView.setHasFixedSize(true);
                // Three columns give five full rows for the fifteen items.
                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
                videoAdapter = new VideoAdapter(videoList, SetWallVideoActivity.this);
                recyclerView.setAdapter(videoAdapter);


            }
        }, 4000L);

    }

    @Override
    public void onResume() {
        super.onResume();


        // This check runs on every resume, so loadAds can run many times. Ads are skipped when
        // REMOVE_ADS is set or there is no network. A user flagged EEA_USER without
        // ADS_CONSENT_SET gets the consent form instead of loadAds.
        if (!PrefManager.getInstance().getBoolean("REMOVE_ADS", false)
                &&
                AppHelper.isNetworkAvailable(this)) {

            if (PrefManager.getInstance().getBoolean("EEA_USER", false)
                    &&
                    !PrefManager.getInstance().getBoolean("ADS_CONSENT_SET", false)) {

                AppHelper.showConsentForm(this, this);

            } else {
                loadAds();
            }

        }

    }

    public final void loadAds() {

        // All loading is gated on this preference; when it is false, nothing is requested and
        // interstitialAd keeps its earlier value.
        if (PrefManager.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {

            // Build the native ad loader
            o0.h(this, "context cannot be null");
            xj2 adManagerFactory = jk2.a.c_4;
            eb adapterCreator = new eb();
            rk2 adLoaderBuilder = (rk2) new gk2(adManagerFactory, this, null, adapterCreator).b(this, false);

            // Each registration catches its own RemoteException and only logs it, so one failure
            // does not stop the others.
            NativeAdBinder nativeAdLoadedListener = new NativeAdBinder(this);
            try {
                adLoaderBuilder.r1(new g5(nativeAdLoadedListener));
            } catch (RemoteException e) {
                c.g.b.a.a.y.a_2.Q1("Failed to add google native ad listener", e);
            }

            NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // Native ad video starts muted.
            videoOptionsBuilder.startMuted = true;
            adOptionsBuilder.videoOptions = videoOptionsBuilder.build();
            NativeAdOptions adOptions = adOptionsBuilder.build();

            try {
                adLoaderBuilder.E2(new o2(adOptions));
            } catch (RemoteException e) {
                c.g.b.a.a.y.a_2.Q1("Failed to specify native ad options", e);
            }

            GoogleNativeAdListener nativeAdListener = new GoogleNativeAdListener(SetWallVideoActivity.this);
            try {
                adLoaderBuilder.o1(new hj2(nativeAdListener));
            } catch (RemoteException e) {
                c.g.b.a.a.y.a_2.Q1("Failed to set AdListener.", e);
            }

            AdLoader adLoader;
            try {
                // If building throws, adLoader becomes null and no native request is sent below.
                adLoader = new AdLoader(this, adLoaderBuilder.v2());
            } catch (RemoteException e) {
                c.g.b.a.a.y.a_2.M1("Failed to build AdLoader.", e);
                adLoader = null;
            }

            Bundle nativeExtras = new Bundle();
            // The "npa" extra is attached only when SHOW_NON_PERSONALIZE_ADS is true; otherwise a
            // plain request is built.
            nativeExtras.putString("npa", "1");
            AdRequest.Builder nativeRequestBuilder;
            if (PrefManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                nativeRequestBuilder = new AdRequest.Builder();
                nativeRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, nativeExtras);
            } else {
                nativeRequestBuilder = new AdRequest.Builder();
            }
            nativeAdRequest = nativeRequestBuilder.build();

            if (adLoader != null) {
                adLoader.loadAd(nativeAdRequest);
            }


            // Any exception while setting up the interstitial is only printed. onBackPressed then
            // relies on its null check and on interstitialAd.isLoaded().
            try {
                // The interstitial request follows the same "npa" rule as the native request
                // above.
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                if (PrefManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                    adRequest = requestBuilder.build();
                } else {
                    adRequest = new AdRequest.Builder().build();
                }


                // A new instance replaces any earlier interstitialAd on each loadAds call.
                interstitialAd = new InterstitialAd(SetWallVideoActivity.this);
                interstitialAd.setAdUnitId(null);

                interstitialAd.loadAd(adRequest);

                // The listener receives this activity.
                interstitialAd.setAdListener(new FinishOnAdListener
                        (SetWallVideoActivity.this));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Leaving within four seconds cancels the loading steps and closes their dialogs.
        handler.removeCallbacksAndMessages(null);
        // progressDialog is always set by onCreate before this runs, so this call needs no null
        // check.
        progressDialog.dismiss();
        // The shared field is dismissed and cleared only when this activity owns the dialog, so a
        // dialog owned by another activity is left open.
        if (b.v.h.f != null && b.v.h.f.getOwnerActivity() == this) {
            b.v.h.f.dismiss();
            b.v.h.f = null;
        }

        if (nativeAd != null) {
            Log.e("Destroy :", "Native Ad destroyed...");
            nativeAd.destroy();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // The native ad is destroyed on pause, just as in onDestroy.
        if (nativeAd != null) {
            Log.e("Pause :", "Native Ad paused...");
            nativeAd.destroy();
        }

    }
}
