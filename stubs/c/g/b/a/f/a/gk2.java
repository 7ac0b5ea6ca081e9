// Stand-in for the Google mobile ads SDK's native AdLoader builder factory (obfuscated name), which
// can't be had here.

package c.g.b.a.f.a;

import android.content.Context;

public class gk2 {
    public gk2(xj2 clientApi, Context context, String adUnitId, eb adapterCreator) {}

    /** Makes the AdLoader builder, an rk2. */
    public Object b(Context context, boolean remote) {
        return new rk2();
    }
}
