/*
 * An app bar base class that inflates its own layout with a Toolbar, a FreeCourseToolBarV2 and a
 * content container. It maps the toolbar's back, share and subscribe taps onto three abstract
 * methods that a subclass implements. The collapsing-toolbar callbacks fade the Toolbar's white
 * background and pass each state on to FreeCourseToolBarV2. Nothing is added to mContentContainer
 * here; subclasses reach it through the protected field.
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
import com.dorrotor.base_lib.widget.toolbar.FreeCourseToolBarV2;
import com.dorrotor.base_lib.widget.toolbar.SimpleToolBarLisstener;
import com.ralvavan.nicobox.R;

public abstract class BaseFreeCourseAppBarV2 extends AppBarLayout {

    protected Context mContext;
    protected  FrameLayout mContentContainer;
    private Toolbar mToolbar;
    protected FreeCourseToolBarV2 toolBar;

    public BaseFreeCourseAppBarV2(Context context) {
        this(context, null);
    }

    public BaseFreeCourseAppBarV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context.getApplicationContext();
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_content_base_free_course_appbar_new, this);
        mContentContainer = view.findViewById(R.id.content_base_free_course_appbar_content);
        mToolbar = view.findViewById(R.id.content_base_free_course_appbar_toolbar);
        toolBar = view.findViewById(R.id.content_base_free_course_appbar_parenting_toolbar);
        // The abstract handlers are only invoked from these taps, which come after construction,
        // so subclass fields are initialized by then.
        toolBar.setToolBarListener(new SimpleToolBarLisstener() {
            @Override
            public void back() {
                toolBackClick();
            }

            @Override
            public void share() {
               toolShareClick();
            }

            @Override
            public void subscribe() {
                toolSubscribeClick();
            }
        });
    }

    public void onCollapsingToolbarLayoutExpanded() {
        // Expanded means a fully transparent white background (alpha 0x00), and collapsed means a
        // fully opaque white one (alpha 0xFF).
        mToolbar.setBackgroundColor(0x00FFFFFF);
        toolBar.expand();
    }

    public void onCollapsingToolbarLayoutCollapsed() {
        mToolbar.setBackgroundColor(0xFFFFFFFF);
        toolBar.collapse();
    }

    /**
     * 自定义折叠工具栏滑动过程中的交互
     *
     * @param verticalOffset 偏移量
     * @param offsetRange    最大偏移量
     */
    public void onCollapsingToolbarLayoutInternediate(int verticalOffset, int offsetRange) {
        // For example, offsetRange 100 and verticalOffset 75 give ration 50 and alpha (75 - 50) /
        // 50 * 255 = 127. At or below the halfway point the current background is left unchanged
        // and only the toolbar is updated.
        if (verticalOffset > offsetRange / 2) {
            double ration = ((double) offsetRange / 2);
            int a = (int) (((double) verticalOffset - ration) / ration * 255);
            mToolbar.setBackgroundColor(Color.argb(a, 0xFF, 0xFF, 0xFF));
        }
        toolBar.intermediate(verticalOffset, offsetRange);
    }

    protected abstract void toolSubscribeClick();
    protected abstract void toolShareClick();
    protected abstract void toolBackClick();


    protected void showDistTag(boolean isShow) {
        toolBar.showDistTag(isShow);
    }
}
