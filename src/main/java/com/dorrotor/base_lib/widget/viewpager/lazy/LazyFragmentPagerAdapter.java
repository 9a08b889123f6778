/*
 * Fragment-backed pager adapter that defers adding new fragments to the FragmentManager.
 * instantiateItem either shows a fragment already present under its tag, or creates one and parks
 * it in mLazyItems; a later addLazyItem call adds the parked fragment under that tag. Pages that
 * leave the range are hidden rather than removed, so their state stays in the manager. All three
 * calls share one pending transaction, which finishUpdate commits, executes and then clears for
 * the next update. Fragments are found by a tag built from the container id, the item id and an
 * optional randomInt suffix.
 */
package com.dorrotor.base_lib.widget.viewpager.lazy;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.dorrotor.base_lib.utils.nlog.NLog;

import java.util.List;

public abstract class LazyFragmentPagerAdapter extends LazyPagerAdapter<Fragment> {
    private final FragmentManager mFragmentManager;
    /**
     * Shared transaction, created lazily by whichever callback needs it first and committed only
     * in finishUpdate.
     */
    private FragmentTransaction mCurTransaction = null;
    /**
     * Item id whose fragment addLazyItem caps at RESUMED or STARTED; -1, kept by the
     * single-argument constructor, turns the capping off.
     */
    private int resumePos = -1;
    /**
     * Tag suffix; 0, kept by the single-argument constructor, leaves the plain tag format.
     */
    private int randomInt;

    public LazyFragmentPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public LazyFragmentPagerAdapter(FragmentManager fm, int randomInt, int resumePos) {
        mFragmentManager = fm;
        this.randomInt = randomInt;
        this.resumePos = resumePos;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        NLog.info("LazyViewPager", "instantiateItem:position=" + position);

        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        // Do we already have this fragment?
        final long itemId = getItemId(position);

        String name = makeFragmentName(container.getId(), itemId);

        // A hit means the fragment was added in an earlier round, so showing it is enough.
        Fragment fragment = mFragmentManager.findFragmentByTag(name);

        if (fragment != null) {
            NLog.info("LazyViewPager", "instantiateItem:Show item #"
                    + itemId + ": f=" + fragment);

            mCurTransaction.show(fragment);
        } else {
            // The new fragment is not added to the manager here; it waits in mLazyItems until
            // addLazyItem adds it.
            fragment = getItem(container, position);
            mLazyItems.put(position, fragment);

        }

        // Pages other than the current one get their menu and visible hint switched off, so only
        // the current item reports itself as visible.
        if (fragment != getCurrentItem()) {
            NLog.info("LazyViewPager", "instantiateItem:隐藏了第=" + position + "个fragment");

            fragment.setMenuVisibility(false);

            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }


        NLog.info("LazyViewPager", "destroyItem Hide item #" + getItemId(position) + ": f=" + object + " v=" + ((Fragment) object).getView());

        final long itemId = getItemId(position);

        String name = makeFragmentName(container.getId(), itemId);

        Fragment fragment = mFragmentManager.findFragmentByTag(name);

        // Tagged fragments stay in the manager and are only hidden, while a fragment that was
        // never added is just dropped from the parked items.
        if (fragment != null) {
            NLog.info("LazyViewPager", "detach第:" + position + "个");
            mCurTransaction.hide((Fragment) object);
        } else {
            mLazyItems.remove(position);

        }

    }

    @Override
    public Fragment addLazyItem(ViewGroup container, int position) {

        NLog.info("LazyViewPager", ":addLazyItem:position=" + position);

        // Runs on each call: the fragment tagged with resumePos, looked up by that raw id rather
        // than through getItemId, is capped at RESUMED when it is the page being added and at
        // STARTED otherwise.
        if (resumePos >= 0) {
            String resumeName = makeFragmentName(container.getId(), (long) resumePos);

            Fragment resumeFragment = mFragmentManager.findFragmentByTag(resumeName);

            if (mCurTransaction == null){
                mCurTransaction = mFragmentManager.beginTransaction();
            }

            if (resumeFragment != null){
                if (position == resumePos){
                    mCurTransaction.setMaxLifecycle(resumeFragment, Lifecycle.State.RESUMED);
                }else {
                    mCurTransaction.setMaxLifecycle(resumeFragment, Lifecycle.State.STARTED);
                }
            }
        }


        Fragment fragment = mLazyItems.get(position);

        // Null when the position was never parked or was already added by an earlier call.
        if (fragment == null) {
            NLog.info("LazyViewPager", "fragment == null");

            return null;
        }

        final long itemId = getItemId(position);

        String name = makeFragmentName(container.getId(), itemId);

        // Check if fragment already exists
        if (mFragmentManager.findFragmentByTag(name) == null) {
            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManager.beginTransaction();
            }

            NLog.info("LazyViewPager", "第" + position + "个fragment加入到fragmentManager中");

            mCurTransaction.add(container.getId(), fragment, name);

            mLazyItems.remove(position);

        }

        return fragment;
    }


    @Override
    public void startUpdate(ViewGroup container) {

    }

    @Override
    public void finishUpdate(ViewGroup container) {
        NLog.info("LazyViewPager", "finishUpdate");
        if (mCurTransaction != null) {
            // Clearing the field makes the next callback begin a fresh transaction, and executing
            // pending work at once lets later findFragmentByTag calls see these adds and hides.
            mCurTransaction.commitAllowingStateLoss();
            mCurTransaction = null;
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    /**
     * Return a unique identifier for the item at the given position.
     * <p>
     * <p>The default implementation returns the given position.
     * Subclasses should override this method if the positions of items can change.</p>
     *
     * @param position Position within this adapter
     * @return Unique identifier for the item at position
     */
    public long getItemId(int position) {
        return position;
    }

    private String makeFragmentName(int viewId, long id) {

        if( randomInt != 0){
            // Both numbers are appended as text, not summed: viewId 5, id 2 and randomInt 7 give
            // "android:switcher:5:27".
            return "android:switcher:" + viewId + ":" + id + randomInt;
        }
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every item as gone makes notifyDataSetChanged rebuild all pages, which clear
        // relies on after removing the fragments.
        return POSITION_NONE;
    }

    public void clear() {
        FragmentManager fragmentManager = mFragmentManager;
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            // String.valueOf turns a null tag into "null", so untagged fragments are skipped; each
            // match is removed in its own transaction.
            if (String.valueOf(fragments.get(i).getTag()).contains("android:switcher:")) {
                mFragmentManager.beginTransaction().remove(fragments.get(i)).commitAllowingStateLoss();
            }
        }
        notifyDataSetChanged();
    }

}
