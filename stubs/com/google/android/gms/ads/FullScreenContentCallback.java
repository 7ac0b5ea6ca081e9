// Stand-in for the Google mobile ads SDK's FullScreenContentCallback, which can't be had here: no-
// op callbacks for subclasses.

package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {}

    public void onAdDismissedFullScreenContent() {}
}
