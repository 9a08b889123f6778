/*
 * getMyPostList builds a MyPostReq from the page number, the page size and LoginUtils.getUserId().
 * It sends the request through the personal center service and composes RxHelper.handleResult onto
 * it.
 */
package com.dorrotor.app.person.publish;

import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.MyPostReq;
import com.dorrotor.base_lib.utils.LoginUtils;

import io.reactivex.Observable;

/**
 * Requests pages of the posts that the logged-in user published.
 */
public class PersonPublishPostModel {

    public Observable<BaseListResponse<PostItemBean>> getMyPostList(int pageNumber, int pageSize) {
        // The user id is read on each call, so every request carries whoever is logged in at that
        // moment.
        return ServiceFactory.getServiceFactory().getPersonalCenterService()
                .myPost_Ob(new MyPostReq(pageNumber, pageSize, LoginUtils.getUserId()))
                .compose(RxHelper.handleResult());
    }
}
