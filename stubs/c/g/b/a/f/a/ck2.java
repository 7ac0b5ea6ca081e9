// Stand-in for the Google mobile ads SDK's app-open ad manager factory (obfuscated name), which
// can't be had here.

package c.g.b.a.f.a;

import android.content.Context;

public class ck2 {
    public ck2(xj2 clientApi, Context context, nj2 adSize, String adUnitId, eb adapterCreator) {}

    /** Makes the ad manager, a zk2. */
    public Object b(Context context, boolean remote) {
        return new zk2();
    }
}
