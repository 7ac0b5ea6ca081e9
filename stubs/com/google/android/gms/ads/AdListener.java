// Stand-in for the Google mobile ads SDK's AdListener, which can't be had here: every callback is
// a no-op for subclasses to override.

package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdOpened() {}

    public void onAdClosed() {}
}
