// Stand-in for the Google mobile ads SDK's VideoOptions (obfuscated name), which can't be had here.

package c.g.b.a.a;

public class t {
    /** Start muted. */
    public final boolean a;

    t(boolean startMuted) {
        a = startMuted;
    }

    public static class a_2 {
        public boolean a;

        public t a() {
            return new t(a);
        }
    }
}
