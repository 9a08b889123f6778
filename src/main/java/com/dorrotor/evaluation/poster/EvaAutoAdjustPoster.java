/*
 * Sizes a report poster to a fixed 1500 by 2688 width-to-height ratio inside whatever space layout
 * gives it. A global layout listener added in the constructor recomputes the size whenever this
 * view's height changes. It takes the height left below the close button; if the width that height
 * needs fits, it sizes from the height, otherwise from the width, then scales the baby-info
 * margin, radar height and radar bottom margin by the same ratio. Child views are looked up in
 * onFinishInflate, which the listener depends on.
 */
package com.dorrotor.evaluation.poster;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.evaluation.widget.RadarView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * <pre>
 *     desc  : 测评报告海报 动态计算各个控件的大小来显示
 * </pre>
 */
public class EvaAutoAdjustPoster extends RelativeLayout implements View.OnClickListener {

    private static final String LOG_TAG = "AutoAdjustPoster";
    //设备高宽
    private int mScreenHeight = ScreenUtils.getScreenHeight();

    /**
     * The screen size is only written to the log in the constructor; the sizing uses this view's
     * own measured height and the container width.
     */
    private int mScreenWidth = ScreenUtils.getScreenWidth();

    //上次布局时的控件高度
    public int mAdjustViewHeight;

    //顶部关闭按钮
    public ImageView mCloseImg;

    public RelativeLayout mPosterContainer;

    //关闭监听
    private OnCloseClickListener mOnCloseClickListener;

    private RelativeLayout mImgBg;

    private RadarView mRadarView;

    private LinearLayout mBabyInfoContainer;


    public EvaAutoAdjustPoster(Context context) {
        this(context, null);
    }

    public EvaAutoAdjustPoster(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaAutoAdjustPoster(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        NLog.info(LOG_TAG, "屏幕大小为: " + mScreenHeight + " X " + mScreenWidth);
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int viewMeasureHeight = getHeight();
                // Layout passes repeat and the adjusters below request new layout themselves;
                // comparing with the last handled height limits the work to one run per height
                // change and ends the cycle once the size settles.
                if (viewMeasureHeight != mAdjustViewHeight) {
                    mAdjustViewHeight = viewMeasureHeight;
                    //海报可用高度 = 控件高度 - 关闭按钮上方距离 - 关闭按钮高度 - 10dp margin
                    int posterHeightNow = mAdjustViewHeight - mCloseImg.getTop() - mCloseImg.getHeight() - ScreenUtils.dp2px(10);
                    int widthNow = mPosterContainer.getWidth();

                    // Height-limited case: for posterHeightNow 1344 and widthNow 800 the needed
                    // width is 1344*1500/2688 = 750, which fits, giving w 750, baby-info margin
                    // 216, radar height 360 and radar bottom margin 25.
                    if (isWidthEnough(posterHeightNow, widthNow)) {
                        int h = posterHeightNow;
                        int w = posterHeightNow * 1500 / 2688;
                        adjustPosterContainerSize(h, w);
                        int featureMargin = (h * 432) / 2688;
                        adjustBabyInfoMargin(featureMargin);
                        int radarHeight = (h * 720) / 2688;
                        adjustRadarSize(radarHeight, w);
                        int radarBottom = (h * 50) / 2688;
                        adjustRadarBottomMargin(radarBottom);
                    } else {
                        // Width-limited case: for widthNow 600 the height is 600*2688/1500 = 1075
                        // after integer truncation, with margin 172, radar height 288 and radar
                        // bottom margin 20.
                        int h = widthNow * 2688 / 1500;
                        int w = widthNow;
                        adjustPosterContainerSize(h, w);
                        int featureMargin = (w * 432) / 1500;
                        adjustBabyInfoMargin(featureMargin);
                        int radarHeight = (w * 720) / 1500;
                        adjustRadarSize(radarHeight, w);
                        int radarBottom = (w * 50) / 1500;
                        adjustRadarBottomMargin(radarBottom);
                    }
                }
            }
        });
    }

    //宽度是否够画出正常比例
    public boolean isWidthEnough(int heightNow, int widthNow) {
        // Integer division truncates, so the needed width is rounded down before the compare.
        return (heightNow * 1500 / 2688) <= widthNow;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before the first layout pass, because the global layout listener reads
        // mCloseImg and mPosterContainer.
        initView();
    }

    private void initView() {
        mCloseImg = (ImageView) this.findViewById(R.id.evaluation_report_poster_top_view_close);
        mPosterContainer = (RelativeLayout) this.findViewById(R.id.evaluation_report_poster_top_view_container);
        mImgBg = (RelativeLayout) this.findViewById(R.id.evaluation_report_poster_img_bg);
        mRadarView = (RadarView) this.findViewById(R.id.evaluation_report_poster_img_bg_report_radar);
        mBabyInfoContainer = (LinearLayout) this.findViewById(R.id.evaluation_report_poster_img_bg_baby_info);
        mCloseImg.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.evaluation_report_poster_top_view_close) {
            // Without a registered callback the close tap is only tracked.
            if (mOnCloseClickListener != null) {
                mOnCloseClickListener.onClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.mOnCloseClickListener = onCloseClickListener;
    }

    public void adjustPosterContainerSize(int height, int width) {
        NLog.info(LOG_TAG, "adjustPosterContainerSize( " + height + " , " + width + " )");
        LayoutParams posterlp = (LayoutParams) mPosterContainer.getLayoutParams();
        posterlp.height = height;
        posterlp.width = width;
        mPosterContainer.setLayoutParams(posterlp);
    }

    public void adjustBabyInfoMargin(int margin) {
        NLog.info(LOG_TAG, "adjustBabyInfoMargin( " + margin + " )");
        MarginLayoutParams babyInfoLP = (MarginLayoutParams) mBabyInfoContainer.getLayoutParams();
        // Changes the params object in place without setLayoutParams, so the margin appears on the
        // next layout pass, such as the one requested by adjustRadarSize.
        babyInfoLP.bottomMargin = margin;
    }

    public void adjustRadarSize(int height, int width) {
        LayoutParams lp =
                (LayoutParams) mRadarView.getLayoutParams();
        lp.height = height;
        lp.width = width;
        NLog.info(LOG_TAG, "adjustRadarSize( " + height + " , " + width + " )");
        mRadarView.setLayoutParams(lp);
    }

    public void adjustRadarBottomMargin(int margin) {
        NLog.info(LOG_TAG, "adjustRadarBottomMargin( " + margin + " )");
        MarginLayoutParams radarLP = (MarginLayoutParams) mRadarView.getLayoutParams();
        // Edits, in place, the same params object adjustRadarSize has just set, so it takes effect
        // on the following layout pass.
        radarLP.bottomMargin = margin;
    }

    public interface OnCloseClickListener {
        void onClick();
    }

}
