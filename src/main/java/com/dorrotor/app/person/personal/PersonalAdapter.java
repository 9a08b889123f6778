/*
 * Pages a fixed, caller-supplied fragment list for the profile's ViewPager. Pages leaving the
 * visible window are hidden rather than destroyed, and shown again when they return.
 */
package com.dorrotor.app.person.personal;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;

public class PersonalAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragmentList;

    public PersonalAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.fragmentList = fragments;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super finds or adds the fragment. The explicit show undoes the hide applied in
        // destroyItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.show(fragment);
        // Allows the commit even after the activity has saved its state.
        ft.commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // super is not called. The fragment stays in the manager and is only hidden, which keeps
        // its state.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.hide(fragmentList.get(position));
        ft.commitAllowingStateLoss();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the list passed to the constructor.
        return CollectionUtils.size(fragmentList);
    }
}
