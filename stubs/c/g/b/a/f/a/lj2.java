// Stand-in for the Google mobile ads SDK's ad request for a load (obfuscated name), which can't be
// had here.

package c.g.b.a.f.a;

import android.content.Context;

public class lj2 {
    public final mm2 a;

    private lj2(mm2 requestParcel) {
        a = requestParcel;
    }

    public static lj2 a(Context context, mm2 requestParcel) {
        return new lj2(requestParcel);
    }
}
