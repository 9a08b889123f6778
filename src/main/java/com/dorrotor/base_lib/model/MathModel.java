/*
 * Static wrappers build a request for each math service call and compose the reply through
 * RxHelper.handleResult, so callers get an Observable of the result type alone. Most requests are
 * new HashMaps of named parameters, while unlock forwards a ready CourseUnLockReq. Two private
 * helpers hold the shared request shapes: gameReq for the four game calls and buyReq for both
 * purchase calls. Both helpers leave out optional values that are null. No thread switching is
 * applied in this class, so subscribers choose the schedulers.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.bean.BoxCategoryListBean;
import com.dorrotor.base_lib.bean.BuyBoxCourseBean;
import com.dorrotor.base_lib.bean.PreCourseDetailBean;
import com.dorrotor.base_lib.bean.TrailCampSubscribeInfo;
import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.bean.CategoryCourseBean;
import com.dorrotor.base_lib.net.bean.TopicPostListItemBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.CourseUnLockReq;
import com.dorrotor.base_lib.net.res.MathGameTokenRes;
import com.dorrotor.base_lib.net.res.box.CourseRelaWebVO;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Static calls to the math service: a course's categories, a category's courses, unlocks, and
 * the posts of a course's discussion topic.
 */
public class MathModel {

    /**
     * Each call builds a new map, so no request state is shared between calls or threads; courseId
     * is autoboxed to Long.
     */
    public static Observable<BoxCategoryListBean> getCategoryList(long courseId) {
        Map<String, Object> req = new HashMap<>();
        req.put("courseId", courseId);
        return ServiceFactory.getServiceFactory().getMathService()
                .getCategoryList(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * Both ids go in as given; nothing here checks for zero or negative ids.
     */
    public static Observable<CategoryCourseBean> getCategoryCourse(long courseId, long categoryId) {
        Map<String, Object> req = new HashMap<>();
        req.put("courseId", courseId);
        req.put("categoryId", categoryId);
        return ServiceFactory.getServiceFactory().getMathService()
                .getCategoryCourse(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * Unlike its neighbours, this sends the caller's request object unchanged rather than a map.
     */
    public static Observable<Boolean> unlock(CourseUnLockReq req) {
        return ServiceFactory.getServiceFactory().getMathService()
                .unlock(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * Paging values are passed through unchecked, so this code does not fix whether pageNumber
     * counts from 0 or 1.
     */
    public static Observable<ArrayList<TopicPostListItemBean>> getTopicPostList(long topicId, int pageNumber, int pageSize) {
        Map<String, Object> req = new HashMap<>();
        req.put("topicId", topicId);
        req.put("pageNumber", pageNumber);
        req.put("pageSize", pageSize);
        return ServiceFactory.getServiceFactory().getMathService()
                .getTopicPostList(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * Passes a null token, so gameReq leaves gameToken out and the request holds only userId,
     * courseId and appKey.
     */
    public static Observable<MathGameTokenRes> getMathGameToken(long userId, long courseId, String appKey) {
        return ServiceFactory.getServiceFactory().getMathService()
                .getMathGameToken(gameReq(userId, courseId, appKey, null))
                .compose(RxHelper.handleResult());
    }

    /**
     * The token given here is sent back for checking; a null token would be dropped by gameReq,
     * giving the same three-key request as getMathGameToken.
     */
    public static Observable<Boolean> checkMathGameToken(long userId, long courseId, String appKey, String gameToken) {
        return ServiceFactory.getServiceFactory().getMathService()
                .checkMathGameToken(gameReq(userId, courseId, appKey, gameToken))
                .compose(RxHelper.handleResult());
    }

    /**
     * Built the same way as checkMathGameToken, so a null gameToken is omitted rather than sent.
     */
    public static Observable<String> getGameJS(long userId, long courseId, String appKey, String gameToken) {
        return ServiceFactory.getServiceFactory().getMathService()
                .getGameJS(gameReq(userId, courseId, appKey, gameToken))
                .compose(RxHelper.handleResult());
    }

    /**
     * Shares its request shape with getMathGameToken: no token is sent.
     */
    public static Observable<PreCourseDetailBean> getMathGameCourseDetail(long userId, long courseId, String appKey) {
        return ServiceFactory.getServiceFactory().getMathService()
                .getMathGameCourseDetail(gameReq(userId, courseId, appKey, null))
                .compose(RxHelper.handleResult());
    }

    public static Observable<BuyBoxCourseBean> buyMathGame(long courseId, String couponId, String channelCode, long payTraceId) {
        // buyReq returns a new map, so adding payTraceId here does not touch the request of
        // buyCourse.
        Map<String, Object> req = buyReq(courseId, couponId, channelCode);
        // Example: buyMathGame(5, null, "x", 9) sends courseId 5, channelCode x and payTraceId 9,
        // with no couponId key.
        req.put("payTraceId", payTraceId);
        return ServiceFactory.getServiceFactory().getMathService()
                .buyMathGame(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * One lesson (relaId) of a course, within its category.
     */
    public static Observable<CourseRelaWebVO> getCourseRelaDetail(long courseId, long relaId, long categoryId) {
        Map<String, Object> req = new HashMap<>();
        req.put("courseId", courseId);
        req.put("relaId", relaId);
        req.put("categoryId", categoryId);
        return ServiceFactory.getServiceFactory().getMathService()
                .getCourseRelaDetail(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * A math box course's detail for the user.
     */
    public static Observable<PreCourseDetailBean> getCourseDetail(long userId, long courseId) {
        Map<String, Object> req = new HashMap<>();
        req.put("userId", userId);
        req.put("courseId", courseId);
        return ServiceFactory.getServiceFactory().getMathService()
                .getCourseDetail(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * The user's trial camp subscriptions and where the trial camp opens.
     */
    public static Observable<TrailCampSubscribeInfo> getTrailCampSubscribeInfo() {
        // An empty map is sent, because the call has no parameters of its own.
        return ServiceFactory.getServiceFactory().getMathService()
                .getTrailCampSubscribeInfo(new HashMap<>())
                .compose(RxHelper.handleResult());
    }

    /**
     * The user's coupons that a math box course can use.
     */
    public static Observable<ArrayList<KnowledgeCouponsBean>> getCoupons(long courseId) {
        Map<String, Object> req = new HashMap<>();
        req.put("courseId", courseId);
        return ServiceFactory.getServiceFactory().getMathService()
                .getCoupons(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * Orders a math box course, with a coupon and channel where given.
     */
    public static Observable<BuyBoxCourseBean> buyCourse(long courseId, String couponId, String channelCode) {
        // Same map as buyMathGame, minus payTraceId.
        return ServiceFactory.getServiceFactory().getMathService()
                .buyCourse(buyReq(courseId, couponId, channelCode))
                .compose(RxHelper.handleResult());
    }

    /**
     * courseId is always present; couponId and channelCode are added only when non-null, so a null
     * never appears as a value.
     */
    private static Map<String, Object> buyReq(long courseId, String couponId, String channelCode) {
        Map<String, Object> req = new HashMap<>();
        req.put("courseId", courseId);
        // Example: buyReq(7, "c1", null) yields {courseId=7, couponId=c1}.
        if (couponId != null) {
            req.put("couponId", couponId);
        }
        if (channelCode != null) {
            req.put("channelCode", channelCode);
        }
        return req;
    }

    /**
     * userId, courseId and appKey are always put, even if appKey is null; only gameToken is
     * optional.
     */
    private static Map<String, Object> gameReq(long userId, long courseId, String appKey, String gameToken) {
        Map<String, Object> req = new HashMap<>();
        req.put("userId", userId);
        req.put("courseId", courseId);
        req.put("appKey", appKey);
        if (gameToken != null) {
            req.put("gameToken", gameToken);
        }
        return req;
    }
}
