/*
 * Wraps a SQLiteOpenHelper for wallpaper.db at version 1. Its onCreate builds table wallpaperdb
 * and inserts eight bundled drawables as PNG blobs. Creation happens the first time the database
 * is opened through openHelper, not in the constructor. The database and instance fields are not
 * set here.
 */
package app.settings.ads.database;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelronex.lighting.pro.R;

import java.io.ByteArrayOutputStream;

/** The built-in wallpaper list: table wallpaperdb, filled on creation with a few bundled images. */
public class DbHelper {
    public static DbHelper instance;
    public final SQLiteOpenHelper openHelper;
    public SQLiteDatabase database;

    public DbHelper(final Context context) {
        openHelper = new SQLiteOpenHelper(context, "wallpaper.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // id is INTEGER PRIMARY KEY, so SQLite assigns it, giving rows 1 to 8 in array
                // order on a new file.
                db.execSQL("CREATE TABLE wallpaperdb (id INTEGER PRIMARY KEY, wl_text TEXT, wl_img BLOB)");
                int[] images = {R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4,
                        R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8};
                for (int image : images) {
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    // Each drawable is decoded and then recompressed; PNG is lossless, so the
                    // quality of 100 has no effect.
                    BitmapFactory.decodeResource(context.getResources(), image).compress(Bitmap.CompressFormat.PNG, 100, png);
                    ContentValues values = new ContentValues();
                    values.put("wl_text", "bg");
                    values.put("wl_img", png.toByteArray());
                    db.insert("wallpaperdb", null, values);
                }
            }

            // Empty; with only version 1 there is nothing to migrate.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }
}
