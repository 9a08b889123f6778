package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.learn.LearnTradeReq;
import com.dorrotor.base_lib.net.res.GetBoxTradeNotifyRes;
import com.dorrotor.base_lib.net.res.VoidResponse;
import com.dorrotor.base_lib.net.res.learn.LearnAccountInfo;
import com.dorrotor.base_lib.net.res.learn.LearnGamListRes;
import com.dorrotor.base_lib.net.res.learn.LearnShareInfo;
import com.dorrotor.base_lib.net.res.learn.LearnShareSuccessResponse;
import com.dorrotor.base_lib.net.res.learn.MissionCompleteInfoBean;
import com.dorrotor.base_lib.net.res.learn.LearnTradeBean;
import com.dorrotor.base_lib.net.res.learn.PageQueryCompensateCardRes;
import com.dorrotor.base_lib.net.res.learn.UserActivityListRes;

import java.util.List;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Early-education (learn) requests.
 */
public interface LearnService {

    /**
     * 学习物品订单列表
     */
    @POST("learn/getLearnTrades")
    Observable<BaseResponse<BaseListResponse<LearnTradeBean>>> getLearnTrades(@Body LearnTradeReq req);

    /**
     * 学习盒子订单通知数
     */
    @POST("learn/getBoxTradeNotify")
    Observable<BaseResponse<GetBoxTradeNotifyRes>> getBoxTradeNotify();

    /**
     * 清除学习盒子订单通知，body: {"status": "sendGoods" | "waiting"}
     */
    @POST("learn/resetBoxTradeNotify")
    Observable<BaseResponse<VoidResponse>> resetBoxTradeNotify(@Body Map<String, String> body);

    /**
     * 学习账号的家人列表（自己在第一位）
     */
    @POST("learn/accountFamily")
    Observable<BaseResponse<List<LearnAccountInfo>>> accountFamily();

    /**
     * 邀请家人的邀请码
     */
    @POST("learn/accountInvite")
    Observable<BaseResponse<String>> accountInvite();

    /**
     * 线下社交课活动列表
     */
    @POST("learn/getGamList")
    Observable<BaseResponse<LearnGamListRes>> getGamList();

    /**
     * 打卡活动列表
     */
    @POST("learn/userActivityList")
    Observable<BaseResponse<UserActivityListRes>> getUserActivityList();

    /**
     * 参加打卡活动，body: {"activityId", "subscriptionId"}
     */
    @POST("learn/joinActivity")
    Observable<BaseResponse<VoidResponse>> joinActivity(@Body Map<String, Object> body);

    /**
     * 补签卡列表，body: {"pageSize", "pageNumber"}
     */
    @POST("learn/pageQueryCompensateCard")
    Observable<BaseResponse<PageQueryCompensateCardRes>> pageQueryCompensateCard(@Body Map<String, Object> body);

    /**
     * 分享成功，body: {"shareType", "relationId"}
     */
    @POST("learn/ackShareSuccess")
    Observable<BaseResponse<LearnShareSuccessResponse>> ackShareSuccess(@Body Map<String, Object> body);

    /**
     * 今天打卡任务完成情况
     */
    @POST("learn/getMissionCompleteInfo")
    Observable<BaseResponse<MissionCompleteInfoBean>> getMissionCompleteInfo();

    /**
     * 早教主页分享图地址
     */
    @POST("learn/getSharePicture")
    Observable<BaseResponse<String>> getSharePicture();

    /**
     * 分享卡片信息
     */
    @POST("learn/getShareInfo")
    Observable<BaseResponse<LearnShareInfo>> getShareInfo();
}
