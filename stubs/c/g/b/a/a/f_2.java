// Stand-in for the Google mobile ads SDK's AdSize (obfuscated name), which can't be had here: a
// banner size in dp.

package c.g.b.a.a;

import android.content.Context;

public class f_2 {
    /** The standard 320x50 banner. */
    public static final f_2 e = new f_2(320, 50);

    public final int width;
    public final int height;

    private f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The anchored adaptive banner for a width in dp: about a sixth of it, 50 to 90 dp high. */
    public static f_2 a(Context context, int widthDp) {
        return new f_2(widthDp, Math.max(50, Math.min(90, Math.round(widthDp / 6.4f))));
    }
}
