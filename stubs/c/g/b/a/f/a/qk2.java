// Stand-in for the Google mobile ads SDK's built native AdLoader (obfuscated name), which can't be
// had here: the listeners a load reports to (either may be null).

package c.g.b.a.f.a;

public class qk2 {
    public final g5 a;
    public final hj2 b;

    public qk2(g5 loadedListener, hj2 adListener) {
        a = loadedListener;
        b = adListener;
    }
}
