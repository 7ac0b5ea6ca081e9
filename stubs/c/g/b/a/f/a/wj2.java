// Stand-in for the Google mobile ads SDK's app-open orientation parcel (obfuscated name), which
// can't be had here.

package c.g.b.a.f.a;

public class wj2 {
    public wj2(int orientation) {}
}
