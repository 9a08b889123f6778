/*
 * Keeps the shared in-memory BabyInfo in step with the server by selecting, from the user's baby
 * list, the entry whose babyId equals currentBabyId. updateCurrentBabyInfo subscribes itself and
 * writes the result into the cache, keeping only the latest request alive.
 * getCurrentBabyInfoFromServer returns the same lookup as an Observable and leaves the cache
 * untouched.
 */
package com.dorrotor.base_lib.base

import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.dorrotor.base_lib.net.req.BabyInfoReq
import com.dorrotor.base_lib.utils.LoginUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * 用户数据管理类
 * 宝宝数据更新（比如阶段变化、修改宝宝信息）刷新本地缓存数据（内存层面的缓存）
 */
object BabyDataManager {

    /**
     * Subscription of the last update request, kept so a newer call can cancel it.
     */
    private var updateDisposable: Disposable? = null

    /**
     * Does nothing when logged out, and then leaves any pending request running.
     */
    fun updateCurrentBabyInfo() {
        if (!LoginUtils.isLogin()) return
        // Disposing the earlier request stops a slower, older response from overwriting a newer
        // one.
        if (updateDisposable != null && !updateDisposable!!.isDisposed) {
            updateDisposable?.dispose()
        }

        updateDisposable = ServiceFactory.getServiceFactory().knowledgeService.getUserBabyInfo(BabyInfoReq.generateFilterBornBabyReq())
            .compose(RxHelper.handleResult())
            .subscribe(
                { getUserBabyInfoRes ->
                    val curBabyInfo = getUserBabyInfoRes.babyList?.find { getUserBabyInfoRes.currentBabyId == it.babyId }

                    getUserBabyInfoRes?.run {
                        val localBabyInfo = BaseApplication.get().getShareInfo().babyInfo.value
                        // Compared with equals, so an unchanged baby causes no write. If the
                        // current id is missing from the list, curBabyInfo is null and a non-null
                        // cache is cleared. Errors are only printed and keep the cache.
                        if (localBabyInfo == null || localBabyInfo != curBabyInfo) {
                            //宝宝信息有变化才通知更新
                            BaseApplication.get().getShareInfo().babyInfo.value = curBabyInfo
                        }
                    }
                },
                { e ->
                    e.printStackTrace()
                })
    }

    fun getCurrentBabyInfoFromServer() : Observable<BabyInfo> {
        return ServiceFactory.getServiceFactory().knowledgeService.getUserBabyInfo(BabyInfoReq.generateFilterBornBabyReq())
            .compose(RxHelper.handleResult())
            .flatMap { getUserBabyInfoRes ->
                val curBabyInfo = getUserBabyInfoRes.babyList?.find { getUserBabyInfoRes.currentBabyId == it.babyId }
                // RxJava 2 cannot emit null, so a missing current baby completes the stream with
                // no item.
                if (curBabyInfo == null) {
                    Observable.empty<BabyInfo>()
                } else {
                    Observable.just(curBabyInfo)
                }
            }
    }
}
