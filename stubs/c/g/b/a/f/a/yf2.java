// Stand-in for the Google mobile ads SDK's loaded app-open ad (obfuscated name), which can't be had
// here: an empty ad.

package c.g.b.a.f.a;

import c.g.b.a.a.u.a_2;

public class yf2 extends a_2 {
    public final vf2 a = new vf2();
}
