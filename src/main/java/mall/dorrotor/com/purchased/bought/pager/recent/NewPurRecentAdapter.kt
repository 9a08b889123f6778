/*
 * Renders recent study entries as linear rows in a vlayout DelegateAdapter list, each row built
 * from a view-binding layout. updateData copies the response's list into dataList and refreshes
 * the whole adapter. onBindViewHolder then picks a background variant from the row's place in the
 * list and tells the holder whether the row is the last one.
 */
package mall.dorrotor.com.purchased.bought.pager.recent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.net.res.purchased.StudyRecentlyRes
import mall.dorrotor.com.content.databinding.ContentNewPurchasedRecentlyCommonBinding

class NewPurRecentAdapter(context: Context) :
    DelegateAdapter.Adapter<NewPurRecentViewHolder>() {
    var context: Context
    private var layoutInflater: LayoutInflater

    /**
     * Kept from the last updateData call, while dataList alone drives the rows.
     */
    private var studyRecentlyRes: StudyRecentlyRes? = null

    private val dataList = ArrayList<StudyRecentlyRes.ListBean>()

    init {
        this.context = context
        layoutInflater = LayoutInflater.from(context)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewPurRecentViewHolder {
      val inflate = ContentNewPurchasedRecentlyCommonBinding.inflate(layoutInflater, parent, false)
      return  NewPurRecentViewHolder(inflate)
    }


    override fun getItemCount(): Int {
        return   dataList.size
    }

    /**
     * Background codes follow position. A lone row gets 4, two rows get 1 then 3, and longer lists
     * give 1 to the first, 3 to the last and 2 to the rest, so four rows read 1, 2, 2, 3. The
     * boolean passed to updateData is true only for the last row.
     */
    override fun onBindViewHolder(holder: NewPurRecentViewHolder, position: Int) {

        val listBean = dataList[position]
        if (dataList.isNotEmpty()) {
            if (dataList.size == 1) {
                holder.updateBg(4)
                holder.updateData(true, listBean)
                return
            }
            if (dataList.size == 2) {
                if (position == 0) {
                    val listBean = dataList[position]
                    holder.updateBg(1)
                    holder.updateData(false, listBean!!)
                } else {
                    val listBean = dataList[position]
                    holder.updateBg(3)
                    holder.updateData(true, listBean!!)
                }
            } else {
                val first = position == 0
                val end = position == dataList.size - 1
                if (first) {
                    holder.updateBg(1)
                }
                if (end) {
                    holder.updateBg(3)
                }
                if (!first && !end) {
                    holder.updateBg(2)
                }
                holder.updateData(end, listBean!!)
            }
        }

    }


    /**
     * A null response, or a null or empty list, leaves dataList empty so getItemCount returns 0.
     * The full refresh runs in every case.
     */
    fun updateData(data: StudyRecentlyRes?) {
        studyRecentlyRes = data
        dataList.clear()
        if (null != studyRecentlyRes) {
            val data = studyRecentlyRes?.list
            if (null != data && data.isNotEmpty()) {
                dataList.addAll(data)
            }

        }
        notifyDataSetChanged()
    }

}
