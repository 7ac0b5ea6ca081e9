/*
 * Reads the number after the "imgbg" prefix of the current shape and moves to the number after it,
 * never below 31. It then either applies that shape through updateShapeSelection or shows a toast.
 */
package app.settings.ads.listener;

import android.view.View;
import android.widget.Toast;

import com.pelronex.lighting.pro.Activity.MainActivity;

/** Selects the next further border type (imgbg31 on) when the preview's list holds it. */
public class MoreTypeListener implements View.OnClickListener {
    public final MainActivity activity;

    public MoreTypeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // For example, "imgbg12" gives 12 and "line" gives 0, and both lead to next 31, while
        // "imgbg31" leads to 32.
        int current = activity.shape.startsWith("imgbg") ? Integer.parseInt(activity.shape.substring(5)) : 0;
        int next = Math.max(current, 30) + 1;
        // With an imageUrls list of size 33, type 32 is the last one reachable.
        if (next < activity.edgeLightView.imageUrls.size()) {
            activity.shape = "imgbg" + next;
            activity.updateShapeSelection();
        } else {
            Toast.makeText(activity, "No more types available", Toast.LENGTH_SHORT).show();
        }
    }
}
