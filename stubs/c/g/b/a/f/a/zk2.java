// Stand-in for the Google mobile ads SDK's app-open ad manager (obfuscated name), which can't be
// had here. With no ad server a load succeeds at once with an empty ad.

package c.g.b.a.f.a;

import android.os.RemoteException;

public class zk2 {
    private nf2 loadCallback;

    /** Orientation: the empty ad has no layout to orient. */
    public void Q4(wj2 orientation) throws RemoteException {}

    /** Sets the load callback. */
    public void T2(nf2 callback) throws RemoteException {
        loadCallback = callback;
    }

    /** Loads. */
    public void G3(lj2 request) throws RemoteException {
        if (loadCallback != null) {
            loadCallback.a.onAppOpenAdLoaded(new yf2());
        }
    }
}
