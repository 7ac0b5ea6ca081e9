// Stand-in for the Google mobile ads SDK's wrapper of an AdListener (obfuscated name), which can't
// be had here.

package c.g.b.a.f.a;

import c.g.b.a.a.c_2;

public class hj2 {
    public final c_2 a;

    public hj2(c_2 adListener) {
        a = adListener;
    }
}
