// Stand-in for the Google mobile ads SDK's AdView, the banner (obfuscated name), which can't be had
// here. It keeps the request it is asked to load; with no ad server it shows nothing.

package c.g.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h extends FrameLayout {
    public e_2 request;

    public h(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {}

    public void setAdUnitId(String adUnitId) {}

    /** loadAd */
    public void a(e_2 request) {
        this.request = request;
    }
}
