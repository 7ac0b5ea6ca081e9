/*
 * Tests what a launch and the system wallpaper chooser set in motion. It covers Splash parsing the
 * remote configuration and handing over to Home, and the live wallpaper's settings screen as the
 * chooser would find it. It also covers the app-open ad loading on the first start and showing on
 * a return from the background.
 */
package com.pelronex.lighting.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.preference.Preference;
import android.service.wallpaper.WallpaperService;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.pelronex.lighting.pro.Activity.HomeActivity;
import com.pelronex.lighting.pro.Activity.MyPreferencesActivity;
import com.pelronex.lighting.pro.Activity.SplashActivity;
import com.pelronex.lighting.pro.ads.RemoteConfig;
import com.pelronex.lighting.pro.livewallpaper.MyWallpaperWindowMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashParsesTheConfigurationOpensHomeAndFinishes() throws Exception {
        Activity splash = AppLauncher.launch();
        assertTrue(splash instanceof SplashActivity);
        // The configuration is parsed during launch, so RemoteConfig.config already holds these
        // values before Splash finishes.
        assertEquals("YOUR_BANNER_AD_UNIT_ID", RemoteConfig.config.getBanner_id());
        assertEquals(1, RemoteConfig.config.getGoogle_native_home());
        assertEquals(0, RemoteConfig.config.getFb_native_home());
        assertTrue(splash.isFinishing());
        assertTrue(AppLauncher.next(splash) instanceof HomeActivity);
    }

    @Test
    public void wallpaperSettingsTakeDigitsOnlyForNumberOfCircles() throws Exception {
        // the wallpaper chooser opens the settings activity that the wallpaper's info names
        Context app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        // The service is found the way the system finds wallpapers, by the WallpaperService intent
        // with metadata. WallpaperInfo then reads that metadata for the service name and its
        // settings activity.
        ResolveInfo service = packages.queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0);
        WallpaperInfo info = new WallpaperInfo(app, service);
        assertEquals(MyWallpaperWindowMService.class.getName(), info.getServiceName());
        ComponentName settings = new ComponentName(info.getPackageName(), info.getSettingsActivity());
        // The chooser runs in another process, so the settings activity must be exported for the
        // chooser to start it.
        assertTrue(packages.getActivityInfo(settings, 0).exported);
        MyPreferencesActivity activity = (MyPreferencesActivity) AppLauncher.start(new Intent().setComponent(settings));
        Preference circles = activity.getPreferenceScreen().findPreference("numberOfCircles");
        Preference.OnPreferenceChangeListener check = circles.getOnPreferenceChangeListener();
        // The numberOfCircles check rejects an empty string, a negative number and a decimal, and
        // accepts plain digits.
        assertFalse(check.onPreferenceChange(circles, ""));
        assertFalse(check.onPreferenceChange(circles, "-3"));
        assertFalse(check.onPreferenceChange(circles, "1.5"));
        assertTrue(check.onPreferenceChange(circles, "12"));
    }

    @Test
    public void appOpenAdLoadsOnTheFirstStartAndShowsOnTheNext() throws Exception {
        AppLauncher.launch();
        AppOpenManager manager = ((LightingApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        // The first start loads an ad but shows none.
        assertNotNull(manager.appOpenAd);
        assertFalse(shown());

        // the app goes to the background and comes back
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // A stop followed by a start on the process lifecycle is what a return from the background
        // looks like, and only this second start shows the ad.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertTrue(shown());
    }

    static boolean shown() {
        // Depends on that exact log text under tag Ads; if the wording changes, shown() returns
        // false.
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.contains("app-open ad shown"));
    }
}
