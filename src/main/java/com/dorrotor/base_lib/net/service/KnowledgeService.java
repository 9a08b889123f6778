/*
 * Declares the Retrofit endpoints of the knowledge service. These cover the user's babies and
 * pregnancy-prep state, play auth and play progress for course content, home lore, wiki and home
 * feeds, and the purchased and person-center pages. Also here are collections, series courses by
 * level, the new child-education plan, ratings, comments, asks, 60-second videos, solid-food pages
 * and early-learning music. Knowledge goods come with their buy flows: plain, activity price,
 * seckill, fission and group buy. All but two methods POST and return an Observable of
 * BaseResponse, sent on subscription. earlyLikeMusic answers a VoidResponse, and getEssenceData
 * does a GET to a full URL and answers a raw JsonArray.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.req.SearchSolidFoodReqParams;
import com.dorrotor.base_lib.net.res.CollectKnowListResponse;
import com.dorrotor.base_lib.net.res.solidfood.MyCollectBean;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;
import com.dorrotor.base_lib.bean.KnowledgeCommentBean;
import com.dorrotor.base_lib.net.seriescourse.pinda.babyinfo.SeriesCourseBabyInfoBean;
import com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseBabyReq;
import com.dorrotor.base_lib.net.req.birthstatus.SetUserBabyInfoReq;
import com.dorrotor.base_lib.net.req.birthstatus.GetBabyAgeDescRes;
import com.dorrotor.base_lib.net.req.birthstatus.GetBabyAgeDescReq;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.req.AddBabyInfoReqParams;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.BabyInfoReq;
import com.dorrotor.base_lib.net.req.KnowledgeReplyCommentReq;
import com.dorrotor.base_lib.net.req.birthstatus.GetUserBabyInfoRes;
import com.dorrotor.base_lib.net.req.birthstatus.MergeBabyReq;

import com.dorrotor.base_lib.bean.PlayAuthBean;
import com.dorrotor.base_lib.net.req.GetSourcePlayAuthReq;
import com.dorrotor.base_lib.net.req.common.CommonGetPlayAuthReq;
import com.dorrotor.base_lib.net.res.common.CommonGetPlayAuthRes;

import java.util.Map;

import com.dorrotor.base_lib.net.req.nico60.MicroHomeloreReq;
import com.dorrotor.base_lib.net.res.nico60.HomeLoreRes;

import com.dorrotor.base_lib.net.req.CheckReportReq;
import com.dorrotor.base_lib.net.res.CheckReportRes;

import com.dorrotor.base_lib.net.req.solidfood.GetTagCategoryListReq;
import com.dorrotor.base_lib.net.res.solidfood.GetTagCategoryListRes;


import com.dorrotor.base_lib.net.common.CommonPageQueryReq;
import com.dorrotor.base_lib.net.req.purchased.QueryKnowledgeRecommendReq;
import com.dorrotor.base_lib.net.res.purchased.GetStudyDaysRes;
import com.dorrotor.base_lib.net.res.purchased.PageQueryAllSubscriptionsRes;
import com.dorrotor.base_lib.net.res.purchased.QueryKnowledgeRecommendRes;
import com.dorrotor.base_lib.net.res.purchased.StudyRecentlyRes;
import com.dorrotor.base_lib.net.res.purchased.TryLearnRecentlyRes;

import com.dorrotor.base_lib.net.req.CommonConfigReq;
import com.dorrotor.base_lib.net.req.vote.GetRateInfoReq;
import com.dorrotor.base_lib.net.req.vote.RateReq;
import com.dorrotor.base_lib.net.res.vote.GetRateInfoRes;
import com.dorrotor.base_lib.net.res.vote.RateRes;

import com.dorrotor.base_lib.bean.ColumnGoodsRelationBean;
import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.dorrotor.base_lib.net.req.ColumnGoodsRelationReq;
import com.dorrotor.base_lib.net.req.GetPlayListReq;
import com.dorrotor.base_lib.net.req.QueryAskDetailReq;
import com.dorrotor.base_lib.net.req.nico60.GetNgmmLoreListReq;
import com.dorrotor.base_lib.net.req.nico60.NgmmLoreListReq;
import com.dorrotor.base_lib.net.req.nico60.PraiseAskDetailReq;
import com.dorrotor.base_lib.net.req.nico60.PraiseReq;
import com.dorrotor.base_lib.net.res.PlayListBean;
import com.dorrotor.base_lib.net.res.QueryAskDetailBean;
import com.dorrotor.base_lib.net.res.nico60.GetNgmmLoreListRes;
import com.dorrotor.base_lib.net.res.nico60.NgmmLoreListRes;
import java.util.List;

import java.util.ArrayList;
import com.dorrotor.base_lib.net.req.CollegeCategoryCourseListReq;
import com.dorrotor.base_lib.net.res.CollegeCategoryCourseListRes;
import com.dorrotor.base_lib.net.res.CollegeCategoryListRes;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Resubscribing to a returned Observable sends the request again, so callers should subscribe once
 * per request they mean to send. Comment calls mix styles: replyComment takes a typed
 * KnowledgeReplyCommentReq, while commentList, addComment, likeComment and deleteComment take Maps
 * keyed as their comments list. Two progress calls have different paths and types.
 * updatePlayPercent posts a Map to knowledge/play and answers a String. updatePlayPrecent posts
 * UpdatePlayPrecentReq to knowledge/relation and answers UpdatePlayPrecentInfoBean. The five buy
 * methods all answer BuyKnowledgeBean and differ only in path and the id that selects the deal.
 */
public interface KnowledgeService {

    /**
     * 用户宝宝列表及当前宝宝
     */
    @POST("knowledge/baby/list")
    Observable<BaseResponse<GetUserBabyInfoRes>> getUserBabyInfo(@Body BabyInfoReq req);

    /**
     * 游客宝宝合并到登录用户
     */
    @POST("knowledge/baby/merge")
    Observable<BaseResponse<Boolean>> mergeBaby(@Body MergeBabyReq req);

    /** 获取或设置专属课程的宝宝身份 */
    @POST("knowledge/baby/seriesCourse")
    Observable<BaseResponse<SeriesCourseBabyInfoBean>> getAndSetSeriesCourseBabyInfo(@Body SeriesCourseBabyReq req);

    /** 设置当前宝宝 */
    @POST("knowledge/baby/setCurrent")
    Observable<BaseResponse<Boolean>> setUserBabyInfo(@Body SetUserBabyInfoReq req);

    /** 添加宝宝（可设为当前宝宝），返回宝宝 id */
    @POST("knowledge/baby/addAndSetCurrent")
    Observable<BaseResponse<Long>> addBabyAndSetCurrent(@Body AddBabyInfoReqParams req);

    /** 删除备孕状态 */
    @POST("knowledge/baby/prepare/remove")
    Observable<BaseResponse<Boolean>> removeUserPrepareBaby(@Body VoidReq req);

    /** 设为备孕状态 */
    @POST("knowledge/baby/prepare/add")
    Observable<BaseResponse<Boolean>> addUserPrepareBaby(@Body VoidReq req);

    /** 宝宝年龄描述 */
    @POST("knowledge/baby/ageDesc")
    Observable<BaseResponse<GetBabyAgeDescRes>> getBabyAgeDesc(@Body GetBabyAgeDescReq req);

    /**
     * Play auth of a content by its id.
     */
    @POST("knowledge/source/getPlayAuth")
    Observable<BaseResponse<PlayAuthBean>> getSourcePlayAuth(@Body GetSourcePlayAuthReq req);

    /**
     * Play auth of a content within a course (relation, business type, course symbol).
     */
    @POST("knowledge/source/getEducationPlayAuth")
    Observable<BaseResponse<CommonGetPlayAuthRes>> getEducationSourcePlayAuth(@Body CommonGetPlayAuthReq req);

    /**
     * How far a content of a course was played (relationId, sourceId, courseId, bizType, playPercent).
     */
    @POST("knowledge/play/updatePlayPercent")
    Observable<BaseResponse<String>> updatePlayPercent(@Body Map<String, Object> req);

    /** 首页知识内容：60秒短视频、电台与育儿小知识音频 */
    @POST("knowledge/homeLore")
    Observable<BaseResponse<HomeLoreRes>> getHomeLore(@Body MicroHomeloreReq req);

    /**
     * 是否已添加老师（上报）
     */
    @POST("knowledge/series/report/check")
    Observable<BaseResponse<CheckReportRes>> checkReport(@Body CheckReportReq req);

    /** 标签分类（如辅食的月龄、常见食材）及各分类下的标签 */
    @POST("knowledge/tagCategory/list")
    Observable<BaseResponse<GetTagCategoryListRes>> getTagCategoryList(@Body GetTagCategoryListReq req);
    /** 回复课程/知识的评论, answers the reply's id */
    @POST("knowledge/comment/reply")
    Observable<BaseResponse<Long>> replyComment(@Body KnowledgeReplyCommentReq req);

    /** 已购页: 学习天数与是否新用户 */
    @POST("knowledge/purchased/studyDays")
    Observable<BaseResponse<GetStudyDaysRes>> getStudyDays(@Body VoidReq req);

    /** 已购页: 新用户页 (微页面) 的地址 */
    @POST("knowledge/purchased/newPeopleMicroPage")
    Observable<BaseResponse<String>> newPeopleMicroPageId(@Body VoidReq req);

    /** 已购页: 全部已购 (订阅) 分页 */
    @POST("knowledge/purchased/pageQueryAllSubscriptions")
    Observable<BaseResponse<PageQueryAllSubscriptionsRes>> pageQueryAllSubscriptions(@Body CommonPageQueryReq req);

    /** 已购页: 最近试学, 猜你想学 */
    @POST("knowledge/purchased/tryLearnRecently")
    Observable<BaseResponse<TryLearnRecentlyRes>> tryLearnRecently(@Body VoidReq req);

    /** 已购页: 其他妈妈都在学 */
    @POST("knowledge/purchased/queryNewKnowledgeRecommendCourse")
    Observable<BaseResponse<QueryKnowledgeRecommendRes>> queryNewKnowledgeRecommendCourse(@Body QueryKnowledgeRecommendReq req);

    /** 已购页: 最近学习 */
    @POST("knowledge/purchased/studyRecently")
    Observable<BaseResponse<StudyRecentlyRes>> studyRecently(@Body VoidReq req);

    /**
     * 辅食收藏列表
     */
    @POST("knowledge/collect/foodList")
    Observable<BaseResponse<BaseListResponse<MyCollectBean>>> colectFoodListIndex(@Body SearchSolidFoodReqParams req);

    /**
     * 知识收藏列表
     */
    @POST("knowledge/collect/knowList")
    Observable<BaseResponse<CollectKnowListResponse>> colectKnowListIndex(@Body SearchSolidFoodReqParams req);

    /** 系列课 (拼搭/艺术盒子) 目录: 各阶段及购买、学习进度 */
    @POST("knowledge/seriesCourse/level1")
    Observable<BaseResponse<com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1Bean>> getSeriesCourseLevel1Data(@Body com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseLevel1Req req);

    /** 系列课一个阶段的课程 (各分类及课程) */
    @POST("knowledge/seriesCourse/level2")
    Observable<BaseResponse<com.dorrotor.base_lib.net.seriescourse.pinda.level2.SeriesCourseLevel2DataBean>> getSeriesCourseLevel2Data(@Body com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseLevel2Req req);

    /** 新早教: the user's mother courses with their progress */
    @POST("knowledge/education/motherCourse/list")
    Observable<BaseResponse<java.util.List<com.dorrotor.base_lib.net.seriescourse.neweducation.EducationMotherCourseBean>>> getMotherCourseList(@Body com.dorrotor.base_lib.net.req.educationnew.MotherCourseReq req);

    /** 评价选项（标签）: optionType 1 差评, 4 好评, 不传为全部 */
    @POST("knowledge/rate/option/info")
    Observable<BaseResponse<GetRateInfoRes>> getRateOptionInfo(@Body GetRateInfoReq req);

    /** 提交评价 */
    @POST("knowledge/rate")
    Observable<BaseResponse<RateRes>> rate(@Body RateReq req);

    /** 通用配置: key 对应的配置值 (字符串, 常为 JSON) */
    @POST("knowledge/common/config")
    Observable<BaseResponse<String>> getCommonConfig(@Body CommonConfigReq req);

    /** 栏目/课程与其中一节内容的关系 (商品信息与这节音频), for playing one audio of a course */
    @POST("knowledge/goods/relation")
    Observable<BaseResponse<ColumnGoodsRelationBean>> getCommodityRelation(@Body ColumnGoodsRelationReq req);

    /** 课程 (栏目) 的音频播放列表 */
    @POST("knowledge/play/list")
    Observable<BaseResponse<PlayListBean>> getPlayList(@Body GetPlayListReq req);

    /** 幼时问答首页列表 */
    @POST("knowledge/ask/homeList")
    Observable<BaseResponse<List<AskListBean>>> queryAskHomeList(@Body VoidReq req);

    /** 幼时问答详情 */
    @POST("knowledge/ask/detail")
    Observable<BaseResponse<QueryAskDetailBean>> queryAskDetail(@Body QueryAskDetailReq req);

    /** 问答详情点赞 / 取消点赞 */
    @POST("knowledge/ask/praise")
    Observable<BaseResponse<Object>> praiseAskDetail(@Body PraiseAskDetailReq req);

    /** 课程内容 (知识) 列表分页 */
    @POST("knowledge/lore/list")
    Observable<BaseResponse<BaseListResponse<GetNgmmLoreListRes>>> getNgmmLoreList(@Body GetNgmmLoreListReq req);

    /** 60s 视频流分页 */
    @POST("knowledge/lore/flow")
    Observable<BaseResponse<NgmmLoreListRes>> queryNgmmLoreList(@Body NgmmLoreListReq req);

    /** 60s 视频详情 (relaId, sourceId) */
    @POST("knowledge/lore/detail")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.QueryNgmmLoreRes>> queryNgmmLore(@Body Map<String, Object> req);

    /** 点赞 / 取消点赞 */
    @POST("knowledge/praise")
    Observable<BaseResponse<Boolean>> praise(@Body PraiseReq req);

    /** 课程/知识的评论, one page (goodsId, pageNumber, pageSize, subItemId) */
    @POST("knowledge/comment/list")
    Observable<BaseResponse<BaseListResponse<KnowledgeCommentBean>>> commentList(@Body Map<String, Object> req);

    /** 评论课程/知识 (goodsId, comment, subItemId), answers the comment's id */
    @POST("knowledge/comment/add")
    Observable<BaseResponse<Long>> addComment(@Body Map<String, Object> req);

    /** 点赞/取消点赞评论 (commentId, userId, like) */
    @POST("knowledge/comment/like")
    Observable<BaseResponse<Boolean>> likeComment(@Body Map<String, Object> req);

    /** 删除自己的评论 (commentId) */
    @POST("knowledge/comment/delete")
    Observable<BaseResponse<Boolean>> deleteComment(@Body Map<String, Object> req);

    /** 音频所属课程的详情 (courseId, relationId, bizType, sourceId): id, type, subItemId, buy, topicId... */
    @POST("knowledge/audio/courseDetail")
    Observable<BaseResponse<CourseDetailBean>> audioCourseDetail(@Body Map<String, Object> req);

    /** 课程分类页: 分类列表 */
    @POST("knowledge/category/list")
    Observable<BaseResponse<ArrayList<CollegeCategoryListRes>>> getCollegeCategoryList(@Body VoidReq req);

    /** 课程分类页: 一个分类的课程分页 */
    @POST("knowledge/category/courseList")
    Observable<BaseResponse<BaseListResponse<CollegeCategoryCourseListRes>>> getCollegeCategoryCourseList(@Body CollegeCategoryCourseListReq req);

    /** A page of the parenting wiki feed. */
    @POST("knowledge/wiki/stream")
    Observable<BaseResponse<com.dorrotor.base_lib.net.base.BaseListResponse<com.dorrotor.base_lib.net.res.wiki.WikiPageQueryRes>>> getWikiStreamData(
            @Body com.dorrotor.base_lib.net.req.wiki.WikiPageQueryReq req);

    /** A page of the home feed. */
    @POST("knowledge/feed/home")
    Observable<BaseResponse<com.dorrotor.base_lib.net.feedstream.bean.FeedStreamDataBean>> getHomeFeedStreamData(
            @Body com.dorrotor.base_lib.net.feedstream.bean.FeedStreamReq req);

    /**
     * This is the third level of the series course, after level1 (stages) and level2 (a stage's
     * categories and courses). It answers the learning detail of one course as
     * SeriesCourseLevel3DataBean.
     */
    @POST("knowledge/seriesCourse/level3")
    Observable<BaseResponse<com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3DataBean>> getSeriesCourseLevel3LearningDetailData(@Body com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseLevel3Req req);

    /**
     * Subscription info of a series course. Its response type sits in the level1 package next to
     * SeriesCourseLevel1Bean.
     */
    @POST("knowledge/seriesCourse/subscription")
    Observable<BaseResponse<com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseSubscriptionInfoResponse>> getSeriesCourseSubscription(@Body com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseSubscriptionInfoReq req);

    /**
     * Answers the same CommonGetPlayAuthRes as getEducationSourcePlayAuth, so one handler can read
     * both results. Only the request type, CommonGetPlayAuthForVisitorReq, and the path differ.
     */
    @POST("knowledge/source/getEducationPlayAuthForVisitor")
    Observable<BaseResponse<CommonGetPlayAuthRes>> getEducationSourcePlayAuthForVisitor(@Body com.dorrotor.base_lib.net.req.common.CommonGetPlayAuthForVisitorReq req);

    /**
     * Posts an empty VoidReq and answers the early task statistics as EarlyTaskStatisticsRes.
     */
    @POST("knowledge/early/task/statistics")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.learn.EarlyTaskStatisticsRes>> earlyTaskStatistics(@Body VoidReq req);

    /** 早教音乐馆: the baby's month and its songs (onTrail 1 for a trial user) */
    @POST("knowledge/early/music/venueIndex")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.learn.MusicVenueIndexBean>> musicVenueIndex(@Body com.dorrotor.base_lib.net.res.learn.MusicVenueIndexReq req);

    /**
     * Answers an Integer count of liked songs from a VoidReq body. earlygetLikedMusicList below
     * returns the songs themselves.
     */
    @POST("knowledge/early/music/countLiked")
    Observable<BaseResponse<Integer>> earlyCountLikedMusic(@Body VoidReq req);

    /**
     * Answers the liked songs as a list of LearnMusicBean, the same bean type that
     * getCourseRelatedMusic answers.
     */
    @POST("knowledge/early/music/likedList")
    Observable<BaseResponse<java.util.List<com.dorrotor.base_lib.net.res.learn.LearnMusicBean>>> earlygetLikedMusicList(@Body com.dorrotor.base_lib.net.req.learn.LearnMusicLikeReq req);

    /**
     * Courses related to a piece of early-learning music. getCourseRelatedMusic is the reverse
     * lookup and starts from a course.
     */
    @POST("knowledge/early/music/relatedCourse")
    Observable<BaseResponse<java.util.List<com.dorrotor.base_lib.net.myBean.EarlyMusicRelatedCourseBean>>> getMusicRelatedCourse(@Body com.dorrotor.base_lib.net.myBean.EarlyMusicRelatedCourseReq req);

    /** type 1 like, 2 unlike */
    @POST("knowledge/early/music/like")
    Observable<com.dorrotor.base_lib.net.res.VoidResponse> earlyLikeMusic(@Body com.dorrotor.base_lib.net.req.learn.LikeEarlyMusicReq req);

    /**
     * Answers whether a song is liked, as a Boolean. Pair it with earlyLikeMusic, where type 1
     * likes and 2 unlikes, to toggle the state.
     */
    @POST("knowledge/early/music/isLiked")
    Observable<BaseResponse<Boolean>> isLikeMusic(@Body com.dorrotor.base_lib.net.req.learn.IsLikeEarlyMusicReq req);

    // child education (新早教): weeks, months, exam, timetable, mother course, play progress
    @POST("knowledge/education/week/course")
    Observable<BaseResponse<com.dorrotor.base_lib.net.seriescourse.neweducation.EducationWeekCourseBean>> getWeekCourse(@Body com.dorrotor.base_lib.net.req.educationnew.WeekCourseReq req);

    /**
     * Takes the same WeekCourseReq and answers the same EducationWeekCourseBean as getWeekCourse.
     * Only the path's freeCourse segment differs.
     */
    @POST("knowledge/education/week/freeCourse")
    Observable<BaseResponse<com.dorrotor.base_lib.net.seriescourse.neweducation.EducationWeekCourseBean>> getFreeWeekCourse(@Body com.dorrotor.base_lib.net.req.educationnew.WeekCourseReq req);

    /**
     * Month view of the course plan as EducationMonthCourseBean. getFreeMonthCourse takes the same
     * MonthCourseReq and answers the same type.
     */
    @POST("knowledge/education/month/course")
    Observable<BaseResponse<com.dorrotor.base_lib.net.seriescourse.neweducation.EducationMonthCourseBean>> getMonthCourse(@Body com.dorrotor.base_lib.net.req.educationnew.MonthCourseReq req);

    /**
     * Free counterpart of getMonthCourse, with the same request and response types on a freeCourse
     * path.
     */
    @POST("knowledge/education/month/freeCourse")
    Observable<BaseResponse<com.dorrotor.base_lib.net.seriescourse.neweducation.EducationMonthCourseBean>> getFreeMonthCourse(@Body com.dorrotor.base_lib.net.req.educationnew.MonthCourseReq req);

    /**
     * The month exam of the course plan as EducationMonthExamBean. Its result is sent with
     * updateChildEducationExamResult.
     */
    @POST("knowledge/education/month/exam")
    Observable<BaseResponse<com.dorrotor.base_lib.net.seriescourse.neweducation.EducationMonthExamBean>> getMonthExam(@Body com.dorrotor.base_lib.net.req.educationnew.MonthExamReq req);

    /**
     * Sends the exam result in ExamResultReq and answers a Boolean in data.
     */
    @POST("knowledge/education/month/exam/result")
    Observable<BaseResponse<Boolean>> updateChildEducationExamResult(@Body com.dorrotor.base_lib.net.req.educationnew.ExamResultReq req);

    /**
     * Answers a list of EducationTimetable. It takes UserStatusReq, the same request type
     * getUserStatus takes.
     */
    @POST("knowledge/education/timetable")
    Observable<BaseResponse<List<com.dorrotor.base_lib.net.seriescourse.neweducation.EducationTimetable>>> getTimetable(@Body com.dorrotor.base_lib.net.req.educationnew.UserStatusReq req);

    /**
     * The user's status in the new education plan as UserStatusBean. It shares UserStatusReq with
     * getTimetable.
     */
    @POST("knowledge/education/userStatus")
    Observable<BaseResponse<com.dorrotor.base_lib.net.seriescourse.neweducation.UserStatusBean>> getUserStatus(@Body com.dorrotor.base_lib.net.req.educationnew.UserStatusReq req);

    /**
     * Answers whether the user has a mother course, as a Boolean. getMotherCourseList and
     * getMotherCourseDetail take the same MotherCourseReq.
     */
    @POST("knowledge/education/motherCourse/has")
    Observable<BaseResponse<Boolean>> getHasMotherCouse(@Body com.dorrotor.base_lib.net.req.educationnew.MotherCourseReq req);

    /**
     * Answers a mother course's detail as EducationWeekCourseBean, the week-course type, not a
     * type of its own.
     */
    @POST("knowledge/education/motherCourse/detail")
    Observable<BaseResponse<com.dorrotor.base_lib.net.seriescourse.neweducation.EducationWeekCourseBean>> getMotherCourseDetail(@Body com.dorrotor.base_lib.net.req.educationnew.MotherCourseReq req);

    @POST("knowledge/education/course/playProgress")
    Observable<BaseResponse<Boolean>> updateChildEducationCoursePlayProgress(@retrofit2.http.Query("bizType") int bizType, @Body com.dorrotor.base_lib.net.req.educationnew.PlayProgressReq req);

    /**
     * Takes the same RateReq as rate but answers a Boolean for whether a rating exists, instead of
     * the RateRes that rate answers.
     */
    @POST("knowledge/rate/isRate")
    Observable<BaseResponse<Boolean>> isRate(@Body RateReq req);

    /** A course's essence items: a JSON array at a full URL. */
    @retrofit2.http.GET
    Observable<com.google.gson.JsonArray> getEssenceData(@retrofit2.http.Url String url);

    /** The wiki's age categories: parentId, phase. */
    @POST("knowledge/wiki/category/index")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.parent_channel.CategoryIndexRes>> getCategoryIndexData(
            @Body java.util.Map<String, Object> req);


    /** 知识商品详情 (goodsId, userId, channelCode) */
    @POST("knowledge/goods/detail")
    Observable<BaseResponse<com.dorrotor.base_lib.bean.KnowledgeBean>> queryKnowledgeDetail(@Body Map<String, Object> req);

    /** 专栏目录: 一页课程 (goodsId, userId, pageNumber, pageSize) */
    @POST("knowledge/goods/contentList")
    Observable<BaseResponse<com.dorrotor.base_lib.net.base.BaseKnowledgeListResponse<com.dorrotor.base_lib.bean.KnowledgeConciseBean>>> queryCommodityList(@Body Map<String, Object> req);

    /** 一节课的播放进度 */
    @POST("knowledge/relation/updatePlayPercent")
    Observable<BaseResponse<com.dorrotor.base_lib.bean.UpdatePlayPrecentInfoBean>> updatePlayPrecent(@Body com.dorrotor.base_lib.net.req.UpdatePlayPrecentReq req);

    /** 课程秒杀: 剩余数量与状态 */
    @POST("knowledge/goods/seckillInfo")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.GetCourseSeckillInfoRes>> getCourseSeckillInfo(@Body com.dorrotor.base_lib.net.req.GetCourseSeckillInfoReq req);

    /** 购买知识商品 (userId, goodsId, channelCode, privilegeCode, remark, activityPriceId) */
    @POST("knowledge/goods/buy")
    Observable<BaseResponse<com.dorrotor.base_lib.bean.BuyKnowledgeBean>> buyKnowledgeGoods(@Body Map<String, Object> req);

    /** 活动价购买 (... activityBuyId) */
    @POST("knowledge/goods/activityBuy")
    Observable<BaseResponse<com.dorrotor.base_lib.bean.BuyKnowledgeBean>> activityBuyKnowledgeGoods(@Body Map<String, Object> req);

    /** 秒杀购买 (userId, goodsId, seckillId, channelCode) */
    @POST("knowledge/goods/seckillBuy")
    Observable<BaseResponse<com.dorrotor.base_lib.bean.BuyKnowledgeBean>> limitBuyKnowledgeGoods(@Body Map<String, Object> req);

    /** 裂变购买 (userId, goodsId, fissionActivityId, channelCode) */
    @POST("knowledge/goods/fissionBuy")
    Observable<BaseResponse<com.dorrotor.base_lib.bean.BuyKnowledgeBean>> fissionBuyKnowledgeGoods(@Body Map<String, Object> req);

    /** 开团或参团 (userId, goodsId, defineId, groupType, groupBuyId, channelCode) */
    @POST("knowledge/goods/groupBuy")
    Observable<BaseResponse<com.dorrotor.base_lib.bean.BuyKnowledgeBean>> groupBuyKnowledgeGoods(@Body Map<String, Object> req);

    /** 商品可用的优惠券 (goodsId, userId, activityPriceId) */
    @POST("knowledge/goods/coupons")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.KnowledgeCouponsResponse>> getKnowledgeCoupons(@Body Map<String, Object> req);

    /** 拼团弹幕: 最近参团的人 (size, defineId) */
    @POST("knowledge/groupBuy/barrage")
    Observable<BaseResponse<List<com.dorrotor.base_lib.bean.BarrageListItemBean>>> getGroupBuyBarrageList(@Body Map<String, Object> req);

    /** 进行中的拼团 (defineId) */
    @POST("knowledge/groupBuy/progressing")
    Observable<BaseResponse<com.dorrotor.base_lib.bean.ProgressingGroupBuy>> queryProgressingGroupBuy(@Body Map<String, Object> req);

    /** Solid food home: baby card, food calendar, small knowledge. */
    @POST("knowledge/solidFoods/home/lore")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.solidfood.SolidFoodsHomeRes>> solidFoodsHomelore(
            @Body com.dorrotor.base_lib.net.req.solidfood.SolidFoodsHomeReq req);

    /** Solid food recipe categories. */
    @POST("knowledge/solidFoods/tagCategory/list")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.solidfood.CookBookListResponse>> solidFoodstagCategoryList(
            @Body com.dorrotor.base_lib.net.req.solidfood.SolidFoodsHomeReq req);

    /** Solid food home: a page of recommended recipes. */
    @POST("knowledge/solidFoods/recipe/recommendList")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.solidfood.RecipeRecommendListRes>> recipeRecommendList(
            @Body com.dorrotor.base_lib.net.req.solidfood.FuShiHomeListReq req);

    /** Solid food home: a page of feed sources mixed into the recipes. */
    @POST("knowledge/solidFoods/feedSource/pageQuery")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.solidfood.PageQueryFeedSourceListRes>> pageQueryFeedSourceList(
            @Body com.dorrotor.base_lib.net.req.solidfood.FuShiHomeListReq req);

    /** 育儿百科收藏数 */
    @POST("knowledge/collect/baikeNum")
    Observable<BaseResponse<Integer>> colectBaikeNum(@Body com.dorrotor.base_lib.net.req.ChildRearingCollectNumReq req);

    /** 辅食收藏数 */
    @POST("knowledge/collect/foodNum")
    Observable<BaseResponse<Integer>> colectFoodNum(@Body com.dorrotor.base_lib.net.req.ChildRearingCollectNumReq req);

    /** 拼团详情 (groupBuyId, channelCode) */
    @POST("knowledge/groupBuy/detail")
    Observable<BaseResponse<com.dorrotor.base_lib.bean.GroupBuyInfoBean>> getGroupBuyInfo(@Body Map<String, Object> req);

    /** Today's solid food menu of the user's baby, for the micro page card. */
    @POST("knowledge/solidFoods/microPage/calendar")
    Observable<BaseResponse<com.dorrotor.base_lib.net.fushimicropage.MicroFuShiDataBean>> microPageFuShiData(@Body com.dorrotor.base_lib.net.fushimicropage.MicroPageFuShiReq req);

    /** The courses the user studied lately, for the person center's micro page card. */
    @POST("knowledge/personCenter/studyRecently")
    Observable<BaseResponse<StudyRecentlyRes>> studyRecentlyPersonCenter(@Body VoidReq req);

    /** The courses the user bought lately, for the person center's micro page card. */
    @POST("knowledge/personCenter/latestPurchase")
    Observable<BaseResponse<List<com.dorrotor.base_lib.net.res.purchased.LatestPurchaseRes.ListBean>>> latestPurchasePersonCenter(@Body VoidReq req);

    /** Music related to a learn course */
    @POST("knowledge/early/course/relatedMusic")
    Observable<BaseResponse<java.util.List<com.dorrotor.base_lib.net.res.learn.LearnMusicBean>>> getCourseRelatedMusic(@Body com.dorrotor.base_lib.net.myBean.EarlyCourseRelatedMusicReq req);

    /** A learn subject with its courses */
    @POST("knowledge/early/course/listIndex")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.learn.CourseListIndexRes>> courseListIndex(@Body com.dorrotor.base_lib.net.req.learn.CourseListIndexReq req);

    /** Teaching items of a learn course */
    @POST("knowledge/early/course/teachItem")
    Observable<BaseResponse<com.dorrotor.base_lib.net.req.learn.CourseTeachItems>> getCourseTeachItem(@Body com.dorrotor.base_lib.net.req.learn.CourseTeachItemReq req);
}
