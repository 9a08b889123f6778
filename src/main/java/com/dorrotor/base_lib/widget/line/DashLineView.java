/*
 * Horizontal dashed divider. onMeasure keeps the width from the layout but forces the height to
 * 1dp. onDraw draws one dashed line through the vertical centre across the full width. The paint
 * is built once in the constructor, and setLineColor updates it and redraws.
 */
package com.dorrotor.base_lib.widget.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.dorrotor.base_lib.utils.ScreenUtils;

public class DashLineView extends View {

    private Paint paint;

    private final float dashLineHeight = 1;

    /**
     * initPaint reads this default once. Assigning the field alone later would not recolour the
     * line, which is why setLineColor also updates the paint.
     */
    private int lineColor = Color.parseColor("#C9CCE1");

    public DashLineView(Context context) {
        this(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DashLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }


    private void initPaint() {
        paint = new Paint();
        paint.setColor(lineColor);
        // The intervals alternate on and off, giving 5px dashes with 5px gaps from phase 0.
        PathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5}, 0);
        paint.setPathEffect(effects);
        paint.setStrokeWidth(1);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is replaced whatever the layout asks for. For example, 1dp at density 3 gives
        // 3px.
        setMeasuredDimension(getMeasuredWidth(), ScreenUtils.dp2px((int) dashLineHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line runs at half the height, so a 1px stroke sits centred. With a height of 3px, y
        // is 1.5.
        canvas.drawLine(0, getMeasuredHeight() / 2f, getMeasuredWidth() * 1f, getMeasuredHeight() / 2f, paint);
    }


    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        paint.setColor(lineColor);
        // postInvalidate allows the colour to be changed from a non-UI thread.
        postInvalidate();
    }
}
