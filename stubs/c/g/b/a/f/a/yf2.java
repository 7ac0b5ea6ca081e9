// Stand-in for the Google mobile ads SDK's loaded app-open ad (obfuscated name), which can't be had
// here: an empty ad.

package c.g.b.a.f.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class yf2 extends AppOpenAd {
    public final vf2 a = new vf2();
}
