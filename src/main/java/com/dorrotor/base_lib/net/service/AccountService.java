package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.res.VoidResponse;
import com.dorrotor.base_lib.net.res.BindResultRes;
import com.dorrotor.base_lib.net.req.AccountCancelParams;
import com.dorrotor.base_lib.net.req.SwitchAccountReq;
import com.dorrotor.base_lib.net.req.BindWxReq;
import com.dorrotor.base_lib.net.req.BindPhoneReq;
import com.dorrotor.base_lib.net.req.ThirdPartyLoginReq;
import com.dorrotor.base_lib.net.req.SmsCodeParams;
import com.dorrotor.base_lib.net.req.LoginReqParams;
import com.dorrotor.base_lib.bean.AccountVo;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.BindDeviceInfoReq;
import com.dorrotor.base_lib.net.req.QueryUserInfoReq;
import com.dorrotor.base_lib.net.req.RefreshTokenParams;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.req.config.AppConfigReq;
import com.dorrotor.base_lib.net.res.AccountStatusCheckRes;
import com.dorrotor.base_lib.net.res.AppConfigRes;
import com.dorrotor.base_lib.net.res.QueryConfigRes;
import com.dorrotor.base_lib.net.res.QueryUserInfoRes;

import com.dorrotor.base_lib.net.req.GetWxLiteQrcodeUrlReq;

import com.dorrotor.base_lib.net.res.CivicPriceRightsBean;
import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Account, login state and app configuration endpoints.
 */
public interface AccountService {

    /**
     * 刷新登录令牌
     */
    @POST("account/token/refresh")
    Call<BaseResponse<AccountVo>> refreshToken(@Body RefreshTokenParams params);

    /**
     * 查询是否为App新用户
     */
    @POST("account/status/check")
    Observable<BaseResponse<AccountStatusCheckRes>> accountstatusCheck(@Body VoidReq voidReq);

    /**
     * 查询绑定微信，手机号的相关配置
     */
    @POST("account/bind/config")
    Observable<BaseResponse<QueryConfigRes>> queryConfig(@Body VoidReq voidReq);

    /**
     * 查询登录方式及微信，手机号的绑定状态
     */
    @POST("account/bind/userInfo")
    Observable<BaseResponse<QueryUserInfoRes>> queryUserInfo(@Body QueryUserInfoReq req);

    /**
     * App 起配置项
     */
    @POST("config/app")
    Observable<BaseResponse<AppConfigRes>> obtainAppConfig(@Body AppConfigReq req);

    /** 手机号验证码登录 */
    @POST("account/login/phone")
    Observable<BaseResponse<AccountVo>> login(@Body LoginReqParams params);

    /** 获取短信验证码 */
    @POST("account/sms/code")
    Observable<VoidResponse> smsCode(@Body SmsCodeParams params);

    /** 微信授权登录 */
    @POST("account/login/thirdParty")
    Observable<BaseResponse<AccountVo>> thirdPartyLogin(@Body ThirdPartyLoginReq req);

    /** 绑定手机号 */
    @POST("account/bind/phone")
    Observable<BaseResponse<BindResultRes>> bindPhone(@Body BindPhoneReq req);

    /** 绑定微信 */
    @POST("account/bind/wx")
    Observable<BaseResponse<BindResultRes>> bindWx(@Body BindWxReq req);

    /** 切换到关联帐号 */
    @POST("account/bind/switch")
    Observable<BaseResponse<AccountVo>> switchAccount(@Body SwitchAccountReq req);

    /** 退出登录 */
    @POST("account/logout")
    retrofit2.Call<com.dorrotor.base_lib.net.res.VoidResponse> logout(@Body com.dorrotor.base_lib.net.req.LogoutReq req);

    /** 注销帐号 */
    @POST("account/cancel")
    Observable<BaseResponse<Object>> accountCancel(@Body AccountCancelParams params);

    /** URL of the QR code image of a WeChat mini program page. */
    @POST("account/wx/lite/qrcode")
    Observable<BaseResponse<String>> getWxLiteQrcodeUrl(@Body GetWxLiteQrcodeUrlReq req);

    /**
     * 绑定推送设备
     */
    @POST("account/device/bind")
    Observable<VoidResponse> bindDeviceInfo(@Body BindDeviceInfoReq req);

    /** Whether the user holds the civic price right. */
    @POST("account/civicPriceRights/check")
    Observable<BaseResponse<CivicPriceRightsBean>> civicPriceRightsCheck(@Body VoidReq req);
}
