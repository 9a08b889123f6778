package com.ralvavan.niangaomama.micropage.component.membergoods

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.utils.ColorsUtils
import com.dorrotor.base_lib.utils.FilterClickListener
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecyclerItemMemberGoodsLoadMoreBinding
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter

/**
 * The "load more" row under a member goods grid that shows only its first page. A tap makes the
 * goods adapter show the whole list; the goods adapter then calls [dismiss] (its load-more dismiss
 * callback), and the row reports no items from then on.
 */
class MicroMemberGoodsLoadMoreAdapter(context: Context, bean: MicroMemberGoodsBean) :
    BaseMicroAdapter<MicroMemberGoodsBean, RecyclerView.ViewHolder>(context, bean) {

    var goodsAdapter: BaseMicroAdapter<*, *>? = null
    private var dismissed = false

    override fun onCreateLayoutHelper(): LayoutHelper {
        val helper = LinearLayoutHelper()
        // Same background as the goods grid above it, so the row reads as its foot.
        helper.setBgColor(ColorsUtils.parseColor(data.backgroundColor, 0xffffff))
        layoutHelper = helper
        return helper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LibraryMicroLayoutRecyclerItemMemberGoodsLoadMoreBinding.inflate(layoutInflater, parent, false)
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener(object : FilterClickListener() {
            override fun onFilterClick(v: android.view.View?) {
                recordExViewClick(position, holder.itemView)
                goodsAdapter?.loadMoreData()
            }
        })
    }

    fun dismiss() {
        dismissed = true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (dismissed) 0 else 1
}
