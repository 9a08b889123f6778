/*
 * Draws a straight line over or under a text view's content, in a set colour and at one of two
 * vertical positions. init reads optional XML attributes and prepares the Paint, onDraw draws the
 * line after the text, and the setters change colour or position and request a redraw.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

public class UnderLineTextView extends AppCompatTextView {
    private static final int POSITION_BOTTOM = 0;
    private static final int POSITION_CENTER = 1;
    /**
     * Fraction of the view height used for the centre position; for a 40 px tall view, the line
     * sits at y = 22.
     */
    private static final float LINE_POSITION_PERCENT = 0.55f;


    private Paint linePaint;
    private int underLineColor = 0xb4ffffff;
    private int linePosition = POSITION_BOTTOM;
    private int lineHeightPx;

    public UnderLineTextView(Context context) {
        super(context);
        init(context, null);
    }

    public UnderLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UnderLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The requested attribute array holds linePosition at index 0 and underlineColor at index 1,
     * so the indices here use the position constants as array positions. Missing attributes fall
     * back to a translucent white line at the bottom.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            //通过这种方式来定义属性
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{R.attr.linePosition, R.attr.underlineColor});
            if (typedArray != null) {
                underLineColor = typedArray.getColor(POSITION_CENTER,0xb4ffffff);
                linePosition = typedArray.getColor(POSITION_BOTTOM,POSITION_BOTTOM);
                typedArray.recycle();
            }
        }

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(underLineColor);
        // The stroke is 0.9 dp converted to pixels by ScreenUtils.dp2px; the same value offsets
        // the bottom line upward.
        lineHeightPx  = ScreenUtils.dp2px(context,0.9);
        linePaint.setStrokeWidth(lineHeightPx);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A bottom line is drawn at height minus the stroke width; for a 40 px view with a 2 px
        // stroke, that is y = 38. Position values other than 0 or 1 draw no line.
        if(linePosition == POSITION_BOTTOM) {
            canvas.drawLine(0, getHeight() - lineHeightPx , getWidth(), getHeight() - lineHeightPx, linePaint);
        } else if(linePosition == POSITION_CENTER) {
            canvas.drawLine(0, getHeight() * LINE_POSITION_PERCENT, getWidth(), getHeight() * LINE_POSITION_PERCENT, linePaint);
        }
    }

    /**
     * The argument is applied directly as a colour value and is not resolved as a resource id.
     */
    public void setUnderLineColor(int colorRes) {
        this.underLineColor = colorRes;
        if(linePaint != null) {
            linePaint.setColor(colorRes);
        }
        invalidate();
    }

    public void setLinePosition(int linePosition) {
        this.linePosition = linePosition;
        invalidate();
    }
}
