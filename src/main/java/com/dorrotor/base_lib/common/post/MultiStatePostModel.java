/*
 * Fixes the list type and the followed user's id for each instance, and offers one request per
 * kind of list. Each request builds its parameters, calls the matching service from ServiceFactory
 * and passes the result through RxHelper.handleResult. The published and essence calls share
 * PersonalPostListReq and yield a BaseListResponse, while the liked call uses
 * LikeListCommunityReqParams and yields a bare list. No method here reads postStateType to pick a
 * call; only its getter returns it.
 */
package com.dorrotor.base_lib.common.post;

import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.LikeListCommunityReqParams;
import com.dorrotor.base_lib.net.req.PersonalPostListReq;

import java.util.List;

import io.reactivex.Observable;

/**
 * Holds which list (published, liked, essence) of which user a MultiStatePostFragment shows, and
 * requests its pages.
 */
public class MultiStatePostModel {

    private final int postStateType;
    private final long followId;

    public MultiStatePostModel(int postStateType, long followId) {
        this.postStateType = postStateType;
        this.followId = followId;
    }

    public int getPostStateType() {
        return postStateType;
    }

    public long getFollowId() {
        return followId;
    }

    /**
     * Uses the followId argument, not the stored field, so the caller chooses which id is sent.
     */
    public Observable<BaseListResponse<PostItemBean>> getPublishPostList(int pageNumber, int pageSize, long userId, long followId) {
        return ServiceFactory.getServiceFactory().getPersonalCenterService()
                .personalPostList(new PersonalPostListReq(pageNumber, pageSize, userId, followId))
                .compose(RxHelper.handleResult());
    }

    public Observable<BaseListResponse<PostItemBean>> getEssencePostList(int pageNumber, int pageSize, long userId, long followId) {
        return ServiceFactory.getServiceFactory().getPersonalCenterService()
                .personalEssencePostList(new PersonalPostListReq(pageNumber, pageSize, userId, followId))
                .compose(RxHelper.handleResult());
    }

    public Observable<List<PostItemBean>> getLikePostList(int pageNumber, int pageSize, long followId) {
        LikeListCommunityReqParams req = new LikeListCommunityReqParams(pageNumber, pageSize);
        // The liked list takes no user id, and followId is set after construction because the
        // constructor takes only the page values.
        req.setFollowId(followId);
        return ServiceFactory.getServiceFactory().getPostService().getLikePostLis(req)
                .compose(RxHelper.handleResult());
    }
}
