package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.AccountVo;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.QueryUserInfoReq;
import com.dorrotor.base_lib.net.req.RefreshTokenParams;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.req.config.AppConfigReq;
import com.dorrotor.base_lib.net.res.AccountStatusCheckRes;
import com.dorrotor.base_lib.net.res.AppConfigRes;
import com.dorrotor.base_lib.net.res.QueryConfigRes;
import com.dorrotor.base_lib.net.res.QueryUserInfoRes;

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
}
