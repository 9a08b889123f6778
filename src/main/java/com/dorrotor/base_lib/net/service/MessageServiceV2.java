/*
 * Retrofit interface for message lists, the unread-dot reset, asset-expiry messages and unread
 * teacher replies. Each method POSTs its request object as the body and returns an RxJava
 * Observable that performs the call when subscribed. The notification list and the comment list
 * share MessageReqParams and MessageListBean and differ only in path. The asset-expiry info, list
 * and mark-as-read calls each take their own request type.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.common.CommonUserIdReq;
import com.dorrotor.base_lib.net.myBean.MessageListBean;
import com.dorrotor.base_lib.net.req.MessageReqParams;
import com.dorrotor.base_lib.net.req.ResetNewMsgNumParams;
import com.dorrotor.base_lib.net.req.message.AssetMessageListReq;
import com.dorrotor.base_lib.net.req.message.AssetMessageUpdateReadReq;
import com.dorrotor.base_lib.net.res.VoidResponse;
import com.dorrotor.base_lib.net.res.message.AssetMessageInfoRes;
import com.dorrotor.base_lib.net.res.message.AssetMessageListRes;
import com.dorrotor.base_lib.net.seriescourse.pinda.ArtBoxUnReadTeacherReplyReq;
import com.dorrotor.base_lib.net.seriescourse.pinda.level2.ArtBoxTeacherUnReadMessageBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * resetNewMsgNum hits the same path as MessageService.resetNewMsgNum, but returns an Observable,
 * and its reply is parsed directly into VoidResponse without a BaseResponse wrapper. The
 * mark-as-read call yields a Boolean inside BaseResponse.
 */
public interface MessageServiceV2 {

    /**
     * 重置小红点
     */
    @POST("/message/resetNewMsgNum")
    Observable<VoidResponse> resetNewMsgNum(@Body ResetNewMsgNumParams msgNumParams);


    /**
     * 通知消息列表
     */
    @POST("/message/notify")
    Observable<BaseResponse<MessageListBean>> notifyMessage(@Body MessageReqParams req);


    /**
     * 我的评论列表
     */
    @POST("/message/comment")
    Observable<BaseResponse<MessageListBean>> commentMessage(@Body MessageReqParams req);


    /**
     * 资产到期消息通知
     */
    @POST("/content/user/asset/message/info")
    Observable<BaseResponse<AssetMessageInfoRes>> assetMessageInfo(@Body CommonUserIdReq voidReq);


    /**
     * 资产到期消息列表查询
     */
    @POST("/content/user/asset/message/list")
    Observable<BaseResponse<AssetMessageListRes>> assetMessageList(@Body AssetMessageListReq voidReq);


    /**
     * 资产到期消息标记已读
     */
    @POST("/content/user/asset/message/UpdateRead")
    Observable<BaseResponse<Boolean>> assetMessageUpdateRead(@Body AssetMessageUpdateReadReq voidReq);


    /**
     * 获取老师未读回复消息
     */
    @POST("/content/message/getUnReadMessageInfo")
    Observable<BaseResponse<ArtBoxTeacherUnReadMessageBean>> getUnReadMessageInfo(@Body ArtBoxUnReadTeacherReplyReq voidReq);
}
