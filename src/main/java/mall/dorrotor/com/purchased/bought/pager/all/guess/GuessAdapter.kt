/*
 * Shows each entry of a TryLearnRecentlyRes list as one row in a single vlayout linear section.
 * The host calls updateData with the response and a banner flag, which replaces the stored state
 * and triggers a full rebind. Each bind picks a background shape from the list size and the row
 * position, and passes a tracking index and a last-row flag to GuessViewHolder.
 */
package mall.dorrotor.com.purchased.bought.pager.all.guess

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.net.res.purchased.TryLearnRecentlyRes

import mall.dorrotor.com.content.databinding.ContentNewPurchasedGuessContentItemBinding

class GuessAdapter constructor(context: Context) : DelegateAdapter.Adapter<GuessViewHolder>() {
    var context = context
    private var layoutInflater = LayoutInflater.from(this.context)
    private var mShowBanner = false
    /**
     * Stays null until updateData is called, and getItemCount reports zero while it or its list is
     * null.
     */
    private var tryLearnRecentlyRes: TryLearnRecentlyRes? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuessViewHolder {
        val binding = ContentNewPurchasedGuessContentItemBinding.inflate(layoutInflater, parent, false)
       return GuessViewHolder(binding)
    }

    override fun getItemCount(): Int {
        tryLearnRecentlyRes?.list?.let {
            return it.size
        }
        return 0
    }

    override fun onBindViewHolder(holder: GuessViewHolder, position: Int) {
        // The tracking index shifts by one when a banner is shown, so with a banner row 0 reports
        // 1 and row 1 reports 2.
        var trackerPosition = position

        if(mShowBanner){
            trackerPosition += 1
        }
        tryLearnRecentlyRes?.list?.let {
            if (it.isNullOrEmpty()) {
                return
            }
            // A single entry gets background type 3 and is marked last. With two entries, row 0
            // gets type 1 and row 1 gets type 2 and is marked last. Lists of any other size bind
            // nothing in this method.
            if (it.size == 1) {
                val itemBean = it[position]
                holder.updateBg(3)
                holder.updateData(trackerPosition, true, itemBean)
            } else if (it.size == 2) {
                if (position == 0) {
                    val itemBean = it[position]
                    holder.updateBg(1)
                    holder.updateData(trackerPosition, false, itemBean)
                } else {
                    val itemBean = it[position]
                    holder.updateBg(2)
                    holder.updateData(trackerPosition, true, itemBean)
                }
            }
        }
    }

    /**
     * Both values are stored before notifying, so the rebind that follows sees the new banner flag
     * and the new list together.
     */
    fun updateData(showBanner:Boolean,mTryLearnRecentlyRes: TryLearnRecentlyRes?) {
        mShowBanner = showBanner
        this.tryLearnRecentlyRes = mTryLearnRecentlyRes
        notifyDataSetChanged()
    }
}
