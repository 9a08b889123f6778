/*
 * Shows a prefix label followed by a day, hour, minute and second countdown, inflated into this
 * FrameLayout. Callers set the prefix and first values with setText, then push each tick through
 * updateCountDown. They style the label and digit cells with the setters, which each return this
 * so calls can be chained.
 */
package com.ralvavan.niangaomama.micropage.component.limittimemembertobuy.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.dorrotor.base_lib.utils.ColorsUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.base_lib.utils.setBold
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLimitBuyCountDownMemberLimitTimeBinding

class MicroMemberLimitCountDownView: FrameLayout {
    private val bind: LibraryMicroLimitBuyCountDownMemberLimitTimeBinding

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        bind = LibraryMicroLimitBuyCountDownMemberLimitTimeBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * Sets the prefix and its colour, then renders countDownInfo, so a null info hides the time
     * block while the prefix stays visible.
     */
    fun setText(prefix: String?, countDownInfo: TimeFormatterUtils.CountDownInfo?, color: Int): MicroMemberLimitCountDownView {
        bind.tvPrefix.text = prefix
        bind.tvPrefix.setTextColor(color)
        updateCountDown(countDownInfo)

        return this
    }
    
    /**
     * A null info hides the whole time block and leaves the old digit texts in place. Otherwise
     * hour, minute and second are always written, and the day cell with its dot shows only when
     * day is non-blank, so a day of "" collapses both.
     */
    fun updateCountDown(countDownInfo: TimeFormatterUtils.CountDownInfo?) {
        bind.timeLay.visibility = if (countDownInfo != null) View.VISIBLE else View.GONE
        countDownInfo?.apply {
            if (day.isNullOrBlank()) {
                bind.tvDay.visibility = View.GONE
                bind.tvDayDot.visibility = View.GONE
            } else {
                bind.tvDay.visibility = View.VISIBLE
                bind.tvDayDot.visibility = View.VISIBLE
                bind.tvDay.text = day
            }

            bind.tvHour.text = hour
            bind.tvMin.text = minute
            bind.tvSec.text = second
        }
    }

    /**
     * One background resource goes to all three number cells. The parsed number colour goes to
     * those cells, and the dot colour only to the hour and minute separators, so tvDayDot keeps
     * its layout colour.
     */
    fun setCountDownStyle(drawableBg: Int, numberColor: String, dotColor: String) : MicroMemberLimitCountDownView{
        bind.tvHour.setBackgroundResource(drawableBg)
        bind.tvMin.setBackgroundResource(drawableBg)
        bind.tvSec.setBackgroundResource(drawableBg)

        val numberColorInt = ColorsUtils.parseColor(numberColor, 0xFFFFFF)
        bind.tvHour.setTextColor(numberColorInt)
        bind.tvMin.setTextColor(numberColorInt)
        bind.tvSec.setTextColor(numberColorInt)

        val dotColorInt = ColorsUtils.parseColor(dotColor, 0)
        bind.tvHourDot.setTextColor(dotColorInt)
        bind.tvMinDot.setTextColor(dotColorInt)

        return this
    }

    fun setTipColor(tipColor: Int): MicroMemberLimitCountDownView {
        bind.tvPrefix.setTextColor(tipColor)
        return this
    }

    /**
     * The size is taken in dp, not sp, so it does not follow the user's font scale.
     */
    fun setTipSize(sizeDp: Float): MicroMemberLimitCountDownView {
        bind.tvPrefix.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp)
        return this
    }

    fun setBold1(isBold: Boolean): MicroMemberLimitCountDownView {
        bind.tvPrefix.setBold(isBold)
        return this
    }
}
