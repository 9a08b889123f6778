/*
 * Draws a screen-sized translucent mask with a rounded-rectangle hole near the top. On each draw
 * it builds two bitmaps in the same colour: one with the rounded rect, one filled completely. It
 * then composes them with SRC_OUT so the mask covers everything except the rounded rect.
 * setMarginHight changes the hole's side inset and height.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

public class MaskGuideBgView extends View {
    private Paint mPaint;
    private Path mPath;

    private Bitmap mSrcRect;
    private Bitmap mDstCircle;

    private RectF roundRectF;
    private RectF fectF;

    private int mScreenHeight;
    private int mScreenWidth;

    /**
     * These defaults are used as raw pixels until setMarginHight replaces them with values
     * converted from dp.
     */
    private int margLeft = 24;
    private int viewHight = 99;

    //构造方法
    public MaskGuideBgView(Context context) {
        this(context, null);
    }

    //xml文件构造
    public MaskGuideBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // This runs from the constructor, where the fields are still 0, so the display size is
        // always read. The mask is sized to the screen, not to the view's measured size.
        if (mScreenWidth == 0) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            mScreenWidth = displayMetrics.widthPixels;
            mScreenHeight = displayMetrics.heightPixels;
        }
        mPath = new Path();
        mPaint = new Paint();
    }

    /**
     * Both arguments are in dp. They are read only in onDraw, so the change takes effect on the
     * next draw.
     */
    public void setMarginHight(int margLeft, int viewHight) {
        this.margLeft = ScreenUtils.dp2px(margLeft);
        this.viewHight = ScreenUtils.dp2px(viewHight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //取一张源图片
        mSrcRect = makeSrcRect();
        //取一张目标图片
        mDstCircle = makeDstCircle();

        Paint mPaint = new Paint();
        mPaint.setFilterBitmap(false);
        // An offscreen layer makes SRC_OUT combine only with the rounded-rect bitmap drawn into
        // it, not with whatever lies beneath this view.
        canvas.saveLayer(0, 0, mScreenWidth, mScreenHeight, null, Canvas.ALL_SAVE_FLAG);
        //先画目标图片
        canvas.drawBitmap(mDstCircle, 0, 0, mPaint);
        //设置模式为SRC_OUT
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        //再画源图片
        canvas.drawBitmap(mSrcRect, 0, 0, mPaint);
    }

    /**
     * 创建一张目标图片  圆角矩形图
     *
     * @return bitmap
     */
    private Bitmap makeDstCircle() {
        Bitmap bm = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.ARGB_8888); // 创建一个和SRC长宽一样的位图
        Canvas cc = new Canvas(bm);
        Paint pp = new Paint(Paint.ANTI_ALIAS_FLAG);
        pp.setColor(getResources().getColor(R.color.base_transparent_90));
        // The hole spans from margLeft to width − margLeft and from the top edge down to
        // viewHight. For example, on a 1080px-wide screen at density 3 after setMarginHight(24,
        // 99), the hole covers x = 72..1008 and y = 0..297. The corner radius of 69 is in raw
        // pixels.
        roundRectF = new RectF(margLeft, 0, mScreenWidth - margLeft, viewHight);
        cc.drawRoundRect(roundRectF, 69, 69, pp);
        return bm;
    }

    private Bitmap makeSrcRect() {
        Bitmap bm = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.ARGB_8888); // 创建一个和DST长宽一样的位图
        Canvas cc = new Canvas(bm);
        Paint pp = new Paint(Paint.ANTI_ALIAS_FLAG);
        pp.setColor(getResources().getColor(R.color.base_transparent_90));
        // For SRC_OUT only the destination's alpha matters, so the matching colour here sets the
        // mask's final colour.
        cc.drawRect(new RectF(0, 0, mScreenWidth, mScreenHeight), pp);
        return bm;
    }
}
