package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.KnowTagBean;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.KonwAgeReq;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Parenting knowledge: the age stages it is tagged with.
 */
public interface ParentingService {

    /**
     * 年龄段标签
     */
    @POST("knowledge/age/tag/index")
    Observable<BaseResponse<ArrayList<KnowTagBean>>> knowAgeTagIndex(@Body KonwAgeReq req);
}
