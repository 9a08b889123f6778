package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;
import com.dorrotor.base_lib.net.req.PersonalDetailReqParams;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.personal.QueryHomeRes;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PersonalCenterService {

    /**
     * 个人中心首页
     */
    @POST("personal/queryHome")
    Observable<BaseResponse<QueryHomeRes>> queryHome(@Body VoidReq req);

    /**
     * 个人主页详情
     */
    @POST("personal/detail")
    Observable<BaseResponse<PersonalDetailBean>> personalDetail_Ob(@Body PersonalDetailReqParams req);
}
