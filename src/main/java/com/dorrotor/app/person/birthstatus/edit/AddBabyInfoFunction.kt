/*
 * Builds the final add-baby request from the activity once an earlier Boolean stage emits, and
 * sends it to one of two services, emitting a Long.
 */
package com.dorrotor.app.person.birthstatus.edit

import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.AddBabyInfoReqParams
import com.dorrotor.base_lib.utils.nlog.NLog

import io.reactivex.ObservableSource

internal class AddBabyInfoFunction(private val activity: BirthStatusEditActivity) :
    (Boolean) -> ObservableSource<out Long> {

    /**
     * The Boolean from upstream is never read; only the fact that this stage runs matters.
     */
    override fun invoke(it: Boolean): ObservableSource<out Long> {
        NLog.info(activity.logTag, "登录状态下 -> 修改已有宝宝信息 -> 修改了宝宝的孕育状态 -> 从备孕中修改 -> 删除备孕成功")
        val req: AddBabyInfoReqParams = activity.generateAddBabyReqFinal()
        // isSelected picks addBabyAndSetCurrent, otherwise addBabyInfo_Ob; both pass through
        // handleResult, so either branch yields a Long.
        return if (activity.isSelected) {
            ServiceFactory.getServiceFactory().knowledgeService
                .addBabyAndSetCurrent(req).compose(RxHelper.handleResult())
        } else {
            ServiceFactory.getServiceFactory().babyInfoService.addBabyInfo_Ob(req).compose(RxHelper.handleResult())
        }
    }

}
