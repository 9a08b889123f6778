/*
 * Pairs an empty view interface with a presenter interface that is seeded through initData, then
 * exposes the edit status, the source baby and an editable copy.
 */
package com.ralvavan.nicobox.setting.baby.edit

import com.dorrotor.base_lib.net.myBean.BabyInfo

class NicoBoxBabyEditContract {
    interface IView {
    }
    interface IPresenter {
        fun initData(babyInfo: BabyInfo?)

        var editBirthStatus: Int

        val followBabyInfo: BabyInfo?
        val editBabyInfo: BabyInfo?

        fun checkStatusNoConflict(currentBabyId: Long, targetStatus: Int): Boolean

        fun clearDataWhenStateChange()

        fun confirmClick()
    }
}
