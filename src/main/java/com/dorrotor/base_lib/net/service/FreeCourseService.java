package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.promote.PlayBehaviorReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Play progress of free and series course lessons.
 */
public interface FreeCourseService {

    /**
     * 上报课程播放进度
     */
    @POST("promote/playBehavior/update")
    Observable<BaseResponse<String>> update(@Body PlayBehaviorReq req);
}
