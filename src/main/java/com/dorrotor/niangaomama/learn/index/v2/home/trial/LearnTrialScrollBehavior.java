/*
 * An AppBarLayout behavior that can keep the app bar out of nested scrolls started in a
 * ViewPager's pages. After setViewPager and updateCanScroll(false), only page 0 can collapse or
 * expand the app bar, and every other page is refused.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

public class LearnTrialScrollBehavior extends AppBarLayout.Behavior {

    private ViewPager mViewPager;
    private boolean mCanScroll = true;

    public LearnTrialScrollBehavior() {
        super();
    }

    public LearnTrialScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // With no pager, or while scrolling is allowed, the default behavior decides.
        if(mViewPager != null){
            int curIndex = mViewPager.getCurrentItem();
            if(mCanScroll){
                return super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type);
            }else{
                if(curIndex == 0){
                    return super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type);
                }else{
                    // Returning false keeps the app bar out of this scroll, so only the inner
                    // content moves.
                    return false;
                }
            }
        } else {
            return super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type);
        }
    }

    public void setViewPager(ViewPager viewPager) {
        this.mViewPager = viewPager;
    }

    public void updateCanScroll(boolean canScroll){
        this.mCanScroll = canScroll;
    }

}
