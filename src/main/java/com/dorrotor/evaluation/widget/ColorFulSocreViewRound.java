/*
 * Draws a score as a grey full-width rounded track with a coloured rounded bar over it, and can
 * write the number in white at the bar's end. setSocre stores the clamped score and the flag, then
 * calls invalidate, so onDraw picks them up on the next frame. Before any call the score is 0, so
 * only the track is drawn.
 */
package com.dorrotor.evaluation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round-ended score bar (0..100): the filled part is as long as the score and coloured by band,
 * below 60 orange, below 80 yellow, else green.
 */
public class ColorFulSocreViewRound extends View {
    private static final int MAX_SCORE = 100;

    private int socre;
    private boolean showScore;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ColorFulSocreViewRound(Context context) {
        this(context, null);
    }

    public ColorFulSocreViewRound(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorFulSocreViewRound(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.RIGHT);
    }

    /**
     * @param socre     the score, clamped to 0..100
     * @param showScore also write the number at the end of the bar
     */
    public void setSocre(int socre, boolean showScore) {
        this.socre = Math.max(0, Math.min(MAX_SCORE, socre));
        this.showScore = showScore;
        invalidate();
    }

    /**
     * Bands are half open: 59 takes the first colour, 60 to 79 the second, 80 and up the third.
     */
    static int colorOf(int socre) {
        if (socre < 60) {
            return Color.parseColor("#FF8A3D");
        } else if (socre < 80) {
            return Color.parseColor("#FFC21A");
        }
        return Color.parseColor("#4BB94A");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float w = getWidth();
        float r = h / 2f;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, trackPaint);
        // Width in proportion to the score: w 200 and score 45 give 90.
        float filled = w * socre / MAX_SCORE;
        if (filled > 0) {
            // At least h wide, so a low score still draws a full circle: with h 20 and score 5
            // (filled 10), the bar is 20 wide.
            rect.set(0, 0, Math.max(filled, h), h);
            barPaint.setColor(colorOf(socre));
            canvas.drawRoundRect(rect, r, r, barPaint);
        }
        if (showScore) {
            textPaint.setTextSize(h * 0.7f);
            // Right-aligned half a radius inside the bar's end: h 20 and filled 90 put the text's
            // right edge at 85, its baseline at 15 and its size at 14. A score of 0 still writes 0
            // inside the first h pixels.
            canvas.drawText(String.valueOf(socre), Math.max(filled, h) - r / 2, h * 0.75f, textPaint);
        }
    }
}
