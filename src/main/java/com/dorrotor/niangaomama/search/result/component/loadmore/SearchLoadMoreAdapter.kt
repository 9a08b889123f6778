/*
 * Shows a single "load more" footer row in a vlayout list, and only while loadMoreData is
 * non-null. Binding puts that text in the row and sets a click handler. A click runs
 * loadMoreHandler, then adapterListener, then the analytics click tracking. Both callbacks are
 * optional and skipped when null.
 */
package com.dorrotor.niangaomama.search.result.component.loadmore

import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.niangaomama.search.result.component.AdapterType
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

open class SearchLoadMoreAdapter(val context: Context) : DelegateAdapter.Adapter<SearchLoadMoreVH>() {

    var loadMoreData: Spannable? = null
    var loadMoreHandler: FootHandler? = null
    var adapterListener: SearchLoadMoreListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchLoadMoreVH {
        val inflater = LayoutInflater.from(context)
        return SearchLoadMoreVH(inflater, R.layout.search_all_adapter_loadmore, parent)
    }

    override fun getItemCount(): Int {
        // A null text gives no row and any non-null text gives exactly one, so this adapter has
        // zero or one items.
        return if (loadMoreData == null) 0
        else 1
    }

    override fun getItemViewType(position: Int): Int {
        return AdapterType.LOADMORE.type
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: SearchLoadMoreVH, position: Int) {
        holder.loadMoreDesc.text = loadMoreData
        // The listener is set again on every bind, and each time it replaces the one from the
        // holder's previous use.
        holder.viewLoadMoreRoot.setOnClickListener {
            loadMoreHandler?.clickLoadMore(holder.viewLoadMoreRoot)
            // The handler runs before the listener, and both get the loadMoreData read at click
            // time, not at bind time.
            adapterListener?.onOpenLoadMorePage(holder, position, loadMoreData)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        // Runs on every bind after the text and click are set, so the listener can adjust the
        // finished row.
        adapterListener?.onBindViewHolder(holder, position, loadMoreData)
    }
}
