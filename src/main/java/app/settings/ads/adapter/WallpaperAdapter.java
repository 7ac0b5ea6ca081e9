/*
 * Binds each WallpaperItem's PNG bytes to a square image cell in a grid. Tapping a cell hands
 * those same bytes to YesCropListener.setPhotoBackground, which stores them as the photo
 * background. The adapter holds the caller's list and activity directly, so changes to items
 * appear only after the usual notify calls.
 */
package app.settings.ads.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.ads.listener.YesCropListener;
import app.settings.ads.model.WallpaperItem;

import com.pelronex.lighting.pro.Activity.MainActivity;
import com.pelronex.lighting.pro.views.SquareImageView;

import java.util.ArrayList;

/** The built-in wallpaper grid; a chosen image becomes the editor's background. */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.Holder> {
    public final ArrayList<WallpaperItem> items;
    public final MainActivity activity;

    public WallpaperAdapter(ArrayList<WallpaperItem> items, MainActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cell is the image view itself, with no inflated layout, which is why
        // onBindViewHolder can cast itemView to ImageView.
        SquareImageView view = new SquareImageView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final byte[] image = items.get(position).image;
        ImageView view = (ImageView) holder.itemView;
        // Decoded on every bind; decodeByteArray returns null for bytes it cannot read, which
        // leaves the cell blank.
        view.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YesCropListener.setPhotoBackground(activity, image);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
