/*
 * Loads a page of posts from the personal-center myPost endpoint with Retrofit enqueue and reports
 * through ArticleMyPostListener. The checks run in order: 2xx status, non-null body, then code
 * 10000. The first check that fails sends a message to doInFail, and only a reply that passes all
 * three reaches doInSuccess.
 */
package com.dorrotor.app.person.other.model;

import android.content.Context;

import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.MyPostReq;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPostArticleModel {
    /**
     * context is not used. The listener is called directly on every path with no null check, so it
     * must be non-null.
     */
    public void getMyPostArticle(Context context, MyPostReq myPostReq, ArticleMyPostListener listener) {

        ServiceFactory.getServiceFactory().getPersonalCenterService().myPost(myPostReq).enqueue(new Callback<BaseResponse<BaseListResponse<PostItemBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<BaseListResponse<PostItemBean>>> call, Response<BaseResponse<BaseListResponse<PostItemBean>>> response) {
                if (!response.isSuccessful()) {
                    listener.doInFail("获取用户文章内容失败");
                    return;
                }
                BaseResponse<BaseListResponse<PostItemBean>> base = response.body();
                if (base == null) {
                    listener.doInFail("获取用户文章内容失败");
                    return;
                }
                // A code other than 10000 forwards the server's desc text in place of the fixed
                // message.
                if (base.getCode() != 10000) {
                    listener.doInFail(base.getDesc());
                    return;
                }
                // Null data is passed on too: the caller's success handlers treat it as a failed
                // load.
                BaseListResponse<PostItemBean> postList = base.getData();
                listener.doInSuccess(postList);
            }

            @Override
            public void onFailure(Call<BaseResponse<BaseListResponse<PostItemBean>>> call, Throwable t) {
                // Covers failures with no HTTP response at all, such as a lost connection; the
                // throwable is not passed on.
                listener.doInFail("网络开小差,请稍后重试");
            }
        });
    }

    public interface ArticleMyPostListener {
        void doInSuccess(BaseListResponse<PostItemBean> postList);

        void doInFail(String errorMsg);
    }

}
