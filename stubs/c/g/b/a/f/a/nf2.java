// Stand-in for the Google mobile ads SDK's wrapper of an app-open load callback (obfuscated name),
// which can't be had here.

package c.g.b.a.f.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class nf2 {
    public final AppOpenAd.AppOpenAdLoadCallback a;

    public nf2(AppOpenAd.AppOpenAdLoadCallback callback) {
        a = callback;
    }
}
