package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.myBean.MyCourseListBean;
import com.dorrotor.base_lib.net.req.MyCourseListReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MathService {

    /**
     * 我的数学课程
     */
    @POST("math/course/my/list")
    Observable<BaseResponse<MyCourseListBean>> getMyCourseList(@Body MyCourseListReq req);
}
