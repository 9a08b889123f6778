/*
 * Holds helpers for the baby settings screens: building list item beans, fetching an age
 * description, mapping a baby's phase to a status code and parsing date strings.
 * generateBabyAgeDesc chooses its request fields from the phase and stores the answer on the
 * logged-in user's baby info.
 */
package com.ralvavan.nicobox.setting.baby

import android.text.TextUtils
import com.dorrotor.base_lib.base.BabyAgeDescDataManager
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.dorrotor.base_lib.net.req.birthstatus.GetBabyAgeDescReq
import com.dorrotor.base_lib.utils.LoginUtils
import com.ralvavan.nicobox.setting.baby.list.recycler.NicoBoxBabyItemBean
import io.reactivex.Observable
import java.util.Calendar

object NicoBoxBabyUtils {
    const val userMaxBabyCount = 3
    const val toastBabyConflict = "只能有一个备孕中或怀孕中的状态哦"

    const val logPrefix  = "BirthStatus_"

    fun convertBabyInfoToItemBean(babyInfo: BabyInfo, isSelected:Boolean): NicoBoxBabyItemBean {
        // 1: baby item shown in the list
        val bean = NicoBoxBabyItemBean(1)
        bean.updateBabyInfo(babyInfo)
        bean.isSelected = isSelected
        return bean
    }

    fun generateToAddItemBean(): NicoBoxBabyItemBean {
        // 2: "add baby" item
        return NicoBoxBabyItemBean(2)
    }

    fun generateBabyAgeDesc(babyInfo: BabyInfo): Observable<String> {
        val req = GetBabyAgeDescReq()
        val phase = babyInfo.phase
        // Born babies send their birthday with phase 1. Every other phase is sent as pregnant (0)
        // with the due date.
        if (phase == babyInfoPhaseBorn) { // 1 已出生
            req.birthday = babyInfo.babyBirthday
            req.babyPhase = 1
        } else { //0 怀孕中
            req.dueDate = babyInfo.dueDate
            req.babyPhase = babyInfoPhasePregnant
        }

        return BabyAgeDescDataManager.getBabyAgeFromNetwork(req.babyPhase,req.birthday,req.dueDate)
            .flatMap {
                val userBabyInfo = LoginUtils.getBabyInfo(BaseApplication.get().applicationContext)
                userBabyInfo?.ageDesc = it
                Observable.just(it)
            }
    }

    fun loginInGuest(): Boolean {
        return LoginUtils.isLogin()
    }

    fun getUserIdInGuest(): Long {
        return LoginUtils.getUserId()
    }


    fun getBabyStats(babyInfo: BabyInfo): Int {
        // An id of -999 gives 0. Otherwise phase 0 gives 1, and any other phase gives 2.
        return if (babyInfo.babyId != -999L) {
            if(babyInfo.phase != babyInfoPhasePregnant) 2 else 1
        } else {
            0
        }
        /*
        babyStatus
        0  默认状态
        1  怀孕状态
        2  已出生
         */

    }

    /**
     * Pads single digits, so 7 becomes "07" while 12 stays "12".
     */
    fun formatTwoNum(originNum: Int): String {
        return if (originNum >= 10) {
            //2位
            originNum.toString()
        } else {
            //1位
            String.format("%02d", originNum)
        }
    }

    fun getCalendarBySelectBirthday(babyAge: String?): Calendar? {
        try {
            if (TextUtils.isEmpty(babyAge)) {
                return null
            }
            // Expects year-month-day, for example "2020-03-05" gives year 2020, month index 2 and
            // day 5. A missing part or non-numeric text throws, is caught and returns null.
            val split = babyAge!!.split("-")
            val year = split[0].toInt()
            val month = split[1].toInt()
            val day = split[2].toInt()

            val calendar  = Calendar.getInstance()
            calendar.set(year, month - 1, day)
            return calendar
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    //0怀孕中 1出生  0男 1女
    const val babyInfoPhasePregnant = 0
    const val babyInfoPhaseBorn = 1

    const val babyInfoSexIdBoy = 0
    const val babyInfoSexIdGirl = 1



}
