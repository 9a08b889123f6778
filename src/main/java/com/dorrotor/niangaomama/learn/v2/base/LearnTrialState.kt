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
    private var trial: Boolean? = null

    fun isTrial(): Boolean? = trial

    fun setTrial(isTrial: Boolean) {
        trial = isTrial
    }

    /**
     * Only a null trial state triggers the network call, and doOnNext caches the reply. Calls made
     * before that reply arrives each send their own request.
     */
    fun isTrialObservable(): Observable<Boolean> {
        return if (trial == null) {
            val param = CommonUserIdReq()
            param.userId = LoginUtils.getUserId()

            ServiceFactory.getServiceFactory().learnService.userIsPresale(param)
                .compose(RxHelper.handleResultOnSourceThread())
                .doOnNext { trial = it }
        } else {
            Observable.just(trial ?: false)
        }
    }
}
