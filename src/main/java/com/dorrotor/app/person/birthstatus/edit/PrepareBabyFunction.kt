/*
 * Chain step that, once an earlier Boolean stage emits, asks the knowledge service to add a
 * preparing record for the user.
 */
package com.dorrotor.app.person.birthstatus.edit

import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.base.BaseResponse
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.base.VoidReq
import com.dorrotor.base_lib.utils.nlog.NLog

import io.reactivex.ObservableSource

internal class PrepareBabyFunction(private val activity: BirthStatusEditActivity) :
    (Boolean) -> ObservableSource<out BaseResponse<Boolean>> {

    override fun invoke(it: Boolean): ObservableSource<out BaseResponse<Boolean>> {
        NLog.info(
            activity.logTag,
            "登录状态下 -> 修改已有宝宝信息 -> 修改了宝宝的孕育状态 -> 从非备孕中修改 -> 目标状态为为备孕 ->删除宝宝成功"
        )
        // notHandleResult keeps the BaseResponse wrapper, so the subscriber must check the code
        // itself; the request carries no fields.
        return ServiceFactory.getServiceFactory().knowledgeService
            .addUserPrepareBaby(VoidReq()).compose(RxHelper.notHandleResult())
    }

}
