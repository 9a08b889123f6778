/*
 * Shows a limited-buy price strip with no background image: the sale price, the original price
 * struck through, and either a countdown to the start or the remaining quota, chosen by the bean's
 * status. updateData stores the bean, sets the prices and picks the mode. updateTimeDesc and
 * updateLeftDesc later re-render from that stored bean, so they can be called again to refresh the
 * text without passing new data. The views are bound in onFinishInflate, which must run before any
 * update call.
 */
package mall.dorrotor.com.content.detail.widget.item.limit

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorrotor.base_lib.bean.CourseSeckillVoBean
import com.dorrotor.base_lib.utils.AmountUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.ralvavan.nicobox.R

class LimitBuyWithOutResourceView : RelativeLayout {

    /**
     * Kept so the refresh methods can re-read it; while it is null, those methods do nothing.
     */
    var courseSeckillVoBean: CourseSeckillVoBean? = null
    lateinit var limitPrice: TextView
    lateinit var originPrice: TextView
    lateinit var timeContainer: LinearLayout
    lateinit var timeDay: TextView
    lateinit var timeDayNum: TextView
    lateinit var timeDesc: TextView
    lateinit var leftCount: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
        limitPrice = findViewById(R.id.content_limit_buy_atmosphere_normal_limit_price)
        originPrice = findViewById(R.id.content_limit_buy_atmosphere_normal_limit_origin)
        timeContainer = findViewById(R.id.content_limit_buy_atmosphere_normal_time)
        timeDayNum = findViewById(R.id.content_limit_buy_atmosphere_normal_time_day_num)
        timeDay = findViewById(R.id.content_limit_buy_atmosphere_normal_time_day)
        timeDesc = findViewById(R.id.content_limit_buy_atmosphere_normal_time_desc)
        leftCount = findViewById(R.id.content_limit_buy_atmosphere_normal_count)
    }

    /**
     * When bean is non-null, coursePrice must not be null, because the `!!` below throws
     * otherwise. A null bean hides the whole view and skips all other work.
     */
    fun updateData(coursePrice: Long?, bean: CourseSeckillVoBean?) {
        this.courseSeckillVoBean = bean

        if (bean == null) {
            this.visibility = GONE
            return
        }

        limitPrice.text = AmountUtils.changeF2Y(this.courseSeckillVoBean!!.seckillPrice)

        // The span runs from 0 to the full length, so the "¥ " prefix is struck through along with
        // the amount.
        val originString = SpannableString("¥ ${AmountUtils.changeF2Y(coursePrice!!)}")
        originString.setSpan(
            StrikethroughSpan(),
            0,
            originString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        originPrice.text = originString

        // Status 0 shows the countdown and 1 shows the remaining quota; each sets VISIBLE because
        // an earlier call may have set GONE. Status 2 hides the view. Any other status leaves the
        // visibility and texts as they were.
        if (this.courseSeckillVoBean!!.status == 0) {
            this.visibility = VISIBLE
            timeContainer.visibility = VISIBLE
            leftCount.visibility = GONE
            updateTimeDesc()
        } else if (this.courseSeckillVoBean!!.status == 1) {
            this.visibility = VISIBLE
            timeContainer.visibility = GONE
            leftCount.visibility = VISIBLE
            updateLeftDesc()
        } else if (this.courseSeckillVoBean!!.status == 2) {
            this.visibility = GONE
        }
    }

    /**
     * Does nothing unless the stored bean has status 0 and a non-null startTime.
     */
    fun updateTimeDesc() {
        if (this.courseSeckillVoBean == null) {
            return
        }

        if (this.courseSeckillVoBean!!.status == 0) {
            val startTime = this.courseSeckillVoBean!!.startTime

            if (startTime != null) {
                try {
                    val timeStr =
                        TimeFormatterUtils.spanCountdownTime(startTime, true)

                    // When day is "0", the day number is cleared and its label is made INVISIBLE,
                    // so it keeps its space and the layout does not shift. A day value that is not
                    // numeric makes toLong throw; the catch below prints the error and keeps the
                    // previous text.
                    if (timeStr.day.toLong() == 0L) {
                        timeDayNum.text = ""
                        timeDay.visibility = INVISIBLE
                        timeDesc.text = "${timeStr.hour}:${timeStr.minute}:${timeStr.second}"
                    } else {
                        timeDayNum.text = timeStr.day
                        timeDay.visibility = VISIBLE
                        timeDesc.text = "${timeStr.hour}:${timeStr.minute}:${timeStr.second}"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Does nothing unless the stored bean has status 1.
     */
    fun updateLeftDesc() {
        if (this.courseSeckillVoBean == null) {
            return
        }

        if (this.courseSeckillVoBean!!.status == 1) {
            leftCount.text = "优惠名额剩余 ${this.courseSeckillVoBean!!.leftNum}"
        }
    }
}
