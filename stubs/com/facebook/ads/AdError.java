// Stand-in for the Facebook audience network SDK's AdError, which can't be had here. Stand-in loads
// never fail.

package com.facebook.ads;

public class AdError {
}
