/*
 * A full-screen screen whose single button resets the ad preferences and restarts the app at
 * SplashActivity in a new task. The button sets REMOVE_ADS, SHOW_NON_PERSONALIZE_ADS and
 * ADS_CONSENT_SET to false. On each resume, PrefManager flags decide between three outcomes: a
 * banner in ad_layout, hiding that layout, or the consent form shown through AppHelper.
 * showBannerAd attaches the "npa" extra to its request only when non-personalized ads were chosen.
 */
package com.pelronex.lighting.pro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.pelronex.lighting.prefs.PrefManager;
import app.settings.ads.AppHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.pelronex.lighting.pro.Activity.SplashActivity;
import com.google.ads.mediation.admob.AdMobAdapter;

public class ConsentActivity extends Activity {
    /** The ad request. */
    public AdRequest adRequest;

    /**
     * Needs a RelativeLayout with id ad_layout in the content view. GONE makes the layout take no
     * space.
     */
    public final void hideAdLayout() {
        RelativeLayout hide_ad_layout = findViewById(R.id.ad_layout);
        hide_ad_layout.setVisibility(View.GONE);
    }

    public final void showBannerAd() {
        try {

            // The extras bundle is built on every call but attached only on the non-personalized
            // branch. There, "npa" set to "1" asks the AdMob adapter for non-personalized ads.
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            AdRequest.Builder builder;
            if (PrefManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                builder = new AdRequest.Builder();
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);

                adRequest = builder.build();
            } else {
                adRequest = (new AdRequest.Builder()).build();
            }
            // Each call creates a new AdView. Calling removeAllViews before addView keeps only one
            // banner in the layout across repeated resumes.
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(null);
            mAdView.loadAd(adRequest);

            RelativeLayout.LayoutParams adParams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

            ((RelativeLayout) findViewById(R.id.ad_layout)).removeAllViews();
            ((RelativeLayout) findViewById(R.id.ad_layout)).addView(mAdView, adParams);

        } catch (Exception e) {
            // An exception anywhere in building or attaching the banner is printed, and the layout
            // keeps whatever it held before.
            e.printStackTrace();
        }
    }
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_consent);
        Button btn_deactivate = (Button) findViewById(R.id.btn_deactivate);
        btn_deactivate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // With ADS_CONSENT_SET cleared, an EEA user reaches the consent form again on the
                // next resume.
                PrefManager.getInstance().putBoolean("REMOVE_ADS", false);
                PrefManager.getInstance().putBoolean("SHOW_NON_PERSONALIZE_ADS", false);
                PrefManager.getInstance().putBoolean("ADS_CONSENT_SET", false);


                Intent nextActivity = new Intent(ConsentActivity.this, SplashActivity.class);
                // CLEAR_TASK together with NEW_TASK discards the current back stack, so Back
                // cannot return to this screen.
                nextActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                nextActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                nextActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(nextActivity);
            }
        });
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Ads removed or no network hides the layout. An EEA user without consent gets the
            // consent form. In every other case the banner is shown only when
            // GOOGLE_PLAY_STORE_USERS_ONLY is true. Example: EEA_USER true, ADS_CONSENT_SET true,
            // GOOGLE_PLAY_STORE_USERS_ONLY false leads to hideAdLayout.
            runOnUiThread(new Runnable() {
                public void run() {
                    if (!PrefManager.getInstance().getBoolean("REMOVE_ADS", false) && AppHelper.isNetworkAvailable(ConsentActivity.this)) {
                        if (PrefManager.getInstance().getBoolean("EEA_USER", false)) {
                            if (PrefManager.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                                if (PrefManager.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
                                    showBannerAd();
                                } else {
                                    hideAdLayout();
                                }
                            } else {
                                AppHelper.showConsentForm(ConsentActivity.this, ConsentActivity.this);
                            }
                        } else {
                            if (PrefManager.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
                                showBannerAd();
                            } else {
                                hideAdLayout();
                            }
                        }
                    } else {
                        hideAdLayout();
                    }
                }
            });
        } catch (Exception e) {
            // Any exception from resuming or posting the task is swallowed without logging.
            e.toString();
        }
    }
}
