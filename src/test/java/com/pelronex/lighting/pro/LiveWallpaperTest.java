/*
 * Runs the live wallpaper's engine without a window. @Before saves six equal colours and a
 * background colour as the editor would, creates the service and its engine, and calls onCreate
 * with the engine's own surface holder. frame() then draws one frame into a 200 × 400 bitmap for
 * pixel checks, and native graphics mode makes those Canvas calls write real pixels. Saved changes
 * take effect after a broadcast, which is delivered when the main looper is idled.
 */
package com.pelronex.lighting.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import com.pelronex.lighting.pro.livewallpaper.MyWallpaperWindowMService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.settings.ads.util.Prefs;

/** The live wallpaper's engine, created and driven as the system does, drawing on a bitmap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private MyWallpaperWindowMService.EdgeEngine engine;

    /** Six equal colours and a background colour, saved as the editor saves them; then the engine starts. */
    @Before
    public void start() {
        saveColours("#00FF00");
        // Background type 0 draws the plain colour saved as backgroundcolor.
        Prefs.putInt("background", 0, app);
        Prefs.putString(app, "backgroundcolor", "#0000FF");
        MyWallpaperWindowMService service = Robolectric.setupService(MyWallpaperWindowMService.class);
        // onCreateEngine returns the EdgeEngine subtype, and the tests read its renderer and
        // animation flag directly.
        engine = (MyWallpaperWindowMService.EdgeEngine) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
    }

    private void saveColours(String colour) {
        for (String key : new String[]{"color1", "color2", "color3", "color4", "color5", "color6"}) {
            Prefs.putString(app, key, colour);
        }
    }

    private Bitmap frame() {
        Bitmap bitmap = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        engine.drawFrame(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void drawsTheSavedColoursOverTheBackground() {
        Bitmap bitmap = frame();
        assertEquals(Color.GREEN, bitmap.getPixel(5, 200)); // the border, 10 px wide
        // Inside the border, the blue background colour shows.
        assertEquals(Color.BLUE, bitmap.getPixel(100, 200));
    }

    @Test
    public void colourBroadcastChangesWhatItDraws() {
        saveColours("#FF0000");
        // Saving alone leaves the frame green; the engine keeps the colours it loaded until the
        // "Color" broadcast makes it read them again.
        assertEquals(Color.GREEN, frame().getPixel(5, 200));
        app.sendBroadcast(new Intent("actionChangeWindowManager").putExtra("ControlWindow", "Color"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, frame().getPixel(5, 200));
    }

    @Test
    public void stopRequestStopsTheAnimation() {
        // Becoming visible starts the animation, so 100 ms of looper time advances the renderer's
        // phase.
        engine.onVisibilityChanged(true);
        float phase = engine.renderer.phase;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotEquals(phase, engine.renderer.phase, 0f);

        // The stop request clears animating, and a further 100 ms leaves the phase where it was.
        app.sendBroadcast(new Intent("actionsetlivewallpaper").putExtra("actionStoplivewallpaper", "run"));
        shadowOf(Looper.getMainLooper()).idle();
        phase = engine.renderer.phase;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(engine.animating);
        assertEquals(phase, engine.renderer.phase, 0f);
    }
}
