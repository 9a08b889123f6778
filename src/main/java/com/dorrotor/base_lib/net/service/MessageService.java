/*
 * Retrofit interface for message counts: the unread-count query returns an RxJava Observable,
 * while the reset call returns a plain Retrofit Call.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.bean.CountNewMsgNumBean;
import com.dorrotor.base_lib.net.req.ResetNewMsgNumParams;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.VoidResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * A returned Call sends nothing until execute() or enqueue() is called, and each Call runs only
 * once; clone() it to retry.
 */
public interface MessageService {

    /**
     * 获得新了未读消息的数量
     */
    @POST("/message/countNewMsgNum")
    Observable<BaseResponse<CountNewMsgNumBean>> getNewMessageNum(@Body VoidReq voidReq);


    /**
     * 重置小红点
     */
    @POST("/message/resetNewMsgNum")
    Call<VoidResponse> resetNewMsgNum(@Body ResetNewMsgNumParams msgNumParams);
}
