/*
 * Passes name, factory and version straight to SQLiteOpenHelper and defines no schema or
 * migration, so any database it opens stays without tables.
 */
package app.settings.ads.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The "ThemeDataBase" open helper; nothing reads or writes it yet. */
public class ThemeDbHelper extends SQLiteOpenHelper {

    public ThemeDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * No tables are created on first open.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
