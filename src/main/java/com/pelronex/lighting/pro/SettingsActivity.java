/*
 * A settings screen that shows the app version and rows for removing ads, ad consent, sharing,
 * rating, checking for updates, the privacy policy and the license; each row's listener is given
 * this activity. onResume applies the same gating as the consent screen. When ads are allowed and
 * a network is available, it either shows the consent form (EEA user without consent) or calls
 * loadNativeAd. Otherwise hideAds removes the ad area and the ad-related rows. loadNativeAd acts
 * only when GOOGLE_PLAY_STORE_USERS_ONLY is set: it starts a native ad load and prepares an
 * interstitial, which onBackPressed may show on exit. The static activeInstance hands the current
 * activity to the consent form.
 */
package com.pelronex.lighting.pro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.pelronex.lighting.prefs.PrefManager;
import app.settings.ads.AppHelper;
import app.settings.ads.ConsentClickListener;
import app.settings.ads.FinishOnAdListener;
import app.settings.ads.NativeAdBinder;
import app.settings.ads.GoogleNativeAdListener;
import app.settings.ads.NullCheckClickListener;
import app.settings.ads.PrivacyPolicyClickListener;
import app.settings.ads.RateUsClickListener;
import app.settings.ads.RemoveAdsClickListener;
import app.settings.ads.ShareClickListener;
import app.settings.ads.UpdateCheckClickListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import c.g.b.a.a.y.a_2;
import c.g.b.a.a.z.b.o0;
import c.g.b.a.f.a.eb;
import c.g.b.a.f.a.g5;
import c.g.b.a.f.a.gk2;
import c.g.b.a.f.a.hj2;
import c.g.b.a.f.a.jk2;
import c.g.b.a.f.a.o2;
import c.g.b.a.f.a.rk2;
import c.g.b.a.f.a.xj2;

import com.google.ads.mediation.admob.AdMobAdapter;

@SuppressLint("WrongConstant")
public class SettingsActivity extends Activity {
    /**
     * Filled in onCreate. hideAds uses adFreeLayout, admobConsentLayout and both dividers, so it
     * relies on those lookups having finished.
     */
    public RelativeLayout adFreeLayout, shareAppLayout, rateUsLayout, licenseLayout, privacyLayout,admobConsentLayout;
    public TextView versionText;
    public InterstitialAd interstitialAd;
    public View dividerOne, dividerThree;
    /**
     * Destroyed in onPause and onDestroy when it is non-null. No method in this class assigns it.
     */
    public UnifiedNativeAd nativeAd;
    /**
     * Set in onCreate and passed to the consent form from onResume; cleared in onDestroy.
     */
    public static Activity activeInstance;
    /**
     * Both are rebuilt on each loadNativeAd call: adRequest for the interstitial and
     * nativeAdRequest for the native ad.
     */
    public AdRequest adRequest, nativeAdRequest;

    /**
     * Runs on every qualifying resume and starts a new native load and a new interstitial each
     * time. Each configuration step has its own try, so if one listener or option fails to
     * register, the rest still go ahead.
     */
    public final void loadNativeAd() {


        if (PrefManager.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
            o0.h(this, "context cannot be null");
            xj2 clientApi = jk2.a.c_4;
            eb adapterCreator = new eb();
            // A new builder is made on every call, so nothing is carried over from an earlier
            // resume.
            rk2 builder = (rk2) new gk2(clientApi, this, null, adapterCreator).b(this, false);

            // Each listener object is constructed with this activity.
            NativeAdBinder nativeAdBinder = new NativeAdBinder(this);
            try {
                builder.r1(new g5(nativeAdBinder));
            } catch (RemoteException e) {
                a_2.Q1("Failed to add google native ad listener", e);
            }

            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            VideoOptions.Builder videoOptions = new VideoOptions.Builder();
            // Video inside native ads starts muted.
            videoOptions.startMuted = true;
            optionsBuilder.videoOptions = videoOptions.build();
            NativeAdOptions nativeAdOptions = optionsBuilder.build();
            try {
                builder.E2(new o2(nativeAdOptions));
            } catch (RemoteException e) {
                a_2.Q1("Failed to specify native ad options", e);
            }

            GoogleNativeAdListener adListener = new GoogleNativeAdListener(this);
            try {
                builder.o1(new hj2(adListener));
            } catch (RemoteException e) {
                a_2.Q1("Failed to set AdListener.", e);
            }

            AdLoader adLoader;
            try {
                // If building the loader throws, adLoader becomes null. The native load is then
                // skipped, but the interstitial below still loads.
                adLoader = new AdLoader(this, builder.v2());
            } catch (RemoteException e) {
                a_2.M1("Failed to build AdLoader.", e);
                adLoader = null;
            }

            Bundle extras = new Bundle();
            // As in the banner code, "npa" is attached only when SHOW_NON_PERSONALIZE_ADS is true.
            extras.putString("npa", "1");
            AdRequest.Builder nativeBuilder;
            if (PrefManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                nativeBuilder = new AdRequest.Builder();
                nativeBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);

                nativeAdRequest = nativeBuilder.build();
            } else {
                nativeAdRequest = (new AdRequest.Builder()).build();
            }
            if (adLoader != null) {
                adLoader.loadAd(nativeAdRequest);
            }


// Prepare the Interstitial Ad Activity
            try {

                Bundle extrass = new Bundle();
                extrass.putString("npa", "1");
                AdRequest.Builder builder1;
                if (PrefManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                    builder1 = new AdRequest.Builder();
                    builder1.addNetworkExtrasBundle(AdMobAdapter.class, extrass);

                    adRequest = builder1.build();
                } else {
                    adRequest = (new AdRequest.Builder()).build();
                }
                // Prepare the Interstitial Ad
                interstitialAd = new InterstitialAd(SettingsActivity.this);
                // Insert the Ad Unit ID
                interstitialAd.setAdUnitId(null);

                interstitialAd.loadAd(adRequest);
// Prepare an Interstitial Ad Listener
                interstitialAd.setAdListener(new FinishOnAdListener(this));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without GOOGLE_PLAY_STORE_USERS_ONLY, the ad rows are hidden even when ads are
            // otherwise allowed.
            hideAds();
        }
    }

    // Called when leaving the activity
    @Override
    public void onBackPressed() {
        if (!PrefManager.getInstance().getBoolean("REMOVE_ADS", false)) {
            // The interstitial is shown only if ads are not removed, interstitialAd exists and
            // isLoaded() returns true. Every other path calls finish() directly.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                // A state of at least STARTED means STARTED or RESUMED. Only this branch leaves
                // finish() uncalled at this point.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    //app is in foreground, show the interstitial ad
                    interstitialAd.show();
                } else {
                    //app is in background, don't show interstitial ad
                    Log.d("AppInBackground", "App Is In Background Ad Is Not Going To Show");
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Lookups and listener wiring share one try. An exception stops the wiring where it
        // happens and leaves later fields null.
        try {
            setContentView(R.layout.activity_settings);
            // Set only after setContentView succeeds. If that throws, activeInstance keeps its
            // earlier value.
            activeInstance = this;
            Typeface NORMAL = Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");

            TextView lblVersion = (TextView) findViewById(R.id.setting_lbl_version);
            TextView lblAdFree = (TextView) findViewById(R.id.setting_lbl_adfree);
            TextView lblAdmobConsent = (TextView) findViewById(R.id.setting_lbl_admobconsent);
            TextView lblShareApp = (TextView) findViewById(R.id.setting_lbl_shareapp);
            TextView lblRateUS = (TextView) findViewById(R.id.setting_lbl_rateus);
            TextView lblPrivacy = (TextView) findViewById(R.id.setting_lbl_privacy);
            TextView lblLicense = (TextView) findViewById(R.id.setting_lbl_license);

            versionText = (TextView) findViewById(R.id.setting_txt_version);
            adFreeLayout = (RelativeLayout) findViewById(R.id.setting_rel_adfree);
            admobConsentLayout = (RelativeLayout) findViewById(R.id.setting_rel_admobconsent);
            shareAppLayout = (RelativeLayout) findViewById(R.id.setting_rel_shareapp);
            rateUsLayout = (RelativeLayout) findViewById(R.id.setting_rel_rateus);
            privacyLayout = (RelativeLayout) findViewById(R.id.setting_rel_privacy);
            licenseLayout = (RelativeLayout) findViewById(R.id.setting_rel_license);

            dividerOne = (View) findViewById(R.id.setting_view_1);
            dividerThree = (View) findViewById(R.id.setting_view_3);

            // A NameNotFoundException here is caught by the surrounding handler, and the rows
            // after it get no listeners.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

            versionText.setText(versionName);

            adFreeLayout.setOnClickListener(new RemoveAdsClickListener(this));
            admobConsentLayout.setOnClickListener(new ConsentClickListener(this));
            shareAppLayout.setOnClickListener(new ShareClickListener(this));
            rateUsLayout.setOnClickListener(new RateUsClickListener(this));

            RelativeLayout updateLayout = (RelativeLayout) findViewById(R.id.setting_rel_update);
            updateLayout.setOnClickListener(new UpdateCheckClickListener(this));

            privacyLayout.setOnClickListener(new PrivacyPolicyClickListener(this));
            licenseLayout.setOnClickListener(new NullCheckClickListener(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same decision table as the consent screen, except that the GOOGLE_PLAY_STORE_USERS_ONLY
        // check happens inside loadNativeAd. Example: not an EEA user, ads allowed, network
        // available leads to loadNativeAd.
        if (!PrefManager.getInstance().getBoolean("REMOVE_ADS", false) && AppHelper.isNetworkAvailable(this)) {
            if (PrefManager.getInstance().getBoolean("EEA_USER", false)) {
                if (PrefManager.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                    loadNativeAd();
                } else {
                    // Passes the static reference, which points at this activity after a
                    // successful onCreate.
                    AppHelper.showConsentForm(this, activeInstance);
                }
            } else {
                loadNativeAd();
            }
        } else {
            hideAds();
        }
    }


    /**
     * Sets ad_layout, the remove-ads and consent rows, and their dividers to GONE. No method here
     * makes them visible again, so they stay hidden for the rest of this activity's life.
     */
    @SuppressLint("WrongConstant")
    public void hideAds() {
        RelativeLayout ad_layout1 = findViewById(R.id.ad_layout);
        ad_layout1.setVisibility(View.GONE);
        adFreeLayout.setVisibility(View.GONE);
        dividerOne.setVisibility(View.GONE);
        admobConsentLayout.setVisibility(View.GONE);
        dividerThree.setVisibility(View.GONE);
    }

    /**
     * Called when activity is destroyed
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only while it still points at this activity, so a newer instance that has set
        // its own reference keeps it.
        if (activeInstance == this) {
            activeInstance = null;
        }
        if (nativeAd != null) {
            Log.e("Destroy :", "Native Ad destroyed...");
            nativeAd.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The native ad is released each time the screen leaves the foreground. The field keeps
        // its reference afterward.
        if (nativeAd != null) {
            Log.e("Pause :", "Native Ad paused...");
            nativeAd.destroy();
        }
    }
}
