// Stand-in for the Google mobile ads SDK's AdListener, which can't be had here: maps the obfuscated
// close callback s() to onAdClosed().

package com.google.android.gms.ads;

import c.g.b.a.a.c_2;

public class AdListener extends c_2 {
    public void onAdClosed() {}

    @Override
    public void s() {
        onAdClosed();
    }
}
