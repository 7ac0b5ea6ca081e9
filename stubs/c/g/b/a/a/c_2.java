// Stand-in for the Google mobile ads SDK's AdListener base (obfuscated name), which can't be had
// here: every callback is a no-op for subclasses to override; s() is the close callback.

package c.g.b.a.a;

public class c_2 {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdOpened() {}

    public void s() {}
}
