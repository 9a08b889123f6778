/*
 * Shows a single heading row above the bottom recommendations. Its text is chosen at bind time
 * from an optional caller-supplied title, or else from one of two fixed labels picked by openRec.
 * The show flag hides the row by reporting zero items.
 */
package com.ralvavan.niangaomama.micropage.component.tabme

import android.content.Context
import android.view.ViewGroup

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean
import com.ralvavan.niangaomama.library.databinding.LibraryTabMeBottomRecommendTitleBinding
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter

class MicroBottomRecommendTitleAdapter(
    private val openRec: Boolean,
    mContext: Context,
    mData: BaseMicroComponentBean?,
    private val title: String? = null,
) :
    BaseMicroAdapter<BaseMicroComponentBean, MicroTabMeBottomRecommendTitleHolder>(mContext, mData) {

    /**
     * Switches getItemCount between 1 and 0; the adapter must be notified for the change to take
     * effect.
     */
    var show = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MicroTabMeBottomRecommendTitleHolder {
        val binding = LibraryTabMeBottomRecommendTitleBinding.inflate(getLayoutInflater(), parent, false)
        return MicroTabMeBottomRecommendTitleHolder(binding)
    }

    override fun onBindViewHolder(holder: MicroTabMeBottomRecommendTitleHolder, position: Int) {
        // A non-blank title wins, otherwise openRec picks the label; for example a title of " "
        // with openRec false falls through to the second fixed label.
        holder.binding.tvTitle.text = if (!title.isNullOrBlank()) title else if (openRec) "为您推荐" else "精选"
    }

    override fun getItemCount(): Int {
        return if (show) {
            1
        } else {
            0
        }
    }
}
