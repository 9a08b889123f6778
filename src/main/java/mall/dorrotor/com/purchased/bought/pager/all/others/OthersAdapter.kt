/*
 * Supplies one vlayout section that lists recommended knowledge courses in a single linear column.
 * Rows appear only when the stored response has showKnowledge set to true; otherwise the section
 * reports zero rows. updateData replaces both the response and a banner flag, and that flag shifts
 * the position handed to each view holder for exposure tracking.
 */
package mall.dorrotor.com.purchased.bought.pager.all.others

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.net.res.purchased.QueryKnowledgeRecommendRes
import mall.dorrotor.com.content.databinding.ContentNewPurchasedOthersContentItemBinding

class OthersAdapter(context: Context) : DelegateAdapter.Adapter<OthersViewHolder>() {

    var context = context
    var layoutInflater: LayoutInflater = LayoutInflater.from(context)

    private var mShowBanner = false
    private var queryKnowledgeRecommendRes: QueryKnowledgeRecommendRes? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OthersViewHolder {
        val binding = ContentNewPurchasedOthersContentItemBinding
            .inflate(layoutInflater, parent, false)

        return OthersViewHolder(binding)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = LinearLayoutHelper()
        return layoutHelper
    }

    override fun getItemCount(): Int {
        return queryKnowledgeRecommendRes?.run {
            // showKnowledge is nullable, so null and false both hide the section; a null course
            // list also counts as zero rows.
            if (this.showKnowledge == true) {
                queryKnowledgeRecommendRes?.knowledgeCourseList?.size ?: 0
            } else {
                0
            }
        } ?: 0
    }

    override fun onBindViewHolder(holder: OthersViewHolder, position: Int) {
        queryKnowledgeRecommendRes?.knowledgeCourseList?.let {
            // With a banner, row 0 is reported as position 1, so tracker indices continue after
            // the banner; without one they start at 0.
            holder.updateData(
                if(mShowBanner) (position + 1) else position,
                it[position]
            )
        }
    }

    fun updateData(showBanner: Boolean,res :QueryKnowledgeRecommendRes?){
        mShowBanner = showBanner
        queryKnowledgeRecommendRes = res
        notifyDataSetChanged()
    }
}
