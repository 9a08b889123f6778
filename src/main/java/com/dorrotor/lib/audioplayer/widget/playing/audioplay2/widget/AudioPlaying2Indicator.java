/*
 * Draws a bitmap marker under the selected tab of a magicindicator CommonNavigator. The navigator
 * supplies tab geometry through onPositionDataProvide, and onPageSelected computes the horizontal
 * centre of tab 0 or tab 1, stores it in mAnchorX and redraws. Scroll callbacks are empty, so the
 * marker jumps between positions instead of sliding.
 */
package com.dorrotor.lib.audioplayer.widget.playing.audioplay2.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.ralvavan.nicobox.R;

import dyp.com.library.utils.UIUtil;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class AudioPlaying2Indicator extends View implements IPagerIndicator {

    private int mTriangleWidth;
    private int mTriangleHeight;
    private Bitmap mBitmap;
    private float mAnchorX;
    private List<PositionData> mPositionDataList;

    public AudioPlaying2Indicator(Context context) {
        this(context, R.drawable.base_indicator_search);
    }

    public AudioPlaying2Indicator(Context context, int imgRes) {
        super(context);

        init(context, imgRes);
    }

    private void init(Context context, int imgRes) {
        // These sizes only place the bitmap, as a centring offset and a height above the bottom
        // edge. The bitmap itself is drawn at its decoded size.
        mTriangleWidth = UIUtil.dip2px(context, 22);
        mTriangleHeight = UIUtil.dip2px(context, 10);
        mBitmap = BitmapFactory.decodeResource(getResources(), imgRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With an anchor of 50 px and a triangle width of 66 px, the bitmap's left edge sits at 50
        // - 33 = 17, and its top at the view height minus the triangle height.
        canvas.drawBitmap(mBitmap, mAnchorX - (mTriangleWidth / 2), getHeight() - mTriangleHeight, null);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Before any position data arrives, selection leaves the marker where it was.
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, 0);
        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, 1);
        // Each centre is left + (right - left) / 2, for example left 10 and right 90 give 50.
        float leftX = current.mLeft + (current.mRight - current.mLeft) / 2;
        float rightX = next.mLeft + (next.mRight - next.mLeft) / 2;

        // Only two anchors exist: position 0 uses the first tab's centre, and every other position
        // uses the second tab's centre.
        mAnchorX = position == 0 ? leftX : rightX;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

}
