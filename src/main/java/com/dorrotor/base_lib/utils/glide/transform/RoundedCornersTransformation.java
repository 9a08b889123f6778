/*
 * A Glide transformation that paints the source through a bitmap shader into a same-size pooled
 * bitmap, filling only a rounded rectangle inset by margin so the rest stays transparent. The
 * cache key, equals and hashCode all come from radius, margin and corner type, keeping differently
 * rounded results apart in Glide's caches.
 */
package com.dorrotor.base_lib.utils.glide.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the corners of an image on the given side, with the given radius, inset by margin.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        ALL, TOP
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's size; outWidth and outHeight are not used, so any resizing
        // must happen in an earlier transformation.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Set so the unpainted corners stay transparent even if the pooled bitmap was marked
        // opaque.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float right = width - margin;
        float bottom = height - margin;
        // Example: a 100×80 bitmap with margin 4 and radius 10 fills 4,4 to 96,76, with corners of
        // radius 10.
        canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius, radius, paint);
        // The second rectangle starts radius below the inset top, e.g. at y 14 for margin 4 and
        // radius 10, covering the lower curves but not the upper ones.
        if (cornerType == CornerType.TOP) {
            // square again below the top corners
            canvas.drawRect(new RectF(margin, margin + radius, right, bottom), paint);
        }
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("RoundedCornersTransformation" + radius + "," + margin + "," + cornerType)
                .getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin
                && ((RoundedCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ("RoundedCornersTransformation" + radius + margin + cornerType).hashCode();
    }
}
