/*
 * Handles the wrapped Boolean response from adding a preparing record, treating code 10000 as
 * success and every other code or error as a failure toasted with a fixed prefix.
 */
package com.dorrotor.app.person.birthstatus.edit

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.net.base.BaseResponse
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.nlog.NLog

internal class AddPregnancyObserver(
    private val activity: BirthStatusEditActivity,
    loadingMsg: String
) : HttpRxObserver<BaseResponse<Boolean>>(activity, loadingMsg) {

    override fun success(it: BaseResponse<Boolean>) {
        if (it.code == 10000) {
            NLog.info(activity.logTag, "登录状态下 -> 新增宝宝信息 -> 新增备孕 -> 成功")
            activity.mPresenter.updateCurrentBabyInfo {
                activity.backResult()
                // The success toast is raised inside the callback, after backResult, so it appears
                // only once the refresh has called back.
                ToastUtils.toast("新增备孕成功!")
            }
        } else {
            NLog.info(activity.logTag, "登录状态下 -> 新增宝宝信息 -> 新增备孕 -> 失败" + it.desc)
            ToastUtils.toast("新增备孕失败" + it.desc)
        }
    }

    override fun fail(it: Throwable) {
        it.printStackTrace()
        NLog.info(activity.logTag, "登录状态下 -> 新增宝宝信息 -> 新增备孕 -> 失败" + it.message)
        ToastUtils.toast("新增备孕失败" + it.message)
    }

}
