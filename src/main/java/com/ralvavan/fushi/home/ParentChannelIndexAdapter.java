/*
 * Serves one fragment per tab of the solid food and wiki home, in list order. setFragmentList
 * swaps the list and asks the pager to refresh.
 */
package com.ralvavan.fushi.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the solid food and wiki home, one fragment a tab, in list order.
 */
public class ParentChannelIndexAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();

    public ParentChannelIndexAdapter(FragmentManager fm) {
        // Only the page on screen is resumed; the other pages created stay at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        // A null list becomes empty, so getCount returns 0 and no page is shown.
        this.fragmentList = fragmentList == null ? new ArrayList<>() : fragmentList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the fragment manager has no fragment yet for
        // the position, so pages already created are reused as they are.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
