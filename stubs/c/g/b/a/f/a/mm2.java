// Stand-in for the Google mobile ads SDK's ad request parcel (obfuscated name), which can't be had
// here: the network extras of a request, per adapter class.

package c.g.b.a.f.a;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class mm2 {
    public final Map<Class<?>, Bundle> extras;

    public mm2(Map<Class<?>, Bundle> extras) {
        this.extras = new HashMap<>(extras);
    }
}
