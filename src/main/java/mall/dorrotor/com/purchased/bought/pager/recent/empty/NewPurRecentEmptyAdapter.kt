/*
 * Provides a vlayout section that shows at most one empty-state row. It reports one item only
 * after updateVisibility(true) is called. Its layout's tv_tips text comes from getTips(), which
 * subclasses can override to change the message.
 */
package mall.dorrotor.com.purchased.bought.pager.recent.empty

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.ralvavan.nicobox.R

open class NewPurRecentEmptyAdapter(context: Context) :
    DelegateAdapter.Adapter<NewPurRecentEmptyViewHolder>() {
    private val layoutInflater = LayoutInflater.from(context)

    /**
     * Drives getItemCount; it starts false, so the section stays hidden until
     * updateVisibility(true).
     */
    private var isEmpty = false
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        return if (isEmpty) 1 else 0
    }

    override fun onBindViewHolder(holderRecent: NewPurRecentEmptyViewHolder, position: Int) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewPurRecentEmptyViewHolder {
        val view =
            layoutInflater.inflate(R.layout.content_purchased_bought_recent_empty, parent, false)
        val tipsView = view.findViewById<TextView>(R.id.tv_tips)
        // The text is set only when a holder is created and onBindViewHolder does nothing, so a
        // later change in getTips is not applied to existing holders.
        tipsView?.text = getTips()
        return NewPurRecentEmptyViewHolder(view)
    }

    open fun getTips(): String {
        return "还没有记录，快去学习吧"
    }


    fun updateVisibility(isVisibility: Boolean) {
        isEmpty = isVisibility
        // A full refresh is used because the count switches between 0 and 1 with no per-item
        // notification.
        notifyDataSetChanged()
    }
}
