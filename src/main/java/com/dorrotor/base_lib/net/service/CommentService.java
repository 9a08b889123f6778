package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.CommentAddReq;

import io.reactivex.Observable;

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
}
