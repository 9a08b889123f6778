/*
 * Feeds a ViewPager its pages from a fragment list that the caller supplies and the adapter keeps
 * by reference. A page leaving the pager is only hidden while its fragment is still in that list,
 * and it is shown again when the pager instantiates it. A fragment dropped from the list is
 * removed by the base class.
 */
package com.dorrotor.niangaomama.learn.index;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class ECEHomeAdapter extends FragmentStatePagerAdapter {
    /**
     * This is the caller's list reference, so changes made to it outside the adapter are seen by
     * getItem and getCount.
     */
    private List<Fragment> fragmentList;
    private FragmentManager fm;
    public ECEHomeAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.fm =fm;
        this.fragmentList = list;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so getItem is not reached for it.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class can hand back a fragment it already holds for this position, possibly one
        // that destroyItem hid, so the show below is what makes it visible.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // destroyItem只是隐藏了fragment，这里需要重新show出来
        fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // When the list is null or empty there is nothing to keep hidden, so the base class
        // removes the fragment as usual.
        if(fragmentList==null||fragmentList.size()==0) {
            super.destroyItem(container, position, object);
            return;
        }
        // A fragment no longer in the current list is removed by the base class.
        int index=fragmentList.indexOf(object);
        if(index==-1) {
            super.destroyItem(container, position, object);
            return;
        }
        Fragment fragment = (Fragment) object;
        FragmentTransaction ft = fm.beginTransaction();
        ft.hide(fragment);//hide 隐藏某些fragment ，
        ft.commitAllowingStateLoss();


    }
    /**
     * Only the reference is swapped here; the pager sees the new pages after notifyDataSetChanged
     * is called.
     */
    public void setFragmentList(List<Fragment> list) {
        this.fragmentList = list;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as changed, so each
        // notifyDataSetChanged re-instantiates the pages through instantiateItem.
        return POSITION_NONE;
    }
}
