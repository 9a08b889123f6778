/*
 * Dims the whole view with translucent black and cuts one rounded-rectangle hole, 12dp corner
 * radius, through it. holeDigging stores the hole's two corners as {x, y} arrays in view
 * coordinates and triggers a redraw. onDraw reads index 0 and 1 of both arrays, so holeDigging
 * must supply them before the view first draws.
 */
package mall.dorrotor.com.gendu.widiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import dyp.com.library.utils.UIUtil;

public class TipsBgView extends View {
    private Paint paint;
    private int round;

    private int[] startPoint;

    private int[] endPoint;

    public TipsBgView(Context context) {
        this(context, null);
    }

    public TipsBgView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TipsBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        round = UIUtil.dip2px(getContext(), 12);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FF4143"));
    }

    public void holeDigging(int[] startPoint, int[] endPoint){
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing into an offscreen layer lets DST_OUT erase only the dim colour drawn here, not
        // the window content beneath the view.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(Color.parseColor("#44000000"));

        // DST_OUT clears the layer where the paint is opaque, so only the paint's full alpha
        // matters here, not its red colour.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        RectF rect = new RectF(startPoint[0], startPoint[1], endPoint[0], endPoint[1]);
        canvas.drawRoundRect(rect, round, round, paint);
        // Clearing the mode before restoring composites the layer normally, and the shared paint
        // is reset for the next draw.
        paint.setXfermode(null);
        canvas.restoreToCount(saveCount);
    }
}
