// Stand-in for the Google mobile ads SDK's app-open ad's full-screen side (obfuscated name), which
// can't be had here: showing the empty ad opens and closes it at once.

package c.g.b.a.f.a;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamic.ObjectWrapper;

public class vf2 {
    /** Shows the ad over the wrapped activity. */
    public void z4(ObjectWrapper<?> activityWrapper, pf2 callback) throws RemoteException {
        Log.d("Ads", "app-open ad shown");
        callback.a.onAdShowedFullScreenContent();
        callback.a.onAdDismissedFullScreenContent();
    }
}
