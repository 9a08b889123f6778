package com.dorrotor.app.person.birthstatus.edit

import com.dorrotor.base_lib.net.myBean.BabyInfo

class BirthStatusEditContract {
    interface IView

    interface IPresenter {
        fun initData(babyInfo: BabyInfo?)

        fun getEditBirthStatus(): Int

        fun setEditBirthStatus(birthStatus: Int)

        /**
         * Follow info is the baby passed to initData; edit info is the working copy the screen fills in.
         */
        fun getFollowBabyInfo(): BabyInfo?

        fun getEditBabyInfo(): BabyInfo

        fun clearDataWhenStateChange()

        fun checkStatusNoConflict(currentBabyId: Long, targetStatus: Int): Boolean

        fun updateCurrentBabyInfo(nextRunnable: Runnable)

        fun confirmClick()
    }
}
