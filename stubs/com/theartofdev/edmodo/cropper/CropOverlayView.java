// Stand-in for the android-image-cropper library's CropOverlayView, which can't be had here: it
// only keeps the crop window's aspect ratio (this stand-in draws no crop window).

package com.theartofdev.edmodo.cropper;

public class CropOverlayView {
    int aspectRatioX;
    int aspectRatioY;

    public void setAspectRatioX(int aspectRatioX) {
        this.aspectRatioX = aspectRatioX;
    }

    public void setAspectRatioY(int aspectRatioY) {
        this.aspectRatioY = aspectRatioY;
    }
}
