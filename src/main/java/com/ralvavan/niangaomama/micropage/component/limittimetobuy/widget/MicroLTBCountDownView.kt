/*
 * Shows a countdown made of a prefix label and day/hour/minute/second fields, inflated from a
 * binding into this frame.
 */
package com.ralvavan.niangaomama.micropage.component.limittimetobuy.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLimitBuyCountDownBinding

/**
 * 限时秒杀倒计时封装View
 */
class MicroLTBCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this frame as
     * soon as it is built.
     */
    private val bind = LibraryMicroLimitBuyCountDownBinding.inflate(LayoutInflater.from(context),this,true)

    /**
     * Returns this view so calls can be chained. A null countDownInfo leaves only the prefix
     * visible, and the old time texts stay in place.
     */
    fun setText(prefix: String?, countDownInfo: TimeFormatterUtils.CountDownInfo?, color: Int): MicroLTBCountDownView {
        bind.tvPrefix.text = prefix
        bind.tvPrefix.setTextColor(color)
        bind.timeLay.visibility = if (countDownInfo != null) View.VISIBLE else View.GONE
        if (countDownInfo!=null){
            // The day field and its separator are hidden together when the day is null or blank,
            // so short countdowns show only hour:min:sec.
            if (countDownInfo.day.isNullOrBlank()){
                bind.tvDay.visibility = View.GONE
                bind.tvDayDot.visibility = View.GONE
            }else{
                bind.tvDay.visibility = View.VISIBLE
                bind.tvDayDot.visibility = View.VISIBLE
                bind.tvDay.text = countDownInfo.day
            }
            bind.tvHour.text = countDownInfo.hour
            bind.tvMin.text = countDownInfo.minute
            bind.tvSec.text = countDownInfo.second
        }
        return this
    }
}
