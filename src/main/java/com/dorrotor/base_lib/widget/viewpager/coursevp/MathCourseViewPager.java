/*
 * Provides a banner container: a RelativeLayout holding a ViewPager and, when there are at least
 * two pages, a row of indicator dots along the bottom. setAdapter installs the adapter and builds
 * the dots. A page-change listener registered in the constructor then highlights the dot for the
 * current page and asks the MathBannerListener to pause video. currentPosition and the listener
 * set through setScrollListener are shared with that callback.
 */
package com.dorrotor.base_lib.widget.viewpager.coursevp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

public class MathCourseViewPager extends RelativeLayout {

    private Context mContext;

    public MathCourseViewPager(Context context) {
        this(context, null);
    }

    public MathCourseViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MathCourseViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initListener();
    }

    private ViewPager mViewPager;
    public ViewPager getViewPager(){
        return mViewPager;
    }

    private LinearLayout pointLayout;
    private Boolean hasSetFirstPoint = false;
    /**
     * Starts at 0, matching the first page, so scrolling that stays on it triggers no dot update
     * or pause.
     */
    public int currentPosition;
    public MathBannerListener mathBannerListener;

    private void initListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Page changes are detected from the position onPageScrolled reports, since
                // onPageSelected is empty. Each new position updates the dots and pauses video
                // once.
                if (currentPosition!=position){
                    currentPosition = position;
                    updatePointView(position);
                    if (mathBannerListener!=null)
                        mathBannerListener.pauseVideo();
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void init(Context context) {
        mContext = context;
        // The pager is created in code and added first, so the dot row added later draws over it.
        mViewPager = new ViewPager(context);
        addView(mViewPager);
    }


    /**
     * 展示小圆点
     */
    public void initPointView(int count) {
        // Old dots are removed before any rebuild, so a count of 0 or 1 leaves no dots showing.
        if (pointLayout != null) {
            pointLayout.removeAllViews();
        }
        if (count == 0 || count == 1) {
            return;
        }

        pointLayout = new LinearLayout(mContext);

        ImageView point;
        LinearLayout.LayoutParams params;
        for (int i = 0; i < count; i++) {
            point = new ImageView(mContext);
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each dot gets a 7 dp left margin, and the row below is centred 18 dp above the
            // bottom edge.
            params.leftMargin = ScreenUtils.dp2px(mContext, 7);
            params.gravity = Gravity.CENTER;
            point.setLayoutParams(params);
            point.setBackgroundResource(R.drawable.base_math_carousel_point_normal);
            pointLayout.addView(point);
        }

        RelativeLayout.LayoutParams paramsRelativeLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsRelativeLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        paramsRelativeLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
        paramsRelativeLayout.setMargins(0, 0, 0, ScreenUtils.dp2px(mContext, 18));

        pointLayout.setLayoutParams(paramsRelativeLayout);
        addView(pointLayout);

        ImageView view = (ImageView) pointLayout.getChildAt(0);

        // Only the first build highlights dot 0; later builds leave every dot normal until
        // updatePointView runs.
        if (!hasSetFirstPoint){
            hasSetFirstPoint = true;
            view.setBackgroundResource(R.drawable.base_math_carousel_point_choose);
        }
    }

    public void updatePointView(int choiceIndex){
        if (pointLayout == null)
            return;

        // choiceIndex is matched directly against dot indices, so a value past the last dot
        // highlights none.
        for (int i = 0,count = pointLayout.getChildCount(); i < count; i++) {
            ImageView view = (ImageView) pointLayout.getChildAt(i);
            if (i == choiceIndex) {
                view.setBackgroundResource(R.drawable.base_math_carousel_point_choose);
            } else {
                view.setBackgroundResource(R.drawable.base_math_carousel_point_normal);
            }
        }
    }


    public void setAdapter(PagerAdapter adapter, int count) {
        mViewPager.setAdapter(adapter);
        initPointView(count);

        //缓存除当前页以外的全部页面
        if (count>1)
            mViewPager.setOffscreenPageLimit(count -1);
    }

    public void setScrollListener(MathBannerListener listener) {
        this.mathBannerListener = listener;
    }

}
