/*
 * Drives the edge lighting editor end to end under Robolectric. Each test seeds preferences where
 * needed, opens MainActivity through Home as a tap would, acts on its views, and then checks that
 * three places agree: the widgets, the values saved through Prefs, and the EdgeLightRenderer
 * behind edgeLightView. The qualifiers give a screen of 360 × 3 = 1080 by 760 × 3 = 2280 px, and
 * the crop test relies on that size. Results that arrive on the main looper, such as the
 * interstitial closing and Glide's loads, run only when a test idles that looper, so several steps
 * idle or poll it.
 */
package com.pelronex.lighting.pro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.pelronex.lighting.pro.Activity.HomeActivity;
import com.pelronex.lighting.pro.Activity.MainActivity;
import com.pelronex.lighting.pro.livewallpaper.MyWallpaperWindowMService;
import com.pelronex.lighting.pro.views.EdgeLightRenderer;
import com.skydoves.colorpickerview.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.settings.ads.adapter.WallpaperAdapter;
import app.settings.ads.util.Prefs;

/** The Edge Lighting editor, opened from Home as a user does, on a phone 1080 px wide. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class EditorTest {

    /** Home, Edge Lighting, the interstitial closes, the editor opens with the saved theme. */
    private static MainActivity open() throws Exception {
        // AppLauncher.home starts the process and Splash, then returns the Home screen that Splash
        // opened.
        HomeActivity home = AppLauncher.home();
        home.findViewById(R.id.img_edge_lighting).performClick();
        // Home starts the editor only once the interstitial has closed, and that happens only when
        // the looper runs; next() then creates and resumes the editor.
        shadowOf(Looper.getMainLooper()).idle();
        return AppLauncher.next(home);
    }

    /** A user's drag of a slider to value. */
    private static void drag(SeekBar bar, int value) {
        // setProgress alone reports the change as not coming from the user. Calling the listener
        // again with fromUser true delivers what a real drag would, so the editor handles it as a
        // drag.
        bar.setProgress(value);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, value, true);
    }

    private static int resId(View view) {
        // Returns the drawable resource that a view's background was inflated from, so a frame or
        // highlight can be compared by resource id.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void opensWithTheSavedThemeShownAndSaved() throws Exception {
        // Every value the editor reads on open is seeded first, so the assertions can tell saved
        // values from defaults.
        Context app = RuntimeEnvironment.getApplication();
        String[] keys = {"color1", "color2", "color3", "color4", "color5", "color6"};
        String[] hex = {"#110000", "#002200", "#000033", "#440000", "#005500", "#000066"};
        for (int i = 0; i < 6; i++) {
            Prefs.putString(app, keys[i], hex[i]);
        }
        Prefs.putInt("size", 14, app);
        Prefs.putInt("speed", 6, app);
        Prefs.putInt("top", 30, app);
        Prefs.putInt("bottom", 50, app);
        Prefs.putString(app, "shape", "imgbg5");
        Prefs.putBoolean("checknotch", true, app);
        Prefs.putString(app, "backgroundcolor", "#102030");
        MainActivity main = open();

        assertEquals(14, main.sizeSeek.getProgress());
        // The speed slider shows 12 for a saved speed of 6, while the renderer keeps 6, so the
        // slider and the stored value use different scales.
        assertEquals(12, main.speedSeek.getProgress());
        assertEquals(30, main.radiusTopSeek.getProgress());
        assertEquals(50, main.radiusBottomSeek.getProgress());
        assertTrue(main.notchSwitch.isChecked());
        // swatch 4 shows color5 and swatch 6 shows color4 (the rotated mapping)
        assertEquals(Color.parseColor("#110000"), ((ColorDrawable) main.colorView1.getBackground()).getColor());
        assertEquals(Color.parseColor("#005500"), ((ColorDrawable) main.colorView4.getBackground()).getColor());
        assertEquals(Color.parseColor("#440000"), ((ColorDrawable) main.colorView6.getBackground()).getColor());
        // The saved shape imgbg5 is shown by framing bgImage5 with rectangle_border.
        assertEquals(R.drawable.rectangle_border, resId(main.bgImage5));
        assertEquals(Color.parseColor("#102030"), ((ColorDrawable) main.backgroundImage.getDrawable()).getColor());

        EdgeLightRenderer renderer = main.edgeLightView.renderer;
        assertEquals(14, renderer.size);
        assertEquals(6, renderer.speed);
        assertEquals(30, renderer.top);
        assertEquals(50, renderer.bottom);
        assertEquals("imgbg5", renderer.shape);
        assertTrue(renderer.notch);
        // No notchtop is seeded, so the 254 here comes from the theme's own notch values.
        assertEquals(254, renderer.notchTop);
        // renderer.colors[3] holds color5, the colour of swatch 4, so the renderer's colours
        // follow the swatch order rather than the key numbers.
        assertEquals(Color.parseColor("#005500"), renderer.colors[3]);
        // the theme's notch values, unsaved before, are saved now
        assertEquals(254, Prefs.getInt("notchtop", main));
        assertEquals("#005500", Prefs.getString(main, "color5"));
    }

    @Test
    public void colourPickedForSwatch4IsSavedAsColor5AndDrawn() throws Exception {
        MainActivity main = open();
        // Tapping swatch 4 opens the colour picker dialog; idling lets the dialog's posted work
        // run before a colour is picked.
        main.colorView4.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        ColorPickerView picker = dialog.findViewById(com.skydoves.colorpickerview.R.id.colorPickerView);
        // selectByHsvColor moves the picker to 0xFF3366FF as a touch would, and the positive
        // button then applies that colour.
        picker.selectByHsvColor(0xFF3366FF);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // The pick is saved under key color5 as #AARRGGBB text. color4 keeps the #FF00FF it
        // already held, so only the swatch's own key changes.
        assertEquals("#FF3366FF", Prefs.getString(main, "color5"));
        assertEquals("#FF00FF", Prefs.getString(main, "color4"));
        assertEquals(0xFF3366FF, ((ColorDrawable) main.colorView4.getBackground()).getColor());
        // Index 3 of the renderer's colours follows swatch 4, the same slot the first test reads.
        assertEquals(0xFF3366FF, main.edgeLightView.renderer.colors[3]);
    }

    @Test
    public void patternThumbnailFramesItselfAndSetsTheShape() throws Exception {
        MainActivity main = open();
        // One tap moves the frame to bgImage7 and switches lineImage to rectangle_bg_tr. The shape
        // name then matches in the field, the saved preference and the renderer, and the renderer
        // holds a pattern bitmap.
        main.bgImage7.performClick();

        assertEquals(R.drawable.rectangle_border, resId(main.bgImage7));
        assertEquals(R.drawable.rectangle_bg_tr, resId(main.lineImage));
        assertEquals("imgbg7", main.shape);
        assertEquals("imgbg7", Prefs.getString(main, "shape"));
        assertEquals("imgbg7", main.edgeLightView.renderer.shape);
        assertNotNull(main.edgeLightView.renderer.pattern);
    }

    @Test
    public void moreSelectsTheFurtherTypesUntilTheLast() throws Exception {
        MainActivity main = open();
        // The first tap on More moves to imgbg31. The renderer's shape changes only when Glide's
        // load is delivered, so the loop idles the main looper every 20 ms until that happens or
        // 10 s pass.
        main.moreTypeText.performClick();
        EdgeLightRenderer renderer = main.edgeLightView.renderer;
        long end = System.currentTimeMillis() + 10_000; // Glide loads on its own threads
        while (!"imgbg31".equals(renderer.shape) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("imgbg31", renderer.shape);
        assertEquals(0xFF7A0607, renderer.pattern.getPixel(0, 0)); // bg31, the first further type
        assertEquals("imgbg31", Prefs.getString(main, "shape"));

        // The next two taps reach imgbg33, checked through main.shape at once without waiting for
        // a load. A fourth tap past imgbg33 shows the toast and leaves imgbg33 saved.
        main.moreTypeText.performClick();
        main.moreTypeText.performClick();
        assertEquals("imgbg33", main.shape);
        main.moreTypeText.performClick();
        assertEquals("No more types available", ShadowToast.getTextOfLatestToast());
        assertEquals("imgbg33", Prefs.getString(main, "shape"));
    }

    @Test
    public void notchSlidersFollowTheApplyNotchRules() throws Exception {
        MainActivity main = open(); // notch 254 top, 242 bottom, 202 bottom radius
        EdgeLightRenderer renderer = main.edgeLightView.renderer;

        // With a notch bottom of 242, a slider value of 60 gives 242 - 60 = 182, and that value
        // reaches the field, the preference and the renderer.
        drag(main.notchRadiusBottomSeek, 60); // inverted: radius = bottom - slider
        assertEquals(182, main.notchRadiusBottom);
        assertEquals(182, Prefs.getInt("notchradiusbottom", main));
        assertEquals(182, renderer.notchRadiusBottom);

        // A value of 40 is below the minimum of 55, so neither the field nor the saved value moves
        // from 254.
        drag(main.widthTopSeek, 40); // below 55: ignored
        assertEquals(254, main.notchTop);
        assertEquals(254, Prefs.getInt("notchtop", main));

        // With the top at 200 and the bottom at 242, the bottom is lowered to 200. The field, the
        // preference and the renderer all take the new bottom.
        drag(main.widthTopSeek, 200); // narrower than the bottom: the bottom follows
        assertEquals(200, main.notchTop);
        assertEquals(200, main.notchBottom);
        assertEquals(200, Prefs.getInt("notchbottom", main));
        assertEquals(200, renderer.notchTop);
        assertEquals(200, renderer.notchBottom);
    }

    @Test
    public void croppedPhotoBecomesTheBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the tap, so the photo flow is tested with the
        // permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A 60 × 40 red PNG is written to the cache and later handed back as the picker's result.
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap red = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity main = open();
        main.findViewById(R.id.ll_photo).performClick();

        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        assertEquals(1234, picker.requestCode);
        assertEquals("image/*", ((Intent) picker.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The result shows the crop layout. The crop image loads asynchronously, so the loop polls
        // until the image has a drawable or 10 s pass.
        assertEquals(View.VISIBLE, MainActivity.cropLayout.getVisibility());
        long end = SystemClock.uptimeMillis() + 10_000;
        while (MainActivity.cropImage.getDrawable() == null && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Confirming the crop writes background.png into the files directory, sets the background
        // type to 2 and stores that path as the link, both in fields and in preferences.
        main.yesCropText.performClick();

        String link = new File(main.getFilesDir(), "background.png").getPath();
        assertEquals(View.GONE, MainActivity.cropLayout.getVisibility());
        assertEquals(2, main.backgroundType);
        assertEquals(link, main.backgroundLink);
        assertEquals(2, Prefs.getInt("background", main));
        assertEquals(link, Prefs.getString(main, "backgroundlink"));
        Bitmap shown = ((BitmapDrawable) main.backgroundImage.getDrawable()).getBitmap();
        // In integer arithmetic, 40 * 1080 / 2280 is 18: the photo keeps its height of 40, and its
        // width is cut to match the preview's 1080 : 2280 shape.
        assertEquals(40 * 1080 / 2280, shown.getWidth()); // 60 x 40 cropped to the 1080 x 2280 preview
        assertEquals(Color.RED, shown.getPixel(0, 0));
    }

    @Test
    public void deviceWallpaperBecomesTheBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Bitmap wallpaper = Bitmap.createBitmap(30, 60, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(Color.MAGENTA);
        // The device wallpaper is set to a 30 × 60 magenta bitmap before the editor opens.
        WallpaperManager.getInstance(app).setBitmap(wallpaper);
        MainActivity main = open();
        main.findViewById(R.id.ll_wallpaper).performClick();

        // Choosing the device wallpaper saves background type 1. The shown bitmap's pixel at (15,
        // 30), the centre of the wallpaper, is magenta.
        assertEquals(1, Prefs.getInt("background", main));
        Bitmap shown = ((BitmapDrawable) main.backgroundImage.getDrawable()).getBitmap();
        assertEquals(Color.MAGENTA, shown.getPixel(15, 30));
    }

    @Test
    public void wallpaperListItemBecomesTheBackground() throws Exception {
        MainActivity main = open();
        // The tap makes the wallpaper list visible; idling lets it lay out its children before
        // item 1 is tapped.
        main.findViewById(R.id.ll_wallpaper_bg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.wallpaperList.getVisibility());
        main.wallpaperList.getChildAt(1).performClick();

        String link = new File(main.getFilesDir(), "background.png").getPath();
        assertEquals(2, main.backgroundType);
        assertEquals(link, main.backgroundLink);
        assertEquals(2, Prefs.getInt("background", main));
        assertEquals(link, Prefs.getString(main, "backgroundlink"));
        // The item's image bytes are written unchanged to background.png, and the background type
        // becomes 2, the same as for a cropped photo.
        assertArrayEquals(((WallpaperAdapter) main.wallpaperList.getAdapter()).items.get(1).image,
                Files.readAllBytes(new File(link).toPath()));
        assertNotNull(((BitmapDrawable) main.backgroundImage.getDrawable()).getBitmap());
    }

    @Test
    public void wallpaperSwitchOpensTheLiveWallpaperChooser() throws Exception {
        MainActivity main = open();
        // The switch opens the system chooser preset to the app's own live wallpaper service, and
        // stopWallpaperOnStop is left false.
        main.wallpaperSwitch.performClick();

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(main, MyWallpaperWindowMService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertFalse(main.stopWallpaperOnStop);
    }
}
