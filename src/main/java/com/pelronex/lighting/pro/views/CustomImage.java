package com.pelronex.lighting.pro.views;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

/** The editor's background: a colour, the device's wallpaper or an image file. */
public class CustomImage extends ImageView {

    public CustomImage(Context context) {
        this(context, null);
    }

    public CustomImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setBackground(int type, String color, String link) {
        setImageDrawable(backgroundDrawable(getContext(), type, color, link));
    }

    /** Type 0 is the colour, 1 the current wallpaper, 2 the image file at link; null when there is none. */
    public static Drawable backgroundDrawable(Context context, int type, String color, String link) {
        if (type == 1) {
            WallpaperManager manager = WallpaperManager.getInstance(context);
            // the wallpaper's file where the system has one, else its drawable
            try (ParcelFileDescriptor file = Build.VERSION.SDK_INT >= 24 ? manager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM) : null) {
                if (file == null) {
                    return manager.getDrawable();
                }
                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(file.getFileDescriptor());
                return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
            } catch (SecurityException | IOException e) {
                // newer systems refuse the wallpaper to apps without the storage permission
                return null;
            }
        }
        if (type == 2) {
            Bitmap bitmap = BitmapFactory.decodeFile(link);
            return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
        }
        return new ColorDrawable(Color.parseColor(color));
    }
}
