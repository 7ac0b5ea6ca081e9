// Stand-in for the Google mobile ads SDK's AdRequest, which can't be had here: a request keeps the
// network extras it was built with, per adapter class.

package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import c.g.b.a.f.a.mm2;

public class AdRequest {
    public final mm2 a;

    AdRequest(mm2 requestParcel) {
        a = requestParcel;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return a.extras.get(adapterClass);
    }

    public static class Builder {
        private final Map<Class<?>, Bundle> extras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            extras.put(adapterClass, networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new mm2(extras));
        }
    }
}
