/*
 * An indicator view that draws one bitmap under the tabs and slides it between tab centers as the
 * pager scrolls. The navigator hands in tab positions through onPositionDataProvide. Each
 * onPageScrolled call computes a new anchor x from those positions and invalidates the view.
 * onDraw then paints the bitmap at that anchor against the bottom edge.
 */
package com.dorrotor.base_lib.widget.indicator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.ralvavan.nicobox.R;

import dyp.com.library.utils.UIUtil;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * 随着 ViewPager 或者其他内容容器滚动而移动的图片指示器
 */
public class NavigatorCollectIndicator extends View implements IPagerIndicator {
    /**
     * Tab bounds supplied by the navigator. The list stays null until onPositionDataProvide runs,
     * and scroll events before then are ignored.
     */
    private List<PositionData> mPositionDataList;

    /**
     * 三角形的宽度
     */
    private int mTriangleWidth;

    /**
     * 三角形的高度
     */
    private int mTriangleHeight;

    /**
     * 起始的插入器
     */
    private Interpolator mStartInterpolator = new LinearInterpolator();

    /**
     * Current horizontal center of the bitmap, in this view's coordinates.
     */
    private float mAnchorX;
    private Bitmap mBitmap;

    public NavigatorCollectIndicator(Context context) {
        super(context);
        init(context,R.drawable.base_indicator_search2);
    }

    private void init(Context context,int indicatorImg) {
        mTriangleWidth = UIUtil.dip2px(context, 10);
        mTriangleHeight = UIUtil.dip2px(context, 4);
        mBitmap = BitmapFactory.decodeResource(getResources(), indicatorImg);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The left edge is the anchor minus half of mTriangleWidth, and the top sits
        // mTriangleHeight above the bottom. The bitmap is drawn at its own size, not scaled to
        // those values.
        canvas.drawBitmap(mBitmap, mAnchorX - mTriangleWidth / 2, getHeight() - mTriangleHeight, null);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        // pos 绘制的位置（下标）
        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position);
        // getImitativePositionData lets the code ask for position + 1 even when the current tab is
        // the last one.
        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1);
        //根据动画和第一个位置
        float leftX = current.mLeft + (current.mRight - current.mLeft) / 2;
        // Example: tab centers of 100 and 200 with an offset of 0.25 and the linear interpolator
        // give an anchor of 125.
        float rightX = next.mLeft + (next.mRight - next.mLeft) / 2;


        // y = kx + b
        mAnchorX = leftX + (rightX - leftX) * mStartInterpolator.getInterpolation(positionOffset);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }
}
