package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.myBean.ListFollowers;
import com.dorrotor.base_lib.net.req.FollowReqParams;
import com.dorrotor.base_lib.net.req.FollowersReqParams;
import com.dorrotor.base_lib.net.req.UnfollowReqParams;
import com.dorrotor.base_lib.net.res.VoidResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Following users.
 */
public interface FollowerService {

    /**
     * 关注, answers the new follow status
     */
    @POST("follower/follow")
    Call<BaseResponse<Integer>> follow(@Body FollowReqParams req);

    /**
     * 取消关注
     */
    @POST("follower/unfollow")
    Call<VoidResponse> unfollow(@Body UnfollowReqParams req);

    /**
     * 关注列表
     */
    @POST("follower/listFollowers")
    Call<BaseResponse<ListFollowers>> listFollowers(@Body FollowersReqParams req);

    /**
     * 粉丝列表
     */
    @POST("follower/listFans")
    Call<BaseResponse<ListFollowers>> listFans(@Body FollowersReqParams req);

    /** 关注 (Rx) */
    @POST("follower/follow")
    io.reactivex.Observable<BaseResponse<Integer>> follow_Ob(@Body FollowReqParams req);

    /** 取消关注 (Rx) */
    @POST("follower/unfollow")
    io.reactivex.Observable<VoidResponse> unfollow_Ob(@Body UnfollowReqParams req);
}
