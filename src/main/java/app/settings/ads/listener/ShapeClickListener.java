/*
 * Stores one shape key per instance and, on click, writes it to activity.shape before asking the
 * activity to refresh the selection. The Bg and line subclasses only supply the key.
 */
package app.settings.ads.listener;

import android.view.View;

import com.pelronex.lighting.pro.Activity.MainActivity;

/** A border type thumbnail: makes its shape the current one. */
public class ShapeClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String shape;

    public ShapeClickListener(MainActivity activity, String shape) {
        this.activity = activity;
        this.shape = shape;
    }

    @Override
    public void onClick(View v) {
        // The field is written first so that updateShapeSelection sees the new shape.
        activity.shape = shape;
        activity.updateShapeSelection();
    }
}
