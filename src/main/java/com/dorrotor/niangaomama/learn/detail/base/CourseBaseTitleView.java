/*
 * A title bar that, once inflated, wires its back button and two right-hand buttons to an
 * OnTitleClickListener, swaps the back and share icons between two drawable sets chosen by
 * setTitleType, and fades its own background and the status-bar strip above it as a collapsing
 * header scrolls. Scroll progress comes in through setOffsetChanged as the total scroll range and
 * current offset, so the caller forwards those values on every change. A configuration change
 * shows the title text only in landscape.
 */
package com.dorrotor.niangaomama.learn.detail.base;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CourseBaseTitleView extends LinearLayout implements View.OnClickListener {
    private static final String LOG_TAG = "BaseCourseTitleView";

    /**
     * Values that setTitleType accepts; any other int passed there is ignored.
     */
    public static int TYPE_VIDEO = 1;
    public static int TYPE_IMG = 2;

    private Context mContext;
    private CollapsingToolbarLayoutState mCollapsingToolbarLayoutState;
    private OnTitleClickListener mOnTitleClickListener;

    /**
     * Starts as the video type, so onFinishInflate first applies the white video icons.
     */
    private int mType = TYPE_VIDEO;

    private View mTopPaddingView;

    private FrameLayout mBackContainer;
    private ImageView mBackImg;
    private TextView mTitle;
    private FrameLayout mRightOneContainer;
    private ImageView mRightOneImg;
    private FrameLayout mRightTwoContainer;
    private ImageView mRightTwoImg;

    public CourseBaseTitleView(Context context) {
        this(context, null);
    }

    public CourseBaseTitleView(Context context, AttributeSet attrs) {
        // All constructors end in the three-argument one, which keeps the context for loading
        // drawables later.
        this(context, attrs, -1);
    }

    public CourseBaseTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // These ids must exist in the inflated layout. Clicks are registered on the containers
        // rather than the images, so the whole container area is tappable, and onClick tells them
        // apart by id.
        mTopPaddingView = findViewById(R.id.learn_base_course_title_top_padding);

        mBackContainer = findViewById(R.id.learn_base_course_title_back_container);
        mBackImg = findViewById(R.id.learn_base_course_title_back_img);
        mBackContainer.setOnClickListener(this);

        mTitle = findViewById(R.id.learn_base_course_title_title);

        mRightOneContainer = findViewById(R.id.learn_base_course_title_r_1_container);
        mRightOneImg = findViewById(R.id.learn_base_course_title_r_1_img);
        mRightOneContainer.setOnClickListener(this);

        mRightTwoContainer = findViewById(R.id.learn_base_course_title_r_2_container);
        mRightTwoImg = findViewById(R.id.learn_base_course_title_r_2_img);
        mRightTwoContainer.setOnClickListener(this);

        // Applies the icons for the current mType now that the image views exist; setTitleType
        // reuses the same method for later changes.
        updateTitleImgDrawable();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;
        NLog.info(LOG_TAG, "onConfigurationChanged(" + orientation + ")");
        // INVISIBLE in portrait keeps the title's layout space, so the buttons do not shift when
        // the orientation flips.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) { // 横屏
            mTitle.setVisibility(VISIBLE);
        } else {
            mTitle.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The right-one container maps to onAnimClick and the right-two container to onShareClick.
        // With no listener set, no callback runs, but the click is still reported to
        // SensorsDataAutoTrackHelper.
        int id = v.getId();
        if (id == R.id.learn_base_course_title_back_container) {
            if (mOnTitleClickListener != null) {
                mOnTitleClickListener.onBackClick();
            }
        } else if (id == R.id.learn_base_course_title_r_1_container) {
            if (mOnTitleClickListener != null) {
                mOnTitleClickListener.onAnimClick();
            }
        } else if (id == R.id.learn_base_course_title_r_2_container) {
            if (mOnTitleClickListener != null) {
                mOnTitleClickListener.onShareClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        mOnTitleClickListener = onTitleClickListener;
    }

    public void setTitleType(int type) {
        // Unknown types and repeats of the current type return early, so drawables are reloaded
        // only on a real change.
        if (type != TYPE_IMG && type != TYPE_VIDEO) {
            return;
        }

        if (mType == type) {
            return;
        }
        mType = type;

        updateTitleImgDrawable();
    }

    /**
     * Only the back and right-two icons are swapped; the right-one icon keeps whatever the layout
     * gave it.
     */
    private void updateTitleImgDrawable() {
        if (mType == TYPE_IMG) {
            mBackImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.learn_select_img_style_back));
            mRightTwoImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.learn_select_img_style_share));
        } else if (mType == TYPE_VIDEO) {
            mBackImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.learn_video_white_back));
            mRightTwoImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.learn_video_white_share));
        }
    }

    /**
     * Offset 0 means fully expanded and |offset| >= range means fully collapsed. In between, the
     * first half of the range stays transparent and the second half fades in. For example, range
     * 400 and offset -300 give abs 300 > 200, so progress = (300 - 200) / 200 = 0.5. That yields a
     * white background with alpha 127 and a black status strip with alpha (int)(0.5 * 0xDD) = 110.
     */
    public void setOffsetChanged(int totalScrollRange, int offset) {
        if (offset == 0) {
            if (mCollapsingToolbarLayoutState != CollapsingToolbarLayoutState.EXPANDED) {
                // 0xFFFFFF has a zero alpha byte, so this is fully transparent white, unlike the
                // opaque 0xFFFFFFFF used when collapsed.
                setBackgroundColor(0xFFFFFF);
                mTopPaddingView.setBackgroundResource(R.color.base_00_000000);
                mBackImg.setSelected(false);
                mRightTwoImg.setSelected(false);
            }
        } else if (Math.abs(offset) >= totalScrollRange) {
            if (mCollapsingToolbarLayoutState != CollapsingToolbarLayoutState.COLLAPSED) {
                setBackgroundColor(0xFFFFFFFF);
                mTopPaddingView.setBackgroundResource(R.color.base_statusScrim);
                mBackImg.setSelected(true);
                mRightTwoImg.setSelected(true);
            }
        } else {
            int abs = Math.abs(offset);
            // The comparison uses integer halving while progress uses exact halving. With range
            // 401 and abs 201, this branch is taken with progress (201 - 200.5) / 200.5 ≈ 0.0025,
            // which casts to alpha 0.
            if (abs > totalScrollRange / 2) {
                double progress = (abs - totalScrollRange / 2.0) / (totalScrollRange / 2.0);
                setBackgroundColor(Color.argb((int) (progress * 255), 255, 255, 255));
                int statusBarColor = Color.argb((int) (progress * 0xDD), 0, 0, 0);
                mTopPaddingView.setBackgroundColor(statusBarColor);
                // The icons switch to their selected state as soon as fading begins and stay
                // selected when fully collapsed.
                mBackImg.setSelected(true);
                mRightTwoImg.setSelected(true);
            } else {
                setBackgroundColor(0xFFFFFF);
                mTopPaddingView.setBackgroundResource(R.color.base_00_000000);
                mBackImg.setSelected(false);
                mRightTwoImg.setSelected(false);
            }
        }
    }

    /**
     * Callbacks fired from onClick, one per tappable container.
     */
    public interface OnTitleClickListener {

        void onBackClick();

        void onAnimClick();

        void onShareClick();
    }
}
