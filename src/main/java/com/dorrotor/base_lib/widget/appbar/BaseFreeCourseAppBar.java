/*
 * An app bar base class that inflates a fixed layout holding a plain Toolbar, a FreeCourseToolBar
 * and a content container, then lets each subclass supply and set up the view placed in that
 * container. A collapsing-toolbar host is expected to call the expanded, collapsed and
 * intermediate methods. These fade the Toolbar's white background and pass the same state on to
 * FreeCourseToolBar. Back and share taps on FreeCourseToolBar are relayed to the
 * OnTitleClickListener that a subclass registers.
 */
package com.dorrotor.base_lib.widget.appbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.widget.toolbar.FreeCourseToolBar;
import com.ralvavan.nicobox.R;

public abstract class BaseFreeCourseAppBar extends AppBarLayout {

    protected Context mContext;
    protected FrameLayout mContentContainer;
    private Toolbar mToolbar;
    protected FreeCourseToolBar mFreeCourseToolBar;

    public BaseFreeCourseAppBar(Context context) {
        this(context, null);
    }

    public BaseFreeCourseAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The application context is kept for later use, while inflation below uses the passed
        // context so the views pick up its theme.
        mContext = context.getApplicationContext();
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_content_base_free_course_appbar, this);
        mContentContainer = view.findViewById(R.id.content_base_free_course_appbar_content);
        mToolbar = view.findViewById(R.id.content_base_free_course_appbar_toolbar);
        mFreeCourseToolBar = view.findViewById(R.id.content_base_free_course_appbar_parenting_toolbar);
        mFreeCourseToolBar.setFreeCourseToolBarListener(new FreeCourseToolBar.OnFreeCourseToolBarListener() {
            @Override
            public void back() {
                mTitleClickListener.backClick();
            }

            @Override
            public void share() {
                mTitleClickListener.shareClick();
            }
        });

        // createTopView and initAddedTopView run from this constructor, before any subclass field
        // initializers, so overrides must not rely on subclass fields. The returned layout id is
        // inflated with attachToRoot false so it gets the container's layout params, and is then
        // added explicitly.
        View addedView = LayoutInflater.from(context).inflate(createTopView(), mContentContainer, false);
        mContentContainer.addView(addedView);
        initAddedTopView(addedView);
    }

    protected void initAddedTopView(View topView) {
    }

    protected abstract int createTopView();

    public void onCollapsingToolbarLayoutExpanded() {
        mToolbar.setBackgroundColor(0x00FFFFFF);
        mFreeCourseToolBar.expand();
    }

    public void onCollapsingToolbarLayoutCollapsed() {
        mToolbar.setBackgroundColor(0xFFFFFFFF);
        mFreeCourseToolBar.collapse();
    }

    /**
     * 自定义折叠工具栏滑动过程中的交互
     *
     * @param verticalOffset 偏移量
     * @param offsetRange    最大偏移量
     */
    public void onCollapsingToolbarLayoutInternediate(int verticalOffset, int offsetRange) {
        // The background is left as it is for the first half of the range, then alpha rises
        // linearly to 255 at the full range; for example, with offsetRange 200 and verticalOffset
        // 150, ration is 100 and alpha is (150 - 100) / 100 * 255 = 127 after truncation.
        if (verticalOffset > offsetRange / 2) {
            double ration = ((double) offsetRange / 2);
            int a = (int) (((double) verticalOffset - ration) / ration * 255);
            mToolbar.setBackgroundColor(Color.argb(a, 0xFF, 0xFF, 0xFF));
        }
        mFreeCourseToolBar.intermediate(verticalOffset, offsetRange);
    }

    public OnTitleClickListener mTitleClickListener;

    protected void setTitleClickListener(OnTitleClickListener titleClickListener) {
        mTitleClickListener = titleClickListener;
    }

    public interface OnTitleClickListener {
        void shareClick();

        void backClick();
    }

    public void hideStyle(boolean hideBackImg, boolean hideShare) {
        mFreeCourseToolBar.hideStyle(hideBackImg, hideShare);
    }

    protected void showDistTag(boolean isShow) {
        mFreeCourseToolBar.showDistTag(isShow);
    }

    public void setBackImg(int resId) {
        mFreeCourseToolBar.setBackImg(resId);
    }

    public void setTitle(String title) {
        mFreeCourseToolBar.setTitle(title);
    }
}
