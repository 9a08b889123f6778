package com.dorrotor.niangaomama.learn.v2.base

import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.common.CommonUserIdReq
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.LoginUtils

import io.reactivex.Observable

/**
 * 缓存用户的体验期状态
 */
class LearnTrialState {
    //体验期状态
    var isTrial: Boolean? = null

    /**
     * Only a null isTrial triggers the network call, and doOnNext caches the reply. Calls made
     * before that reply arrives each send their own request.
     */
    fun isTrialObservable(): Observable<Boolean> {
        return if (isTrial == null) {
            val param = CommonUserIdReq()
            param.userId = LoginUtils.getUserId()

            ServiceFactory.getServiceFactory().learnService.userIsPresale(param)
                .compose(RxHelper.handleResultOnSourceThread())
                .doOnNext { isTrial = it }
        } else {
            Observable.just(isTrial)
        }
    }
}
