/*
 * Serves one page per column-tab child through each child's asFragment(). A position outside the
 * list yields an empty Fragment. Only the current page is moved to RESUMED.
 */
package com.ralvavan.niangaomama.columntab.view

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dorrotor.base_lib.utils.CollectionUtils
import com.ralvavan.niangaomama.columntab.IColumnTabChild

class ColumnTabPagesAdapter(
    var context: Context,
    var fm: FragmentManager,
    var children: List<IColumnTabChild>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return CollectionUtils.getListItem(children, position)?.asFragment() ?: Fragment()
    }

    override fun getCount(): Int {
        return CollectionUtils.size(children)
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the fragment instance's hashCode, so a child with a new fragment
        // instance gets a different id.
        return getItem(position).hashCode().toLong()
    }
}
