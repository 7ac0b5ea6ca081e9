// Stand-in for the Google mobile ads SDK's ObjectWrapper (obfuscated name), which can't be had
// here.

package c.g.b.a.d;

public class b_2<T> {
    public final T a;

    public b_2(T wrapped) {
        a = wrapped;
    }
}
