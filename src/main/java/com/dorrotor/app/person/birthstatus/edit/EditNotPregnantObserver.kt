/*
 * Observes the update of a baby that stays outside the preparing state; success refreshes the
 * current baby before backResult, while an error only toasts and logs, leaving the screen open.
 */
package com.dorrotor.app.person.birthstatus.edit

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.nlog.NLog

internal class EditNotPregnantObserver(
    private val activity: BirthStatusEditActivity,
    msg: String
) : HttpRxObserver<Boolean>(activity, msg) {

    /**
     * The Boolean value is not checked, so any emission counts as success.
     */
    override fun success(t: Boolean) {
        NLog.info(
            activity.logTag,
            "登录状态下 -> 修改已有宝宝信息 -> 修改了宝宝的孕育状态 -> 从非备孕中修改 -> 目标状态为为非备孕 -> 更新成功"
        )
        activity.mPresenter.updateCurrentBabyInfo {
            activity.backResult()
        }
    }

    override fun fail(it: Throwable) {
        it.printStackTrace()
        ToastUtils.toast(it.message)
        NLog.info(
            activity.logTag,
            "登录状态下 -> 修改已有宝宝信息 -> 修改了宝宝的孕育状态 -> 从非备孕中修改 -> 目标状态为为非备孕 -> 更新失败" + it.message
        )
    }

}
