// Stand-in for the Google mobile ads SDK's wrapper of a FullScreenContentCallback (obfuscated
// name), which can't be had here.

package c.g.b.a.f.a;

import com.google.android.gms.ads.FullScreenContentCallback;

public class pf2 {
    public final FullScreenContentCallback a;

    public pf2(FullScreenContentCallback callback) {
        a = callback;
    }
}
