/*
 * Declares Retrofit endpoints for the education module. They cover series-course channel codes,
 * auditions and marking a lesson learned, unpaid education orders, and zero-price common buys. The
 * follow-read feature has course, category, poetry and my-list calls, and its game has lyrics,
 * beats and audio, scoring and upload credentials. Course comments, the common setting, one
 * new-cell knowledge point and video transcode status are here as well. Most methods return an
 * RxJava Observable, which sends nothing until subscribed. getVideoTranscodeStatus_call instead
 * returns a Retrofit Call that the caller executes or enqueues itself, and a Call object can run
 * only once.
 */
package com.dorrotor.base_lib.net.service;

import java.util.Map;
import com.dorrotor.base_lib.bean.KnowledgeCommentBean;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.pay.req.EducationTradeCheckReq;
import com.dorrotor.base_lib.net.pay.res.EducationTradeDetailRes;
import com.dorrotor.base_lib.net.seriescourse.SeriesChannelCodeConfig;
import com.dorrotor.base_lib.net.seriescourse.SeriesChannelCodeReq;

import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.req.CommonBuyReq;
import com.dorrotor.base_lib.net.req.DeleteMyFollowReadReq;
import com.dorrotor.base_lib.net.req.FollowReadCategoryListReq;
import com.dorrotor.base_lib.net.req.FollowReadCourseDetailReq;
import com.dorrotor.base_lib.net.req.FollowReadPoetryDetailReq;
import com.dorrotor.base_lib.net.req.FollowReadcategoryDetailReq;
import com.dorrotor.base_lib.net.req.MyFollowReadListReq;
import com.dorrotor.base_lib.net.res.CommonBuyRes;
import com.dorrotor.base_lib.net.res.FollowReadCategoryDetailRes;
import com.dorrotor.base_lib.net.res.FollowReadCategoryListRes;
import com.dorrotor.base_lib.net.res.FollowReadCourseDetailBean;
import com.dorrotor.base_lib.net.res.FollowReadPoetryDetailRes;
import com.dorrotor.base_lib.net.res.MyFollowReadListBean;

import com.dorrotor.base_lib.net.req.gendu.GetFollowReadPoetryDetailReq;
import com.dorrotor.base_lib.net.req.gendu.GetFollowReadScoreReq;
import com.dorrotor.base_lib.net.req.gendu.GetFollowReadSourceReq;
import com.dorrotor.base_lib.net.req.gendu.GetUploadVideoReq;
import com.dorrotor.base_lib.net.req.gendu.SaveMyFollowRead;
import com.dorrotor.base_lib.net.res.gendu.GetFollowReadPoetryDetailRes;
import com.dorrotor.base_lib.net.res.gendu.GetFollowReadScoreRes;
import com.dorrotor.base_lib.net.res.gendu.GetFollowReadSourceRes;
import com.dorrotor.base_lib.net.res.gendu.GetUploadVideoRes;

import io.reactivex.Observable;

import java.util.List;

import com.dorrotor.base_lib.net.req.EducationCommonSettingReq;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EducationService {

    /**
     * 系列课渠道码配置
     */
    @POST("education/series/channelCode")
    Observable<BaseResponse<SeriesChannelCodeConfig>> seriesChannelCode(@Body SeriesChannelCodeReq req);

    /**
     * 教育用户待支付订单
     */
    @POST("education/trade/getEducationTradeNoPay")
    Observable<BaseResponse<List<EducationTradeDetailRes>>> getEducationTradeNoPay(@Body EducationTradeCheckReq req);

    /** 跟读课程详情 */
    @POST("education/followRead/course/detail")
    Observable<BaseResponse<FollowReadCourseDetailBean>> getFollowReadCourseDetail(@Body FollowReadCourseDetailReq req);

    /** 跟读课程的音频 (分类) 列表 */
    @POST("education/followRead/category/list")
    Observable<BaseResponse<FollowReadCategoryListRes>> getFollowReadcategoryList(@Body FollowReadCategoryListReq req);

    /** 我的跟读列表 */
    @POST("education/followRead/my/list")
    Observable<BaseResponse<BaseListResponse<MyFollowReadListBean>>> myFollowReadList(@Body MyFollowReadListReq req);

    /** 跟读分类详情 */
    @POST("education/followRead/category/detail")
    Observable<BaseResponse<FollowReadCategoryDetailRes>> getFollowReadcategoryDetail(@Body FollowReadcategoryDetailReq req);

    /** 跟读内容 (古诗) 详情 */
    @POST("education/followRead/poetry/detail")
    Observable<BaseResponse<FollowReadPoetryDetailRes>> getFollowReadPoetryDetail(@Body FollowReadPoetryDetailReq req);

    /** 删除我的一条跟读 */
    @POST("education/followRead/my/delete")
    Observable<BaseResponse<Void>> deleteMyFollowRead(@Body DeleteMyFollowReadReq req);

    /** 通用购买 (0元课程等) */
    @POST("education/trade/commonBuy")
    Observable<BaseResponse<CommonBuyRes>> commonBuy(@Body CommonBuyReq req);

    /** 教育课程的评论, one page (bizType, symbol, goodsId, pageNumber, pageSize, subItemId) */
    @POST("education/comment/list")
    Observable<BaseResponse<BaseListResponse<KnowledgeCommentBean>>> commentList(@Body Map<String, Object> req);

    /** 评论教育课程 (bizType, symbol, goodsId, comment, subItemId), answers the comment's id */
    @POST("education/comment/add")
    Observable<BaseResponse<Long>> addComment(@Body Map<String, Object> req);

    /** 回复教育课程的评论 (bizType, symbol, replyUserId, comment, replyCommentId, goodsId, subItemId) */
    @POST("education/comment/reply")
    Observable<BaseResponse<Long>> replyComment(@Body Map<String, Object> req);

    /** 点赞/取消点赞评论 (bizType, symbol, commentId, userId, like) */
    @POST("education/comment/like")
    Observable<BaseResponse<Boolean>> likeComment(@Body Map<String, Object> req);

    /** 删除自己的评论 (bizType, symbol, commentId) */
    @POST("education/comment/delete")
    Observable<BaseResponse<Boolean>> deleteComment(@Body Map<String, Object> req);

    /** 早教通用配置：返回该配置的 JSON 文本 */
    @POST("education/common/setting")
    Observable<BaseResponse<String>> getCommonSetting(@Body EducationCommonSettingReq req);

    /** 跟读游戏: 古诗信息 */
    @POST("education/followRead/game/poetry")
    Observable<BaseResponse<GetFollowReadPoetryDetailRes>> getGenDuPoetryDetail(@Body GetFollowReadPoetryDetailReq req);

    /** 跟读游戏: 歌词、节拍与音频 */
    @POST("education/followRead/game/source")
    Observable<BaseResponse<GetFollowReadSourceRes>> getFollowReadSource(@Body GetFollowReadSourceReq req);

    /** 跟读游戏: 计算分数 */
    @POST("education/followRead/game/score")
    Observable<BaseResponse<GetFollowReadScoreRes>> getFollowReadScore(@Body GetFollowReadScoreReq req);

    /** 跟读作品: 上传凭证 */
    @POST("education/followRead/game/uploadAuth")
    Observable<BaseResponse<GetUploadVideoRes>> getUploadVideo(@Body GetUploadVideoReq req);

    /** 保存我的跟读, 返回跟读 id */
    @POST("education/followRead/my/save")
    Observable<BaseResponse<Integer>> saveMyFollowRead(@Body SaveMyFollowRead req);

    /**
     * 系列课一节课学完
     */
    @POST("education/seriesCourse/learned")
    Observable<BaseResponse<Boolean>> seriesCourseLearned(@Body com.dorrotor.base_lib.net.seriescourse.SeriesCourseLearnedReq req);

    /**
     * 系列课试听页
     */
    @POST("education/seriesCourse/audition")
    Observable<BaseResponse<com.dorrotor.base_lib.net.seriescourse.SeriesAuditionBean>> seriesAudition(@Body com.dorrotor.base_lib.net.seriescourse.SeriesAuditionReq req);

    /** 新细胞课程的一个知识点 (courseId, relaId) */
    @POST("education/newCell/course/relaDetail")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.NewCellCourseRelaDetailBean>> getNewCellCourseRelaDetail(@Body com.dorrotor.base_lib.net.req.NewCellCourseRelaDetailReq req);

    /** A lyrics (or template) JSON file on OSS, by its full address */
    @retrofit2.http.GET
    Observable<com.google.gson.JsonObject> getLyricsOSS(@retrofit2.http.Url String url);

    /** The template list (JSON) of a learn course document on OSS, by its full address */
    @retrofit2.http.GET
    Observable<com.google.gson.JsonArray> getLearnCourseModuleTemplateOSS(@retrofit2.http.Url String url);

    /** 点播视频的转码状态 (data: CompleteAllSucc, CompleteAllFail, CompletePartialSucc, or still running) */
    @POST("education/seriesCourse/videoTranscodeStatus")
    retrofit2.Call<BaseResponse<String>> getVideoTranscodeStatus_call(@Body com.dorrotor.base_lib.net.seriescourse.GetVideoTransStatusReq req);
}
