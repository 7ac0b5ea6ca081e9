// Stand-in for the Google mobile ads SDK's NativeAdOptions (obfuscated name), which can't be had
// here.

package c.g.b.a.a.w;

import c.g.b.a.a.t;

public class c_2 {
    /** Video options. */
    public final t a;

    c_2(t videoOptions) {
        a = videoOptions;
    }

    public static class a_2 {
        public t d;

        public c_2 a() {
            return new c_2(d);
        }
    }
}
