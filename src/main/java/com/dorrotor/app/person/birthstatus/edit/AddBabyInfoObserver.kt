/*
 * Receives the Long from the add-baby chain and refreshes the current baby through the presenter
 * before returning; on error it shows and logs the message.
 */
package com.dorrotor.app.person.birthstatus.edit

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.nlog.NLog

internal class AddBabyInfoObserver(
    private val activity: BirthStatusEditActivity,
    loadingMsg: String
) : HttpRxObserver<Long>(activity, loadingMsg) {

    override fun success(t: Long) {
        NLog.info(activity.logTag, "登录状态下 -> 修改已有宝宝信息 -> 修改了宝宝的孕育状态 -> 从备孕中修改 -> 删除备孕成功 -> 新增宝宝信息成功")
        // backResult is passed as the callback, so the screen is left only after the refresh calls
        // back.
        activity.mPresenter.updateCurrentBabyInfo() {
            activity.backResult()
        }
    }

    override fun fail(it: Throwable) {
        it.printStackTrace()
        ToastUtils.toast(it.message)
        NLog.info(activity.logTag, "登录状态下 -> 修改已有宝宝信息 -> 修改了宝宝的孕育状态 -> 从备孕中修改 -> 失败" + it.message)
    }

}
