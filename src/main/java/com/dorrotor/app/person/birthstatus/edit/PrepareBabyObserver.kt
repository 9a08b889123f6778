/*
 * Receives the wrapped result of adding a preparing record after a baby changes state, and decides
 * from the response code whether to refresh and leave or stay on the screen with an error toast.
 */
package com.dorrotor.app.person.birthstatus.edit

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.net.base.BaseResponse
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.nlog.NLog

internal class PrepareBabyObserver(
    private val activity: BirthStatusEditActivity,
    msg: String
) : HttpRxObserver<BaseResponse<Boolean>>(activity, msg) {

    override fun success(it: BaseResponse<Boolean>) {
        // A call that reaches success can still fail here: any code besides 10000 logs desc and
        // toasts it instead of refreshing.
        if (it.code == 10000) {
            NLog.info(
                activity.logTag,
                "登录状态下 -> 修改已有宝宝信息 -> 修改了宝宝的孕育状态 -> 从非备孕中修改 -> 目标状态为为备孕 -> 删除宝宝成功 -> 新增备孕成功"
            )
            activity.mPresenter.updateCurrentBabyInfo {
                activity.backResult()
            }
        } else {
            NLog.info(
                activity.logTag,
                "登录状态下 -> 修改已有宝宝信息 -> 修改了宝宝的孕育状态 -> 从非备孕中修改 -> 目标状态为为备孕 -> 失败" + it.desc
            )
            ToastUtils.toast(it.desc)
        }
    }

    override fun fail(it: Throwable) {
        it.printStackTrace()
        NLog.info(
            activity.logTag,
            "登录状态下 -> 修改已有宝宝信息 -> 修改了宝宝的孕育状态 -> 从非备孕中修改 -> 目标状态为为备孕 -> 失败" + it.message
        )
        ToastUtils.toast(it.message)
    }

}
