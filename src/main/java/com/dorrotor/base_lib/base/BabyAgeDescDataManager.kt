/*
 * Fetches the baby's age description from the knowledge service for the given phase, birthday and
 * due date, and emits that description as a string. When the phase the server returns differs from
 * the one passed in, or none was passed in, it first copies the server's birthday, due date, phase
 * and age description into the shared cached BabyInfo.
 */
package com.dorrotor.base_lib.base

import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.dorrotor.base_lib.net.req.birthstatus.GetBabyAgeDescReq
import com.dorrotor.base_lib.utils.nlog.NLog

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object BabyAgeDescDataManager {
    private const val TAG = "BabyAgeDescDataManager"

    fun getBabyAgeFromNetwork(
        babyPhase: Int?,
        birthday: String?,
        dueDate: String?
    ): Observable<String> {
        val req = GetBabyAgeDescReq()
        req.babyPhase = babyPhase
        req.birthday = birthday
        req.dueDate = dueDate
        return ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .getBabyAgeDesc(req)
                .subscribeOn(Schedulers.io())
                .compose(RxHelper.handleResult())
                .doOnNext { getBabyAgeDescRes ->
                    val savePhase = getBabyAgeDescRes.babyPhase ?: -1
                    // A null response phase becomes -1, so passing 2 and getting back 3 or null
                    // both refresh the cache, while a null argument always refreshes it.
                    if (babyPhase == null || babyPhase != savePhase) {
                        NLog.info(TAG, "阶段不一致，重新刷新本地信息")
                        // The cached object is changed in place and assigned back; with nothing
                        // cached, the setters are skipped and null is reassigned.
                        val value: BabyInfo? = BaseApplication.get().shareInfo.babyInfo.value
                        value?.babyBirthday = getBabyAgeDescRes.birthday
                        value?.dueDate = getBabyAgeDescRes.dueDate
                        value?.phase = getBabyAgeDescRes.babyPhase
                        value?.ageDesc = getBabyAgeDescRes.ageDesc
                        BaseApplication.get().shareInfo.babyInfo.value = value
                    }
                }
                .map { it.ageDesc ?: "" }

    }
}
