// Stand-in for the Google mobile ads SDK's native-ad MediaView, which can't be had here: an empty
// frame (the stand-in ads have no media).

package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
