/*
 * Holds the id of the profile being shown and a cached profile bean. It also builds the follow and
 * unfollow requests as RxJava Observables for the presenter to subscribe to.
 */
package com.dorrotor.app.person.personal;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;
import com.dorrotor.base_lib.net.req.FollowReqParams;
import com.dorrotor.base_lib.net.req.UnfollowReqParams;
import com.dorrotor.base_lib.net.res.VoidResponse;

import io.reactivex.Observable;

public class PersonalModel {
    private long followId;
    private PersonalDetailBean personalBean;

    /*****************************
     * 构造方法
     ****************************/
    public PersonalModel(long followId) {
        this.followId = followId;
    }

    /*****************************
     * 关注、取消关注操作
     ****************************/
    public Observable<Integer> followUser(long followId) {
        FollowReqParams followReqParams = new FollowReqParams(followId);
        return ServiceFactory.getServiceFactory().getFollowerService().follow_Ob(followReqParams)
                .compose(RxHelper.handleResult());
    }

    public Observable<VoidResponse> unfollowUser(long followId) {
        UnfollowReqParams followReqParams = new UnfollowReqParams(followId);
        // Unlike followUser, the response is returned as VoidResponse without the handleResult
        // step.
        return ServiceFactory.getServiceFactory().getFollowerService().unfollow_Ob(followReqParams);
    }


    /*****************************
     * 标准getter and setter 方法
     ****************************/
    public long getFollowId() {
        return followId;
    }

    public void setFollowId(long followId) {
        this.followId = followId;
    }

    /**
     * Null until setPersonalBean is called.
     */
    public PersonalDetailBean getPersonalBean() {
        return personalBean;
    }

    public void setPersonalBean(PersonalDetailBean personalBean) {
        this.personalBean = personalBean;
    }
}
