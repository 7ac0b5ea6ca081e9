// Stand-in for a support-library class (obfuscated name) whose static field the app uses to keep
// its loading dialog; the class itself can't be had here.

package b.v;

import android.app.AlertDialog;

public class h {
    public static AlertDialog f;
}
