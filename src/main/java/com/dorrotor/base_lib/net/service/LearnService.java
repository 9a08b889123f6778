/*
 * Declares the Retrofit endpoints under the learn/ path. Each method is a POST whose relative path
 * is joined to the Retrofit base URL, and the returned RxJava Observable sends the request when it
 * is subscribed. Methods without a parameter send a POST with no body. The other methods send
 * either a typed request object or a free Map, whose expected keys appear only in the comments.
 * All but three methods wrap their payload in BaseResponse: receiveSignReward, introductionSetting
 * and likeEarlyBabyCareCourse return their type directly, so callers that unwrap BaseResponse
 * cannot handle those three the same way.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.BarrageListItemBean;
import com.dorrotor.base_lib.net.req.learn.SignActivitySuccessInfoReq;
import com.dorrotor.base_lib.net.req.learn.UpdateSignActivitySuccessInfoReq;
import com.dorrotor.base_lib.net.res.SuccessVoidResponse;
import com.dorrotor.base_lib.net.res.learn.ActivityDetailRes;
import com.dorrotor.base_lib.net.res.learn.MissionCalendarBean;
import com.dorrotor.base_lib.net.res.learn.SignActivitySuccessInfoRes;
import com.dorrotor.base_lib.net.res.learn.UpdateSignActivitySuccessInfoRes;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.learn.LearnTradeReq;
import com.dorrotor.base_lib.net.res.GetBoxTradeNotifyRes;
import com.dorrotor.base_lib.net.res.VoidResponse;
import com.dorrotor.base_lib.net.res.learn.GoodBean;
import com.dorrotor.base_lib.net.res.learn.LearnAccountInfo;
import com.dorrotor.base_lib.net.res.learn.LearnGamListRes;
import com.dorrotor.base_lib.net.res.learn.LearnShareInfo;
import com.dorrotor.base_lib.net.res.learn.LearnShareSuccessResponse;
import com.dorrotor.base_lib.net.res.learn.MissionCompleteInfoBean;
import com.dorrotor.base_lib.net.res.learn.LearnTradeBean;
import com.dorrotor.base_lib.net.res.learn.PageQueryCompensateCardRes;
import com.dorrotor.base_lib.net.res.learn.UserActivityListRes;

import java.util.List;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Early-education (learn) requests.
 */
public interface LearnService {

    /**
     * 学习物品订单列表
     */
    @POST("learn/getLearnTrades")
    Observable<BaseResponse<BaseListResponse<LearnTradeBean>>> getLearnTrades(@Body LearnTradeReq req);

    /**
     * 学习盒子订单通知数
     */
    @POST("learn/getBoxTradeNotify")
    Observable<BaseResponse<GetBoxTradeNotifyRes>> getBoxTradeNotify();

    /**
     * 清除学习盒子订单通知，body: {"status": "sendGoods" | "waiting"}
     */
    @POST("learn/resetBoxTradeNotify")
    Observable<BaseResponse<VoidResponse>> resetBoxTradeNotify(@Body Map<String, String> body);

    /**
     * 学习账号的家人列表（自己在第一位）
     */
    @POST("learn/accountFamily")
    Observable<BaseResponse<List<LearnAccountInfo>>> accountFamily();

    /**
     * 邀请家人的邀请码
     */
    @POST("learn/accountInvite")
    Observable<BaseResponse<String>> accountInvite();

    /**
     * 线下社交课活动列表
     */
    @POST("learn/getGamList")
    Observable<BaseResponse<LearnGamListRes>> getGamList();

    /**
     * 打卡活动列表
     */
    @POST("learn/userActivityList")
    Observable<BaseResponse<UserActivityListRes>> getUserActivityList();

    /**
     * 参加打卡活动，body: {"activityId", "subscriptionId"}
     */
    @POST("learn/joinActivity")
    Observable<BaseResponse<VoidResponse>> joinActivity(@Body Map<String, Object> body);

    /**
     * 补签卡列表，body: {"pageSize", "pageNumber"}
     */
    @POST("learn/pageQueryCompensateCard")
    Observable<BaseResponse<PageQueryCompensateCardRes>> pageQueryCompensateCard(@Body Map<String, Object> body);

    /**
     * 分享成功，body: {"shareType", "relationId"}
     */
    @POST("learn/ackShareSuccess")
    Observable<BaseResponse<LearnShareSuccessResponse>> ackShareSuccess(@Body Map<String, Object> body);

    /**
     * 今天打卡任务完成情况
     */
    @POST("learn/getMissionCompleteInfo")
    Observable<BaseResponse<MissionCompleteInfoBean>> getMissionCompleteInfo();

    /**
     * 早教主页分享图地址
     */
    @POST("learn/getSharePicture")
    Observable<BaseResponse<String>> getSharePicture();

    /**
     * 分享卡片信息
     */
    @POST("learn/getShareInfo")
    Observable<BaseResponse<LearnShareInfo>> getShareInfo();

    /**
     * 返现活动下单
     */
    @POST("learn/addToPay")
    Observable<BaseResponse<GoodBean>> addToPay();

    /** 用户参加的打卡活动详情，body: {"subscriptionId"} */
    @POST("learn/userActivityDetail")
    Observable<BaseResponse<ActivityDetailRes>> userActivityDetail(@Body Map<String, Object> body);

    /** 打卡弹幕 */
    @POST("learn/barrageList")
    Observable<BaseResponse<List<BarrageListItemBean>>> barrageList();

    /** 打卡日历，body: {"year", "month", "activityType", "subscriptionId"} */
    @POST("learn/missionCalendarNew")
    Observable<BaseResponse<List<MissionCalendarBean>>> missionCalendarNew(@Body Map<String, Object> body);

    /** 领取打卡奖励，body: {"userId", "recordId"} */
    @POST("learn/receiveSignReward")
    Observable<VoidResponse> receiveSignReward(@Body Map<String, Object> body);

    /** 放弃打卡活动，body: {"activityId", "subscriptionId"} */
    @POST("learn/dropActivity")
    Observable<BaseResponse<SuccessVoidResponse>> dropSignActivity(@Body Map<String, Object> body);

    /** 补签，body: {"cardId", "booked"} */
    @POST("learn/compensateSign")
    Observable<BaseResponse<SuccessVoidResponse>> compensateSign(@Body Map<String, Object> body);

    /** 返现活动的支付宝账号 */
    @POST("learn/signActivitySuccessInfo")
    Observable<BaseResponse<SignActivitySuccessInfoRes>> signActivitySuccessInfo(@Body SignActivitySuccessInfoReq req);

    /** 保存返现活动的支付宝账号 */
    @POST("learn/updateSignActivitySuccessInfo")
    Observable<BaseResponse<UpdateSignActivitySuccessInfoRes>> updateSignActivitySuccessInfo(@Body UpdateSignActivitySuccessInfoReq req);

    /** 用户是否在售前（未购买早教）：true 未购买 */
    @POST("learn/userIsPresale")
    Observable<BaseResponse<Boolean>> userIsPresale(@Body com.dorrotor.base_lib.net.common.CommonUserIdReq req);

    /**
     * Takes the same CommonUserIdReq body as userIsPresale, so one user-id request object can feed
     * both calls.
     */
    @POST("learn/getEarlyPreSaleConfig")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.learn.EarlyPreSaleConfigRes>> getEarlyPreSaleConfig(@Body com.dorrotor.base_lib.net.common.CommonUserIdReq req);

    /**
     * Its request and response types sit in the shared net.req and net.res packages rather than
     * the learn ones, so changes to them reach beyond this interface.
     */
    @POST("learn/getHomePagePlaceHolder")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.GetPlaceHolderRes>> getHomePagePlaceHolder(@Body com.dorrotor.base_lib.net.req.GetPlaceHolderReq req);

    /**
     * The Map body is not checked by Retrofit, so a misspelt key reaches the server unchanged. The
     * reply is a paged BaseListResponse of SignLogBean, not a plain list.
     */
    @POST("learn/getSignlogs")
    Observable<BaseResponse<BaseListResponse<com.dorrotor.base_lib.net.res.learn.SignLogBean>>> getSignlogs(@Body Map<String, Object> body);

    /**
     * Fetched per user through the common user-id request, like learnIndex and
     * getAllPhaseCourseList.
     */
    @POST("learn/listenIndex")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.learn.ListenIndexRes>> listenIndex(@Body com.dorrotor.base_lib.net.common.CommonUserIdReq req);

    /**
     * Only success or failure is reported back, since the payload type is VoidResponse inside
     * BaseResponse.
     */
    @POST("learn/modifyListenBirthday")
    Observable<BaseResponse<VoidResponse>> modifyListenBirthday(@Body Map<String, Object> body);

    /**
     * Same request shape as listenIndex, but the response type is LearnIndexResponse.
     */
    @POST("learn/learnIndex")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.learn.LearnIndexResponse>> learnIndex(@Body com.dorrotor.base_lib.net.common.CommonUserIdReq req);

    /**
     * The Map carries the changed fields and the payload is a Boolean, unlike
     * modifyListenBirthday, which answers with VoidResponse for a similar update.
     */
    @POST("learn/babyInfoUpdate")
    Observable<BaseResponse<Boolean>> babyInfoUpdate(@Body Map<String, Object> body);

    /**
     * Shares CoursesResponse with getPhaseCourseList. This variant takes only a user id, while the
     * other narrows the result through whatever keys its Map holds.
     */
    @POST("learn/getAllPhaseCourseList")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.learn.CoursesResponse>> getAllPhaseCourseList(@Body com.dorrotor.base_lib.net.common.CommonUserIdReq req);

    /**
     * The result type matches getAllPhaseCourseList, so one parser or adapter can serve both
     * replies.
     */
    @POST("learn/getPhaseCourseList")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.learn.CoursesResponse>> getPhaseCourseList(@Body Map<String, Object> body);

    /**
     * The payload is declared as a concrete ArrayList, so the converter must build that exact
     * collection type for the list of GetEvaluationSubject.
     */
    @POST("learn/getEvaluationCourseList")
    Observable<BaseResponse<java.util.ArrayList<com.dorrotor.base_lib.net.res.learn.GetEvaluationSubject>>> getEvaluationCourseList(@Body Map<String, Object> body);

    /**
     * The item type AskListBean comes from the myBean package rather than res.learn. Any change to
     * that bean also changes how this reply is parsed.
     */
    @POST("learn/getGamCourseList")
    Observable<BaseResponse<java.util.ArrayList<com.dorrotor.base_lib.net.myBean.AskListBean>>> getGamCourseList(@Body Map<String, Object> body);

    /**
     * The reply is a LearnCoursePlayAuthority object. The Map body decides which source it is
     * requested for.
     */
    @POST("learn/getSourcePlayAuth")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.learn.LearnCoursePlayAuthority>> getSourcePlayAuth(@Body Map<String, Object> body);

    /**
     * Unlike the trial endpoints below, it takes a typed CourseDetailReq, so the compiler checks
     * its fields.
     */
    @POST("learn/courseDetail")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.learn.CourseDetailResponse>> courseDetail(@Body com.dorrotor.base_lib.net.req.learn.CourseDetailReq req);

    /**
     * Trial course detail and its video (trialVideo) are two separate requests with separate
     * response types. The caller fetches each on its own.
     */
    @POST("learn/trialCourseDetail")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.learn.TrialCourseDetailRes>> trialCourseDetail(@Body Map<String, Object> body);

    /**
     * The Map is sent as-is and answered with TrialCourseVideoRes inside BaseResponse.
     */
    @POST("learn/trialVideo")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.learn.TrialCourseVideoRes>> trialVideo(@Body Map<String, Object> body);

    /**
     * The response bean comes from the res.evalucation package, not res.learn.
     */
    @POST("learn/evaluationPlay")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.evalucation.EvaluationPlayBean>> evaluationPlay(@Body Map<String, Object> body);

    /**
     * Free Map body with a SubjectPreviewRes payload.
     */
    @POST("learn/subjectPreview")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.learn.SubjectPreviewRes>> subjectPreview(@Body Map<String, Object> body);

    /**
     * The Map body is answered with UserActivityStateResponse wrapped in BaseResponse.
     */
    @POST("learn/getUserRewardActivityInfo")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.learn.UserActivityStateResponse>> getUserRewardActivityInfo(@Body Map<String, Object> body);

    /** 学习打卡：发一条打卡帖 */
    @POST("learn/sign")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.learn.LearnSignResponse>> learnSign(@Body com.dorrotor.base_lib.net.req.learn.SignCreateReq req);

    /**
     * A separate path from getSignlogs. It uses the typed LearnSignlogsReq and returns a paged
     * BaseListResponse of LearnSignlogBean.
     */
    @POST("learn/getSignlogs2")
    Observable<BaseResponse<com.dorrotor.base_lib.net.base.BaseListResponse<com.dorrotor.base_lib.net.req.learn.LearnSignlogBean>>> getLearnSignlogs2(@Body com.dorrotor.base_lib.net.req.learn.LearnSignlogsReq req);

    /**
     * The payload is typed as Object, so callers get no typed data and can rely only on the
     * BaseResponse wrapper.
     */
    @POST("learn/learnCourse")
    Observable<BaseResponse<Object>> learnCourse(@Body com.dorrotor.base_lib.net.req.learn.LearnCourseReq req);

    /**
     * Same request type and untyped payload as learnCourse, but posted to a different path.
     */
    @POST("learn/learnFirstLesson")
    Observable<BaseResponse<Object>> learnFirstLesson(@Body com.dorrotor.base_lib.net.req.learn.LearnCourseReq req);

    /**
     * Unlike learnFirstLesson, it takes a Map and returns a typed EarlyFirstLessonRes.
     */
    @POST("learn/earlyFirstLesson")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.learn.EarlyFirstLessonRes>> earlyFirstLesson(@Body Map<String, Object> body);

    /**
     * Returns a Boolean payload from a typed LikeCourseReq. The baby-care like endpoint below
     * instead returns an unwrapped VoidResponse.
     */
    @POST("learn/likeCourse")
    Observable<BaseResponse<Boolean>> likeCourse(@Body com.dorrotor.base_lib.net.req.learn.LikeCourseReq req);

    /** The whole answer is the settings (code, data) */
    @POST("learn/introductionSetting")
    Observable<com.dorrotor.base_lib.net.res.learn.IntroductionSettingRes> introductionSetting(@Body Map<String, Object> body);

    /**
     * Writes the settings that introductionSetting reads. The write is wrapped in BaseResponse
     * with an untyped payload, while the read is not wrapped.
     */
    @POST("learn/updateIntroductionSetting")
    Observable<BaseResponse<Object>> updateIntroductionSetting(@Body com.dorrotor.base_lib.net.req.learn.UpdateIntroductionSettingReq req);

    /**
     * Baby-care course detail, requested by Map and returned as BabyCareCourseDetailRes.
     */
    @POST("learn/babyCareCourseDetail")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.learn.BabyCareCourseDetailRes>> babyCareCourseDetail(@Body Map<String, Object> body);

    /**
     * Returns VoidResponse directly, without BaseResponse, so code that unwraps BaseResponse must
     * not be applied here.
     */
    @POST("learn/likeBabyCareCourse")
    Observable<com.dorrotor.base_lib.net.res.VoidResponse> likeEarlyBabyCareCourse(@Body Map<String, Object> body);

    /**
     * Wrapped in BaseResponse with an Object payload, unlike likeEarlyBabyCareCourse for the same
     * kind of course.
     */
    @POST("learn/learnBabyCareCourse")
    Observable<BaseResponse<Object>> learnEarlyBabyCareCourse(@Body Map<String, Object> body);
}
