// Stand-in for the Google mobile ads SDK's UnifiedNativeAd, which can't be had here. With no ad
// server, every loaded native ad is an ad with no assets: each asset getter answers null.

package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {
    private final VideoController videoController = new VideoController();

    public String getHeadline() { return null; }

    public String getBody() { return null; }

    public String getCallToAction() { return null; }

    public String getPrice() { return null; }

    public String getStore() { return null; }

    public String getAdvertiser() { return null; }

    public NativeAd.Image getIcon() { return null; }

    public Double getStarRating() { return null; }

    public VideoController getVideoController() {
        return videoController;
    }

    /** The empty ad holds nothing to release. */
    public void destroy() {}

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
