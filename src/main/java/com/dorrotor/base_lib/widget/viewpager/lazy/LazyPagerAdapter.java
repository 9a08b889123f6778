package com.dorrotor.base_lib.widget.viewpager.lazy;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter whose pages are created in instantiateItem but only really added (addLazyItem)
 * when they become the primary page or a LazyViewPager scrolls far enough towards them.
 */
public abstract class LazyPagerAdapter<T> extends PagerAdapter {

    /** Pages created but not yet added, by position. */
    protected SparseArray<T> mLazyItems = new SparseArray<>();
    private T mCurrentItem;

    protected abstract T getItem(ViewGroup container, int position);

    /** Adds the page pending at this position; returns it, or null when none is pending. */
    public abstract T addLazyItem(ViewGroup container, int position);

    public boolean isLazyItem(int position) {
        return mLazyItems.get(position) != null;
    }

    public T getCurrentItem() {
        return mCurrentItem;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (isLazyItem(position)) {
            addLazyItem(container, position);
        }
        if (object != mCurrentItem) {
            if (mCurrentItem instanceof Fragment) {
                ((Fragment) mCurrentItem).setMenuVisibility(false);
                ((Fragment) mCurrentItem).setUserVisibleHint(false);
            }
            if (object instanceof Fragment) {
                ((Fragment) object).setMenuVisibility(true);
                ((Fragment) object).setUserVisibleHint(true);
            }
            mCurrentItem = (T) object;
        }
    }
}
