/*
 * Feeds one vlayout DelegateAdapter section with purchased-subscription rows laid out as a single
 * linear list. updateData rebuilds the whole list from a response, keeping only items whose
 * bizType is 3, 4, 13 or 14, then redraws. Each row is inflated from one layout and filled by
 * BoughtBoxViewHolder.updateData.
 */
package mall.dorrotor.com.purchased.bought.pager.all.box

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.net.res.purchased.PageQueryAllSubscriptionsRes
import com.dorrotor.base_lib.utils.CollectionUtils
import com.ralvavan.nicobox.R

class BoughtBoxAdapter(var context: Context) :
    DelegateAdapter.Adapter<BoughtBoxViewHolder>() {

    var layoutInflater = LayoutInflater.from(context)
    /**
     * Holds only the filtered items, and both getItemCount and onBindViewHolder index into it, so
     * it should change only through updateData, which notifies afterwards.
     */
    private val dataList = ArrayList<PageQueryAllSubscriptionsRes.DataBean>()
    private var subscriptionsRes: PageQueryAllSubscriptionsRes? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoughtBoxViewHolder {
        val itemView =
            layoutInflater.inflate(R.layout.content_new_purchased_all_box, parent, false)
        return BoughtBoxViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: BoughtBoxViewHolder, position: Int) {
        holder.updateData(dataList[position])
    }

    /**
     * A null res or empty data leaves no rows. For example, items with bizType 3, 7, 14 give two
     * rows in response order, and duplicates are kept.
     */
    fun updateData(res: PageQueryAllSubscriptionsRes?) {
        subscriptionsRes = res
        dataList.clear()
        subscriptionsRes?.let {
            if (!CollectionUtils.isEmpty(it.data)) {
                for (item in it.data) {
                    if (item.bizType == 3
                        || item.bizType == 4
                        || item.bizType == 13
                        || item.bizType == 14
                    ) {
                        dataList.add(item)
                    }
                }
            }
        }
        // The list is rebuilt from scratch rather than diffed, so every row is refreshed.
        notifyDataSetChanged()
    }
}
