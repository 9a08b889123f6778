package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.CommentBean;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.CommentAddReq;
import com.dorrotor.base_lib.net.req.CommentDeleteReq;
import com.dorrotor.base_lib.net.req.CommentLikeReq;
import com.dorrotor.base_lib.net.req.CommentListReq;

import io.reactivex.Observable;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Comments on posts.
 */
public interface CommentService {

    /**
     * 发表评论或回复, answers the new comment's id
     */
    @POST("post/comment/add")
    Observable<BaseResponse<Long>> addComment(@Body CommentAddReq req);

    /**
     * One page of a post's hot comments
     */
    @POST("post/comment/list/hot")
    Call<BaseResponse<BaseListResponse<CommentBean>>> commentListHot(@Body CommentListReq req);

    /**
     * One page of a post's newest comments
     */
    @POST("post/comment/list/new")
    Call<BaseResponse<BaseListResponse<CommentBean>>> commentListNew(@Body CommentListReq req);

    @POST("post/comment/like")
    Call<BaseResponse<Boolean>> commentLike(@Body CommentLikeReq req);

    @POST("post/comment/add")
    Call<BaseResponse<Long>> commentAdd(@Body CommentAddReq req);

    @POST("post/comment/delete")
    Call<BaseResponse<Boolean>> commentDelete(@Body CommentDeleteReq req);

    /** 帖子详情页的评论: one page of a post's comments, with the user's likes marked */
    @POST("post/comment/list/top")
    Call<BaseResponse<java.util.ArrayList<CommentBean>>> commentListTop(@Body com.dorrotor.base_lib.net.req.CommentListTop req);
}
