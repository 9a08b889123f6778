/*
 * Binds one course entry into its row and handles taps on it. The adapter calls updateBg to choose
 * the row's background, then updateData. updateData loads the cover with Glide, fills in the title
 * and subtitle, toggles the Das view and attaches an exposure builder carrying the title, courseId
 * and tracking index. onClick reads the dataBean stored by updateData to route by bizType, then
 * reports an exposure click and a Sensors click event.
 */
package mall.dorrotor.com.purchased.bought.pager.all.guess

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.exposure.bean.MicroPageExposureBean
import com.dorrotor.base_lib.net.res.purchased.TryLearnRecentlyRes
import com.dorrotor.base_lib.utils.ARouterEx
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import mall.dorrotor.com.content.databinding.ContentNewPurchasedGuessContentItemBinding
import mall.dorrotor.com.purchased.NewPurchasedUtil

class GuessViewHolder constructor(binding: ContentNewPurchasedGuessContentItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * This is the tracking index sent with the exposure data. It holds 1 until updateData supplies
     * the adapter's trackerPosition.
     */
    private var mPosition = 1
    private val binding: ContentNewPurchasedGuessContentItemBinding
    /**
     * Set by updateData and read by onClick. While it is null, a tap routes nowhere but is still
     * tracked.
     */
    var dataBean: TryLearnRecentlyRes.ListBean? = null
    override fun onClick(v: View?) {
        if (v != null) {
            var id = v.id
            // Only taps on the content view are routed. A tap with any other id goes straight to
            // the Sensors tracking call below.
            if (id == R.id.content_new_purchased_guess_content_item_content) {
                dataBean?.let {
                    // A null courseId falls back to 0. bizType 3 ignores courseId and opens the
                    // learn home with an empty argument, and any unlisted bizType does nothing.
                    when (it.bizType) {
                        1 -> {
                            ARouterEx.Content.skipToColumnPage(it.courseId?:0).navigation(itemView.context)
                        }
                        3 -> {
                            ARouterEx.Learn.skipToLearnHomeTransit("").navigation(itemView.context)
                        }
                        4 -> {
                            ARouterEx.Math.skipToLoading(true,it.courseId?:0).navigation(itemView.context)
                        }
                        8 -> {
                            ARouterEx.Math.skipToMathGameDetailActivity(it.courseId?:0).navigation(itemView.context)
                        }
                        10 -> {
                            ARouterEx.Content.skipToReadAfterDetail(it.courseId?:0).navigation(itemView.context)
                        }
                        else -> {
                        }
                    }
                }
                // Any exception from the exposure click report is caught and dropped, so the tap
                // handling continues to the Sensors call.
                try {
                    ExposureTracker.newInstance().exViewClick(binding.contentNewPurchasedGuessContentItemContent);
                } catch (e: Exception) {
                }
            }
        }
        // Runs on every call, including a null view or a tap that did not route anywhere.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * GuessAdapter passes 1 for the top row, 2 for the bottom row and 3 for a lone row. Code 3 and
     * any unknown code both get the full background.
     */
    fun updateBg(bgType: Int) {
        when (bgType) {
            1 -> {
                binding.contentNewPurchasedGuessContentItemContent.setBackgroundResource(R.drawable.content_new_purchase_top_bg)
            }
            2 -> {
                binding.contentNewPurchasedGuessContentItemContent.setBackgroundResource(R.drawable.content_new_purchase_bottom_bg)
            }
            3 -> {
                binding.contentNewPurchasedGuessContentItemContent.setBackgroundResource(R.drawable.content_new_purchase_bg)
            }
            else -> {
                binding.contentNewPurchasedGuessContentItemContent.setBackgroundResource(R.drawable.content_new_purchase_bg)
            }
        }
    }

    fun updateData(trackerPosition: Int, isLast: Boolean, data: TryLearnRecentlyRes.ListBean?) {
        // mPosition and dataBean are replaced even when data is null, so a later tap then routes
        // nowhere.
        mPosition = trackerPosition
        dataBean = data;
        data?.let {
            // The square cover is preferred, and frontCover is loaded only when squareFrontCover
            // is null or empty.
            if (it.squareFrontCover.isNullOrEmpty()) {
                Glide.with(itemView.context).load(it.frontCover).into(binding.contentNewPurchasedGuessContentItemIcon);
            } else {
                Glide.with(itemView.context).load(it.squareFrontCover).into(binding.contentNewPurchasedGuessContentItemIcon);
            }
            binding.contentNewPurchasedGuessContentItemTitle.text = it.title;
            binding.contentNewPurchasedGuessContentItemDesc.text = it.subTitle;
        }
        // isLast hides the Das view. GuessAdapter passes true only for the final row of a one- or
        // two-item list.
        if (isLast) {
            binding.contentNewPurchasedGuessContentItemDas.visibility = View.GONE
        } else {
            binding.contentNewPurchasedGuessContentItemDas.visibility = View.VISIBLE
        }
        // When data is null, the view keeps whatever exposure builder it already had. Any
        // exception while building is printed and ignored.
        if (data != null) {
            try {
                var builder: MicroPageExposureBean.Builder = NewPurchasedUtil.generateExpoViewBuilder()
                builder.setExposure_content(data.title).setExposure_id(data.courseId.toString()).setComponent_name("猜你想学").setMicro_component_sindex(mPosition);
                binding.contentNewPurchasedGuessContentItemContent.setViewData(builder);
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }

    init {
        this.binding = binding
        // The click listener is registered once here, and onClick later reads whichever dataBean
        // the most recent bind stored.
        binding.contentNewPurchasedGuessContentItemContent.setOnClickListener(this)
    }
}
