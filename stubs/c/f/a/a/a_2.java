// Stand-in for the app-updater library's update check listener (obfuscated name), which can't be
// had here. The check never knows of a newer version, so there is nothing to show.

package c.f.a.a;

import android.util.Log;

public class a_2 {
    public a_2(b_2 updater) {}

    public void a(Boolean newerVersion) {
        Log.d("AppUpdater", "No newer version is known");
    }
}
