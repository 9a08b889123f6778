/*
 * Lets a LazyViewPager add a lazy neighbour page during a drag, before the pager's own scroll
 * handling runs.
 */
package com.dorrotor.base_lib.widget.viewpager.lazy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for a LazyPagerAdapter: a neighbouring page is added once the user has dragged half
 * way towards it.
 */
public class LazyViewPager extends ViewPager {

    private static final float INIT_LAZY_ITEM_OFFSET = 0.5f;

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        if (getAdapter() instanceof LazyPagerAdapter) {
            LazyPagerAdapter<?> adapter = (LazyPagerAdapter<?>) getAdapter();
            // Dragging forward keeps position at the current page, while dragging back makes it
            // the page before. For example, current 3, position 2 and offset 0.3 give progress
            // 0.7, which adds page 2.
            boolean towardsNext = position == getCurrentItem();
            int lazyPosition = towardsNext ? position + 1 : position;
            float progress = towardsNext ? offset : 1 - offset;
            if (progress >= INIT_LAZY_ITEM_OFFSET && adapter.isLazyItem(lazyPosition)) {
                // The add is wrapped in startUpdate and finishUpdate, as a PagerAdapter update
                // expects.
                adapter.startUpdate(this);
                adapter.addLazyItem(this, lazyPosition);
                adapter.finishUpdate(this);
            }
        }
        super.onPageScrolled(position, offset, offsetPixels);
    }
}
