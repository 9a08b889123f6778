/*
 * Shows a remaining time in milliseconds as two-digit hour, minute and second fields. refreshTime
 * splits the value with spanCountdownTime and writes each digit into its own TextView. Those
 * TextViews are looked up in init, which every constructor calls after inflating the layout into
 * this view.
 */
package com.dorrotor.evaluation.v2.learn.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.ralvavan.nicobox.R

class EducaionChildCountDownView : FrameLayout {


    var tvHour1: TextView? = null
    var tvHour2: TextView? = null
    var tvMinute1: TextView? = null
    var tvMinute2: TextView? = null
    var tvSecond1: TextView? = null
    var tvSecond2: TextView? = null
    var tvMillSecond: TextView? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }


    private fun init(context: Context) {
        LayoutInflater.from(context)
                .inflate(R.layout.evaluation_child_education_countdown_view, this)
        tvHour1 = findViewById(R.id.tv_hour1)
        tvHour2 = findViewById(R.id.tv_hour2)
        tvMinute1 = findViewById(R.id.tv_minute1)
        tvMinute2 = findViewById(R.id.tv_minute2)
        tvSecond1 = findViewById(R.id.tv_second1)
        tvSecond2 = findViewById(R.id.tv_second2)
    }


    fun refreshTime(leaveTime: Long) {
        val currentCountDownInfo = spanCountdownTime(leaveTime)
        // Keeps only the last two digits of the hour so it fits two fields; for example, 125 hours
        // shows as 25.
        currentCountDownInfo.hour = currentCountDownInfo.hour % 100
        // Tens digit goes to the first field and units to the second, so hour 7 shows as 0 and 7.
        tvHour1?.text = (currentCountDownInfo.hour / 10).toString()
        tvHour2?.text = (currentCountDownInfo.hour % 10).toString()
        tvMinute1?.text = (currentCountDownInfo.minute / 10).toString()
        tvMinute2?.text = (currentCountDownInfo.minute % 10).toString()
        tvSecond1?.text = (currentCountDownInfo.second / 10).toString()
        tvSecond2?.text = (currentCountDownInfo.second % 10).toString()
    }

    /**
     * Negative input is clamped to 0. Example: 3,723,450 ms gives hour 1, minute 2, second 3, and
     * the leftover 450 ms gives millSecond 4.
     */
    fun spanCountdownTime(leaveTime1: Long): CountDownInfo {
        var leaveTime = leaveTime1
        if (leaveTime < 0) {
            leaveTime = 0
        }
        val countDownInfo = CountDownInfo()
        countDownInfo.hour = leaveTime / (1000 * 60 * 60)
        leaveTime %= (1000 * 60 * 60).toLong() //余出后剩毫秒数
        countDownInfo.minute = leaveTime / (1000 * 60)
        leaveTime %= (1000 * 60).toLong() //余出后剩毫秒数
        countDownInfo.second = leaveTime / 1000
        leaveTime %= 1000 //余出后剩毫秒数
        // Divided by 100, so this is tenths of a second rather than milliseconds.
        countDownInfo.millSecond = leaveTime / 100
        return countDownInfo
    }

    /**
     * Plain holder for the split parts, filled by spanCountdownTime and read by refreshTime.
     */
    class CountDownInfo {
        var hour: Long = 0
        var minute: Long = 0
        var second: Long = 0
        var millSecond: Long = 0
    }

}
