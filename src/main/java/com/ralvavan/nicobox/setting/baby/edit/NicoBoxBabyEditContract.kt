package com.ralvavan.nicobox.setting.baby.edit

import com.dorrotor.base_lib.net.myBean.BabyInfo

class NicoBoxBabyEditContract {
    interface IView {
    }
    interface IPresenter {
        fun initData(babyInfo: BabyInfo?)

        fun getEditBirthStatus(): Int
        fun setEditBirthStatus(birthStatus: Int)

        /**
         * Follow info is the baby passed to initData; edit info is a separate working copy the
         * screen fills in.
         */
        fun getFollowBabyInfo(): BabyInfo?
        fun getEditBabyInfo(): BabyInfo?

        fun checkStatusNoConflict(currentBabyId: Long, targetStatus: Int): Boolean

        fun clearDataWhenStateChange()

        fun confirmClick()
    }
}
