/*
 * Singleton that wraps account service calls: phone login, SMS codes and third-party login of type
 * "WECHAT". It also stores a returned account on the device. After login, saveAccountVo should run
 * before bindPushAccount, because bindPushAccount reads the user id that saveAccountVo stores.
 * Each validator shows a toast and returns false at the first check that fails.
 */
package com.ralvavan.nicobox.login

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.bean.AccountVo
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.base.BaseResponse
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.LoginReqParams
import com.dorrotor.base_lib.net.req.SmsCodeParams
import com.dorrotor.base_lib.net.req.ThirdPartyLoginReq
import com.dorrotor.base_lib.net.res.VoidResponse
import com.dorrotor.base_lib.service.IPushService
import com.dorrotor.base_lib.utils.AppUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.WebViewCookieUtils
import io.reactivex.Observable

object NicoBoxLoginModel{
    var  getCodeAccount: String? = null

    /**
     * Unlike getSmsCode, no RxHelper transformer is applied here, so the caller decides threading
     * and result handling.
     */
    fun phoneLogin(loginAccount: String?, loginCode: String?): Observable<BaseResponse<AccountVo>> {
        return ServiceFactory.getServiceFactory()
            .accountService
            .login(LoginReqParams(loginAccount, loginCode, AppUtils.getTerminal(BaseApplication.get().applicationContext) ) )
    }

    /**获取验证码*/
    fun getSmsCode(goal: SmsCodeParams.SmsCodeGoal?, phone: String?): Observable<VoidResponse> {
        return ServiceFactory.getServiceFactory()
            .accountService
            .smsCode(SmsCodeParams(goal, phone))
            .compose(RxHelper.io2MainThread())
    }

    /**
     * 微信登录获取用户信息
     */
    fun wxUserInfoObservable(code: String): Observable<AccountVo> {
        // The appid and terminal come from the application context, and code is the value the
        // client login passed back.
        val req = ThirdPartyLoginReq()
        req.appid =AppUtils.getWxAppId(BaseApplication.get().applicationContext)
        req.code = code
        req.terminal = AppUtils.getTerminal(BaseApplication.get().applicationContext)
        req.type = "WECHAT"
        return ServiceFactory.getServiceFactory()
            .accountService
            .thirdPartyLogin(req)
            .compose(RxHelper.handleResultOnSourceThread())
    }

    /**
     * 绑定用户id到推送
     */
    fun bindPushAccount() {
        // If ARouter finds no IPushService, the bind is skipped without error.
        val push = ARouter.getInstance().navigation(IPushService::class.java)
        if (push != null) {
            push.bindPushAccount(LoginUtils.getUserId())
        }
    }
    /**
     * Stores the user id, publishes it to the shared user-id LiveData, then stores the token and
     * both bind flags. Web cookies are set up last, after everything else is stored.
     */
    fun saveAccountVo(accountVo: AccountVo){
        val context = BaseApplication.get().applicationContext
        //保存用户id
        LoginUtils.saveUserId(accountVo.userId)
        BaseApplication.get().shareInfo.setUserIdLiveData(accountVo.userId)
        //保存token
        LoginUtils.saveAccessToken(context, accountVo.accessToken)
        //保存绑定状态
        LoginUtils.saveBindSatus(context, accountVo.isBindWx, accountVo.isBindPhone)
        //同步web的cookie
        WebViewCookieUtils.initCookie(context)
    }

    fun isValidPhone(phone: String?): Boolean {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toast("请输入手机号")
            return false
        }
        // Past the empty check, phone is non-null, so !! cannot throw. The length must be exactly
        // 11; for example, the 10-character "1381234567" fails here.
        if (phone!!.length != 11) {
            ToastUtils.toast("请输入正确的手机号")
            return false
        }
        // Only the first character is checked. The rest is never checked for digits, so
        // "1abcdefghij" passes.
        val substring = phone.substring(0, 1)
        if ("1" != substring) {
            ToastUtils.toast("请输入正确的手机号")
            return false
        }
        return true
    }

    fun isValidCode(code: String): Boolean {
        if (TextUtils.isEmpty(code)) {
            ToastUtils.toast("请输入验证码")
            return false
        }
        return true
    }
}
