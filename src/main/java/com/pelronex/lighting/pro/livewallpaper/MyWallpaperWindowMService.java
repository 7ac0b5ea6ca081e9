/*
 * Each engine loads the whole theme from Prefs when it is created. While visible, it redraws on
 * the main looper about every 16 ms, stepping the renderer's phase between frames. A receiver in
 * each engine takes change broadcasts, re-reads only the named part and draws at once; it can also
 * stop the animation. A static engine count decides when ChangeWindowManager is cleared, so the
 * flag stays true while any engine is alive, such as a preview alongside the home-screen one.
 */
package com.pelronex.lighting.pro.livewallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import app.settings.ads.model.Theme;
import app.settings.ads.util.Prefs;

import com.pelronex.lighting.pro.views.CustomImage;
import com.pelronex.lighting.pro.views.EdgeLightRenderer;

/**
 * The app's live wallpaper: the saved background with the edge light over it. While an engine runs,
 * Prefs "ChangeWindowManager" is true so that the editor broadcasts its changes.
 */
public class MyWallpaperWindowMService extends WallpaperService {
    /**
     * Incremented in each engine's onCreate and decremented in its onDestroy.
     */
    private static int engines;

    /** Tells a running wallpaper to re-read a part of the settings: All, Color, Border or Notch. */
    public static void notifyChange(Context context, String part) {
        // With no engine running, the flag is false and nothing is sent; the next engine picks up
        // the changes through its full load on creation.
        if (Prefs.getBoolean("ChangeWindowManager", context)) {
            Intent intent = new Intent("actionChangeWindowManager");
            intent.putExtra("ControlWindow", part);
            context.sendBroadcast(intent);
        }
    }

    @Override
    public Engine onCreateEngine() {
        return new EdgeEngine();
    }

    public class EdgeEngine extends Engine {
        public final EdgeLightRenderer renderer = new EdgeLightRenderer();
        /**
         * Set while the wallpaper is visible; drawNext reschedules itself only while this is true.
         */
        public boolean animating;
        private Drawable background;
        /**
         * Frames run on the main looper, as do broadcasts to a receiver registered without a
         * handler, so the renderer is never touched from two threads at once.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable frame = new Runnable() {
            @Override
            public void run() {
                drawNext();
            }
        };
        private final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("actionsetlivewallpaper".equals(intent.getAction())) {
                    // Without this extra, the broadcast changes nothing; with it, the loop stops
                    // until the next visibility change restarts it.
                    if (intent.hasExtra("actionStoplivewallpaper")) {
                        animating = false;
                        handler.removeCallbacks(frame);
                    }
                } else {
                    // Any other action is actionChangeWindowManager. A missing extra gives null,
                    // which matches no part, so the wallpaper only redraws.
                    load(intent.getStringExtra("ControlWindow"));
                    // drawNext draws even when not animating, so a stopped wallpaper still shows
                    // the change. It first removes any pending frame, so calling it here while
                    // animating does not start a second loop.
                    drawNext();
                }
            }
        };

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Every part is loaded before the first frame can be drawn.
            load("All");
            IntentFilter filter = new IntentFilter("actionChangeWindowManager");
            filter.addAction("actionsetlivewallpaper");
            // From API 33 a runtime receiver must say whether it is exported; NOT_EXPORTED keeps
            // other apps' broadcasts out.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(receiver, filter);
            }
            engines++;
            // The flag is written only after the receiver is registered, so once the editor sees
            // true, there is a listener for its broadcast.
            Prefs.putBoolean("ChangeWindowManager", true, MyWallpaperWindowMService.this);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            animating = false;
            handler.removeCallbacks(frame);
            unregisterReceiver(receiver);
            // Only the last engine to go clears the flag; with a preview and a home engine alive,
            // destroying the preview leaves it true.
            if (--engines == 0) {
                Prefs.putBoolean("ChangeWindowManager", false, MyWallpaperWindowMService.this);
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Becoming visible restarts the loop with an immediate frame; becoming hidden drops
            // the pending frame.
            animating = visible;
            if (visible) {
                drawNext();
            } else {
                handler.removeCallbacks(frame);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Without a surface there is nothing to lock, so the loop stops until visibility turns
            // on again.
            animating = false;
            handler.removeCallbacks(frame);
        }

        /** Re-reads the named part of the saved settings: All, Color, Border or Notch. */
        public void load(String part) {
            Context context = MyWallpaperWindowMService.this;
            Theme theme = Prefs.getTheme(context);
            boolean all = "All".equals(part);
            if (all || "Color".equals(part)) {
                renderer.setColors(theme.colors);
                // The background is rebuilt together with the colours; for background type 1, this
                // reads the device wallpaper again each time.
                background = CustomImage.backgroundDrawable(context, theme.background, theme.backgroundColor, theme.backgroundLink);
            }
            if (all || "Border".equals(part)) {
                renderer.setSize(theme.size);
                renderer.setSpeed(theme.speed);
                renderer.setWidths(theme.top, theme.bottom);
                // a pattern imgbgN is the drawable bgN, which the editor's link for it names too;
                // one without a bundled drawable draws as a line
                int id = theme.shape.startsWith("imgbg")
                        ? getResources().getIdentifier("bg" + theme.shape.substring(5), "drawable", getPackageName()) : 0;
                // A null pattern makes the renderer stroke the plain gradient, even though the
                // shape keeps its name.
                renderer.setShape(theme.shape, id == 0 ? null : BitmapFactory.decodeResource(getResources(), id));
            }
            if (all || "Notch".equals(part)) {
                renderer.setNotch(theme.notchEnabled, theme.notchTop, theme.notchBottom, theme.notchHeight,
                        theme.notchRadiusTop, theme.notchRadiusBottom);
            }
        }

        /** Draws one frame: the background, then the edge light. */
        public void drawFrame(Canvas canvas) {
            int width = canvas.getWidth(), height = canvas.getHeight();
            // The canvas is cleared to black first, so a missing or partly transparent background
            // never shows the previous frame underneath.
            canvas.drawColor(Color.BLACK);
            if (background != null) {
                background.setBounds(0, 0, width, height);
                background.draw(canvas);
            }
            renderer.draw(canvas, width, height);
        }

        private void drawNext() {
            // Removing the queued frame first keeps at most one pending callback, whichever path
            // called this.
            handler.removeCallbacks(frame);
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = holder.lockCanvas();
            // lockCanvas returns null when the surface is not ready: the frame is skipped, but the
            // loop goes on if animating.
            if (canvas != null) {
                drawFrame(canvas);
                holder.unlockCanvasAndPost(canvas);
            }
            if (animating) {
                // The phase advances after drawing, so the first frame after a start shows the
                // current phase.
                renderer.step();
                // A 16 ms delay aims at about 60 frames a second; the real interval also includes
                // the time spent drawing.
                handler.postDelayed(frame, 16);
            }
        }
    }
}
