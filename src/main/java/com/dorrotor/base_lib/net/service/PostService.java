/*
 * Declares the community post endpoints for Retrofit: lists, detail and full text, likes,
 * collecting, reporting, create, update and delete, tag search and creation, and the per-lesson
 * post lists of series courses and early education. Methods return either a Call, which the caller
 * must execute or enqueue, or an Observable that sends on subscription. tagList and postReportType
 * send no body. findBannerList and searchTag send a Map, which the converter writes as a JSON
 * object of its keys. getPostContent reuses PostLikeReq as its body. The two series course lists
 * share their request and response types, and so do the two early education lists.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.CommentNumBean;
import com.dorrotor.base_lib.bean.LikeItemBean;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.bean.TagBean;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.CommentNumReq;
import com.dorrotor.base_lib.net.req.LikeListCommunityReqParams;
import com.dorrotor.base_lib.net.req.PostLikeReq;
import com.dorrotor.base_lib.net.req.PostListReq;
import com.dorrotor.base_lib.net.req.PostListUserReq;

import java.util.ArrayList;

import io.reactivex.Observable;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Posts of the community: their likes and comment counts.
 */
public interface PostService {

    /**
     * 点赞用户列表
     */
    @POST("post/like/user/list")
    Call<BaseResponse<ArrayList<LikeItemBean>>> postListUser(@Body PostListUserReq req);

    /**
     * 评论数
     */
    @POST("post/comment/num")
    Call<BaseResponse<CommentNumBean>> postCommentNum(@Body CommentNumReq req);

    /**
     * 点赞/取消点赞
     */
    @POST("post/like")
    Observable<BaseResponse<Boolean>> postLike(@Body PostLikeReq req);

    /**
     * 帖子列表：按类型（3：标签）、标签、排序分页
     */
    @POST("post/list")
    Observable<BaseResponse<BaseListResponse<PostItemBean>>> postList(@Body PostListReq req);

    /**
     * 推荐标签: the post tags that get a tab on the recommend page
     */
    @POST("post/tag/list")
    Observable<BaseResponse<ArrayList<TagBean>>> tagList();

    /**
     * 我赞过的帖子
     */
    @POST("post/like/list")
    Observable<BaseResponse<List<PostItemBean>>> getLikePostLis(@Body LikeListCommunityReqParams req);

    /**
     * 帖子详情
     */
    @POST("post/detail2")
    Observable<BaseResponse<com.dorrotor.base_lib.bean.PostDetailBean>> postDetail2(@Body com.dorrotor.base_lib.net.req.PostDetailReq req);

    /**
     * 系列课一节课的作品列表（已购）
     */
    @POST("post/seriesCourse/list")
    Observable<BaseResponse<com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3PostDataBean>> getSeriesPostList(@Body com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseLevel3ShowProductReq req);

    /**
     * 系列课一节课的作品列表（未购，评论区）
     */
    @POST("post/seriesCourse/preSale/list")
    Observable<BaseResponse<com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3PostDataBean>> getPreSaleSeriesPostList(@Body com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseLevel3ShowProductReq req);

    /**
     * 新早教一节课的宝妈记录（早教）
     */
    @POST("post/early/course/list")
    Observable<BaseResponse<com.dorrotor.base_lib.net.seriescourse.neweducation.CourseRecordBean>> getEarlyPostList(@Body com.dorrotor.base_lib.net.req.educationnew.CourseRecordReq req);

    /**
     * 新早教一节课的家庭记录
     */
    @POST("post/family/course/list")
    Observable<BaseResponse<com.dorrotor.base_lib.net.seriescourse.neweducation.CourseRecordBean>> getFamilyPostList(@Body com.dorrotor.base_lib.net.req.educationnew.CourseRecordReq req);

    /**
     * 帖子全文
     */
    @POST("post/content")
    Observable<BaseResponse<com.dorrotor.base_lib.bean.PostContentBean>> getPostContent(@Body PostLikeReq req);

    /**
     * Takes the same PostListReq and returns the same paged PostItemBean list as postList, but
     * posts to its own path. A request built for postList can therefore be sent here unchanged,
     * and the server picks the feed by path.
     */
    @POST("post/mathBox/list")
    Observable<BaseResponse<BaseListResponse<PostItemBean>>> mathBoxPostList(@Body PostListReq req);

    /**
     * Sends PostCreateReq as the JSON body. The payload is a boxed Long inside BaseResponse, so it
     * can be null when the response has no data. Unboxing it without a check would then throw a
     * NullPointerException.
     */
    @POST("post/create")
    Observable<BaseResponse<Long>> postCreate_OB(@Body com.dorrotor.base_lib.net.req.PostCreateReq req);

    /** 发现页轮播图: the banners of a place (type), at most size of them */
    @POST("post/banner/list")
    Observable<BaseResponse<ArrayList<com.dorrotor.base_lib.bean.FindBannerBean>>> findBannerList(@Body java.util.Map<String, Object> req);

    /** 推荐阅读: posts recommended beside a post */
    @POST("post/list/review")
    Call<BaseResponse<ArrayList<PostItemBean>>> postListReview(@Body com.dorrotor.base_lib.net.req.PostListReviewReq req);

    /** 删除帖子 */
    @POST("post/delete")
    Call<BaseResponse<Boolean>> postDelete(@Body com.dorrotor.base_lib.net.req.PostDeleteReq req);

    /** 收藏或取消收藏帖子 */
    @POST("post/collect")
    Call<BaseResponse<Boolean>> postCollect(@Body com.dorrotor.base_lib.net.req.PostCollectReq req);

    /** 举报原因列表 */
    @POST("post/report/type")
    Observable<BaseResponse<ArrayList<com.dorrotor.base_lib.widget.report.ReportType>>> postReportType();

    /** 举报帖子 */
    @POST("post/report")
    Observable<BaseResponse<Boolean>> postReport(@Body com.dorrotor.base_lib.widget.report.ReportPostReq req);

    /** 更新帖子 */
    @POST("post/update")
    Observable<BaseResponse<Boolean>> postUpdate_OB(@Body com.dorrotor.base_lib.net.req.PostUpdateReq req);

    /** 标签搜索: one page of the tags whose name holds keyword */
    @POST("content/tag/search")
    Observable<BaseResponse<BaseListResponse<com.dorrotor.base_lib.net.myBean.AddTagInfoBean>>> searchTag(@Body java.util.Map<String, Object> req);

    /** 新建标签: the new tag's id */
    @POST("content/tag/modify")
    Observable<BaseResponse<Integer>> modifyContentTag(@Body com.dorrotor.base_lib.net.req.ContentTagModifyParams req);
}
