// Stand-in for the Facebook audience network SDK's AdSize, which can't be had here: only the 50 dp
// banner is used.

package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {}
}
