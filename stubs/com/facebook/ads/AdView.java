// Stand-in for the Facebook audience network SDK's banner AdView, which can't be had here. With no
// ad server there is nothing to show.

package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {}
}
