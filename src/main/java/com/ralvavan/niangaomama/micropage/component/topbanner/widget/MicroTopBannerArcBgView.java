/*
 * Paints a background whose lower edge is a wide, shallow arc, using the colour given through
 * setHeadColor. onSizeChanged builds a circle much wider than the view with its bottom on the
 * view's bottom edge. onDraw draws a pie slice of that circle into an offscreen layer, then keeps
 * only the part inside the view's rectangle.
 */
package com.ralvavan.niangaomama.micropage.component.topbanner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class MicroTopBannerArcBgView extends View {
    public static final String TAG = "ParentingH5HeadView";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    private RectF destRecF;
    private RectF srcRecF;

    public MicroTopBannerArcBgView(Context context) {
        this(context, null);
    }

    public MicroTopBannerArcBgView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicroTopBannerArcBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        destRecF = new RectF();
        destRecF.left = -1500;
        // The rectangle is w+3000 wide and w+3000 tall, so it bounds a circle of radius w/2+1500
        // whose lowest point touches the view's bottom.
        destRecF.top = getMeasuredHeight() - (getMeasuredWidth() + 3000);
        destRecF.right = getMeasuredWidth() + 1500;
        destRecF.bottom = getMeasuredHeight();

        srcRecF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            double x = getMeasuredWidth() * 1.0D / 2;//半尺寸
            // This is the distance from the circle's centre down to the view's top. For example,
            // w=1000 and h=200 give radius 2000, y=1800 and a half-angle of atan(500/1800), about
            // 15.5°, so the slice sweeps about 31° centred on straight down.
            double y = getMeasuredWidth() / 2f + 1500 - getMeasuredHeight();//圆心相对于画布的位置 半径减去图像高度

            double angle = Math.toDegrees(Math.atan(x / y));

            // The offscreen layer makes the SRC_IN rectangle combine only with the slice, not with
            // what lies under the view.
            int sc = canvas.saveLayer(destRecF, paint, Canvas.ALL_SAVE_FLAG);
            canvas.drawArc(destRecF, (float) (90 - angle), (float) (angle * 2), true, paint);
            paint.setXfermode(porterDuffXfermode);
            // With SRC_IN, the rectangle shows only where the slice was drawn, in the paint
            // colour. The mode is cleared afterwards so later drawing with this paint is normal.
            canvas.drawRect(srcRecF, paint);
            paint.setXfermode(null);
            canvas.restoreToCount(sc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the single paint colour used for both the slice and the rectangle, then redraws.
     */
    public void setHeadColor(int bgColor) {
        this.paint.setColor(bgColor);
        invalidate();
    }
}
