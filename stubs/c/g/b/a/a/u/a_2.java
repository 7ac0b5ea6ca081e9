// Stand-in for the Google mobile ads SDK's AppOpenAd (obfuscated name), which can't be had here.

package c.g.b.a.a.u;

import c.g.b.a.a.n;

public abstract class a_2 {
    /** The load callback. */
    public abstract static class a_3 {
        /** Loaded. */
        public void b(a_2 ad) {}

        /** Failed. */
        public void a(n error) {}
    }
}
