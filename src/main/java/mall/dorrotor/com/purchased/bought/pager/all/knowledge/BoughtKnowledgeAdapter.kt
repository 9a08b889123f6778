/*
 * Collects the subscribed items from a PageQueryAllSubscriptionsRes into one vlayout section that
 * renders them all inside a single row. updateData filters the response into dataList and triggers
 * a rebind. onBindViewHolder then hands the whole list to BoughtKnowledgeViewHolder, whose nested
 * list displays each item.
 */
package mall.dorrotor.com.purchased.bought.pager.all.knowledge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.net.res.purchased.PageQueryAllSubscriptionsRes
import com.dorrotor.base_lib.utils.CollectionUtils
import com.ralvavan.nicobox.R

class BoughtKnowledgeAdapter constructor(context: Context) : DelegateAdapter.Adapter<BoughtKnowledgeViewHolder>() {
    var context = context
    var layoutInflater = LayoutInflater.from(this.context)
    /**
     * Holds only the items that pass updateData's bizType filter, and is cleared and refilled on
     * every update.
     */
    private val dataList: ArrayList<PageQueryAllSubscriptionsRes.DataBean> = java.util.ArrayList<PageQueryAllSubscriptionsRes.DataBean>()
    private var subscriptionsRes: PageQueryAllSubscriptionsRes? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoughtKnowledgeViewHolder {
        val root: View = layoutInflater.inflate(R.layout.content_new_purchased_all_knowledge, parent, false)
        return BoughtKnowledgeViewHolder(root)
    }

    /**
     * Returns one row for the whole list when any item survives the filter, and none otherwise.
     */
    override fun getItemCount(): Int {
        return if (dataList.size > 0) 1 else 0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: BoughtKnowledgeViewHolder, position: Int) {
        holder.updateDataList(dataList)
    }

    fun updateData(mSubscriptionsRes: PageQueryAllSubscriptionsRes?) {
        subscriptionsRes = mSubscriptionsRes;
        // The list is cleared before the null check, so a null response or empty data leaves the
        // section with no row.
        dataList.clear();
        if (null != subscriptionsRes && !CollectionUtils.isEmpty(subscriptionsRes!!.getData())) {
            for (item in subscriptionsRes!!.getData()) {
                // Items with bizType 3, 4, 13 or 14 are dropped. For example, from items of types
                // 1, 3 and 10 the list keeps 1 and 10, and getItemCount returns 1.
                if(item.bizType!=3
                    && item.bizType!=4
                    && item.bizType!=13
                    && item.bizType!=14){
                    dataList.add(item)
                }
            }
        }
        notifyDataSetChanged()
    }
}
