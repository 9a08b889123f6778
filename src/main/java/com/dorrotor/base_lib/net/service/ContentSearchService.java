/*
 * Declares the Retrofit endpoints behind content search. They cover hot search words and a click
 * count for each, related words for a typed keyword, a page of course results, and a lookup of a
 * coupon password. A device-info report sits here too. Each method returns an RxJava Observable,
 * so no request goes out until it is subscribed. The Map bodies carry the keys named in each
 * method's comment.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.CourseItemBean;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.base.BaseSearchListResponse;
import com.dorrotor.base_lib.net.bean.HotSearchBean;
import com.dorrotor.base_lib.net.bean.RelatedBean;
import com.dorrotor.base_lib.net.req.DeviceInfoReqParams;
import com.dorrotor.base_lib.net.req.SearchListKnowReqParams;
import com.dorrotor.base_lib.net.res.QueryPwdCouponRes;
import com.dorrotor.base_lib.net.res.VoidResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths are relative and resolve against the Retrofit instance's base URL. queryPwdCoupon uses a
 * coupon/ path but the same base as the content/ paths.
 */
public interface ContentSearchService {

    /**
     * 上报设备信息读取次数
     */
    @POST("content/device/info/upload")
    Observable<VoidResponse> uploadDeviceInfo(@Body DeviceInfoReqParams params);

    /**
     * 热门搜索词
     */
    @POST("content/search/hot/list")
    Observable<BaseResponse<ArrayList<HotSearchBean>>> getHotSearch(@Body Map<String, Object> req);

    /**
     * 联想词: keyword, fromTab
     */
    @POST("content/search/related/list")
    Observable<BaseResponse<ArrayList<RelatedBean>>> getRelatedSearch(@Body Map<String, Object> req);

    /**
     * 热门搜索词点击计数: keyword
     */
    @POST("content/search/hot/count")
    Observable<BaseResponse<Boolean>> countHotWord(@Body Map<String, Object> req);

    /**
     * 搜索结果: 课程
     */
    @POST("content/search/course/list")
    Observable<BaseResponse<BaseSearchListResponse<CourseItemBean>>> getCourseList(@Body SearchListKnowReqParams req);

    /**
     * 搜索口令: keyword
     */
    @POST("coupon/pwd/query")
    Observable<BaseResponse<QueryPwdCouponRes>> queryPwdCoupon(@Body Map<String, Object> req);
}
