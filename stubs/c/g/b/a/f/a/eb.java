// Stand-in for the Google mobile ads SDK's mediation adapter creator (obfuscated name), which can't
// be had here: there are no adapters.

package c.g.b.a.f.a;

public class eb {
}
