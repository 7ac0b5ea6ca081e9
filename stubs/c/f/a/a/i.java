// Stand-in for the app-updater library's update check task (obfuscated name), which can't be had
// here. It asks no store (there is no network here), so it reports that no newer version is known.

package c.f.a.a;

import android.content.Context;
import android.os.AsyncTask;

public class i extends AsyncTask<Void, Void, Boolean> {
    private final a_2 listener;

    public i(Context context, Boolean fromUtils, String updateFrom, String xmlOrJsonUrl,
             a_2 listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return Boolean.FALSE;
    }

    @Override
    protected void onPostExecute(Boolean newerVersion) {
        listener.a(newerVersion);
    }
}
