/*
 * Holds shared constants and helpers for the baby-status screens: date parsing and due-date
 * arithmetic, factories that build MyBirthStatusItemBean rows by item type, and a request for the
 * baby's age text. generateBabyAgeDesc builds its request from a BabyInfo's phase, fetches the
 * text through BabyAgeDescDataManager and writes it onto the cached baby before emitting it. The
 * other helpers hold no state of their own and either compute a value or forward to LoginUtils and
 * the application's share info.
 */
package com.dorrotor.app.person.birthstatus

import android.text.TextUtils

import com.dorrotor.app.person.birthstatus.home.recycler.MyBirthStatusItemBean
import com.dorrotor.base_lib.base.BabyAgeDescDataManager
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.dorrotor.base_lib.net.req.birthstatus.GetBabyAgeDescReq
import com.dorrotor.base_lib.utils.LoginUtils

import io.reactivex.Observable

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 *
 * @FileName:
 * com.dorrotor.app.person.birthstatus.BirthStatusUtil
 * @Description: 静态类
 */
object BirthStatusUtil {

    const val logPrefix: String = "BirthStatus_"
    const val userMaxBabyCount: Int = 4// 宝宝最多只能创建4个
    const val toastBabyConflict: String = "只能有一个备孕中或怀孕中的状态哦"
    // phase字段 0:备孕 1:出生
    const val babyInfoPhasePregnant: Int = 0
    const val babyInfoPhaseBorn: Int = 1
    // 性别
    const val babyInfoSexIdGirl: Int = 1
    const val babyInfoSexIdBoy: Int = 0

    fun formatTwoNum(originNum: Int): String {
        // Pads single digits to two places, so 7 becomes "07" while 12 stays "12".
        return if (originNum >= 10) originNum.toString() else String.format("%02d", originNum)
    }

    /**
     * Expects "year-month-day" with numeric parts. The month is shifted down by one because
     * Calendar months start at 0, and the time of day stays at the current time. Empty input,
     * fewer than three parts or non-numeric parts all return null.
     */
    fun getCalendarBySelectBirthday(babyAge: String?): Calendar? {
        try {
            if (TextUtils.isEmpty(babyAge)) {
                return null
            } else {
                val _splitList = babyAge!!.split("-").toTypedArray()
                val selectedYear = _splitList[0].toInt()
                val selectedMonth = _splitList[1].toInt()
                val selectedDay = _splitList[2].toInt()

                val jCalendar = Calendar.getInstance()
                jCalendar.set(selectedYear, selectedMonth - 1, selectedDay)

                return jCalendar
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Adds 280 days to the given date, with the month counted from 1, and returns the result as
     * yyyy-MM-dd; for example Y:3:1 becomes Y-12-06. If parsing throws, it returns an empty
     * string.
     */
    fun calculateDateDue(year: Int, month: Int, day: Int): String {
        val dateDueStr = "$year:$month:$day"

        val sdf = SimpleDateFormat("yyyy:MM:dd", Locale.CHINA)
        var date: Date? = null
        try {
            date = sdf.parse(dateDueStr)
            val calendar = Calendar.getInstance()
            if (date != null) {
                calendar.setTime(date)
            }
            calendar.add(Calendar.DATE, 280)
            val newDate = calendar.getTime()
            calendar.setTime(newDate)

            val calYear = calendar.get(Calendar.YEAR)
            val calMonth = calendar.get(Calendar.MONTH) + 1
            val calDay = calendar.get(Calendar.DATE)

            return calYear.toString() + "-" + formatTwoNum(calMonth) + "-" + formatTwoNum(calDay)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return ""
    }

    fun convertBabyInfoToItemBean(babyInfo: BabyInfo, isSelected: Boolean): MyBirthStatusItemBean {
        // 1: 宝宝条目
        val itemBean = MyBirthStatusItemBean(1)
        itemBean.updateBabyInfo(babyInfo)
        itemBean.isSelected = isSelected
        return itemBean
    }

    fun generateToAddItemBean(): MyBirthStatusItemBean {
        // 2: 添加条目
        val itemBean = MyBirthStatusItemBean(2)
        return itemBean
    }

    fun generateNoticeItemBean(): MyBirthStatusItemBean {
        // 3: 提示条目
        val itemBean = MyBirthStatusItemBean(3)
        return itemBean
    }

    /**
     * Builds a baby row (item type 1) like convertBabyInfoToItemBean, but always marks it
     * selected.
     */
    fun convertLocalBabyInfoToItemBean(localBaby: BabyInfo): MyBirthStatusItemBean {
        val itemBean = MyBirthStatusItemBean(1)
        itemBean.updateBabyInfo(localBaby)
        itemBean.isSelected = true
        return itemBean
    }

    fun generateBabyAgeDesc(babyInfo: BabyInfo): Observable<String> {
        val req = GetBabyAgeDescReq()
        // Born babies send their birthday; every other phase is sent as pregnant, with the due
        // date.
        if (babyInfo.phase == babyInfoPhaseBorn) {
            req.birthday = babyInfo.babyBirthday
            req.babyPhase = babyInfoPhaseBorn
        } else {
            req.dueDate = babyInfo.getDueDate()
            req.babyPhase = babyInfoPhasePregnant
        }

        // The flatMap stores the text on the baby object returned by LoginUtils, when there is
        // one, then passes the same string downstream unchanged.
        return BabyAgeDescDataManager.getBabyAgeFromNetwork(req.babyPhase, req.birthday, req.dueDate)
            .flatMap { ageDesc ->
                //save baby to cache
                val cacheBaby = LoginUtils.getBabyInfo(BaseApplication.get().getApplicationContext())
                cacheBaby?.setAgeDesc(ageDesc)

                Observable.just(ageDesc)
            }
    }

    fun loginInGuest(): Boolean {
        return LoginUtils.isLogin()
    }

    fun getUserIdInGuest(): Long {
        return LoginUtils.getUserId()
    }

    //1：准BB妈妈，2：BB妈妈
    fun getBabyStats(babyInfo: BabyInfo): Int {
        // Returns 0 for the sentinel id -999, otherwise 1 for the pregnant phase and 2 for any
        // other phase.
        if (babyInfo.babyId == -999L) {
            return 0
        } else {
            return if (babyInfo.phase == babyInfoPhasePregnant) {
                1
            } else {
                2
            }
        }
    }

    fun updateCurrentBabyInfo(babyInfo: BabyInfo) {
        BaseApplication.get().getShareInfo().setBabyInfo(babyInfo)
    }

}
