package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.AddFeedbackReqParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The user's feedback on the app.
 */
public interface FeedbackService {

    /**
     * 意见反馈
     */
    @POST("feedback/add")
    Observable<BaseResponse<Boolean>> addFeedback(@Body AddFeedbackReqParams req);
}
