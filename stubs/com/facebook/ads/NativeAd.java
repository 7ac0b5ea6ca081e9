// Stand-in for the Facebook audience network SDK's NativeAd, which can't be had here.

package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {}
}
