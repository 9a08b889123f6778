/*
 * Draws a grey web of four rings and five spokes, fills the polygon of the scores in a translucent
 * colour, and can write the titles beyond the axis ends. setData copies the scores into the view's
 * own list, stores the flags and invalidates. onDraw reads the scores through score(i), which
 * turns gaps into 0. Rings, spokes, area and titles all take their points from angle, x and y, so
 * they share the same five directions.
 */
package com.dorrotor.evaluation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A five-axis radar of the evaluation scores (0..100), in the order sports, action, cognize,
 * language, sociality, the first axis pointing up.
 */
public class RadarView extends View {
    private static final int COUNT = 5;
    private static final int MAX_SCORE = 100;
    /**
     * Indexed by axis, in the same order as the scores.
     */
    private static final String[] TITLES = {"大运动", "精细动作", "认知", "语言", "社交"};

    private final List<Integer> scores = new ArrayList<>();
    private boolean drawTitles;
    private boolean small;
    private boolean fillView;

    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.parseColor("#DDDDDD"));
        areaPaint.setColor(Color.parseColor("#990EBDCA"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param listScores the five scores; missing ones count as 0, values are clamped to 0..100
     * @param drawTitles draw the five area names at the axis ends
     * @param small      thinner lines and smaller text, for two radars side by side
     * @param fillView   the web takes the whole view, the labels being placed around it by the caller
     */
    public void setData(List<Integer> listScores, boolean drawTitles, boolean small, boolean fillView) {
        // The caller's list is copied, so later changes to it reach the drawing only through
        // another setData call.
        scores.clear();
        if (listScores != null) {
            scores.addAll(listScores);
        }
        this.drawTitles = drawTitles;
        this.small = small;
        this.fillView = fillView;
        invalidate();
    }

    private int score(int i) {
        // An index past the end of the list or a null element counts as 0; values above 100 become
        // 100 and negatives become 0.
        Integer s = i < scores.size() ? scores.get(i) : null;
        return s == null ? 0 : Math.max(0, Math.min(MAX_SCORE, s));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float textSize = (small ? 10 : 12) * density;
        // The margin is 2dp when the web fills the view; otherwise two text heights are kept free
        // for the titles. Example: a 200×200 px view at density 2, not small, has text of 24 px
        // and radius 100 − 48 = 52; with fillView the radius is 96.
        float radius = Math.min(cx, cy) - (fillView ? 2 * density : textSize * 2);
        // A view too small for the margin draws nothing.
        if (radius <= 0) {
            return;
        }
        webPaint.setStrokeWidth((small ? 0.5f : 1f) * density);
        textPaint.setTextSize(textSize);

        // Rings at a quarter, a half, three quarters and all of the radius.
        for (int ring = 1; ring <= 4; ring++) {
            canvas.drawPath(polygon(cx, cy, radius * ring / 4f, null), webPaint);
        }
        for (int i = 0; i < COUNT; i++) {
            canvas.drawLine(cx, cy, x(cx, radius, i), y(cy, radius, i), webPaint);
        }
        // Passing the scores makes polygon scale each vertex: a score of 50 sits halfway out on
        // its axis.
        canvas.drawPath(polygon(cx, cy, radius, scores), areaPaint);

        if (drawTitles) {
            for (int i = 0; i < COUNT; i++) {
                float r = radius + textSize;
                // Titles sit one text size beyond the web's edge; adding a third of the text size
                // to the baseline roughly centres each title on that point.
                canvas.drawText(TITLES[i], x(cx, r, i), y(cy, r, i) + textSize / 3, textPaint);
            }
        }
    }

    private Path polygon(float cx, float cy, float radius, List<Integer> values) {
        Path path = new Path();
        for (int i = 0; i < COUNT; i++) {
            // A null list gives the regular pentagon of a ring; otherwise each vertex's radius
            // comes from score(i).
            float r = values == null ? radius : radius * score(i) / MAX_SCORE;
            if (i == 0) {
                path.moveTo(x(cx, r, i), y(cy, r, i));
            } else {
                path.lineTo(x(cx, r, i), y(cy, r, i));
            }
        }
        path.close();
        return path;
    }

    private static double angle(int i) {
        // Starts at −π/2, straight up because canvas y grows downward, and steps 72° clockwise:
        // axis 1 sits at −18°, axis 2 at 54°.
        return -Math.PI / 2 + 2 * Math.PI * i / COUNT;
    }

    private static float x(float cx, float r, int i) {
        return (float) (cx + r * Math.cos(angle(i)));
    }

    private static float y(float cy, float r, int i) {
        return (float) (cy + r * Math.sin(angle(i)));
    }
}
