/*
 * Feeds a vlayout linear section with banner items taken from ad popups. Each popup that passes
 * the filter adds all of its detail entries. updateData replaces the list and records a component
 * name that every bound holder uses for exposure data. The item count is zero unless mShowAdapter
 * is true. Neither method calls notifyDataSetChanged, so callers must do that.
 */
package mall.dorrotor.com.purchased.bought.pager.all.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.constant.AdConstant
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo
import com.dorrotor.base_lib.net.res.ad.AdPopupHo
import com.ralvavan.nicobox.R

class BannerAdapter(context: Context) : DelegateAdapter.Adapter<BannerViewHolder>() {

    var context: Context
    val layoutInflater: LayoutInflater
    /**
     * This list is flat, so one popup can take several positions.
     */
    var dataList: ArrayList<AdPopupDetailHo> = ArrayList()
    private var fromName: String = ""
    /**
     * Changing this flag does not refresh the list by itself.
     */
    var mShowAdapter: Boolean = false

    init {
        this.context = context
        this.layoutInflater = LayoutInflater.from(context)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(layoutInflater.inflate(R.layout.content_new_purchased_guess_content_banner, parent, false))
    }

    override fun getItemCount(): Int {
        return if (mShowAdapter) dataList.size else 0
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // The position indexes the flattened detail list, not the popup list.
        holder.updateData(fromName!!, position, dataList!!.get(position))
    }

    /**
     * The list is cleared first so that repeated calls replace entries rather than add to them.
     */
    fun updateData(name: String, data: List<AdPopupHo>?) {
        this.fromName = name
        this.dataList.clear()
        fliterData(data)
    }

    // Keeps the details of non-H5 ads that are currently within their display period
    fun fliterData(data: List<AdPopupHo>?) {
        if (!data.isNullOrEmpty()) {
            for (itemData in data) {
                val publicPopUpDetailVO = itemData.getPublicPopUpDetailVO()
                // A popup is skipped when its detail list is null or empty, or when its flag
                // equals the H5 platform type.
                if (!publicPopUpDetailVO.isNullOrEmpty() && itemData.flag != AdConstant.PLATFORM_TYPE_H5) {
                    val time = System.currentTimeMillis()
                    // Both bounds are inclusive and are compared against currentTimeMillis. For
                    // example, with startTime 1000 and endTime 2000, a time of 2000 is kept and
                    // 2001 is dropped.
                    if (itemData.startTime <= time && time <= itemData.endTime) {
                        dataList.addAll(publicPopUpDetailVO)
                    }
                }
            }
        }
    }

}
