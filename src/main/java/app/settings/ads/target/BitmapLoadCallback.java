/*
 * A Glide target that passes the decoded bitmap, with the shape name it was built for, to the
 * preview's renderer. The renderer's setShape then fires its change callback, so the view can
 * redraw.
 */
package app.settings.ads.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelronex.lighting.pro.views.EdgeLightView;

/** Sets a loaded further border type as the preview's shape. */
public class BitmapLoadCallback extends CustomTarget<Bitmap> {
    public final EdgeLightView view;
    public final String shape;

    public BitmapLoadCallback(EdgeLightView view, String shape) {
        this.view = view;
        this.shape = shape;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        view.renderer.setShape(shape, resource);
    }

    /**
     * Nothing is released here: the renderer keeps its own reference to the bitmap, and the
     * placeholder is ignored.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
