/*
 * Finishes the update of an existing baby: on success it refreshes the current baby and then
 * returns the result, on error it shows and logs the message.
 */
package com.dorrotor.app.person.birthstatus.edit

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.nlog.NLog

internal class EditBabyObserver(
    private val activity: BirthStatusEditActivity,
    msg: String
) : HttpRxObserver<Boolean>(activity, msg) {

    override fun success(t: Boolean) {
        activity.mPresenter.updateCurrentBabyInfo {
            activity.backResult()
        }
    }

    override fun fail(it: Throwable) {
        it.printStackTrace()
        ToastUtils.toast(it.message)
        NLog.info(activity.logTag, "登录状态下 -> 修改已有宝宝信息 -> 更新宝宝信息失败" + it.message)
    }

}
