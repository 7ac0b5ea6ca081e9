package com.pelronex.lighting.pro.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * The editor's preview of the edge light. While it is drawn (attached and visible) each frame
 * advances the renderer and asks for the next animation frame.
 */
public class EdgeLightView extends View {
    public final EdgeLightRenderer renderer = new EdgeLightRenderer();
    /** Links of the border types, indexed by the number after "imgbg": the drawables bgN, of which bg31 on are the further types. */
    public final ArrayList<String> imageUrls = new ArrayList<>();

    public EdgeLightView(Context context) {
        this(context, null);
    }

    public EdgeLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int n = 0; n <= 33; n++) {
            imageUrls.add("android.resource://" + context.getPackageName() + "/drawable/bg" + n);
        }
        renderer.onChange = new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        };
    }

    public void setNotch(boolean enabled, int top, int bottom, int height, int radiusTop, int radiusBottom) {
        renderer.setNotch(enabled, top, bottom, height, radiusTop, radiusBottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        renderer.draw(canvas, getWidth(), getHeight());
        renderer.step();
        postInvalidateOnAnimation();
    }
}
