package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.TopicBean;
import com.dorrotor.base_lib.bean.TopicDetailBean;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.bean.TopicPinBean;
import com.dorrotor.base_lib.net.req.TopicDetailReq;
import com.dorrotor.base_lib.net.req.TopicListReq;

import java.util.ArrayList;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Topics of the community.
 */
public interface TopicService {

    /** 话题详情 */
    @POST("topic/detail")
    Observable<BaseResponse<TopicDetailBean>> getTopicDetail_Ob(@Body TopicDetailReq req);

    /** 话题列表: one page of topics, latest or hot first */
    @POST("topic/list")
    Observable<BaseResponse<BaseListResponse<TopicBean>>> getTopicList(@Body TopicListReq req);

    /** 置顶话题: the topics pinned into the hot post feed, each at its row */
    @POST("topic/pin/list")
    Observable<BaseResponse<ArrayList<TopicPinBean>>> getTopicPinList();

    /** 话题搜索: one page of the topics whose name holds keyword (all topics for an empty keyword) */
    @POST("topic/search")
    Observable<BaseResponse<BaseListResponse<TopicBean>>> searchTopic(@Body java.util.Map<String, Object> req);
}
