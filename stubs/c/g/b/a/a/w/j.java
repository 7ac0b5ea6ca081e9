// Stand-in for the Google mobile ads SDK's base class of UnifiedNativeAd (obfuscated name), which
// can't be had here.

package c.g.b.a.a.w;

public abstract class j {
    /** destroy */
    public abstract void a();
}
