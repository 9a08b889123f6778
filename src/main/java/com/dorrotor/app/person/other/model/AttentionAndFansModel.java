/*
 * Wraps four asynchronous follower-service calls (listFollowers, listFans, follow, unfollow). Each
 * is queued with Retrofit's enqueue and reports through its own listener interface. Every callback
 * checks in the same order: a non-2xx status or a null body gives a fixed failure message, then
 * any body code other than 10000 passes the server's desc text on, and only after that is the data
 * handed to doInSuccess. Transport errors in onFailure all give one shared network message. No
 * fields are kept, so one instance can serve any number of requests.
 */
package com.dorrotor.app.person.other.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.myBean.ListFollowers;
import com.dorrotor.base_lib.net.req.FollowReqParams;
import com.dorrotor.base_lib.net.req.FollowersReqParams;
import com.dorrotor.base_lib.net.req.UnfollowReqParams;
import com.dorrotor.base_lib.net.res.VoidResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttentionAndFansModel {
    public void getAttentionList(FollowersReqParams followersReqParams, FollowersListener listener) {
        // enqueue returns at once and the listener is called later from the Retrofit callback, so
        // the caller has no result when this method returns. The listener is not null-checked and
        // must be non-null.
        ServiceFactory.getServiceFactory().getFollowerService().listFollowers(followersReqParams).enqueue(new Callback<BaseResponse<ListFollowers>>() {
            @Override
            public void onResponse(Call<BaseResponse<ListFollowers>> call, Response<BaseResponse<ListFollowers>> response) {
                // On a non-2xx status the error body is not read; only the fixed message reaches
                // the caller.
                if (!response.isSuccessful()) {
                    listener.doInFail("获取关注列表失败");
                    return;
                }
                BaseResponse<ListFollowers> base = response.body();
                // A 2xx reply can still give a null body, for example when it is empty, so this
                // guard keeps getCode from being called on null.
                if (null == base) {
                    listener.doInFail("获取关注列表失败");
                    return;
                }
                // 10000 is the only code taken as success. For any other code, the server's desc
                // text is forwarded in place of the fixed message.
                if (base.getCode() != 10000) {
                    listener.doInFail(base.getDesc());
                    return;
                }
                // getData is not checked, so doInSuccess can receive null when the server sends a
                // success code with no data.
                ListFollowers listFollowers = base.getData();
                listener.doInSuccess(listFollowers);
            }

            @Override
            public void onFailure(Call<BaseResponse<ListFollowers>> call, Throwable t) {
                // Covers failures where no HTTP response arrived at all; the throwable is
                // discarded.
                listener.doInFail("网络开小差,请稍后重试");
            }
        });
    }


    // fans
    public void getFansList(FollowersReqParams followersReqParams, FansListener listener) {
        // Same check order as getAttentionList, but it calls listFans and reports to a
        // FansListener.
        ServiceFactory.getServiceFactory().getFollowerService().listFans(followersReqParams).enqueue(new Callback<BaseResponse<ListFollowers>>() {
            @Override
            public void onResponse(Call<BaseResponse<ListFollowers>> call, Response<BaseResponse<ListFollowers>> response) {
                if (!response.isSuccessful()) {
                    listener.doInFail("获取粉丝列表失败");
                    return;
                }
                BaseResponse<ListFollowers> base = response.body();
                if (null == base) {
                    listener.doInFail("获取粉丝列表失败");
                    return;
                }
                if (base.getCode() != 10000) {
                    listener.doInFail(base.getDesc());
                    return;
                }
                ListFollowers listFollowers = base.getData();
                listener.doInSuccess(listFollowers);
            }

            @Override
            public void onFailure(Call<BaseResponse<ListFollowers>> call, Throwable t) {
                listener.doInFail("网络开小差,请稍后重试");
            }
        });
    }

    /**
     * On success the Integer from the body's data is passed on as followId, unchecked, so it may
     * be null.
     */
    public void becomeFollower(FollowReqParams followReqParams, BecomeFollowListener listener) {
        ServiceFactory.getServiceFactory().getFollowerService().follow(followReqParams).enqueue(new Callback<BaseResponse<Integer>>() {
            @Override
            public void onResponse(Call<BaseResponse<Integer>> call, Response<BaseResponse<Integer>> response) {
                if (!response.isSuccessful()) {
                    listener.doInFail("添加关注失败");
                    return;
                }

                BaseResponse<Integer> base = response.body();
                if (null == base) {
                    listener.doInFail("添加关注失败");
                    return;
                }
                if (base.getCode() != 10000) {
                    listener.doInFail(base.getDesc());
                    return;
                }
                Integer data = base.getData();
                listener.doInSuccess(data);
            }

            @Override
            public void onFailure(Call<BaseResponse<Integer>> call, Throwable t) {
                listener.doInFail("网络开小差,请稍后重试");
            }
        });
    }

    /**
     * FansListener and FollowersListener have the same methods but are separate types, so each
     * method needs its own listener type.
     */
    public interface FansListener {
        void doInSuccess(ListFollowers listFollowers);

        void doInFail(String errorMsg);
    }

    public interface BecomeFollowListener {
        void doInSuccess(Integer followId);

        void doInFail(String errorMsg);

    }

    public interface CancelFollowListener {
        void doInSuccess();

        void doInFail(String errorMsg);
    }


    public interface FollowersListener {
        void doInSuccess(ListFollowers listFollowers);

        void doInFail(String errorMsg);
    }

    public void cancelFollower(UnfollowReqParams unfollowReqParams, CancelFollowListener listener) {
        // VoidResponse is only read for its code and desc here, so success carries no value to the
        // listener.
        ServiceFactory.getServiceFactory().getFollowerService().unfollow(unfollowReqParams).enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                if (!response.isSuccessful()) {
                    listener.doInFail("取消关注失败");
                    return;
                }
                VoidResponse base = response.body();
                if (null == base) {
                    listener.doInFail("取消关注失败");
                    return;
                }
                if (base.getCode() != 10000) {
                    listener.doInFail(base.getDesc());
                    return;
                }
                // Reached only after the status, null-body and code checks have all passed.
                listener.doInSuccess();
            }

            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {
                listener.doInFail("网络开小差,请稍后重试");
            }
        });
    }
}
