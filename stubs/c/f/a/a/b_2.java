// Stand-in for the app-updater library's AppUpdater (obfuscated name), which can't be had here:
// holds what the update check task needs.

package c.f.a.a;

import android.content.Context;

public class b_2 {
    public final Context a;
    /** Where updates come from. */
    public final String d = "GOOGLE_PLAY";
    /** The update check task. */
    public i n;

    public b_2(Context context) {
        a = context;
    }
}
