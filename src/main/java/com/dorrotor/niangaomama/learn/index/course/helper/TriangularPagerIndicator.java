/*
 * MagicIndicator indicator that draws a 1 dp line across the full width at the bottom and a filled
 * triangle, 14 dp wide and 8 dp tall, standing on that line. The navigator supplies each tab's
 * position through onPositionDataProvide. onPageScrolled moves mAnchorX between the centres of
 * neighbouring tabs and redraws, so the triangle follows a swipe. mLineColor starts at 0, which is
 * fully transparent, so nothing shows until setLineColor is called.
 */
package com.dorrotor.niangaomama.learn.index.course.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Course tab indicator: a base line along the bottom with a small triangle notch under the
 * selected tab.
 */
public class TriangularPagerIndicator extends View implements IPagerIndicator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private List<PositionData> mPositionDataList;
    private int mLineColor;
    private final int mLineHeight;
    private final int mTriangleWidth;
    private final int mTriangleHeight;
    private float mAnchorX;

    public TriangularPagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 1);
        mTriangleWidth = UIUtil.dip2px(context, 14);
        mTriangleHeight = UIUtil.dip2px(context, 8);
    }

    public void setLineColor(int lineColor) {
        mLineColor = lineColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(mLineColor);
        int bottom = getHeight();
        // The rectangle covers the bottom mLineHeight pixels across the whole width, and the
        // triangle's base sits on its top edge.
        canvas.drawRect(0, bottom - mLineHeight, getWidth(), bottom, mPaint);
        mPath.reset();
        // Example at density 2: the line is 2 px, the triangle 28×16 px. With a view height of 100
        // and an anchor of 150, the base runs from (136,98) to (164,98) and the apex is at
        // (150,82).
        mPath.moveTo(mAnchorX - mTriangleWidth / 2f, bottom - mLineHeight);
        mPath.lineTo(mAnchorX, bottom - mLineHeight - mTriangleHeight);
        mPath.lineTo(mAnchorX + mTriangleWidth / 2f, bottom - mLineHeight);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Before any position data arrives, the anchor stays where it was and nothing is redrawn.
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        // Both indices are clamped to 0..last, so on the last page next equals current. Example:
        // tab centres 50, 150 and 250. Position 0 at offset 0.5 gives 100, and position 2 gives
        // 250 whatever the offset.
        PositionData current = mPositionDataList.get(Math.min(Math.max(position, 0), last));
        PositionData next = mPositionDataList.get(Math.min(Math.max(position + 1, 0), last));
        mAnchorX = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // The list is kept by reference, and nothing is redrawn here; the anchor moves only on the
        // next onPageScrolled.
        mPositionDataList = dataList;
    }
}
