/*
 * Static entry points that wrap account-service calls. Each one builds a request object from its
 * arguments, sends it through the account service from ServiceFactory and returns the Observable.
 * All methods except accountCancel compose RxHelper.handleResult and emit the response's result
 * type. accountCancel uses RxHelper.io2MainThread and emits the whole BaseResponse. switchAccount
 * is the only method that decides its request fields itself, based on which ids are positive and
 * on which app is running.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bean.AccountVo;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.AccountCancelParams;
import com.dorrotor.base_lib.net.req.BindPhoneReq;
import com.dorrotor.base_lib.net.req.BindWxReq;
import com.dorrotor.base_lib.net.req.QueryUserInfoReq;
import com.dorrotor.base_lib.net.req.SwitchAccountReq;
import com.dorrotor.base_lib.net.res.BindResultRes;
import com.dorrotor.base_lib.net.res.QueryUserInfoRes;
import com.dorrotor.base_lib.utils.AppUtils;

import io.reactivex.Observable;

public class AccountBindModel {

    /**
     * 手机号绑定二维码
     */
    public static Observable<BindResultRes> bindPhone (String phone, String authCode,
                                                       String from, String bindTerminal) {
        // Phone-and-code form. bindPhoneByToken below posts to the same bindPhone endpoint but
        // uses the three-argument constructor.
        BindPhoneReq req = new BindPhoneReq(phone, authCode, from, bindTerminal);
        return ServiceFactory.getServiceFactory()
                .getAccountService()
                .bindPhone(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 免密登陆绑定二维码
     */
    public static Observable<BindResultRes> bindPhoneByToken (String token, String from, String bindTerminal) {
        // Same endpoint as bindPhone; only the request constructor differs, taking a token in
        // place of the phone and code.
        BindPhoneReq req = new BindPhoneReq(token, from, bindTerminal);
        return ServiceFactory.getServiceFactory()
                .getAccountService()
                .bindPhone(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 微信绑定二维码
     */
    public static Observable<BindResultRes> bindWx (String wxCode, String authCode,
                                                    String terminal, String bindTerminal) {
        BindWxReq req = new BindWxReq(wxCode, authCode, terminal, bindTerminal);
        return ServiceFactory.getServiceFactory()
                .getAccountService()
                .bindWx(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 查询用户数据
     */
    public static Observable<QueryUserInfoRes> queryUserInfo(long userId, String from) {
        QueryUserInfoReq req = new QueryUserInfoReq(userId,from);
        return ServiceFactory.getServiceFactory()
                .getAccountService()
                .queryUserInfo(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 切换账号
     */
    public static Observable<AccountVo> switchAccount (
            long phoneUserId,
            long authLoginUserId,
            String from) {
        SwitchAccountReq req = new SwitchAccountReq();

        // An id of zero or below counts as absent and is left unset, so a caller can pass 0 for an
        // account it does not have. For example, (123, 0) sets only phoneUserId.
        if(phoneUserId > 0)
            req.setPhoneUserId(phoneUserId);
        if(authLoginUserId > 0)
            req.setAuthLoginUserId(authLoginUserId);

        // from is set only for that app; otherwise it keeps the default of SwitchAccountReq. Note
        // that the parameter named from goes into terminal, not into from.
        if(AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext()))
            req.setFrom("nicobox");
        req.setTerminal(from);
        return ServiceFactory.getServiceFactory()
                .getAccountService()
                .switchAccount(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 账号注销
     */
    public static Observable<BaseResponse<Object>> accountCancel(String cancelReason) {
        AccountCancelParams params = new AccountCancelParams(cancelReason);
        // The raw BaseResponse is returned, so the caller checks the outcome itself; io2MainThread
        // is used in place of handleResult.
        return ServiceFactory.getServiceFactory().getAccountService().accountCancel(params).compose(RxHelper.io2MainThread());
    }
}
