/*
 * The abstract service leaves the hour and the text to subclasses. It uses the hour both as the
 * PendingIntent request code and as the notification id, which keeps the morning and evening
 * alarms and notifications apart. Each start does one job and then stops the service for that
 * start id. START_NOT_STICKY keeps the system from recreating the service after it is killed.
 */
package com.pelronex.lighting.pro.firebase;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.pelronex.lighting.pro.Activity.SplashActivity;
import com.pelronex.lighting.pro.R;

import java.util.Calendar;

/**
 * A daily notification at the subclass's hour of day that opens the app at SplashActivity.
 * Started plainly, the service schedules the daily alarm; the alarm starts it again with
 * ACTION_NOTIFY, and it then posts the notification.
 */
public abstract class DailyNotifyService extends Service {

    public static final String ACTION_NOTIFY = "com.pelronex.lighting.pro.action.NOTIFY";

    public abstract int hourOfDay();

    public abstract String message();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or any action other than ACTION_NOTIFY, counts as a plain start and
        // schedules the alarm.
        if (intent != null && ACTION_NOTIFY.equals(intent.getAction())) {
            postNotification();
        } else {
            scheduleAlarm();
        }
        // stopSelf(startId) stops the service only if no later start has arrived, so an
        // overlapping start still gets handled.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void scheduleAlarm() {
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, hourOfDay());
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // At 21:30, an 8:00 target has already passed, so the first alarm falls at 8:00 the next
        // day; at exactly 8:00:00, the equality also moves it a day on.
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        Intent notify = new Intent(this, getClass()).setAction(ACTION_NOTIFY);
        // The same class, action and request code give the same PendingIntent, so the new alarm
        // replaces the earlier one instead of adding a second.
        PendingIntent alarm = PendingIntent.getService(this, hourOfDay(), notify,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Inexact repeating lets the system deliver late so it can batch wake-ups; RTC_WAKEUP
        // wakes the device for it.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarm);
    }

    public void postNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel whose id already exists only updates its name, so this can run on
            // every post; from API 26 the builder needs the channel id.
            manager.createNotificationChannel(new NotificationChannel("daily", "Daily reminders", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, "daily");
        } else {
            builder = new Notification.Builder(this);
        }
        Intent open = new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE));
        // The hour as id means a new post for the same hour replaces an unread one instead of
        // stacking.
        manager.notify(hourOfDay(), builder.build());
    }
}
