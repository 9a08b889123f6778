/*
 * Pager adapter whose pages are the given ILearnCourseFragment list, in the list's order. Each
 * element must also be a Fragment, because getItem casts it. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches resumed, and a null list
 * gives zero pages.
 */
package com.dorrotor.niangaomama.learn.index.course.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorrotor.niangaomama.learn.index.course.ILearnCourseFragment;

import java.util.List;

/**
 * Pages of the course tab, one fragment a page in the list's order.
 */
public class ECEPhaseCourseAdapter extends FragmentPagerAdapter {
    private final List<ILearnCourseFragment> fragments;

    public ECEPhaseCourseAdapter(FragmentManager fm, List<ILearnCourseFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
