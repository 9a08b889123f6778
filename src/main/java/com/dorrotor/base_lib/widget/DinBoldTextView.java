package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView in the DIN bold face (assets/fonts/din_bold.otf), used for prices and numbers. Falls
 * back to the default bold face when the font cannot be loaded.
 */
public class DinBoldTextView extends AppCompatTextView {

    private static Typeface dinBold;

    public DinBoldTextView(Context context) {
        this(context, null);
    }

    public DinBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DinBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getDinBold(context));
    }

    private static Typeface getDinBold(Context context) {
        if (dinBold == null) {
            try {
                dinBold = Typeface.createFromAsset(context.getAssets(), "fonts/din_bold.otf");
            } catch (RuntimeException e) {
                dinBold = Typeface.DEFAULT_BOLD;
            }
        }
        return dinBold;
    }

    private Paint underLinePaint;

    /**
     * Draws a line through the middle of the text in this colour (an original price); a
     * transparent colour shows no line.
     */
    public void setUnderLineColor(int color) {
        if (underLinePaint == null) {
            underLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            underLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        }
        underLinePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (underLinePaint != null && underLinePaint.getAlpha() != 0) {
            float y = getHeight() / 2f;
            float textWidth = getPaint().measureText(getText().toString());
            float left = getPaddingLeft();
            canvas.drawLine(left, y, Math.min(left + textWidth, getWidth() - getPaddingRight()), y, underLinePaint);
        }
    }
}
