// Stand-in for the Google mobile ads SDK's precondition helper (obfuscated name), which can't be
// had here.

package c.g.b.a.a.z.b;

public class o0 {
    /** Null check: returns the reference, or throws with the message when it is null. */
    public static <T> T h(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
