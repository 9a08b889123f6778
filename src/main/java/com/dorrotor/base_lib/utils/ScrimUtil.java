package com.dorrotor.base_lib.utils;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.Gravity;

/**
 * Soft shadows drawn as gradients.
 */
public class ScrimUtil {

    /**
     * A gradient from baseColor at the gravity side to transparent at the other, its alpha
     * falling off along a cubic curve in numStops steps, so the edge fades smoothly.
     */
    public static Drawable makeCubicGradientScrimDrawable(int baseColor, int numStops, int gravity) {
        numStops = Math.max(numStops, 2);
        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new RectShape());
        int[] stopColors = new int[numStops];
        int alpha = baseColor >>> 24;
        for (int i = 0; i < numStops; i++) {
            float x = i / (float) (numStops - 1);
            float opacity = Math.max(0f, Math.min(1f, (float) Math.pow(x, 3)));
            stopColors[i] = (Math.round(alpha * opacity) << 24) | (baseColor & 0xFFFFFF);
        }
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        paintDrawable.setShaderFactory(new PaintDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // The full colour lies at the gravity side: the stops run from x0,y0 (clear) to
                // x1,y1 (full).
                float x0 = horizontal == Gravity.LEFT ? width : 0;
                float x1 = horizontal == Gravity.LEFT ? 0 : horizontal == Gravity.RIGHT ? width : 0;
                float y0 = vertical == Gravity.TOP ? height : 0;
                float y1 = vertical == Gravity.TOP ? 0 : vertical == Gravity.BOTTOM ? height : 0;
                return new LinearGradient(x0, y0, x1, y1, stopColors, null, Shader.TileMode.CLAMP);
            }
        });
        return paintDrawable;
    }
}
