/*
 * Turns a chosen picture into the background through setPhotoBackground, which both this Yes
 * button and the wallpaper grid call with PNG bytes. It writes the bytes to one file, then updates
 * the activity fields, the prefs, the preview view and the running wallpaper, in that order.
 */
package app.settings.ads.listener;

import android.graphics.Bitmap;
import android.view.View;

import app.settings.ads.util.Prefs;

import com.pelronex.lighting.pro.Activity.MainActivity;
import com.pelronex.lighting.pro.livewallpaper.MyWallpaperWindowMService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Crop Yes: the cropped image becomes the background, and the crop panel closes. */
public class YesCropListener implements View.OnClickListener {
    public final MainActivity activity;

    public YesCropListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null crop skips the save, but the panel is still hidden below.
        Bitmap cropped = MainActivity.cropImage.getCroppedImage();
        if (cropped != null) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            cropped.compress(Bitmap.CompressFormat.PNG, 100, png);
            setPhotoBackground(activity, png.toByteArray());
        }
        MainActivity.cropLayout.setVisibility(View.GONE);
    }

    /** Saves the image in the app's files and makes that copy the background (type 2), saved and shown. */
    public static void setPhotoBackground(MainActivity activity, byte[] image) {
        // The file name is fixed, so each new background overwrites the previous file and the
        // saved link always keeps the same path.
        File file = new File(activity.getFilesDir(), "background.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(image);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write error nothing else is changed, so the old background stays in effect.
            return;
        }
        activity.backgroundType = 2;
        activity.backgroundLink = file.getPath();
        Prefs.putInt("background", 2, activity);
        Prefs.putString(activity, "backgroundlink", activity.backgroundLink);
        activity.backgroundImage.setBackground(2, activity.backgroundColor, activity.backgroundLink);
        // The wallpaper is notified last, after the prefs it reads already hold the new type and
        // path.
        MyWallpaperWindowMService.notifyChange(activity, "Color");
    }
}
