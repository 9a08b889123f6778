/*
 * Wraps LearnService, plus two KnowledgeService calls, for the early-education screens. Each
 * method builds a request: a request object, a singletonMap, or a HashMap filled key by key. It
 * sends the request through the service from ServiceFactory and composes RxHelper.handleResult.
 * receiveSignReward and likeEarlyBabyCareCourse compose io2MainThread instead, and
 * getIntroductionSetting composes nothing. Besides newInstance, only getHomePagePlaceHolder and
 * the private subjectCourseBody are static. The other methods are instance methods that read no
 * fields. learnIndex and getAllPhaseCourseList read the user id from LoginUtils rather than taking
 * it as an argument.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.bean.BarrageListItemBean;
import com.dorrotor.base_lib.net.req.learn.SignActivitySuccessInfoReq;
import com.dorrotor.base_lib.net.req.learn.UpdateSignActivitySuccessInfoReq;
import com.dorrotor.base_lib.net.res.SuccessVoidResponse;
import com.dorrotor.base_lib.net.res.learn.ActivityDetailRes;
import com.dorrotor.base_lib.net.res.learn.MissionCalendarBean;
import com.dorrotor.base_lib.net.res.learn.SignActivitySuccessInfoRes;
import com.dorrotor.base_lib.net.res.learn.UpdateSignActivitySuccessInfoRes;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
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

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Early-education (learn) requests through LearnService. No state: newInstance hands out a fresh
 * model each time.
 */
public class LearnModel {

    /**
     * Returns a new object on every call; since LearnModel has no fields, any instance behaves
     * like any other.
     */
    public static LearnModel newInstance() {
        return new LearnModel();
    }

    /**
     * 学习物品订单列表（分页）
     */
    public Observable<BaseListResponse<LearnTradeBean>> getLearnTrades(LearnTradeReq req) {
        // Paging and filters travel inside LearnTradeReq as the caller set them; the list comes
        // back wrapped in BaseListResponse.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .getLearnTrades(req)
                .compose(RxHelper.<BaseListResponse<LearnTradeBean>>handleResult());
    }

    /**
     * 学习盒子订单通知数
     */
    public Observable<GetBoxTradeNotifyRes> getBoxTradeNotify() {
        // Sends no parameters, so which user's counts come back is decided inside the service
        // call.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .getBoxTradeNotify()
                .compose(RxHelper.<GetBoxTradeNotifyRes>handleResult());
    }

    /**
     * 清除一种订单通知：status 为 "sendGoods" 或 "waiting"
     */
    public Observable<VoidResponse> resetRedminePoint(String status) {
        // singletonMap gives an immutable one-key body {status: value}. The string is not checked,
        // so a value other than the two named is sent as is.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .resetBoxTradeNotify(Collections.singletonMap("status", status))
                .compose(RxHelper.<VoidResponse>handleResult());
    }

    /**
     * 家人列表
     */
    public Observable<List<LearnAccountInfo>> accountFamily() {
        // No request body; the result type is a List of LearnAccountInfo.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .accountFamily()
                .compose(RxHelper.<List<LearnAccountInfo>>handleResult());
    }

    /**
     * 邀请码
     */
    public Observable<String> accountInvite() {
        // The invite code arrives as a plain String payload.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .accountInvite()
                .compose(RxHelper.<String>handleResult());
    }

    /**
     * 线下社交课活动（进行中、已结束）
     */
    public Observable<LearnGamListRes> getGamList() {
        // No parameters; ongoing and finished activities come back together in one
        // LearnGamListRes.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .getGamList()
                .compose(RxHelper.<LearnGamListRes>handleResult());
    }

    /**
     * 打卡活动列表（21/100/300 天）及用户在其中的状态
     */
    public Observable<UserActivityListRes> getUserActivityList() {
        // No parameters; the whole list with the user's state arrives in one UserActivityListRes.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .getUserActivityList()
                .compose(RxHelper.<UserActivityListRes>handleResult());
    }

    /**
     * 参加打卡活动；subscriptionId 为 -1 时是新参加
     */
    public Observable<VoidResponse> joinActivity(long activityId, long subscriptionId) {
        // Both ids are boxed as Long values. For a first join the body is, for example,
        // {activityId: 7, subscriptionId: -1}; the -1 is passed through unchanged.
        Map<String, Object> body = new HashMap<>();
        body.put("activityId", activityId);
        body.put("subscriptionId", subscriptionId);
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .joinActivity(body)
                .compose(RxHelper.<VoidResponse>handleResult());
    }

    /**
     * 补签卡（分页）
     */
    public Observable<PageQueryCompensateCardRes> pageQueryCompensateCard(int pageSize, int pageNumber) {
        // The argument order is pageSize before pageNumber: pageQueryCompensateCard(20, 1) asks
        // for page 1 holding up to 20 cards.
        Map<String, Object> body = new HashMap<>();
        body.put("pageSize", pageSize);
        body.put("pageNumber", pageNumber);
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .pageQueryCompensateCard(body)
                .compose(RxHelper.<PageQueryCompensateCardRes>handleResult());
    }

    /**
     * 告知分享成功：shareType 1 打卡活动、2 课程完成；relationId 为活动或课程
     */
    public Observable<LearnShareSuccessResponse> ackShareSuccess(int shareType, long relationId) {
        // Both values are sent as given. shareType is not checked against 1 or 2, so any other int
        // reaches the service unchanged.
        Map<String, Object> body = new HashMap<>();
        body.put("shareType", shareType);
        body.put("relationId", relationId);
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .ackShareSuccess(body)
                .compose(RxHelper.<LearnShareSuccessResponse>handleResult());
    }

    /**
     * 今天的打卡任务是否完成
     */
    public Observable<MissionCompleteInfoBean> getMissionCompleteInfo() {
        // No parameters; the result says only whether today's task is done, in
        // MissionCompleteInfoBean.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .getMissionCompleteInfo()
                .compose(RxHelper.<MissionCompleteInfoBean>handleResult());
    }

    /**
     * 早教主页分享图
     */
    public Observable<String> getSharePicture() {
        // The picture arrives as a String payload; no further processing happens here.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .getSharePicture()
                .compose(RxHelper.<String>handleResult());
    }

    /**
     * 打卡/学习分享卡片信息
     */
    public Observable<LearnShareInfo> getShareInfo() {
        // No parameters; the card data comes back in one LearnShareInfo.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .getShareInfo()
                .compose(RxHelper.<LearnShareInfo>handleResult());
    }

    /**
     * 返现活动下单：返回待支付订单
     */
    public Observable<GoodBean> addToPay() {
        // Takes no goods or amount; what is ordered is decided entirely by the service, and each
        // call sends a new request.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .addToPay()
                .compose(RxHelper.<GoodBean>handleResult());
    }

    /**
     * 用户参加的打卡活动详情
     */
    public Observable<ActivityDetailRes> getUserActivityDetail(long subscriptionId) {
        // The <String, Object> type witness fixes the map as Map<String, Object>, with
        // subscriptionId boxed to a Long value.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .userActivityDetail(Collections.<String, Object>singletonMap("subscriptionId", subscriptionId))
                .compose(RxHelper.<ActivityDetailRes>handleResult());
    }

    /**
     * 打卡弹幕
     */
    public Observable<List<BarrageListItemBean>> barrageList() {
        // No parameters; the barrage entries come back as a List of BarrageListItemBean.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .barrageList()
                .compose(RxHelper.<List<BarrageListItemBean>>handleResult());
    }

    /**
     * 某月的打卡日历
     */
    public Observable<List<MissionCalendarBean>> missionCalendarNew(int year, int month, int activityType, long subscriptionId) {
        // year and month are sent exactly as passed. No conversion between zero-based Calendar
        // months and one-based months happens here, so March is 3 only if the caller passes 3.
        Map<String, Object> body = new HashMap<>();
        body.put("year", year);
        body.put("month", month);
        body.put("activityType", activityType);
        body.put("subscriptionId", subscriptionId);
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .missionCalendarNew(body)
                .compose(RxHelper.<List<MissionCalendarBean>>handleResult());
    }

    /**
     * 领取打卡奖励：回复的 code/desc 原样交给调用方
     */
    public Observable<VoidResponse> receiveSignReward(long userId, long recordId) {
        // Unlike learnIndex, userId is taken as an argument here. The body is {userId, recordId}.
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        body.put("recordId", recordId);
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .receiveSignReward(body)
                .compose(RxHelper.<VoidResponse>io2MainThread());
    }

    /**
     * 放弃打卡活动
     */
    public Observable<SuccessVoidResponse> dropSignActivity(long activityId, long subscriptionId) {
        // Uses the same two keys as joinActivity, so the ids used to join a subscription identify
        // it for dropping. The result type is SuccessVoidResponse rather than VoidResponse.
        Map<String, Object> body = new HashMap<>();
        body.put("activityId", activityId);
        body.put("subscriptionId", subscriptionId);
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .dropSignActivity(body)
                .compose(RxHelper.<SuccessVoidResponse>handleResult());
    }

    /**
     * 用补签卡补签某天
     */
    public Observable<SuccessVoidResponse> compensateSign(String cardId, long booked) {
        // cardId is a String and booked a long, both supplied by the caller; neither is converted
        // or checked here.
        Map<String, Object> body = new HashMap<>();
        body.put("cardId", cardId);
        body.put("booked", booked);
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .compensateSign(body)
                .compose(RxHelper.<SuccessVoidResponse>handleResult());
    }

    /**
     * 返现活动的支付宝账号
     */
    public Observable<SignActivitySuccessInfoRes> signActivitySuccessInfo(SignActivitySuccessInfoReq req) {
        // The caller fills SignActivitySuccessInfoReq; it is forwarded unchanged.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .signActivitySuccessInfo(req)
                .compose(RxHelper.<SignActivitySuccessInfoRes>handleResult());
    }

    /**
     * 保存返现活动的支付宝账号
     */
    public Observable<UpdateSignActivitySuccessInfoRes> updateSignActivitySuccessInfo(UpdateSignActivitySuccessInfoReq req) {
        // Pairs with signActivitySuccessInfo: that call reads what this one saves, each through
        // its own request type.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .updateSignActivitySuccessInfo(req)
                .compose(RxHelper.<UpdateSignActivitySuccessInfoRes>handleResult());
    }

    /**
     * 用户是否在售前（未购买早教）
     */
    public Observable<Boolean> isPresale(long userId) {
        // Wraps userId in CommonUserIdReq, the request type also used by getEarlyPreSaleConfig,
        // listenIndex, learnIndex and getAllPhaseCourseList.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .userIsPresale(new com.dorrotor.base_lib.net.common.CommonUserIdReq(userId))
                .compose(RxHelper.<Boolean>handleResult());
    }

    /**
     * 早教售前页配置
     */
    public Observable<com.dorrotor.base_lib.net.res.learn.EarlyPreSaleConfigRes> getEarlyPreSaleConfig(long userId) {
        // Takes the user id as an argument, like isPresale, instead of reading it from LoginUtils.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .getEarlyPreSaleConfig(new com.dorrotor.base_lib.net.common.CommonUserIdReq(userId))
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.learn.EarlyPreSaleConfigRes>handleResult());
    }

    /**
     * 页面资源位（弹窗、浮窗）
     */
    public static Observable<com.dorrotor.base_lib.net.res.GetPlaceHolderRes> getHomePagePlaceHolder(com.dorrotor.base_lib.net.req.GetPlaceHolderReq req) {
        // Static, unlike its neighbours, so it can be called as
        // LearnModel.getHomePagePlaceHolder(req) without an instance.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .getHomePagePlaceHolder(req)
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.GetPlaceHolderRes>handleResult());
    }

    /**
     * 打卡记录（分页）：searchType 定范围，courseId / subjectId 为空时不限
     */
    public Observable<BaseListResponse<com.dorrotor.base_lib.net.res.learn.SignLogBean>> getSignlogs(int searchType, Long courseId, Long subjectId, int pageNumber, int pageSize) {
        // Builds the body key by key, so a null courseId or subjectId leaves its key out rather
        // than sending null. For example, (1, null, 5L, 1, 20) sends only searchType, subjectId,
        // pageNumber and pageSize.
        Map<String, Object> body = new HashMap<>();
        body.put("searchType", searchType);
        if (courseId != null) {
            body.put("courseId", courseId);
        }
        if (subjectId != null) {
            body.put("subjectId", subjectId);
        }
        body.put("pageNumber", pageNumber);
        body.put("pageSize", pageSize);
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .getSignlogs(body)
                .compose(RxHelper.<BaseListResponse<com.dorrotor.base_lib.net.res.learn.SignLogBean>>handleResult());
    }

    /** The same with both ids given (-1 is sent as it is). */
    public Observable<BaseListResponse<com.dorrotor.base_lib.net.res.learn.SignLogBean>> getSignlogs(int searchType, long courseId, long subjectId, int pageNumber, int pageSize) {
        // Long.valueOf makes both ids non-null, so the null checks in the boxed overload always
        // pass and both keys are always present. Primitive long arguments select this overload;
        // Long objects or null select the other.
        return getSignlogs(searchType, Long.valueOf(courseId), Long.valueOf(subjectId), pageNumber, pageSize);
    }

    /**
     * 课程详情：viewType 1 已购，2 测评
     */
    public Observable<com.dorrotor.base_lib.net.res.learn.CourseDetailResponse> courseDetail(com.dorrotor.base_lib.net.req.learn.CourseDetailReq req) {
        // CourseDetailReq carries viewType and the ids; it is forwarded as built.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .courseDetail(req)
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.learn.CourseDetailResponse>handleResult());
    }

    /**
     * 试学课程详情
     */
    public Observable<com.dorrotor.base_lib.net.res.learn.TrialCourseDetailRes> trialCourseDetail(long subjectId, long courseId) {
        // trialCourseDetail and trialVideo share subjectCourseBody, so both always send subjectId
        // and courseId, zero or negative values included.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .trialCourseDetail(subjectCourseBody(subjectId, courseId))
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.learn.TrialCourseDetailRes>handleResult());
    }

    /**
     * 试学课程视频地址
     */
    public Observable<com.dorrotor.base_lib.net.res.learn.TrialCourseVideoRes> trialVideo(long subjectId, long courseId) {
        // Same body as trialCourseDetail, sent to the video endpoint.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .trialVideo(subjectCourseBody(subjectId, courseId))
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.learn.TrialCourseVideoRes>handleResult());
    }

    /**
     * 测评课程视频的播放参数
     */
    public Observable<com.dorrotor.base_lib.net.res.evalucation.EvaluationPlayBean> evaluationPlay(long courseId) {
        // A one-key body {courseId}; no check is made on the value.
        Map<String, Object> body = new HashMap<>();
        body.put("courseId", courseId);
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .evaluationPlay(body)
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.evalucation.EvaluationPlayBean>handleResult());
    }

    /**
     * 课程主题预览；courseId 不大于 0 时不传
     */
    public Observable<com.dorrotor.base_lib.net.res.learn.SubjectPreviewRes> subjectPreview(long subjectId, long courseId) {
        // Unlike subjectCourseBody, this omits courseId when it is 0 or negative.
        // subjectPreview(3, 0) sends {subjectId: 3}, while subjectPreview(3, 12) sends both keys.
        Map<String, Object> body = new HashMap<>();
        body.put("subjectId", subjectId);
        if (courseId > 0) {
            body.put("courseId", courseId);
        }
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .subjectPreview(body)
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.learn.SubjectPreviewRes>handleResult());
    }

    /**
     * Returns a new two-key map on each call, so the two trial requests never share a body
     * instance.
     */
    private static Map<String, Object> subjectCourseBody(long subjectId, long courseId) {
        Map<String, Object> body = new HashMap<>();
        body.put("subjectId", subjectId);
        body.put("courseId", courseId);
        return body;
    }

    /**
     * 试听课首页（宝宝生日、当前试听月龄与课程）
     */
    public Observable<com.dorrotor.base_lib.net.res.learn.ListenIndexRes> listenIndex(long userId) {
        // Takes the user id explicitly, unlike learnIndex, which reads it from LoginUtils.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .listenIndex(new com.dorrotor.base_lib.net.common.CommonUserIdReq(userId))
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.learn.ListenIndexRes>handleResult());
    }

    /**
     * 修改试听宝宝生日（只可一次）
     */
    public Observable<VoidResponse> modifyListenBirthday(long userId, long birthday) {
        // birthday is a long passed unchanged. The once-only rule is not checked here: a second
        // call goes to the service exactly like the first.
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        body.put("birthday", birthday);
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .modifyListenBirthday(body)
                .compose(RxHelper.<VoidResponse>handleResult());
    }

    /**
     * 早教主页（已购）信息：宝宝、身份、打卡活动
     */
    public Observable<com.dorrotor.base_lib.net.res.learn.LearnIndexResponse> learnIndex() {
        // LoginUtils.getUserId runs when this method is called, not when the Observable is
        // subscribed. The id captured is therefore whoever is logged in at call time.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .learnIndex(new com.dorrotor.base_lib.net.common.CommonUserIdReq(com.dorrotor.base_lib.utils.LoginUtils.getUserId()))
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.learn.LearnIndexResponse>handleResult());
    }

    /**
     * 修改宝宝昵称、生日（为空的不改）
     */
    public Observable<Boolean> babyInfoUpdate(long babyId, String babyName, String babyBirthday) {
        // Null values leave their key out: babyInfoUpdate(5, null, null) sends only {babyId: 5}.
        // An empty string is not null and is sent.
        Map<String, Object> body = new HashMap<>();
        body.put("babyId", babyId);
        if (babyName != null) {
            body.put("babyName", babyName);
        }
        if (babyBirthday != null) {
            body.put("babyBirthday", babyBirthday);
        }
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .babyInfoUpdate(body)
                .compose(RxHelper.<Boolean>handleResult());
    }

    /**
     * 全部阶段（月龄）课程，含首个阶段的主题与课程
     */
    public Observable<com.dorrotor.base_lib.net.res.learn.CoursesResponse> getAllPhaseCourseList() {
        // Same LoginUtils read at call time as learnIndex; the user id is fixed once this method
        // returns.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .getAllPhaseCourseList(new com.dorrotor.base_lib.net.common.CommonUserIdReq(com.dorrotor.base_lib.utils.LoginUtils.getUserId()))
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.learn.CoursesResponse>handleResult());
    }

    /**
     * 一个阶段（月龄）的课程；phaseMonth 为空时取非正式课程
     */
    public Observable<com.dorrotor.base_lib.net.res.learn.CoursesResponse> getPhaseCourseList(Integer phaseMonth) {
        // phaseMonth is boxed so that null can mean no key, giving an empty body {}. A phaseMonth
        // of 0 is not null, so it is sent as 0.
        Map<String, Object> body = new HashMap<>();
        if (phaseMonth != null) {
            body.put("phaseMonth", phaseMonth);
        }
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .getPhaseCourseList(body)
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.learn.CoursesResponse>handleResult());
    }

    /**
     * 成长测评推荐的体验课
     */
    public Observable<java.util.ArrayList<com.dorrotor.base_lib.net.res.learn.GetEvaluationSubject>> getEvaluationCourseList(long babyId) {
        // A one-key body {babyId}; the list comes back as an ArrayList of GetEvaluationSubject.
        Map<String, Object> body = new HashMap<>();
        body.put("babyId", babyId);
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .getEvaluationCourseList(body)
                .compose(RxHelper.<java.util.ArrayList<com.dorrotor.base_lib.net.res.learn.GetEvaluationSubject>>handleResult());
    }

    /**
     * 线下社交课（活动）列表
     */
    public Observable<java.util.ArrayList<com.dorrotor.base_lib.net.myBean.AskListBean>> getGamCourseList(String type) {
        // type is a String sent unchanged, null included, since HashMap accepts null values.
        Map<String, Object> body = new HashMap<>();
        body.put("type", type);
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .getGamCourseList(body)
                .compose(RxHelper.<java.util.ArrayList<com.dorrotor.base_lib.net.myBean.AskListBean>>handleResult());
    }

    /**
     * 课程视频播放凭证（未购用户受试听次数限制）
     */
    public Observable<com.dorrotor.base_lib.net.res.learn.LearnCoursePlayAuthority> getSourcePlayAuth(String subjectId, String courseId) {
        // Takes both ids as Strings, unlike the long ids elsewhere in this class. The other
        // getSourcePlayAuth overload takes a CommonGetPlayAuthReq and uses KnowledgeService.
        Map<String, Object> body = new HashMap<>();
        body.put("subjectId", subjectId);
        body.put("courseId", courseId);
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .getSourcePlayAuth(body)
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.learn.LearnCoursePlayAuthority>handleResult());
    }

    /**
     * 用户在某类奖励活动（如 2：300天陪娃计划）中的参与情况
     */
    public Observable<com.dorrotor.base_lib.net.res.learn.UserActivityStateResponse> getUserRewardActivityInfo(int activityType) {
        // activityType is sent as the int the caller gives; no range check is made here.
        Map<String, Object> body = new HashMap<>();
        body.put("activityType", activityType);
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .getUserRewardActivityInfo(body)
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.learn.UserActivityStateResponse>handleResult());
    }

    /**
     * 学习打卡：发帖并返回打卡结果（帖子 id、累计天数）
     */
    public Observable<com.dorrotor.base_lib.net.res.learn.LearnSignResponse> learnSign(com.dorrotor.base_lib.net.req.learn.SignCreateReq req) {
        // SignCreateReq carries the post content and is forwarded unchanged.
        return ServiceFactory.getServiceFactory()
                .getLearnService()
                .learnSign(req)
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.learn.LearnSignResponse>handleResult());
    }

    /**
     * 标记课程已学
     */
    public Observable<Object> learnCourse(com.dorrotor.base_lib.net.req.learn.LearnCourseReq req) {
        // The result is typed Object, so nothing about its content is fixed here.
        return ServiceFactory.getServiceFactory().getLearnService().learnCourse(req)
                .compose(RxHelper.<Object>handleResult());
    }

    /**
     * 标记第一节课的课程已学
     */
    public Observable<Object> learnFirstLesson(com.dorrotor.base_lib.net.req.learn.LearnCourseReq req) {
        // Same LearnCourseReq type as learnCourse but a different service call.
        return ServiceFactory.getServiceFactory().getLearnService().learnFirstLesson(req)
                .compose(RxHelper.<Object>handleResult());
    }

    /**
     * 第一节课
     */
    public Observable<com.dorrotor.base_lib.net.res.learn.EarlyFirstLessonRes> earlyFirstLesson() {
        // Sends an empty map rather than no body.
        return ServiceFactory.getServiceFactory().getLearnService().earlyFirstLesson(new HashMap<>())
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.learn.EarlyFirstLessonRes>handleResult());
    }

    /**
     * 收藏（1）或取消收藏（2）课程
     */
    public Observable<Boolean> likeCourse(com.dorrotor.base_lib.net.req.learn.LikeCourseReq req) {
        // The 1-or-2 choice lives inside LikeCourseReq; the reply is a Boolean.
        return ServiceFactory.getServiceFactory().getLearnService().likeCourse(req)
                .compose(RxHelper.<Boolean>handleResult());
    }

    /**
     * 引导设置：整个应答（code、data）
     */
    public Observable<com.dorrotor.base_lib.net.res.learn.IntroductionSettingRes> getIntroductionSetting() {
        // Unlike every other request method here, no RxHelper step is applied. The service
        // Observable is returned exactly as the service gives it.
        return ServiceFactory.getServiceFactory().getLearnService().introductionSetting(new HashMap<>());
    }

    /**
     * Writes the settings that getIntroductionSetting reads, but the reply goes through
     * handleResult and is typed Object.
     */
    public Observable<Object> updateIntroductionSetting(com.dorrotor.base_lib.net.req.learn.UpdateIntroductionSettingReq req) {
        return ServiceFactory.getServiceFactory().getLearnService().updateIntroductionSetting(req)
                .compose(RxHelper.<Object>handleResult());
    }

    /**
     * 课程内容的播放凭证
     */
    public Observable<com.dorrotor.base_lib.net.res.common.CommonGetPlayAuthRes> getSourcePlayAuth(com.dorrotor.base_lib.net.req.common.CommonGetPlayAuthReq req) {
        // Uses KnowledgeService, not LearnService; GenDuModel.getSourcePlayAuth makes the same
        // call with the same request type.
        return ServiceFactory.getServiceFactory().getKnowledgeService().getEducationSourcePlayAuth(req)
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.common.CommonGetPlayAuthRes>handleResult());
    }

    /**
     * 一个小节及其课程（onTrail 体验期为 1）
     */
    public Observable<com.dorrotor.base_lib.net.res.learn.CourseListIndexRes> courseListIndex(boolean isTrial, long subjectId) {
        // Maps the boolean to the int the request expects: true sends 1 and false sends 0. The
        // call goes through KnowledgeService.
        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .courseListIndex(new com.dorrotor.base_lib.net.req.learn.CourseListIndexReq(isTrial ? 1 : 0, subjectId))
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.learn.CourseListIndexRes>handleResult());
    }

    /**
     * 新生儿护理的一节（课程、节点）
     */
    public Observable<com.dorrotor.base_lib.net.res.learn.BabyCareCourseDetailRes> babyCareCourseDetail(long courseId, long sourceId) {
        // Both ids are boxed as Long values into a two-key body.
        Map<String, Object> body = new HashMap<>();
        body.put("courseId", courseId);
        body.put("sourceId", sourceId);
        return ServiceFactory.getServiceFactory().getLearnService().babyCareCourseDetail(body)
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.learn.BabyCareCourseDetailRes>handleResult());
    }

    /**
     * 收藏（1）或取消收藏（2）新生儿护理的一节；整个应答
     */
    public Observable<VoidResponse> likeEarlyBabyCareCourse(long courseId, long nodeId, int type) {
        // type is sent unchecked, so values other than 1 or 2 are passed through. Like
        // receiveSignReward, this composes io2MainThread rather than handleResult.
        Map<String, Object> body = new HashMap<>();
        body.put("courseId", courseId);
        body.put("nodeId", nodeId);
        body.put("type", type);
        return ServiceFactory.getServiceFactory().getLearnService().likeEarlyBabyCareCourse(body)
                .compose(RxHelper.<VoidResponse>io2MainThread());
    }

    /**
     * 标记新生儿护理的一节已学
     */
    public Observable<Object> learnEarlyBabyCareCourse(long courseId, long nodeId) {
        // Sends the same courseId and nodeId pair as likeEarlyBabyCareCourse, but composes
        // handleResult and is typed Object.
        Map<String, Object> body = new HashMap<>();
        body.put("courseId", courseId);
        body.put("nodeId", nodeId);
        return ServiceFactory.getServiceFactory().getLearnService().learnEarlyBabyCareCourse(body)
                .compose(RxHelper.<Object>handleResult());
    }
}
