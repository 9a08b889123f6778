/*
 * Shows one static footer row at the end of the bottom recommendation section, with nothing bound
 * into it. The mutable show flag adds or removes the row by switching the item count between one
 * and zero.
 */
package com.ralvavan.niangaomama.micropage.component.tabme

import android.content.Context
import android.view.ViewGroup

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean
import com.ralvavan.niangaomama.library.databinding.LibraryTabMeBottomRecommendGoodsEndBinding
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter

class MicroBottomRecommendEndAdapter(mContext: Context, mData: BaseMicroComponentBean?) :
    BaseMicroAdapter<BaseMicroComponentBean, MicroTabMeBottomRecommendEndHolder>(mContext, mData) {

    /**
     * When false, getItemCount returns 0 and the footer disappears, but the list only changes
     * after the adapter is notified.
     */
    var show = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroTabMeBottomRecommendEndHolder {
        val binding = LibraryTabMeBottomRecommendGoodsEndBinding.inflate(getLayoutInflater(), parent, false)
        return MicroTabMeBottomRecommendEndHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (show) {
            1
        } else {
            0
        }
    }

    /**
     * The inflated layout is static, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: MicroTabMeBottomRecommendEndHolder, position: Int) {
    }
}
