// Stand-in for the Facebook audience network SDK's NativeAdLayout, which can't be had here: a plain
// frame for a native ad's views.

package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
