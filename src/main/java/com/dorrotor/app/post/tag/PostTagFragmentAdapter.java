/*
 * Pages through a fixed list of PostTagFragment objects. Fragments are shown and hidden instead of
 * being detached. When a page is instantiated, it is shown and its fragment tag, if any, is added
 * to fragmentsTag. When a page is destroyed, its fragment is only hidden, so it stays in the
 * FragmentManager with its state.
 */
package com.dorrotor.app.post.tag;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;

public class PostTagFragmentAdapter extends FragmentPagerAdapter {

    private ArrayList<PostTagFragment> fragments;
    private FragmentManager fragmentManager;
    /**
     * A tag is appended each time a page is instantiated.
     */
    private ArrayList<String> fragmentsTag;//所有添加的Fragment的Tag

    public PostTagFragmentAdapter(ArrayList<PostTagFragment> fragments, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        if (fragments != null) {
            this.fragments = fragments;
        } else {
            this.fragments = new ArrayList<>();
        }
        this.fragmentsTag = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        String tag = fragment.getTag();
        if (!TextUtils.isEmpty(tag)) {
            fragmentsTag.add(tag);
        }
        // commitAllowingStateLoss lets this run after the state has been saved without throwing.
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        if (!CollectionUtils.isEmpty(fragments)) {
            fragmentManager.beginTransaction().hide(fragments.get(position)).commitAllowingStateLoss();
        }
    }
}
