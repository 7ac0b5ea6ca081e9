// Stand-in for the Google mobile ads SDK's logging helper (obfuscated name), which can't be had
// here.

package c.g.b.a.a.y;

import android.util.Log;

public class a_2 {
    public static void Q1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void M1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void T1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
