package com.pelronex.lighting.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.pelronex.lighting.prefs.PrefManager;
import com.pelronex.lighting.pro.ads.AdManager;
import com.pelronex.lighting.pro.ads.RemoteConfig;

import app.settings.ads.database.DbHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The host's part, as a phone does it: the process start (the manifest's InitializationProvider,
 * which Robolectric leaves alone) and the launcher's intent; then each screen the app starts.
 */
public final class AppLauncher {

    /** Creates the manifest's InitializationProvider, as Android does when the process starts. */
    public static void startProcess() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.pelronex.lighting.pro.androidx-startup");
    }

    /**
     * Ends the process after a test. Android starts each process with fresh statics; the JVM
     * keeps androidx.startup's, ProcessLifecycleOwner's and the app's, so they are set back as they start.
     */
    public static void endProcess() throws Exception {
        set(AppInitializer.class, null, "sInstance", null);
        Object owner = ProcessLifecycleOwner.get();
        set(owner.getClass(), owner, "startedCounter", 0);
        set(owner.getClass(), owner, "resumedCounter", 0);
        set(owner.getClass(), owner, "pauseSent", true);
        set(owner.getClass(), owner, "stopSent", true);
        set(owner.getClass(), owner, "registry", new LifecycleRegistry(ProcessLifecycleOwner.get()));
        AdManager.instance = null;
        DbHelper.instance = null;
        PrefManager.instance = null;
        RemoteConfig.config = null;
    }

    static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** SplashActivity, started from the manifest's launcher intent. */
    public static Activity launch() throws Exception {
        startProcess();
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** HomeActivity, as SplashActivity opens it. */
    public static <T extends Activity> T home() throws Exception {
        return next(launch());
    }

    /** The screen that the given one started last, created and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : (T) start(intent);
    }

    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
