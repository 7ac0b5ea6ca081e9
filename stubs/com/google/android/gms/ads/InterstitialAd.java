// Stand-in for the Google mobile ads SDK's InterstitialAd, which can't be had here. With no ad
// server a request is kept and loaded at once; showing opens the ad and closes it on the next turn
// of the main loop.

package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public AdListener listener;
    public AdRequest request;
    public boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Loading ends at once. */
    public boolean isLoading() {
        return false;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        final AdListener shown = listener;
        if (shown != null) {
            shown.onAdOpened();
            new Handler(Looper.getMainLooper()).post(shown::onAdClosed);
        }
    }
}
