package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.promote.PlayBehaviorReq;

import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeListResponse;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookListRes;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookNodeListBean;

import java.util.Map;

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

    /** A page of a free course's audio nodes (searchType names the course, e.g. childcare). */
    @POST("knowledge/freeCourse/node/list")
    Observable<BaseResponse<ChildcareNodeListResponse>> getChildcareNodeList(@Body Map<String, Object> req);

    /** Subscribes to (or unsubscribes from) the free course of a symbol. */
    @POST("knowledge/freeCourse/subscribe")
    Observable<BaseResponse<Boolean>> subscribe(@Body Map<String, Object> req);

    /** The weekly book course with its books. */
    @POST("knowledge/freeCourse/weekBook/list")
    Observable<BaseResponse<WeekBookListRes>> getWeekBookList(@Body Map<String, Object> req);

    /** The audio nodes of one book of the weekly book course. */
    @POST("knowledge/freeCourse/weekBook/node/list")
    Observable<BaseResponse<WeekBookNodeListBean>> getWeekBookNodeList(@Body Map<String, Object> req);

    /** A page of the Nico radio's audio nodes (searchType 1 latest, 2 past hot). */
    @POST("knowledge/freeCourse/nicoRadio/node/list")
    Observable<BaseResponse<ChildcareNodeListResponse>> getNicoRadioNodeList(@Body Map<String, Object> req);

    /** One content of a free course with the course it belongs to. */
    @POST("knowledge/freeCourse/detail")
    Observable<BaseResponse<mall.dorrotor.com.freecourse.detail.FreeKnowledgeDetailBean>> getFreeKnowledgeDetail(@Body Map<String, Object> req);

    /** Counts a share of a free course's content. */
    @POST("knowledge/freeCourse/share")
    Observable<BaseResponse<Boolean>> statisticsShare(@Body com.dorrotor.base_lib.net.req.free_course.ShareReq req);

    /** The weekly book course's books for the home. */
    @POST("knowledge/freeCourse/weekBook/homeLore")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.week_book.WeekBookRes>> getWeekBookHomeLore(@Body Map<String, Object> req);
}
