/*
 * Declares the user endpoints for Retrofit: profile info and editing, mute status, teacher replies
 * to series course works, and recommended users. user/info is declared twice with the same request
 * and response: userInfo_Ob as an Observable and userInfo as a Call. starOfDay and worthyUserList
 * send a Map that the converter writes as a JSON object.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.UserInfo;
import com.dorrotor.base_lib.bean.UserItemBean;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.EditUserInfoReqParams;
import com.dorrotor.base_lib.net.req.UserInfoReq;
import com.dorrotor.base_lib.net.req.UserIsForbiddenReq;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Call methods such as editUserInfo, userIsForbidden and userInfo send only when the caller
 * executes or enqueues them. A Call instance runs once, so clone it to send the same request
 * again.
 */
public interface UserService {

    /**
     * 用户信息
     */
    @POST("user/info")
    Observable<BaseResponse<UserInfo>> userInfo_Ob(@Body UserInfoReq req);

    /**
     * 编辑用户信息
     */
    @POST("user/edit")
    Call<BaseResponse<Boolean>> editUserInfo(@Body EditUserInfoReqParams req);

    /** 老师对系列课宝宝作品的回复 */
    @POST("user/seriesCourse/teacherReply")
    Observable<BaseResponse<com.dorrotor.base_lib.net.seriescourse.pinda.level2.SeriesCourseTeacherReplyDataBean>> getSeriesCourseTeacherReply(@Body com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseTeacherReplyReq req);

    /**
     * 用户是否被禁言
     */
    @POST("user/isForbidden")
    Call<BaseResponse<Boolean>> userIsForbidden(@Body UserIsForbiddenReq req);

    /**
     * 今日之星: the users shown at the top of the focus page (pageNumber, pageSize)
     */
    @POST("user/star/today")
    Observable<BaseResponse<ArrayList<UserItemBean>>> starOfDay(@Body Map<String, Object> req);

    /** 值得关注的用户: one page of recommended users, each with some of their posts */
    @POST("user/worthy/list")
    Observable<BaseResponse<ArrayList<com.dorrotor.base_lib.bean.WorthyUserBean>>> worthyUserList(@Body Map<String, Object> req);

    /** 用户信息, as a call */
    @POST("user/info")
    Call<BaseResponse<UserInfo>> userInfo(@Body UserInfoReq req);
}
