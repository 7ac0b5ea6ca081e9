// Stand-in for the Google mobile ads SDK's AdView, the banner, which can't be had here. It keeps
// the request it is asked to load; with no ad server it shows nothing.

package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {}

    public void setAdUnitId(String adUnitId) {}

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
