/*
 * Tests the Home screen's routes and side effects under Robolectric. It covers which screen each
 * tile opens and when, relative to the interstitial, and how the editor's state survives leaving
 * and reopening it. It also checks the banner count after a stop and restart, and the exit dialog.
 * Last, it follows the daily notification chain from Home through the notify services and
 * AlarmManager to the posted notification. Each test starts its own process through AppLauncher.
 */
package com.pelronex.lighting.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.pelronex.lighting.prefs.PrefManager;
import com.pelronex.lighting.pro.Activity.HomeActivity;
import com.pelronex.lighting.pro.Activity.MainActivity;
import com.pelronex.lighting.pro.Activity.SetWallVideoActivity;
import com.pelronex.lighting.pro.Activity.SplashActivity;
import com.pelronex.lighting.pro.ads.RemoteConfig;
import com.pelronex.lighting.pro.firebase.EveningNotifyService;
import com.pelronex.lighting.pro.firebase.MorningNotifyService;
import com.pelronex.lighting.pro.firebase.ReBootReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Follows the same route as EditorTest's open: the tap, then idling so the interstitial closes
     * and Home starts the editor.
     */
    static MainActivity openEditor(HomeActivity home) throws Exception {
        home.findViewById(R.id.img_edge_lighting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return AppLauncher.next(home);
    }

    @Test
    public void edgeLightingReopensTheEditorAsItWasLeft() throws Exception {
        HomeActivity home = AppLauncher.home();
        MainActivity editor = openEditor(home);
        // A programmatic setProgress is enough here. The value reaches sizeValue and survives Back
        // finishing the editor. A second editor opened from the same Home shows it in the field,
        // the slider and the renderer.
        editor.sizeSeek.setProgress(25);
        editor.onBackPressed();
        assertTrue(editor.isFinishing());

        MainActivity reopened = openEditor(home);
        assertEquals(25, reopened.sizeValue);
        assertEquals(25, reopened.sizeSeek.getProgress());
        assertEquals(25, reopened.edgeLightView.renderer.size);
    }

    @Test
    public void magicalBorderOpensOnlyAfterTheInterstitialCloses() throws Exception {
        HomeActivity home = AppLauncher.home();
        home.findViewById(R.id.img_magical_border).performClick();
        // Right after the tap nothing has started; the video screen starts only once the main
        // looper runs and the interstitial closes.
        assertNull(shadowOf(home).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppLauncher.next(home) instanceof SetWallVideoActivity);
    }

    @Test
    public void withoutTheInterstitialFlagTheScreenOpensAtOnce() throws Exception {
        HomeActivity home = AppLauncher.home();
        // With the remote flag set to zero after launch, the tap starts MainActivity at once,
        // without idling the looper.
        RemoteConfig.config.google_inter_edge_lighting_button = 0;
        home.findViewById(R.id.img_edge_lighting).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(home).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachReturnShowsOneBanner() throws Exception {
        SettingsTest.prefs("GOOGLE_PLAY_STORE_USERS_ONLY");
        Intent fromSplash = shadowOf(AppLauncher.launch()).getNextStartedActivity();
        // Home is built with its own controller from the intent that Splash sent, so its lifecycle
        // can be stepped by hand.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, fromSplash).setup();
        // After this leave and return, ad_layout still holds a single child, so returning does not
        // leave a second banner.
        home.pause().stop().restart().start().resume();
        assertEquals(1, ((ViewGroup) home.get().findViewById(R.id.ad_layout)).getChildCount());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        HomeActivity home = AppLauncher.home();
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // No dismisses the exit dialog and keeps Home open; Yes on a second dialog finishes Home.
        exit.findViewById(R.id.dialog_conform_btn_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void removeAdsStartsNoNotificationsAndLeavesTheBootReceiverDisabled() throws Exception {
        // PrefManager is set up before launch, so REMOVE_ADS is already true when Home starts. As
        // a result no service starts, and ReBootReceiver keeps its default enabled state.
        PrefManager.initialize(RuntimeEnvironment.getApplication());
        PrefManager.getInstance().putBoolean("REMOVE_ADS", true);
        HomeActivity home = AppLauncher.home();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                home.getPackageManager().getComponentEnabledSetting(new ComponentName(home, ReBootReceiver.class)));
    }

    @Test
    public void aNotifyServiceSchedulesItsDailyAlarmAndTheAlarmPostsTheNotification() throws Exception {
        HomeActivity home = AppLauncher.home();
        // Without that flag, Home enables ReBootReceiver and starts MorningNotifyService and then
        // EveningNotifyService, in that order.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                home.getPackageManager().getComponentEnabledSetting(new ComponentName(home, ReBootReceiver.class)));
        Intent morning = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MorningNotifyService.class.getName(), morning.getComponent().getClassName());
        assertEquals(EveningNotifyService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // A start with startId 1 schedules the repeating alarm. Its first trigger falls at hour 8
        // and lies in the future, and it repeats every AlarmManager.INTERVAL_DAY.
        Robolectric.buildService(MorningNotifyService.class, morning).create().startCommand(0, 1);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);

        // Running the service with the alarm's saved intent, as the alarm would, posts a
        // notification whose tap opens SplashActivity.
        Robolectric.buildService(MorningNotifyService.class, shadowOf(alarm.operation).getSavedIntent()).create().startCommand(0, 2);
        NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
