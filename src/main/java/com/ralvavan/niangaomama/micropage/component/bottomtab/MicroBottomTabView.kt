/*
 * Hosts a bottom tab bar as a RecyclerView laid out by vlayout. updateTab installs a
 * VirtualLayoutManager and a DelegateAdapter holding a single MicroBottomTabAdapter. It passes the
 * page context to that adapter and relays tab clicks to this view's own listener.
 */
package com.ralvavan.niangaomama.micropage.component.bottomtab

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager

class MicroBottomTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : RecyclerView(context, attrs, defStyleAttr) {

    var tabBean: MicroBottomTabBean? = null
    private var tabAdapter: MicroBottomTabAdapter? = null

    fun updateTab(
        tabBean: MicroBottomTabBean,
        pageId: Long,
        pageName: String?,
        pageType: Int,
        channelCodeMall: String?
    ) {
        this.tabBean = tabBean
        // Each call builds a fresh layout manager and DelegateAdapter and replaces the previous
        // ones, so repeated updates do not stack tab adapters.
        val virtualLayoutManager = VirtualLayoutManager(context)
        val delegateAdapter = DelegateAdapter(virtualLayoutManager)
        layoutManager = virtualLayoutManager
        adapter = delegateAdapter
        tabAdapter = MicroBottomTabAdapter(context, tabBean).apply { setRecyclerView(this@MicroBottomTabView) }
        // The lambda reads this view's tabItemListener at click time, so the listener can be
        // assigned before or after updateTab.
        tabAdapter?.tabItemListener = { adapter, bottomTabItemBean ->
            tabItemListener?.invoke(adapter, bottomTabItemBean)
        }
        // pageId decides which tab the adapter draws as checked.
        tabAdapter?.setPageId(pageId)
        tabAdapter?.setPageName(pageName)
        tabAdapter?.setPageType(pageType)
        // Index 0, since this tab adapter is the only one in the DelegateAdapter.
        tabAdapter?.setAdapterIndex(0)
        tabAdapter?.setChannelCodeMall(channelCodeMall)
        delegateAdapter.addAdapter(tabAdapter)
        tabAdapter?.notifyDataSetChanged()
    }

    override fun isInEditMode(): Boolean {
        return true
    }

    /**
     * Receives the tab adapter and the clicked tab's bean, forwarded from the adapter's own
     * listener.
     */
    var tabItemListener: ((adapter: MicroBottomTabAdapter, bottomTabItemBean: MicroBottomTabItemBean) -> Unit)? = null
}
