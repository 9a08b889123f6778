/*
 * Adapter for a one-row load-more footer in a vlayout list. The row is shown while isLoadMore is
 * true and hidden otherwise, and tapping it runs loadMoreCallback. The section background comes
 * from the backgroundColor string, and dismiss hides the row and animates its removal.
 */
package com.ralvavan.niangaomama.micropage.component.common.laodmore

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.micropage.BaseMicroComponentBean
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ColorsUtils
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter

/**
 * 加载更多
 */
class LoadMoreAdapter(
    context: Context,
    baseMicroComponentBean: BaseMicroComponentBean,
    var isLoadMore: Boolean, //true-加载更多 false-全部加载完成
    private var backgroundColor: String,//背景色
    private var loadMoreLayoutId: Int,//加载中布局
    private val loadMoreCallback: () -> Unit,
) : BaseMicroAdapter<BaseMicroComponentBean, LoadMoreVH>(context, baseMicroComponentBean) {

    override fun onCreateLayoutHelper(): LayoutHelper {
        // The helper is stored in layoutHelper as well as returned, so other code that reads that
        // property gets this same instance.
        layoutHelper = LinearLayoutHelper().apply {
            setBgColor(ColorsUtils.parseColor(backgroundColor, 0xFFFFFF))
        }
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadMoreVH {
        // Inflates whichever layout the caller passed, without attaching it, since RecyclerView
        // attaches item views itself.
        val itemView = LayoutInflater.from(context).inflate(loadMoreLayoutId, parent, false)
        return LoadMoreVH(itemView)
    }

    override fun onBindViewHolder(holder: LoadMoreVH, position: Int) {
        // The click handler is set again on each bind. The callback takes no arguments, so the
        // caller decides what to fetch and when to call dismiss.
        RxHelper.clickViews({
            //点击加载更多
            loadMoreCallback.invoke()
        }, holder.itemView)
    }

    /**
     * Only 0 or 1 is ever returned, so the footer is always position 0.
     */
    override fun getItemCount(): Int {
        //是否显示加载更多
        return if (isLoadMore) 1 else 0
    }

    /**
     * Clears the flag before notifying, so the removal sees getItemCount as 0.
     */
    fun dismiss() {
        isLoadMore = false
        notifyItemRemoved(0)
    }

}
