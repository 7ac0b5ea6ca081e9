// Stand-in for the Google mobile ads SDK's native AdLoader builder (obfuscated name), which can't
// be had here: it keeps the listeners for the loader it builds. The ads have no video, so the
// options are not kept.

package c.g.b.a.f.a;

import android.os.RemoteException;

public class rk2 {
    private g5 loadedListener;
    private hj2 adListener;

    /** Adds the unified native ad loaded-listener. */
    public void r1(g5 listener) throws RemoteException {
        loadedListener = listener;
    }

    /** Native ad options. */
    public void E2(o2 options) throws RemoteException {}

    /** AdListener. */
    public void o1(hj2 listener) throws RemoteException {
        adListener = listener;
    }

    /** Builds the loader. */
    public qk2 v2() throws RemoteException {
        return new qk2(loadedListener, adListener);
    }
}
