/*
 * Hosts a vertical nested RecyclerView backed by a BoughtKnowledgeItemAdapter, and forwards the
 * outer adapter's list to it on each bind.
 */
package mall.dorrotor.com.purchased.bought.pager.all.knowledge

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.net.res.purchased.PageQueryAllSubscriptionsRes
import com.ralvavan.nicobox.R

import mall.dorrotor.com.purchased.bought.pager.all.knowledge.item.BoughtKnowledgeItemAdapter

class BoughtKnowledgeViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
    var recyclerView: RecyclerView = view.findViewById(R.id.content_new_purchased_all_knowledge_recycler)
    /**
     * Keeps its own copy of the items, so changes to the outer adapter's dataList reach the item
     * adapter only on the next bind.
     */
    private val dataList: ArrayList<PageQueryAllSubscriptionsRes.DataBean> = java.util.ArrayList()
    var itemAdapter: BoughtKnowledgeItemAdapter = BoughtKnowledgeItemAdapter(view.context)
    fun updateDataList(dataList: List<PageQueryAllSubscriptionsRes.DataBean>) {
        this.dataList.clear();
        dataList.let { this.dataList.addAll(it) }
        itemAdapter.updateDataList(this.dataList)
    }

    init {
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = itemAdapter
        // Nested scrolling is turned off so the inner list doesn't scroll on its own inside the
        // outer one.
        recyclerView.isNestedScrollingEnabled = false;
    }
}
