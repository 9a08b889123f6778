/*
 * Pages over a fixed list of fragments that the caller builds in advance. Both the count and the
 * lookup by position go through CollectionUtils.
 */
package com.dorrotor.seriescourse.audition.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dorrotor.base_lib.base.BaseFragment
import com.dorrotor.base_lib.utils.CollectionUtils

/**
 * The list is kept as given, and FragmentPagerAdapter calls getItem only when it has no fragment
 * for that position yet.
 */
class DocumentFragmentPageAdapter(
    fm: FragmentManager,
    private val fragmentList: List<BaseFragment>
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return CollectionUtils.size(fragmentList)
    }

    override fun getItem(position: Int): Fragment {
        return CollectionUtils.getListItem<BaseFragment>(fragmentList, position)
    }

}
