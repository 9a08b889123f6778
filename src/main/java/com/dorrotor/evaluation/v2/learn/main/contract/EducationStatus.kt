package com.dorrotor.evaluation.v2.learn.main.contract

import com.dorrotor.base_lib.bean.TrailCampSubscribeInfo
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.educationnew.UserStatusReq
import com.dorrotor.base_lib.net.seriescourse.neweducation.UserStatusBean
import io.reactivex.Observable

/** The user's state (bought, renewal) in a child education series course. */
fun getUserStatus(seriesCourseId: Long, bizSymbol: String): Observable<UserStatusBean> =
    ServiceFactory.getServiceFactory().knowledgeService
        .getUserStatus(UserStatusReq(seriesCourseId, bizSymbol = bizSymbol))
        .compose(RxHelper.handleResultOnSourceThread())

/** The user's experience cards of a business type and where the experience camp opens. */
fun getExperienceInfo(bizType: Int): Observable<TrailCampSubscribeInfo> =
    ServiceFactory.getServiceFactory().childEducationCardService
        .getExperienceInfo(mapOf("bizType" to bizType))
        .compose(RxHelper.handleResultOnSourceThread())

// renewFlags: bit 0 marks a renewal month, the bits above hold the renewal status.
fun setRenewFlags(isRenewMonth: Boolean, renewalStatus: Int): Int =
    (renewalStatus shl 1) or (if (isRenewMonth) 1 else 0)

fun isRnewMonth(renewFlags: Int): Boolean = renewFlags and 1 != 0

fun setRenewType(renewed: Boolean, expired: Boolean): String =
    if (renewed) "新早教_已续费" else if (expired) "新早教_续费已过期" else "新早教_未续费"

/** The pay state sent with page views: bought (in a renewal month or not), or the trial state. */
fun getPayLessionsStatus(hasBuy: Boolean, count: Int?, renewFlags: Int): String =
    if (hasBuy) {
        if (isRnewMonth(renewFlags)) "新早教_已购_续费月" else "新早教_已购"
    } else {
        "新早教_未购_" + (if ((count ?: 0) > 0) "已" else "未") + "领体验课"
    }
