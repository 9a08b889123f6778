/*
 * Declares the Retrofit POST endpoints under math/, covering course lists, categories, unlocking,
 * topic posts, math games, lesson details, coupons and purchases. Each call returns an RxJava
 * Observable of a BaseResponse-wrapped payload and is sent on subscription. Most bodies are free
 * Maps whose keys are listed only in the method comments. By those lists, checkMathGameToken and
 * getGameJS need a gameToken that getMathGameToken does not, so a game token must be obtained
 * before those two calls. The purchase calls take a couponId, which is why getCoupons is listed
 * alongside them.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;
import com.dorrotor.base_lib.bean.TrailCampSubscribeInfo;
import com.dorrotor.base_lib.bean.BoxCategoryListBean;
import com.dorrotor.base_lib.bean.BuyBoxCourseBean;
import com.dorrotor.base_lib.bean.PreCourseDetailBean;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.bean.CategoryCourseBean;
import com.dorrotor.base_lib.net.bean.TopicPostListItemBean;
import com.dorrotor.base_lib.net.math.MathLearnedReq;
import com.dorrotor.base_lib.net.myBean.MyCourseListBean;
import com.dorrotor.base_lib.net.req.CourseUnLockReq;
import com.dorrotor.base_lib.net.req.MyCourseListReq;
import com.dorrotor.base_lib.net.res.box.CourseRelaWebVO;
import com.dorrotor.base_lib.net.res.MathGameTokenRes;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every method wraps its payload in BaseResponse. The Map keys named in each comment are not
 * enforced by types, so a missing or misspelt key compiles and is sent unchanged. Only
 * getMyCourseList, unlock and mathLearnedCourse use typed request objects. Two different paths,
 * math/game/detail and math/course/detail, both return PreCourseDetailBean. Likewise buyMathGame
 * and buyCourse both return BuyBoxCourseBean, and buyMathGame takes an extra payTraceId key.
 */
public interface MathService {

    /**
     * 我的数学课程
     */
    @POST("math/course/my/list")
    Observable<BaseResponse<MyCourseListBean>> getMyCourseList(@Body MyCourseListReq req);

    /**
     * 数学课程的星球（品类）列表: courseId
     */
    @POST("math/category/list")
    Observable<BaseResponse<BoxCategoryListBean>> getCategoryList(@Body Map<String, Object> req);

    /**
     * 品类下的课程: courseId, categoryId
     */
    @POST("math/category/course")
    Observable<BaseResponse<CategoryCourseBean>> getCategoryCourse(@Body Map<String, Object> req);

    /**
     * 解锁品类或课程
     */
    @POST("math/course/unlock")
    Observable<BaseResponse<Boolean>> unlock(@Body CourseUnLockReq req);

    /**
     * 话题下的帖子: topicId, pageNumber, pageSize
     */
    @POST("math/topic/post/list")
    Observable<BaseResponse<ArrayList<TopicPostListItemBean>>> getTopicPostList(@Body Map<String, Object> req);

    /**
     * 数学游戏的 token: userId, courseId, appKey
     */
    @POST("math/game/token")
    Observable<BaseResponse<MathGameTokenRes>> getMathGameToken(@Body Map<String, Object> req);

    /**
     * 校验数学游戏的 token: userId, courseId, appKey, gameToken
     */
    @POST("math/game/token/check")
    Observable<BaseResponse<Boolean>> checkMathGameToken(@Body Map<String, Object> req);

    /**
     * 数学游戏的脚本: userId, courseId, appKey, gameToken
     */
    @POST("math/game/js")
    Observable<BaseResponse<String>> getGameJS(@Body Map<String, Object> req);

    /**
     * 数学游戏课程详情: userId, courseId, appKey
     */
    @POST("math/game/detail")
    Observable<BaseResponse<PreCourseDetailBean>> getMathGameCourseDetail(@Body Map<String, Object> req);

    /**
     * 购买数学游戏: courseId, couponId, channelCode, payTraceId
     */
    @POST("math/game/buy")
    Observable<BaseResponse<BuyBoxCourseBean>> buyMathGame(@Body Map<String, Object> req);

    /**
     * 数学课时详情: courseId, relaId, categoryId
     */
    @POST("math/course/rela/detail")
    Observable<BaseResponse<CourseRelaWebVO>> getCourseRelaDetail(@Body Map<String, Object> req);

    /**
     * 上报数学课时已学
     */
    @POST("math/course/learned")
    Observable<BaseResponse<Boolean>> mathLearnedCourse(@Body MathLearnedReq req);

    /**
     * 数学盒子课程详情: userId, courseId
     */
    @POST("math/course/detail")
    Observable<BaseResponse<PreCourseDetailBean>> getCourseDetail(@Body Map<String, Object> req);

    /**
     * 体验营订阅信息
     */
    @POST("math/trailCamp/subscribeInfo")
    Observable<BaseResponse<TrailCampSubscribeInfo>> getTrailCampSubscribeInfo(@Body Map<String, Object> req);

    /**
     * 课程可用的优惠券: courseId
     */
    @POST("math/course/coupons")
    Observable<BaseResponse<ArrayList<KnowledgeCouponsBean>>> getCoupons(@Body Map<String, Object> req);

    /**
     * 购买数学盒子课程: courseId, couponId, channelCode
     */
    @POST("math/course/buy")
    Observable<BaseResponse<BuyBoxCourseBean>> buyCourse(@Body Map<String, Object> req);
}
