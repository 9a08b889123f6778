/*
 * Shows one purchased subscription entry as a row: cover image, title, a description and a divider
 * that is hidden on the last row. The bound entry is kept in dataBean for the click handler, so
 * updateData must run before any click can route. A click on the content area navigates by bizType
 * and then sends an element-click tracking event; every click is finally passed to the auto-track
 * helper.
 */
package mall.dorrotor.com.purchased.bought.pager.all.knowledge.item

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.net.res.purchased.PageQueryAllSubscriptionsRes
import com.dorrotor.base_lib.utils.ARouterEx
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import mall.dorrotor.com.purchased.NewPurchasedUtil

/**
 * 已购单节内容
 *
 */
class BoughtKnowledgeItemViewHolder(view: View) : RecyclerView.ViewHolder(view) , View.OnClickListener{

    var dataBean : PageQueryAllSubscriptionsRes.DataBean? = null

    var content: RelativeLayout = view.findViewById(R.id.content_new_purchased_all_knowledge_content)
    private val iconImg: ImageView = view.findViewById(R.id.content_new_purchased_all_knowledge_icon)
    private val titleText: TextView = view.findViewById(R.id.content_new_purchased_all_knowledge_title)
    private val descText: TextView = view.findViewById(R.id.content_new_purchased_all_knowledge_desc)
    private val das: View = view.findViewById(R.id.content_new_purchased_all_knowledge_das)

    init {
        this.content.setOnClickListener(this)
    }

    fun updateData(isLast: Boolean, data: PageQueryAllSubscriptionsRes.DataBean?) {

        // Stored before the null check, so binding a null entry also drops the previous one and
        // makes later clicks do nothing.
        dataBean = data

        if (data != null) {
            // Prefers the square cover and falls back to frontCover when the square one is null or
            // empty.
            Glide.with(iconImg)
                .load(data.getSquareFrontCover().takeIf {it.isNullOrEmpty().not()} ?: data.frontCover)
                .into(iconImg)
            titleText.text = data.title
            // generateDescString reads dataBean, which was just set above; when it yields an empty
            // string the raw subTitle is shown instead.
            if (generateDescString().isEmpty()) {
                descText.text = data.subTitle
            } else {
                descText.text = generateDescString()
            }



            if (isLast) {
                das.visibility = View.GONE
            } else {
                das.visibility = View.VISIBLE
            }
        }

    }

    override fun onClick(v: View?) {
        if(v?.id == R.id.content_new_purchased_all_knowledge_content){
            itemClick()
            //埋点
            try {
                this.dataBean?.apply {
                    NewPurchasedUtil.appElementClickTracker(
                        null,
                        null,
                        this.title,
                        "${this.courseId}",
                        "全部课程_专栏课",
                    )
                }
            }catch (e :Exception){
                e.printStackTrace()
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    private fun itemClick() {
        this.dataBean?.let {
            // Unlisted bizType values fall into the empty else branch, so the click does nothing
            // beyond tracking.
            when(it.bizType){
                10 -> {
                    ARouterEx.Content.skipToReadAfterDetail(it.courseId)
                        .navigation(itemView.context)
                }

                1->{
                    ARouterEx.Content.skipToCoursePage(
                        it.courseType,
                        it.sourceType,
                        it.courseId,
                        it.relationId,
                        ""
                        )
                        .navigation(itemView.context)
                }

                8 -> {
                    ARouterEx.Math.skipToMathGameDetailActivity(it.courseId)
                        .navigation(itemView.context)
                }

                9 -> {
                        // This branch opens cellCourseLearnDomain through the link skipper rather
                        // than a route, and does not use itemView's context.
                        H5LinkSkipper.newInstance()
                            .skip(it.cellCourseLearnDomain)
                }

                else -> {
                }
            }
        }
    }

    //生成已购的描述信息
    private fun generateDescString(): CharSequence {
        // Returns an empty string when dataBean is null or when the utility returns null or only
        // whitespace, so callers can rely on isEmpty to detect a missing description.
        return dataBean?.run {
            NewPurchasedUtil.generateAllBoughtDesc(
                this.bizType,
                this.periods,
                this.notLearnNum,
                this.subTitle
            )?.takeIf {
                it.isBlank().not()
            } ?: ""
        } ?: ""
    }
}
