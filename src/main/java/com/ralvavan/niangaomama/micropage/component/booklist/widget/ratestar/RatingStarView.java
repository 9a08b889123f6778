/*
 * Draws five stars side by side. Each star is painted grey, then painted amber clipped to the
 * rating's share of it, so a rating of 3.5 fills three stars and half the fourth. setRating clamps
 * the value and redraws, onMeasure asks for 12dp per star, and onDraw rebuilds one shared Path per
 * star through buildStar.
 */
package com.ralvavan.niangaomama.micropage.component.booklist.widget.ratestar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of five stars, filled up to the rating (0 to 5, halves and other fractions filled in
 * part), the rest grey.
 */
public class RatingStarView extends View {

    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    public RatingStarView(Context context) {
        this(context, null);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        // Clamped to 0–5, so -1 becomes 0 and 7 becomes 5, and onDraw never fills past the fifth
        // star.
        this.rating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Twelve dp per star gives a wanted size of 60dp by 12dp, which resolveSize keeps within
        // the parent's limits.
        int size = (int) (12 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each star gets a square cell as wide as the smaller of the height and a fifth of the
        // width. A 100 by 30 px view gives 20 px cells, leaving empty space below the stars.
        float size = Math.min(getHeight(), getWidth() / (float) STARS);
        for (int i = 0; i < STARS; i++) {
            buildStar(i * size, size);
            paint.setColor(Color.parseColor("#E5E5E5"));
            canvas.drawPath(star, paint);
            // The share of star i to fill. With rating 3.5, stars 0–2 get 1, star 3 gets 0.5 and
            // star 4 gets 0.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                // The clip keeps the amber to the left share of the cell, and restore drops it
                // before the next star.
                canvas.clipRect(i * size, 0, i * size + size * fill, size);
                paint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    /** A five-pointed star in the size-wide square starting at left. */
    private void buildStar(float left, float size) {
        star.reset();
        float cx = left + size / 2, cy = size / 2, outer = size / 2, inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            // Ten points alternate between outer tip and inner notch every 36 degrees. The first
            // point is at -90 degrees, so the first tip points straight up.
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle)), y = cy + (float) (r * Math.sin(angle));
            if (p == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
