// Stand-in for the android-image-cropper library's CropImageView, which can't be had here: shows
// the image and crops it. With a fixed aspect ratio the crop is the largest centred region at that
// ratio; otherwise it is the whole image.

package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public final CropOverlayView d = new CropOverlayView();
    private Bitmap bitmap;
    private boolean fixedAspectRatio;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** This stand-in draws no crop window. */
    public void setShowCropOverlay(boolean show) {}

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        long x = d.aspectRatioX, y = d.aspectRatioY;
        if (!fixedAspectRatio || x <= 0 || y <= 0) {
            return bitmap;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Keep the full height when the image is wider than the ratio, else the full width.
        int cw = w * y > h * x ? (int) Math.max(1, h * x / y) : w;
        int ch = w * y > h * x ? h : (int) Math.max(1, w * y / x);
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }
}
