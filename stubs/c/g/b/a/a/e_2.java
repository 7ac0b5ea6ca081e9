// Stand-in for the Google mobile ads SDK's AdRequest (obfuscated name), which can't be had here: a
// request keeps the network extras it was built with, per adapter class.

package c.g.b.a.a;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import c.g.b.a.f.a.mm2;

public class e_2 {
    public final mm2 a;

    e_2(mm2 requestParcel) {
        a = requestParcel;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return a.extras.get(adapterClass);
    }

    public static class a_2 {
        private final Map<Class<?>, Bundle> extras = new HashMap<>();

        public a_2 a(Class<?> adapterClass, Bundle networkExtras) {
            extras.put(adapterClass, networkExtras);
            return this;
        }

        public e_2 b() {
            return new e_2(new mm2(extras));
        }
    }
}
