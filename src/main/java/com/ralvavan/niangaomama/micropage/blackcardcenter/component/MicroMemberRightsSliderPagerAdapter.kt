/*
 * Supplies slider pages in which each page is one group of rights items, shown in a RecyclerView
 * that MicroMemberRightsAdapter.bindRightsList fills. Count and real count are equal and the start
 * position is 0, so pages don't repeat, and a null list gives no pages.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter.component

import android.view.ViewGroup
import com.dorrotor.base_lib.bean.MicroMemberRightsItem
import com.ralvavan.niangaomama.library.databinding.LibraryMicroMemberRightsSliderVpItemBinding
import com.ralvavan.niangaomama.micropage.component.slider.widget.SliderViewPageAdapter

class MicroMemberRightsSliderPagerAdapter(
    val microAdapter: MicroMemberRightsAdapter,
    private var list: List<List<MicroMemberRightsItem>>?
) : SliderViewPageAdapter(microAdapter) {
    override fun getCount(): Int {
        return list?.size ?: 0
    }

    override fun getStartPosition(): Int {
        return 0
    }

    override fun getRealCount(): Int {
        return list?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = LibraryMicroMemberRightsSliderVpItemBinding.inflate(microAdapter.layoutInflater, container, false)
        list?.get(position % realCount)?.apply {
            microAdapter.bindRightsList(binding.recyclerView, this)
        }
        container.addView(binding.root)
        // The inflated root is both added to the container and returned as the page key.
        return binding.root
    }
}
