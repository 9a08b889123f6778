/*
 * Supplies a single title row to a vlayout DelegateAdapter list, laid out linearly. The row exists
 * only while mShow is true, and binding writes titleString into the holder's TextView.
 */
package mall.dorrotor.com.purchased.bought.pager.all.title

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.ralvavan.nicobox.R

class TopTitleAdapter(context: Context) : DelegateAdapter.Adapter<TopTitleViewHolder>() {
    var context: Context
    var layoutInflater: LayoutInflater

    var titleString: String = "猜你想学"
    /**
     * Drives the item count: true gives one row and false gives zero, so the title hides without
     * removing the adapter.
     */
    var mShow = false
    init {
        this.context = context
        this.layoutInflater = LayoutInflater.from(context)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        return if(mShow) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopTitleViewHolder {
        val viewItem = layoutInflater.inflate(
            R.layout.content_new_purchased_guess_top,
            parent, false)
        return TopTitleViewHolder(viewItem)
    }

    override fun onBindViewHolder(holderTitle: TopTitleViewHolder, position: Int) {
        holderTitle.titleText.text = titleString
    }

    /**
     * Only stores the text, so a row already on screen keeps its old text until it is bound again.
     */
    fun updateTitleString(title : String ) {
        titleString = title
    }
}
