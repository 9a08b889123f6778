/*
 * Keeps its own copy of purchased subscription entries and shows them in a RecyclerView, inflating
 * one item layout per row and giving each entry to BoughtKnowledgeItemViewHolder with a flag for
 * whether it is the final row. Callers replace the whole list through updateDataList, which clears
 * the old entries and triggers a full rebind.
 */
package mall.dorrotor.com.purchased.bought.pager.all.knowledge.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.net.res.purchased.PageQueryAllSubscriptionsRes
import com.ralvavan.nicobox.R

/**
 * 单节内容适配器
 *
 */
class BoughtKnowledgeItemAdapter(context: Context) :
        RecyclerView.Adapter<BoughtKnowledgeItemViewHolder>() {
    var context = context
    var layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private val dataList = arrayListOf<PageQueryAllSubscriptionsRes.DataBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoughtKnowledgeItemViewHolder {
        val view = layoutInflater.inflate(R.layout.content_new_purchased_all_knowledge_item,
                parent, false)
        return BoughtKnowledgeItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holderItem: BoughtKnowledgeItemViewHolder, position: Int) {
        // position + 1 == size marks the final row; with three entries only position 2 gets true,
        // so only its divider is hidden.
        holderItem.updateData(position + 1 == dataList.size, dataList[position])
    }

    fun updateDataList(list: List<PageQueryAllSubscriptionsRes.DataBean>) {
        dataList.clear()
        dataList.addAll(list)

        notifyDataSetChanged()

    }
}
