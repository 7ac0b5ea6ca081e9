/*
 * Checks pieces shared across screens: the ad consent form and how its answer shapes the home
 * banner request, the ad slots the parsed configuration turns on, and the pool helper from
 * app.pool. Consent is answered on the latest dialog, and the home screen is paused and resumed so
 * the banner request is made again with the stored flags.
 */
package com.pelronex.lighting.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pools;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.pelronex.lighting.prefs.PrefManager;
import com.pelronex.lighting.pro.Activity.HomeActivity;
import com.pelronex.lighting.pro.Activity.MainActivity;

import app.pool.FactoryPools;
import app.pool.PoolableState;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SharedPiecesTest {

    @Test
    public void consentAnswersSetBothFlagsAndTheNextRequestObeysThem() throws Exception {
        PrefManager.initialize(RuntimeEnvironment.getApplication());
        PrefManager prefs = PrefManager.getInstance();
        // Both flags are set before the home screen starts, so it shows the consent form.
        prefs.putBoolean("EEA_USER", true);
        prefs.putBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", true);
        HomeActivity home = AppLauncher.home();

        // Yes stores consent and personalized ads, so the rebuilt banner request carries no
        // AdMobAdapter extras.
        answerConsentForm(R.id.dialog_conform_btn_yes);
        assertTrue(prefs.getBoolean("ADS_CONSENT_SET", false));
        assertFalse(prefs.getBoolean("SHOW_NON_PERSONALIZE_ADS", true));
        resume(home);
        assertNull(home.bannerAdRequest.getNetworkExtrasBundle(AdMobAdapter.class));

        // Clearing ADS_CONSENT_SET and resuming makes the form appear again; no then sets
        // SHOW_NON_PERSONALIZE_ADS, which the next request carries as npa "1".
        prefs.putBoolean("ADS_CONSENT_SET", false);
        resume(home);
        answerConsentForm(R.id.dialog_conform_btn_no);
        assertTrue(prefs.getBoolean("SHOW_NON_PERSONALIZE_ADS", false));
        resume(home);
        assertEquals("1", home.bannerAdRequest.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }

    /**
     * The form must be open before the click and closed after it, so an answer that leaves it up
     * fails here.
     */
    static void answerConsentForm(int button) {
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        form.findViewById(button).performClick();
        assertFalse(form.isShowing());
    }

    /**
     * Pauses and resumes through the instrumentation, without a controller, on the already running
     * home screen.
     */
    static void resume(HomeActivity home) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
    }

    @Test
    public void theParsedConfigurationIsWhatHomeAndTheEditorRead() throws Exception {
        HomeActivity home = AppLauncher.home();
        // google_native_home is "1": the home's Google native ad slot is filled and shown
        assertEquals(View.VISIBLE, home.googleNativeAdContainer.getVisibility());
        assertTrue(home.googleNativeAdContainer.getChildAt(0) instanceof UnifiedNativeAdView);

        // The idle runs the click's queued work before the started editor is fetched.
        home.findViewById(R.id.img_edge_lighting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity editor = AppLauncher.next(home);
        // google_banner_edge_lighting is "1": the editor shows the Google adaptive banner
        ViewGroup banner = editor.findViewById(R.id.adViewAdaptiveBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    /**
     * Poolable item with its own state object, so the test can read the inPool flag directly.
     */
    static class Item implements FactoryPools.Poolable {
        final PoolableState.DefaultState state = new PoolableState.DefaultState();

        @Override
        public PoolableState getPoolableState() {
            return state;
        }
    }

    @Test
    public void factoryPoolsMarkTheInPoolFlagAndReuseReleasedInstances() {
        // With 1 passed as the size, acquire on the empty pool makes a new Item, release stores it
        // and sets inPool, a second release of another item is refused while the first is held,
        // and acquire then returns the same instance with inPool cleared.
        Pools.Pool<Item> pool = FactoryPools.create(1, Item::new);
        Item item = pool.acquire();
        assertFalse(item.state.inPool);
        assertTrue(pool.release(item));
        assertTrue(item.state.inPool);
        assertFalse(pool.release(new Item()));
        assertSame(item, pool.acquire());
        assertFalse(item.state.inPool);
    }
}
