/*
 * Keeps the edge light's settings in public fields; each setter stores its value and fires
 * onChange. draw turns the settings into a list of (x, y, radius) corners, four or eight with the
 * notch, and builds a path with quadratic corners from them. It strokes that path with a rotated
 * sweep gradient, multiplied by the tiled pattern when one is set. step only moves the phase, so
 * an animation alternates draw and step.
 */
package com.pelronex.lighting.pro.views;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.SweepGradient;

/**
 * The edge light: a rounded border round the drawing area, coloured by a sweep gradient of the
 * colours that turns by speed degrees each step, optionally with a notch cut into the top centre.
 * A pattern shape draws its bitmap, tiled at the stroke size and tinted by the gradient.
 */
public class EdgeLightRenderer {
    /**
     * Seven entries, the last equal to the first, so the sweep wraps round without a seam.
     */
    public int[] colors = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};
    public int size = 10;
    public int speed = 5;
    public int top = 40;
    public int bottom = 40;
    public String shape = "line";
    public Bitmap pattern;
    public boolean notch;
    public int notchTop, notchBottom, notchHeight, notchRadiusTop, notchRadiusBottom;
    /**
     * The gradient's rotation in degrees, which step keeps in [0, 360) as long as speed is not
     * negative.
     */
    public float phase;
    /** Run after every setter, so that a view can redraw. */
    public Runnable onChange;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public EdgeLightRenderer() {
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        changed();
    }

    public void setSize(int size) {
        this.size = size;
        changed();
    }

    public void setSpeed(int speed) {
        this.speed = speed;
        changed();
    }

    public void setWidths(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
        changed();
    }

    public void setShape(String shape, Bitmap pattern) {
        this.shape = shape;
        this.pattern = pattern;
        changed();
    }

    public void setNotch(boolean notch, int top, int bottom, int height, int radiusTop, int radiusBottom) {
        this.notch = notch;
        notchTop = top;
        notchBottom = bottom;
        notchHeight = height;
        notchRadiusTop = radiusTop;
        notchRadiusBottom = radiusBottom;
        changed();
    }

    /** Advances the animation by one frame. */
    public void step() {
        // At phase 357 with speed 5, the next phase is 2; speed 0 freezes the gradient.
        phase = (phase + speed) % 360;
    }

    public void draw(Canvas canvas, int width, int height) {
        float cx = width / 2f, cy = height / 2f;
        // The outline is inset by half the stroke, because a stroke is centred on its path, so the
        // full width stays on the canvas.
        float l = size / 2f, t = size / 2f, r = width - size / 2f, b = height - size / 2f;
        float[] corners;
        if (notch) {
            // Corners run clockwise from the top left. The notch adds four corners between the two
            // top ones, centred on cx: notchTop apart on the top edge, then notchBottom apart and
            // notchHeight lower. For width 1080, the default notchTop of 254 puts the top ones at
            // x 413 and 667.
            corners = new float[]{l, t, top,
                    cx - notchTop / 2f, t, notchRadiusTop, cx - notchBottom / 2f, t + notchHeight, notchRadiusBottom,
                    cx + notchBottom / 2f, t + notchHeight, notchRadiusBottom, cx + notchTop / 2f, t, notchRadiusTop,
                    r, t, top, r, b, bottom, l, b, bottom};
        } else {
            corners = new float[]{l, t, top, r, t, top, r, b, bottom, l, b, bottom};
        }
        roundedPolygon(corners);

        Matrix matrix = new Matrix();
        // Rotating the shader's local matrix about the centre spins the colours without moving the
        // outline.
        matrix.setRotate(phase, cx, cy);
        // Null positions spread the colours evenly round the full circle.
        Shader shader = new SweepGradient(cx, cy, colors, null);
        shader.setLocalMatrix(matrix);
        // The pattern is used only when the shape is not line, so a line with a leftover bitmap
        // still draws plain.
        if (pattern != null && !"line".equals(shape)) {
            BitmapShader tiles = new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            Matrix scale = new Matrix();
            // This scale makes one tile exactly as tall as the stroke: a 100-pixel pattern at size
            // 10 is drawn at 0.1. Math.max keeps size 0 from giving a zero scale.
            float s = Math.max(size, 1) / (float) pattern.getHeight();
            scale.setScale(s, s);
            tiles.setLocalMatrix(scale);
            // MULTIPLY tints the tiles by the gradient: white pattern pixels take the gradient
            // colour, and black ones stay black.
            shader = new ComposeShader(tiles, shader, PorterDuff.Mode.MULTIPLY);
        }
        paint.setShader(shader);
        paint.setStrokeWidth(size);
        canvas.drawPath(path, paint);
    }

    /** Builds a closed path through the points (x, y, radius), each corner rounded by its radius. */
    private void roundedPolygon(float[] p) {
        path.reset();
        int n = p.length / 3;
        for (int i = 0; i < n; i++) {
            // a, c and z are array offsets of the previous, current and next corner; the wrap
            // makes corner 0's previous corner the last one.
            int a = (i + n - 1) % n * 3, c = i * 3, z = (i + 1) % n * 3;
            float x = p[c], y = p[c + 1];
            float d1 = (float) Math.hypot(p[a] - x, p[a + 1] - y), d2 = (float) Math.hypot(p[z] - x, p[z + 1] - y);
            // The radius is clamped to half the shorter adjacent edge, so neighbouring curves
            // cannot overlap: edges of 100 and 30 with radius 40 give 15. A negative radius
            // becomes 0.
            float rr = Math.max(0, Math.min(p[c + 2], Math.min(d1, d2) / 2));
            // k1 and k2 are the fractions of each edge that the curve uses; a zero-length edge
            // gives 0 instead of dividing by zero.
            float k1 = d1 == 0 ? 0 : rr / d1, k2 = d2 == 0 ? 0 : rr / d2;
            // The curve starts rr along the edge toward the previous corner, and the corner itself
            // serves as the quadratic control point.
            float ax = x + (p[a] - x) * k1, ay = y + (p[a + 1] - y) * k1;
            if (i == 0) {
                path.moveTo(ax, ay);
            } else {
                // This is the straight edge from the previous curve's end to this curve's start.
                path.lineTo(ax, ay);
            }
            path.quadTo(x, y, x + (p[z] - x) * k2, y + (p[z + 1] - y) * k2);
        }
        // Closing the path adds the last straight edge, from the final curve back to the first
        // curve's start.
        path.close();
    }

    private void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }
}
