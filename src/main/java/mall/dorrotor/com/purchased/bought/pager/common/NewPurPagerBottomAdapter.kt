/*
 * Adds one fixed divider row, inflated from a layout, to a vlayout DelegateAdapter list using a
 * linear layout helper.
 */
package mall.dorrotor.com.purchased.bought.pager.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.ralvavan.nicobox.R

class NewPurPagerBottomAdapter(context: Context) :
    DelegateAdapter.Adapter<NewPurPagerBottomViewHolder>() {
    private val layoutInflater: LayoutInflater

    init {
        this.layoutInflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewPurPagerBottomViewHolder {
        val view = layoutInflater.inflate(R.layout.content_new_pur_bottom_devider, parent, false)
        return NewPurPagerBottomViewHolder(view)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * The count is fixed at one, so the divider is present whenever this adapter is added to the
     * delegate adapter.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * The divider carries no data, so binding leaves the inflated view as it is.
     */
    override fun onBindViewHolder(holder: NewPurPagerBottomViewHolder, position: Int) {
    }
}
