/*
 * Exercises the settings screen reached from the home screen's info icon, the consent and privacy
 * policy screens it opens, and two small helpers from app.settings.ads under Robolectric. Flags go
 * into PrefManager through prefs() before a screen is built, since the checks expect each new
 * screen to read them when it is created. A click is judged by the next intent the shadow activity
 * recorded, so nothing is launched unless that intent is passed to AppLauncher.start.
 */
package com.pelronex.lighting.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.pelronex.lighting.prefs.PrefManager;
import com.pelronex.lighting.pro.Activity.HomeActivity;
import com.pelronex.lighting.pro.Activity.SplashActivity;

import app.settings.ads.ProgressDialogHelper;
import app.settings.ads.WebsiteClickListener;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings, the consent screen, the privacy policy screen and the small library pieces. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Initializes PrefManager on the test application each time, then sets each named flag true;
     * with no names it only returns the instance, which is how a test sets a flag false.
     */
    static PrefManager prefs(String... flags) {
        PrefManager.initialize(RuntimeEnvironment.getApplication());
        for (String flag : flags) {
            PrefManager.getInstance().putBoolean(flag, true);
        }
        return PrefManager.getInstance();
    }

    /**
     * The settings screen is whatever AppLauncher.next yields for the home screen after the info
     * icon is clicked.
     */
    static SettingsActivity settings() throws Exception {
        HomeActivity home = AppLauncher.home();
        home.findViewById(R.id.img_info).performClick();
        return AppLauncher.next(home);
    }

    /**
     * Returns the intent the click started, or null when the row starts nothing, as the license
     * row and the update row do.
     */
    static Intent click(Activity activity, int row) {
        activity.findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Throws NullPointerException when given null or an intent with no component, such as a
     * chooser built without one.
     */
    static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    // Settings

    @Test
    public void settingsShowTheVersionAndOpenEachRow() throws Exception {
        SettingsActivity settings = settings();
        assertEquals("1.0", settings.versionText.getText().toString());
        assertEquals(ConsentActivity.class.getName(), started(click(settings, R.id.setting_rel_admobconsent)));
        assertEquals(eu_consent_PrivacyPolicyActivity.class.getName(), started(click(settings, R.id.setting_rel_privacy)));
        Intent share = click(settings, R.id.setting_rel_shareapp);
        // Sharing goes through a chooser: the real share intent sits in EXTRA_INTENT, and its text
        // is checked at both ends.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String text = share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("Edge Lighting :\n"));
        assertTrue(text.endsWith("details?id=com.pelronex.lighting.pro"));
        assertNull(click(settings, R.id.setting_rel_license));
    }

    @Test
    public void removeAdsAsksAndEachButtonCloses() throws Exception {
        SettingsActivity settings = settings();
        // Each pass reopens the dialog, checks that its yes button reads Buy and has a typeface,
        // then clicks one of the two buttons and expects the dialog closed.
        for (int button : new int[]{R.id.dialog_conform_btn_yes, R.id.dialog_conform_btn_no}) {
            settings.findViewById(R.id.setting_rel_adfree).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            Button buy = dialog.findViewById(R.id.dialog_conform_btn_yes);
            assertEquals("Buy", buy.getText().toString());
            assertNotNull(buy.getTypeface());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void rateUsAndCheckForUpdateAskFirst() throws Exception {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.setting_rel_rateus).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertEquals("Rate Us", ((TextView) rate.findViewById(R.id.dialog_conform_txt_header)).getText().toString());

        // The update row only asks: no activity on click, none after no, and yes opens the app's
        // store page with ACTION_VIEW.
        assertNull(click(settings, R.id.setting_rel_update));
        Dialog update = ShadowDialog.getLatestDialog();
        update.findViewById(R.id.dialog_conform_btn_no).performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());

        settings.findViewById(R.id.setting_rel_update).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn_yes).performClick();
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.pelronex.lighting.pro", store.getDataString());
    }

    @Test
    public void adRowsAreHiddenWithRemoveAdsOrWithoutNetwork() throws Exception {
        // Each settings screen is built after the flags change, so each sees the flags as they are
        // at that point.
        prefs("GOOGLE_PLAY_STORE_USERS_ONLY");
        SettingsActivity shown = settings();
        assertEquals(View.VISIBLE, shown.adFreeLayout.getVisibility());

        prefs("REMOVE_ADS");
        SettingsActivity removed = settings();
        assertEquals(View.GONE, removed.adFreeLayout.getVisibility());
        assertEquals(View.GONE, removed.admobConsentLayout.getVisibility());
        assertEquals(View.GONE, removed.findViewById(R.id.ad_layout).getVisibility());

        // REMOVE_ADS is turned off again, then the active network is removed, so only the missing
        // network can hide the ad-free row on the next screen.
        prefs().putBoolean("REMOVE_ADS", false);
        ConnectivityManager network = (ConnectivityManager) shown.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        assertEquals(View.GONE, settings().adFreeLayout.getVisibility());
    }

    @Test
    public void adRowsShowOnlyWhenThePlayStoreInstalledTheApp() throws Exception {
        LightingApplication app = (LightingApplication) RuntimeEnvironment.getApplication();
        for (String installer : new String[]{"com.android.vending", "com.example.otherstore"}) {
            // The installer is changed and onCreate run again so the application reads it afresh;
            // only com.android.vending should show the two ad rows, any other installer hides
            // them.
            app.getPackageManager().setInstallerPackageName(app.getPackageName(), installer);
            app.onCreate(); // the app starts again
            SettingsActivity settings = settings();
            int shown = installer.equals("com.android.vending") ? View.VISIBLE : View.GONE;
            assertEquals(shown, settings.adFreeLayout.getVisibility());
            assertEquals(shown, settings.admobConsentLayout.getVisibility());
        }
    }

    @Test
    public void backShowsTheLoadedInterstitialThenFinishes() throws Exception {
        prefs("GOOGLE_PLAY_STORE_USERS_ONLY");
        SettingsActivity settings = settings();
        assertTrue(settings.interstitialAd.isLoaded());
        settings.onBackPressed();
        // Back uses up the loaded interstitial, which is why isLoaded turns false; the finish
        // waits for the looper to be idled.
        assertFalse(settings.interstitialAd.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isFinishing());
    }

    // Consent screen

    @Test
    public void deactivateClearsTheFlagsAndRestartsTheApp() throws Exception {
        // All four flags start true and each read below defaults to true, so a false result proves
        // that deactivate stored false, not merely that a key is missing.
        PrefManager prefs = prefs("GOOGLE_PLAY_STORE_USERS_ONLY", "REMOVE_ADS", "SHOW_NON_PERSONALIZE_ADS", "ADS_CONSENT_SET");
        SettingsActivity settings = settings();
        Activity consent = AppLauncher.start(click(settings, R.id.setting_rel_admobconsent));
        Intent restart = click(consent, R.id.btn_deactivate);
        assertEquals(SplashActivity.class.getName(), started(restart));
        // The flag is tested by masking, since other flag bits may also be set.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(prefs.getBoolean("REMOVE_ADS", true));
        assertFalse(prefs.getBoolean("SHOW_NON_PERSONALIZE_ADS", true));
        assertFalse(prefs.getBoolean("ADS_CONSENT_SET", true));
    }

    @Test
    public void consentScreenShowsTheBannerTheFormOrNoAds() throws Exception {
        prefs("GOOGLE_PLAY_STORE_USERS_ONLY");
        SettingsActivity settings = settings();
        ViewGroup banner = AppLauncher.start(click(settings, R.id.setting_rel_admobconsent)).findViewById(R.id.ad_layout);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // EEA_USER is added, and the new consent screen must show a dialog other than the latest
        // from before, so an earlier open dialog cannot pass the check.
        prefs("EEA_USER");
        Dialog before = ShadowDialog.getLatestDialog();
        AppLauncher.start(click(settings, R.id.setting_rel_admobconsent));
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());

        // With the Play Store flag off and consent already given, the consent screen is expected
        // to hide its ad layout.
        prefs().putBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false);
        prefs().putBoolean("ADS_CONSENT_SET", true);
        Activity noAds = AppLauncher.start(click(settings, R.id.setting_rel_admobconsent));
        assertEquals(View.GONE, noAds.findViewById(R.id.ad_layout).getVisibility());
    }

    // Privacy policy screen

    @Test
    public void privacyPolicyLoadsInItsWebViewWithALoadingDialog() throws Exception {
        SettingsActivity settings = settings();
        eu_consent_PrivacyPolicyActivity policy = (eu_consent_PrivacyPolicyActivity) AppLauncher.start(click(settings, R.id.setting_rel_privacy));
        WebView web = policy.webView;
        assertEquals("https://policy.example/p/privacy-policy.html?m=1", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The page start shows the loading dialog; the held reference is checked later because a
        // second page start, as on a redirect, must not leave that first dialog open.
        client.onPageStarted(web, "https://policy.example/p/privacy-policy.html?m=1", null);
        Dialog beforeRedirect = policy.loadingDialog;
        assertTrue(beforeRedirect.isShowing());
        client.onPageStarted(web, "https://policy.example/p/privacy-policy.html?m=1&redirected", null);
        client.onPageFinished(web, "https://policy.example/p/privacy-policy.html?m=1&redirected");
        assertFalse(policy.loadingDialog.isShowing());
        assertFalse(beforeRedirect.isShowing());
        // Links are kept in the same WebView: the override returns true, the WebView loads the
        // link itself and no activity is started.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://policy.example/terms"));
        assertEquals("https://policy.example/terms", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(policy).getNextStartedActivity());
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }

    // Library pieces

    @Test
    public void progressDialogHelperBuildsItsDialogAndDismissClearsIt() throws Exception {
        // Built on a settings screen as its context; the dialog is held before dismiss because
        // dismiss is expected to both close it and set the field to null.
        ProgressDialogHelper helper = new ProgressDialogHelper(settings());
        assertNotNull(helper.dialog.findViewById(R.id.llView));
        helper.dialog.show();
        Dialog dialog = helper.dialog;
        helper.dismiss();
        assertFalse(dialog.isShowing());
        assertNull(helper.dialog);
    }

    @Test
    public void websiteClickListenerOpensItsLink() throws Exception {
        SettingsActivity settings = settings();
        // The view passed is null, so the test expects the listener to open its link without
        // reading the clicked view.
        new WebsiteClickListener(settings).onClick(null);
        Intent site = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertTrue(site.getDataString().startsWith("https://developer.example/"));
    }
}
