/*
 * Wraps community post calls as RxJava Observables: liking, listing posts under a topic, and
 * creating a post, plus one early-course task statistics call. Each is built from ServiceFactory
 * and passed through RxHelper.handleResult(). Like, list and create go to the post service, while
 * the statistics call goes to the knowledge service. The model keeps no state and is used through
 * the single shared instance from newInstance().
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.PostCreateReq;
import com.dorrotor.base_lib.net.req.PostLikeReq;
import com.dorrotor.base_lib.net.req.PostListReq;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.learn.EarlyTaskStatisticsRes;

import io.reactivex.Observable;

public class PostModel {

    private PostModel(){}

    /**
     * The JVM initializes this holder on first access, so the shared instance is built lazily and
     * only once.
     */
    private static final class PostModelHolder{
        static final PostModel postModel = new PostModel();
    }

    public static PostModel newInstance(){
        return PostModelHolder.postModel;
    }

    /**
     * 点赞/取消点赞
     * @param authorId 作者Id
     * @param postId 主题/帖子Id
     * @param postType 1:主题 2：帖子
     * @param isLike  是否点赞
     */
    public Observable<Boolean> postLike(long authorId,long postId,int postType,boolean isLike){
        // All four arguments go into the request constructor unchanged; postType follows the
        // 1-or-2 convention from the doc comment and is not checked here.
        PostLikeReq req = new PostLikeReq(authorId,postId,postType,isLike);
        return ServiceFactory.getServiceFactory()
                .getPostService()
                .postLike(req)
                .compose(RxHelper.<Boolean>handleResult());
    }

    /**
     * 帖子列表
     * @param topicId   话题 Id
     * @param pageNumber    页码数
     * @param pageSize  每页个数
     */
    public Observable<BaseListResponse<PostItemBean>> getPostList(long topicId, int pageNumber, int pageSize) {
        PostListReq req = new PostListReq();
        // Search type 5 and order type 2 are fixed for every call; only the topic and the paging
        // values come from the caller.
        req.setSearchType(5);
        req.setOrderType(2);
        req.setTopicId(topicId);
        req.setPageNumber(pageNumber);
        req.setPageSize(pageSize);

        return ServiceFactory.getServiceFactory()
                .getPostService()
                .mathBoxPostList(req)
                .compose(RxHelper.<BaseListResponse<PostItemBean>>handleResult());
    }

    /**
     * 近时课程学习任务完成的情况统计
     */
    public Observable<EarlyTaskStatisticsRes> earlyTaskStatistics(){
        return ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .earlyTaskStatistics(new VoidReq())
                .compose(RxHelper.<EarlyTaskStatisticsRes>handleResult());
    }


    /**
     * 创建动态
     * @param postCreateRequest 请求体
     */
    public Observable<Long> postCreate(PostCreateReq postCreateRequest){
        return ServiceFactory.getServiceFactory().getPostService()
                .postCreate_OB(postCreateRequest)
                .compose(RxHelper.<Long>handleResult());
    }
}
