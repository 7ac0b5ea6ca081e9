// Stand-in for the Google mobile ads SDK's wrapper of NativeAdOptions (obfuscated name), which
// can't be had here.

package c.g.b.a.f.a;

import c.g.b.a.a.w.c_2;

public class o2 {
    public final c_2 a;

    public o2(c_2 options) {
        a = options;
    }
}
