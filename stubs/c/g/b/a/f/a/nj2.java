// Stand-in for the Google mobile ads SDK's ad size parcel (obfuscated name), which can't be had
// here: only the app-open size is used.

package c.g.b.a.f.a;

public class nj2 {
    /** The app-open ad size. */
    public static nj2 f() {
        return new nj2();
    }
}
