// Stand-in for the Google mobile ads SDK's client holder (obfuscated name), which can't be had
// here.

package c.g.b.a.f.a;

public class jk2 {
    public static final jk2 a = new jk2();

    public final xj2 c_4 = new xj2();
}
