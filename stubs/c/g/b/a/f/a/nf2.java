// Stand-in for the Google mobile ads SDK's wrapper of an app-open load callback (obfuscated name),
// which can't be had here.

package c.g.b.a.f.a;

import c.g.b.a.a.u.a_2;

public class nf2 {
    public final a_2.a_3 a;

    public nf2(a_2.a_3 callback) {
        a = callback;
    }
}
