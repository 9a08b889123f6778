/*
 * Draws a bitmap marker centered under the current tab and slides it linearly between tab centers
 * while the pager scrolls. The navigator hands over tab bounds through onPositionDataProvide.
 * onPageScrolled and onPageSelected turn those bounds into mAnchorX and request a redraw, and
 * onDraw places the bitmap around that anchor at a set fraction of the view height. The width is
 * fixed in dp and the height follows the bitmap's aspect ratio.
 */
package com.dorrotor.base_lib.widget.indicator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.ralvavan.nicobox.R;

import dyp.com.library.utils.UIUtil;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class SearchIndicator extends View implements IPagerIndicator {
    // 控件属性
    private int mTriangleWidth;     // 三角形的宽度
    private int mTriangleHeight;    // 三角形的高度

    /**
     * Null if the resource cannot be decoded; onDraw then draws nothing and mTriangleHeight stays
     * 0.
     */
    private Bitmap mBitmap;
    private Paint paint;
    private RectF bitmapBounds;
    /**
     * For example, a 40px tall view with 0.8 puts the bitmap's vertical center at y = 32.
     */
    private float bitmapHeightBaseline = 0.8f;  // 画 bitmap 基线，值在 0-1

    /**
     * Stays null until onPositionDataProvide; both page callbacks return early while it is null or
     * empty.
     */
    private List<PositionData> mPositionDataList;
    private final Interpolator mStartInterpolator = new LinearInterpolator();

    private float mAnchorX;         // 三角形中心点的 x 坐标

    public SearchIndicator(Context context, int indicator_res) {
        super(context);
        init(context, indicator_res);
    }

    public SearchIndicator(Context context) {
        this(context, R.drawable.base_indicator_search);
    }

    private void init(Context context, int indicator_res) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // The default marker width is 22dp, converted to pixels.
        mTriangleWidth = UIUtil.dip2px(context, 22);

        mBitmap = BitmapFactory.decodeResource(getResources(), indicator_res);
        resizeTriangleHeight();

        bitmapBounds = new RectF();
    }

    /**
     * For example, a 60x30 bitmap with a 44px width gives scale 0.5 and a height of 22px; with a
     * zero width or no bitmap, the previous height is kept.
     */
    private void resizeTriangleHeight() {
        if (mTriangleWidth <= 0 || mBitmap == null) {
            return;
        }

        float scale = (1f * mBitmap.getHeight()) / mBitmap.getWidth();
        mTriangleHeight = (int) (scale * mTriangleWidth);
    }

    public int getTriangleWidth() {
        return mTriangleWidth;
    }

    /**
     * Recomputes the height but does not invalidate, so the new size appears at the next draw.
     */
    public void setTriangleWidth(int triangleWidth) {
        mTriangleWidth = triangleWidth;
        resizeTriangleHeight();
    }

    /**
     * Not range-checked and triggers no redraw.
     */
    public void setBitmapHeightBaseline(float bitmapHeightBaseline) {
        this.bitmapHeightBaseline = bitmapHeightBaseline;
    }

    public float getBitmapHeightBaseline() {
        return bitmapHeightBaseline;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 绘制
        float hWidth = 0.5f * mTriangleWidth;
        float hHeight = 0.5f * mTriangleHeight;

        // For example, anchor 100, size 44x22, view height 40 and baseline 0.8 give left 78, right
        // 122, top 21 and bottom 43.
        bitmapBounds.left = mAnchorX - hWidth;
        bitmapBounds.top = getHeight() * bitmapHeightBaseline - hHeight;
        bitmapBounds.right = mAnchorX + hWidth;
        bitmapBounds.bottom = getHeight() * bitmapHeightBaseline + hHeight;

        if (mBitmap != null) {
            // A null source rect draws the whole bitmap scaled into bitmapBounds.
            canvas.drawBitmap(mBitmap, null, bitmapBounds, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }

        // 计算锚点位置
        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position);
        // Both lookups go through the helper rather than the list itself, since position + 1
        // passes the last index on the final tab.
        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1);
        float leftX = current.mLeft + (current.mRight - current.mLeft) / 2;
        float rightX = next.mLeft + (next.mRight - next.mLeft) / 2;
        // For example, centers at 50 and 150 with positionOffset 0.3 put the anchor at 80; the
        // linear interpolator keeps the offset unchanged.
        mAnchorX = leftX + (rightX - leftX) * mStartInterpolator.getInterpolation(positionOffset);

        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }

        // 计算锚点位置
        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position);
        // Snaps straight to the selected tab's center, with no interpolation.
        mAnchorX = current.mLeft + (current.mRight - current.mLeft) / 2;

        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Only stores the list; the marker moves at the next page callback.
        mPositionDataList = dataList;
    }
}
