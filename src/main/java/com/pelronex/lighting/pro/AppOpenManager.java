/*
 * Loads an app-open ad and tries to show it each time the whole app process comes back to the
 * foreground. The constructor registers the object twice: for per-activity callbacks, which keep
 * currentActivity pointed at the activity most recently started or resumed, and as a process
 * lifecycle observer, so onStart runs on each process start. loadAd fetches one ad into appOpenAd
 * through a load callback. onStart shows that ad over currentActivity with an AppOpenHolder as its
 * content callback; if no ad is held or one is already showing, it starts a load instead. The ad
 * unit comes from a string resource read at construction.
 */
package com.pelronex.lighting.pro;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.settings.ads.AppOpenHolder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.dynamic.ObjectWrapper;
import c.g.b.a.a.z.b.o0;
import c.g.b.a.f.a.ck2;
import c.g.b.a.f.a.eb;
import c.g.b.a.f.a.jk2;
import c.g.b.a.f.a.lj2;
import c.g.b.a.f.a.mm2;
import c.g.b.a.f.a.nf2;
import c.g.b.a.f.a.nj2;
import c.g.b.a.f.a.pf2;
import c.g.b.a.f.a.wj2;
import c.g.b.a.f.a.xj2;
import c.g.b.a.f.a.yf2;
import c.g.b.a.f.a.zk2;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks,
        LifecycleObserver {
    /**
     * Static, so it is shared by every manager. While it is true, onStart does not show a new ad
     * and goes to loadAd instead.
     */
    public static boolean isShowingAd = false;

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Holds at most one loaded, unshown ad. While it is non-null, loadAd returns without sending
     * another request.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Set on every start or resume and cleared on every destroy. onStart shows the ad over
     * whatever activity this holds at that moment.
     */
    public Activity currentActivity;
    public final Application context;
    /**
     * Static, so each constructed manager overwrites it. It stays empty until the first
     * constructor runs.
     */
    public static String adUnitId = "";

    public AppOpenManager(Application myApplication) {

        this.context = myApplication;
        // Activity tracking starts here, so activities started before construction are not
        // recorded until their next start or resume.
        context.registerActivityLifecycleCallbacks(this);
        // Observe the process lifecycle so the ad can be shown when the app comes to the foreground
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adUnitId = myApplication.getResources().getString(R.string.appOpen);
    }

    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (appOpenAd != null ) {
            return;
        }
        // A new callback is built on each load. Success stores the ad. Failure only logs and
        // leaves appOpenAd null, so the next onStart tries again.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("AppOpenManager","error in loading");
                    }
                };
        AdRequest request = (new AdRequest.Builder()).build();
        o0.h(context, "Context cannot be null.");
        o0.h(adUnitId, "adUnitId cannot be null.");
        o0.h(request, "AdRequest cannot be null.");
        mm2 requestParcel = request.a;
        eb adapterCreator = new eb();
        // Create the ad manager for the app open ad and start loading it
        try {
            nj2 adSize = nj2.f();
            xj2 clientApi = jk2.a.c_4;
            zk2 adManager = (zk2) new ck2(clientApi, context, adSize, adUnitId, adapterCreator).b(context, false);
            adManager.Q4(new wj2(1));
            adManager.T2(new nf2(loadCallback));
            adManager.G3(lj2.a(context, requestParcel));
        } catch (RemoteException e) {
            c.g.b.a.a.y.a_2.T1("#007 Could not call remote method.", e);
        }
    }

    /**
     * Shows the ad only when one is held and isShowingAd is false. Otherwise it calls loadAd,
     * which returns at once if an ad is still held. "onStart" is logged on both paths.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && appOpenAd != null) {
            Log.d("AppOpenManager", "Will show ad.");

            // The holder is given this manager, so it can reach the manager's public fields.
            AppOpenHolder fullScreenContentCallback =
                    new AppOpenHolder(this);
            yf2 loadedAd = (yf2) appOpenAd;
            try {
                loadedAd.a.z4(new ObjectWrapper<>(currentActivity), new pf2(fullScreenContentCallback));
            } catch (RemoteException e) {
                // If the show call fails, the failure is logged and appOpenAd keeps the ad.
                c.g.b.a.a.y.a_2.T1("#007 Could not call remote method.", e);
            }

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager","onStart");
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Start and resume both record the activity, so the latest foreground one is used.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any activity's destroy clears the field, even one that was not stored. currentActivity
        // can therefore be null while another activity is still visible.
        currentActivity = null;
    }
}
