/*
 * Holds the inner RecyclerView that lists goods horizontally in slide mode.
 */
package com.ralvavan.niangaomama.micropage.component.membergoods

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.nicobox.R.id

class MicroMemberGoodsSwiperVH(itemView: View):RecyclerView.ViewHolder(itemView) {
    val mInnerRv: RecyclerView = itemView.findViewById(id.inner_rv)
}
