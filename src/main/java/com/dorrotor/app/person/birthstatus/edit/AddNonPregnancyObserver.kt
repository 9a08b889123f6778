/*
 * Handles the wrapped response from adding a non-preparing baby; the call can reach success while
 * the body still carries a failure code, so both paths end in a toast and a log.
 */
package com.dorrotor.app.person.birthstatus.edit

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.net.base.BaseResponse
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.nlog.NLog

internal class AddNonPregnancyObserver(
    private val activity: BirthStatusEditActivity,
    msg: String
) : HttpRxObserver<BaseResponse<Long>>(activity, msg) {

    override fun success(it: BaseResponse<Long>) {
        // Only a code of 10000 leads to refreshing and leaving; any other code keeps the screen
        // open and shows desc.
        if (it.code == 10000) {
            NLog.info(activity.logTag, "登录状态下 -> 新增宝宝信息 -> 新增非备孕 -> 设置当前宝宝成功")
            activity.mPresenter.updateCurrentBabyInfo {
                activity.backResult()
            }
        } else {
            ToastUtils.toast(it.desc)
            NLog.info(activity.logTag, "登录状态下 -> 新增宝宝信息 -> 新增非备孕 -> 失败" + it.desc)
        }
    }

    override fun fail(it: Throwable) {
        ToastUtils.toast(it.message)
        it.printStackTrace()
        NLog.info(activity.logTag, "登录状态下 -> 新增宝宝信息 -> 新增非备孕 -> 失败" + it.message)
    }

}
