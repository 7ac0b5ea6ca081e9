// Stand-in for the Google mobile ads SDK's client API (obfuscated name), which can't be had here:
// there is no ad service to reach.

package c.g.b.a.f.a;

public class xj2 {
}
