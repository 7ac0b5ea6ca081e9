// Stand-in for the Google mobile ads SDK's LoadAdError, which can't be had here. Stand-in loads
// never fail.

package com.google.android.gms.ads;

public class LoadAdError {
}
