// Stand-in for the Google mobile ads SDK's AdMobAdapter, which can't be had here: its Class object
// keys the network extras of a request.

package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
