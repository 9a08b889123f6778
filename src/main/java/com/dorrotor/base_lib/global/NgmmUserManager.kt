package com.dorrotor.base_lib.global

import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.goods.GoodsNewUserReq
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.LoginUtils

import io.reactivex.Observable

/**
 * 用户信息管理
 * 管理拼团2.0新人
 */
class NgmmUserManager private constructor() {

    companion object {
        val sInstance = NgmmUserManager()
    }

    /**
     * 判断用户是否是拼团2.0的新人的状态
     * -1 表示未初始化，0表示老用户，1表示新用户
     */
    private var newUserState = -1

    /** The user whose state newUserState holds; another user's state is never reused. */
    private var newUserStateUserId = -1L

    fun initData() {
        obtainGroupBuyNewUser()
    }

    /**
     * 已确定为老用户时直接返回false，否则请求接口并记录结果
     */
    fun obtainUserGroupBuy2NewState(): Observable<Boolean> {
        // Only a user known to be old, for the current user id, returns early; unknown or new users
        // are asked again, since a new user can turn into an old one.
        val userId = LoginUtils.getUserId()
        if (newUserState == 0 && newUserStateUserId == userId) {
            return Observable.just(false)
        }
        return ServiceFactory.getServiceFactory()
                .goodsService
                .isNewUser(
                        GoodsNewUserReq(
                                userId = userId
                        )
                )
                .compose(RxHelper.handleResult())
                .doOnNext {
                    // Recorded only when the caller subscribes.
                    newUserState = if (it) 1 else 0
                    newUserStateUserId = userId
                }
    }

    private fun obtainGroupBuyNewUser() {
        val userId = LoginUtils.getUserId()
        // A user id of -1 skips the request and leaves the state at -1.
        if (userId == -1L) {
            return
        }
        ServiceFactory.getServiceFactory()
                .goodsService
                .isNewUser(
                        GoodsNewUserReq(
                                userId = userId
                        )
                )
                .compose(RxHelper.handleResult())
                .subscribe({
                    // Errors are ignored, so the previous state remains.
                    newUserState = if (it) 1 else 0
                    newUserStateUserId = userId
                }, {})
    }
}
