/*
 * Static helpers over one private SharedPreferences file: single-value getters and setters, and
 * getTheme, which assembles a whole Theme from the stored keys. Every write uses apply, so a
 * getter called right after sees the new value in memory while the disk write follows later.
 * getTheme is the one place where keys are mapped onto Theme fields with their defaults. The
 * wallpaper engine calls it again each time it is told that something changed.
 */
package app.settings.ads.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import app.settings.ads.model.Theme;

/** The edge light's settings, in the SharedPreferences file "EDGEPREFS". */
public class Prefs {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("EDGEPREFS", Context.MODE_PRIVATE);
    }

    public static void putInt(String key, int value, Context context) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * A missing key reads as 0, so a caller cannot tell an unsaved int from a saved zero.
     */
    public static int getInt(String key, Context context) {
        return prefs(context).getInt(key, 0);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * A key that was never saved reads as null.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, Context context) {
        return prefs(context).getBoolean(key, false);
    }

    /**
     * The saved settings, with defaults for what is not saved yet. Colour slots 0..5 come from
     * color1, color2, color3, color5, color6, color4 (the editor's mapping); slot 6 repeats slot 0.
     */
    public static Theme getTheme(Context context) {
        SharedPreferences p = prefs(context);
        Theme theme = new Theme();
        theme.size = p.getInt("size", 10);
        theme.speed = p.getInt("speed", 5);
        theme.top = p.getInt("top", 40);
        theme.bottom = p.getInt("bottom", 40);
        theme.shape = p.getString("shape", "line");
        theme.background = p.getInt("background", 0);
        theme.backgroundColor = p.getString("backgroundcolor", "#000000");
        theme.backgroundLink = p.getString("backgroundlink", "");
        theme.notchEnabled = p.getBoolean("checknotch", false);
        theme.notchTop = p.getInt("notchtop", 254);
        theme.notchBottom = p.getInt("notchbottom", 242);
        theme.notchHeight = p.getInt("notchheight", 113);
        theme.notchRadiusTop = p.getInt("notchradiustop", 0);
        theme.notchRadiusBottom = p.getInt("notchradiusbottom", 202);
        // keys and defaults are parallel arrays: slot i reads keys[i] and falls back to
        // defaults[i], so slot 3 reads color5 and defaults to #00FFFF.
        String[] keys = {"color1", "color2", "color3", "color5", "color6", "color4"};
        String[] defaults = {"#FF0000", "#FFFF00", "#00FF00", "#00FFFF", "#0000FF", "#FF00FF"};
        theme.colors = new int[7];
        for (int i = 0; i < 6; i++) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // one malformed saved colour makes the whole getTheme call throw.
            theme.colors[i] = Color.parseColor(p.getString(keys[i], defaults[i]));
        }
        // The last entry repeats the first so that a sweep gradient over the array ends on the
        // colour it starts with, leaving no seam where it wraps round.
        theme.colors[6] = theme.colors[0];
        return theme;
    }
}
