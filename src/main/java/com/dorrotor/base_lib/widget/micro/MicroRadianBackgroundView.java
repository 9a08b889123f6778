package com.dorrotor.base_lib.widget.micro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The coloured head behind a micro page's top: a block in one colour whose lower edge bends down
 * in an arc; transparent draws nothing.
 */
public class MicroRadianBackgroundView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();

    public MicroRadianBackgroundView(Context context) {
        this(context, null);
    }

    public MicroRadianBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.TRANSPARENT);
    }

    public void setHeadColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void transparent() {
        setHeadColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        int bend = h / 5;
        canvas.drawRect(0, 0, w, h - bend, paint);
        arc.set(-w / 4f, h - 2f * bend, w * 1.25f, h);
        canvas.drawOval(arc, paint);
    }
}
