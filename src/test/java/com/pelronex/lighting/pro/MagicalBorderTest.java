/*
 * Drives the video wallpaper screen opened from the home screen's magical border tile under
 * Robolectric, and checks its timed loading, its grid, what leaving early does and how back
 * behaves. Work posted to the main looper runs only when a test idles the looper, so each test
 * moves the clock by hand. The static AlertDialog field b.v.h.f is read before and after to see
 * that loading shows it and leaving clears it.
 */
package com.pelronex.lighting.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelronex.lighting.prefs.PrefManager;
import com.pelronex.lighting.pro.Activity.HomeActivity;
import com.pelronex.lighting.pro.Activity.SetWallVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MagicalBorderTest {

    /**
     * The idle runs the work queued by the click before AppLauncher.next is asked for the screen
     * the home screen started.
     */
    static SetWallVideoActivity open() throws Exception {
        HomeActivity home = AppLauncher.home();
        home.findViewById(R.id.img_magical_border).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return AppLauncher.next(home);
    }

    @Test
    public void afterFourSecondsTheGridHoldsTheFifteenVideosInThreeColumns() throws Exception {
        SetWallVideoActivity screen = open();
        // Right after creation the loading dialog is up; idleFor then runs the delayed work due
        // within 4 seconds, after which it must be gone and the grid filled: 15 items in 3
        // columns, so 5 rows.
        assertTrue(b.v.h.f.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(b.v.h.f.isShowing());
        assertEquals(15, screen.recyclerView.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) screen.recyclerView.getLayoutManager()).getSpanCount());
    }

    @Test
    public void leavingBeforeTheVideosLoadCancelsTheLoadingAndReleasesItsDialogs() throws Exception {
        HomeActivity home = AppLauncher.home();
        home.findViewById(R.id.img_magical_border).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is built from the home screen's recorded intent with its own controller, so
        // the test can drive pause, stop and destroy itself.
        ActivityController<SetWallVideoActivity> screen =
                Robolectric.buildActivity(SetWallVideoActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // Held before teardown so its state can still be checked after destroy.
        ProgressDialog first = screen.get().progressDialog;
        screen.pause().stop().destroy();
        assertFalse(first.isShowing());
        assertNull(b.v.h.f);
        // Idling past the 4 seconds after destroy: a still null recyclerView means the delayed
        // load never ran on the destroyed screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(screen.get().recyclerView);
    }

    @Test
    public void backShowsALoadedInterstitialAndFinishesWhenItCloses() throws Exception {
        // The flag must be set before the screen is built for it to load an interstitial.
        PrefManager.initialize(RuntimeEnvironment.getApplication());
        PrefManager.getInstance().putBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", true);
        SetWallVideoActivity screen = open();
        assertTrue(screen.interstitialAd.isLoaded());
        screen.onBackPressed();
        // Back does not finish at once; finishing happens only once the posted work runs on the
        // idled looper.
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backWithoutAnInterstitialFinishesAtOnce() throws Exception {
        // No flag is set here, so no interstitial is loaded and back is expected to finish
        // straight away.
        SetWallVideoActivity screen = open();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
