/*
 * Shows one purchased item as a row with a cover image, title and description, and sends taps on
 * the row body or its button to a screen chosen by bizType. updateData stores the item in dataBean
 * and fills the views. onClick later reads that same dataBean, so a tap acts on whichever item was
 * last bound. Both tap targets navigate the same way and differ only in the label given to the
 * click tracker. After that, every click is passed to SensorsDataAutoTrackHelper, including ids
 * that match neither target.
 */
package mall.dorrotor.com.purchased.bought.pager.all.box

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.net.res.purchased.PageQueryAllSubscriptionsRes.DataBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import mall.dorrotor.com.purchased.NewPurchasedUtil

class BoughtBoxViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    /**
     * Null before the first bind or after a null bind, in which case taps neither navigate nor
     * track.
     */
    var dataBean: DataBean? = null

    private var contentView: RelativeLayout? = null
    private var iconImg: ImageView = view.findViewById(R.id.content_new_purchased_all_box_icon)
    var title: TextView = view.findViewById(R.id.content_new_purchased_all_box_title)
    var desc: TextView = view.findViewById(R.id.content_new_purchased_all_box_desc)
    private var btn: LinearLayout = view.findViewById(R.id.content_new_purchased_all_box_btn)

    /**
     * Both views share this listener, and onClick tells them apart by view id.
     */
    init {
        contentView = view.findViewById(R.id.content_new_purchased_all_box_content)
        contentView?.setOnClickListener(this)
        btn.setOnClickListener(this)
    }

    fun updateData(data: DataBean?) {
        this.dataBean = data
        data?.apply {
            // Prefers the square cover and falls back to frontCover when it is null or empty.
            // Glide is still called if both are missing.
            val img = if (!dataBean?.squareFrontCover.isNullOrEmpty()) {
                dataBean?.squareFrontCover
            } else {
                dataBean?.frontCover
            }
            Glide.with(iconImg)
                .load(img)
                .into(iconImg)
            this@BoughtBoxViewHolder.title.text = data.title
            val descStr = generateDescString()
            // A blank generated text falls back to subTitle.
            desc.text = if (descStr.isBlank()) {
                data.subTitle
            } else {
                descStr
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.content_new_purchased_all_box_content -> {
                clickJumpHome()
                // Navigation has already run, so a failing tracker call is caught and printed
                // instead of crashing the tap.
                try {
                    dataBean?.let {
                        NewPurchasedUtil.appElementClickTracker(
                            null, null, it.title,
                            it.courseId.toString(), "全部课程_专栏课"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.content_new_purchased_all_box_btn -> {
                clickJumpHome()
                try {
                    dataBean?.let {
                        NewPurchasedUtil.appElementClickTracker(
                            null, null, it.title,
                            it.courseId.toString(), "全部课程_继续学"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun clickJumpHome() {
        dataBean?.apply {
            // A bizType other than 3, 4, 13 or 14 does nothing. The adapter only binds these four
            // values.
            when (bizType) {
                3 -> {
                    ARouterEx.Learn.skipToLearnHomeTransit("").navigation(itemView.context)
                }
                4 -> {
                    // A null courseId is sent as 0.
                    ARouterEx.Math.skipToLoading(true, courseId ?: 0L)
                        .navigation(itemView.context)
                }
                13 -> {
                    //大系列课程
                    if (!linkURL.isNullOrBlank()) {
                        H5LinkSkipper.newInstance().skip(dataBean?.linkURL)
                    } else {
                        ARouterEx.SeriesCourse.skipMainLevel1(courseId, bizSymbol)
                            ?.navigation(itemView.context)
                    }
                }
                14 -> {
                    //早教专栏
                    if (!linkURL.isNullOrBlank()) {
                        // Same precedence as case 13: the web link comes first, then the native
                        // route, which is skipped if null.
                        H5LinkSkipper.newInstance().skip(dataBean?.linkURL)
                    } else {
                        ARouterEx.ChildEducation.skipToChildEducationHome(
                            courseId,
                            "early_formal_course",
                            14,
                            ""
                        )?.navigation(itemView.context)
                    }
                }
            }
        }
    }

    /**
     * Builds text from bizType, periods, notLearnNum and subTitle. A null or blank result, or no
     * bound item, yields an empty string, which updateData treats as a signal to show subTitle.
     */
    private fun generateDescString(): CharSequence {
        dataBean?.apply {
            NewPurchasedUtil.generateAllBoughtDesc(
                bizType,
                periods,
                notLearnNum,
                subTitle
            )?.run {
                if (isNotBlank()) {
                    // The labeled return leaves the whole function from inside the apply and run
                    // lambdas, so the empty-string return below is skipped.
                    return@generateDescString this
                }
            }
        }
        return ""
    }
}
