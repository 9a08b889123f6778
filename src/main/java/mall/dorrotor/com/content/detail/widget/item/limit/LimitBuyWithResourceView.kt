/*
 * Shows a limited-buy price strip over a background image that Glide loads from the bean. A single
 * description line holds either a countdown to the start or the remaining quota. updateData stores
 * the bean, then sets the image, the prices, the description and the visibility. generateTimeDesc
 * builds the countdown text. updateTimeDesc repeats only the status-based description and
 * visibility step from the stored bean, so it can refresh the text without reloading the image or
 * the prices.
 */
package mall.dorrotor.com.content.detail.widget.item.limit

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.bean.CourseSeckillVoBean
import com.dorrotor.base_lib.utils.AmountUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.ralvavan.nicobox.R

class LimitBuyWithResourceView : RelativeLayout {

    lateinit var bgImg: ImageView
    lateinit var limitPriceText: TextView
    lateinit var originPriceText: TextView
    lateinit var descText: TextView

    /**
     * Read by generateTimeDesc and updateTimeDesc; while it is null, they return an empty string
     * or do nothing.
     */
    var courseSeckillVoBean: CourseSeckillVoBean? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        bgImg = findViewById(R.id.content_limit_buy_atmosphere_with_resource_bg)
        limitPriceText = findViewById(R.id.content_limit_buy_atmosphere_with_resource_price)
        originPriceText = findViewById(R.id.content_limit_buy_atmosphere_with_resource_origin)
        descText = findViewById(R.id.content_limit_buy_atmosphere_with_resource_left)
    }

    /**
     * A non-null bean needs a non-null coursePrice, because `!!` throws otherwise. A null bean
     * sets GONE and returns before any image load.
     */
    fun updateData(coursePrice: Long?, bean: CourseSeckillVoBean?) {
        this.courseSeckillVoBean = bean

        if (bean == null) {
            this.visibility = GONE
            return
        }

        Glide.with(context).load(this.courseSeckillVoBean!!.backgroundImage).into(bgImg)

        limitPriceText.text = AmountUtils.changeF2Y(this.courseSeckillVoBean!!.seckillPrice)

        val originString = SpannableString("¥ ${AmountUtils.changeF2Y(coursePrice!!)}")
        originString.setSpan(StrikethroughSpan(),0,originString.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        originPriceText.text = originString

        // Status 0 shows the countdown and 1 the quota; both set VISIBLE in case an earlier call
        // hid the view. Status 2 hides it, and other values change nothing.
        if (this.courseSeckillVoBean!!.status == 0) {
            this.visibility = VISIBLE
            descText.text = "距活动开始 ${generateTimeDesc()}"
        } else if (this.courseSeckillVoBean!!.status == 1) {
            this.visibility = VISIBLE
            descText.text = "优惠名额剩余 ${this.courseSeckillVoBean!!.leftNum}"
        } else if (this.courseSeckillVoBean!!.status == 2) {
            this.visibility = GONE
        }
    }

    /**
     * Returns an empty string when the bean is null, its status is not 0, or startTime is null. A
     * day of "0" gives only hour:minute:second; any other day is placed first, followed by 天.
     * There is no try/catch here, so an exception from spanCountdownTime or from a non-numeric day
     * reaches the caller.
     */
    fun generateTimeDesc(): String {
        if (this.courseSeckillVoBean == null) {
            return ""
        }

        if (this.courseSeckillVoBean!!.status == 0) {
            val startTime = this.courseSeckillVoBean!!.startTime

            if (startTime != null) {
                val timeStr =
                    TimeFormatterUtils.spanCountdownTime(startTime, true)

                if (timeStr.day.toLong() == 0L) {
                    return "${timeStr.hour}:${timeStr.minute}:${timeStr.second}"
                } else {
                    return "${timeStr.day}天${timeStr.hour}:${timeStr.minute}:${timeStr.second}"
                }
            }
        }

        return ""
    }

    /**
     * Leaves the background image and prices alone and only rewrites the description and
     * visibility, using the same status rules as updateData.
     */
    fun updateTimeDesc() {
        if (this.courseSeckillVoBean == null) {
            return
        }

        if (this.courseSeckillVoBean!!.status == 0) {
            this.visibility = VISIBLE
            descText.text = "距活动开始 ${generateTimeDesc()}"
        } else if (this.courseSeckillVoBean!!.status == 1) {
            this.visibility = VISIBLE
            descText.text = "优惠名额剩余 ${this.courseSeckillVoBean!!.leftNum}"
        } else if (this.courseSeckillVoBean!!.status == 2) {
            this.visibility = GONE
        }
    }
}
