// Stand-in for the Google mobile ads SDK's LoadAdError (obfuscated name), which can't be had here.
// Stand-in loads never fail.

package c.g.b.a.a;

public class n {
}
