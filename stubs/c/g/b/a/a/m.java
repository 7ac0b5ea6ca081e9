// Stand-in for the Google mobile ads SDK's InterstitialAd (obfuscated name), which can't be had
// here. With no ad server a request is kept and loaded at once; showing opens the ad and closes it
// on the next turn of the main loop.

package c.g.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class m {
    public c_2 listener;
    public e_2 request;
    public boolean loaded;

    public m(Context context) {}

    /** setAdUnitId */
    public void e(String adUnitId) {}

    /** setAdListener */
    public void d(c_2 listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void c(e_2 request) {
        this.request = request;
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /** isLoaded */
    public boolean a() {
        return loaded;
    }

    /** isLoading: loading ends at once. */
    public boolean b() {
        return false;
    }

    /** show */
    public void g() {
        if (!loaded) {
            return;
        }
        loaded = false;
        final c_2 shown = listener;
        if (shown != null) {
            shown.onAdOpened();
            new Handler(Looper.getMainLooper()).post(shown::s);
        }
    }
}
