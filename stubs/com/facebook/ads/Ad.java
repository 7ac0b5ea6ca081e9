// Stand-in for the Facebook audience network SDK's Ad, which can't be had here.

package com.facebook.ads;

public interface Ad {
}
