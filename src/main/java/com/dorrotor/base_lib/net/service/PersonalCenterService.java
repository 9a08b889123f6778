/*
 * Declares the personal-center and homepage-post endpoints for Retrofit. myPost and myPost_Ob hit
 * the same path with the same request and response types; one returns a Call, the other an
 * Observable. personalPostList and personalEssencePostList also share request and response types
 * and differ only in path.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;
import com.dorrotor.base_lib.net.req.PersonalDetailReqParams;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.personal.QueryHomeRes;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.req.MyPostReq;
import retrofit2.Call;

/**
 * A Call method sends nothing until the caller runs execute or enqueue, and each Call instance can
 * run only once. Every fully qualified io.reactivex.Observable here is the same type as the
 * imported Observable.
 */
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

    /**
     * 我发布的帖子
     */
    @POST("personal/myPost")
    Call<BaseResponse<BaseListResponse<PostItemBean>>> myPost(@Body MyPostReq req);

    /** 我发布的帖子 (Rx) */
    @POST("personal/myPost")
    io.reactivex.Observable<BaseResponse<BaseListResponse<PostItemBean>>> myPost_Ob(@Body MyPostReq req);

    /** 个人主页: 发帖 */
    @POST("personal/post/list")
    io.reactivex.Observable<BaseResponse<BaseListResponse<PostItemBean>>> personalPostList(@Body com.dorrotor.base_lib.net.req.PersonalPostListReq req);

    /** 个人主页: 精华 */
    @POST("personal/post/essence/list")
    io.reactivex.Observable<BaseResponse<BaseListResponse<PostItemBean>>> personalEssencePostList(@Body com.dorrotor.base_lib.net.req.PersonalPostListReq req);
}
