/*
 * Binds one recommended course into a row through view binding: cover, title, subtitle and an
 * optional recommendation comment. Each bind also attaches an exposure builder to the wrapper
 * view, carrying the title, the course id and the position the adapter supplied. A click on the
 * content area opens a target chosen by bizType and then records a click on the same wrapper, so
 * updateData must have run for the click to route.
 */
package mall.dorrotor.com.purchased.bought.pager.all.others

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.net.res.purchased.QueryKnowledgeRecommendRes
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ToastUtils
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import mall.dorrotor.com.content.databinding.ContentNewPurchasedOthersContentItemBinding
import mall.dorrotor.com.purchased.NewPurchasedUtil

class OthersViewHolder(private val binding: ContentNewPurchasedOthersContentItemBinding)
    :RecyclerView.ViewHolder(binding.root) ,View.OnClickListener{

    private var itemData : QueryKnowledgeRecommendRes.KnowledgeCourseBean ?= null
    /**
     * Index reported in the exposure builder; starts at 1 and is overwritten on every bind with
     * the adapter's value.
     */
    private var mPosition : Int = 1
    init {
        binding.contentNewPurchasedOthersContentItemContent.setOnClickListener(this)
        mPosition = 1
    }

    fun updateData(trackerPosition : Int,data :QueryKnowledgeRecommendRes.KnowledgeCourseBean?){
        mPosition = trackerPosition
        itemData = data
        data?.let {
            Glide.with(itemView.context)
                .load(it.getSquareFrontCover().takeIf { it.isNullOrEmpty().not() } ?: data.frontCover)
                .into(binding.contentNewPurchasedOthersContentItemIcon)

            binding.contentNewPurchasedOthersContentItemTitle.text = it.title
            binding.contentNewPurchasedOthersContentItemDesc.text = it.subTitle
            // A null or empty recommendContent hides the whole comment container instead of
            // showing empty text.
            if(it.recommendContent.isNullOrEmpty()){
                binding.contentNewPurchasedOthersContentItemCommentContainer.visibility =View.GONE
            }else{
                binding.contentNewPurchasedOthersContentItemCommentContainer.visibility =View.VISIBLE
                binding.contentNewPurchasedOthersContentItemComment.text = it.recommendContent
            }
        }

        //曝光
        try {
            // Only a non-null entry gets an exposure builder; any exception while building it is
            // printed and swallowed, so the bind still completes.
            data?.run {
                val builder = NewPurchasedUtil.generateExpoViewBuilder()
                builder
                    .setExposure_content(this.title)
                    .setExposure_id("${this.courseId}")
                    .setComponent_name("其他妈妈都在学")
                    .setMicro_component_sindex(this@OthersViewHolder.mPosition)
                binding.contentNewPurchasedOthersContentItemWrapper.setViewData(builder)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun onClick(v: View?) {
        if(v?.id == R.id.content_new_purchased_others_content_item_content){
            itemData?.let {
                when(it.bizType){
                    1 -> {
                        // A null courseId is passed to the route as 0.
                        ARouterEx.Content.skipToColumnPage(it.courseId?:0)
                            .navigation(itemView.context)
                    }
                    3 -> {
                        ARouterEx.Learn.skipToLearnHomeTransit("")
                            .navigation(itemView.context)
                    }
                    4 -> {
                        ARouterEx.Math.skipToLoading(
                            false,
                            it.courseId?:0
                        ).navigation(itemView.context)
                    }
                    // no business type: nothing to open
                    null -> {
                    }
                    else ->{
                        // Any other non-null bizType shows a toast instead of navigating.
                        ToastUtils.toast("缺少参数")
                    }
                }
            }
            // Recorded for every click on the content area, even when itemData is null or no route
            // matched.
            ExposureTracker.newInstance().exViewClick(binding.contentNewPurchasedOthersContentItemWrapper)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
