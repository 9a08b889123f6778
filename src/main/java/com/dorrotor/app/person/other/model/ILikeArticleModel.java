/*
 * Fetches a post list from getLikePostLis and sends a postLike request, both as RxJava streams.
 * Each stream is composed with RxHelper.handleResult and subscribed with an HttpRxObserver, whose
 * success and fail hooks forward to the caller's listener. Each listener is null-checked, so a
 * null listener still sends the request and drops the result. Neither method uses its Context
 * parameter. start is left empty, so no subscription handle is stored here.
 */
package com.dorrotor.app.person.other.model;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.LikeListCommunityReqParams;
import com.dorrotor.base_lib.net.req.PostLikeReq;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ILikeArticleModel {
    public void getILikeMyPostArticle(Context context, LikeListCommunityReqParams likeListCommunityReqParams, ArticleILikeListener listener) {
        ServiceFactory.getServiceFactory().getPostService().getLikePostLis(likeListCommunityReqParams).compose(RxHelper.<List<PostItemBean>>handleResult())
                .subscribe(new HttpRxObserver<List<PostItemBean>>("getLikePostLis") {
                    @Override
                    public void success(List<PostItemBean> baseListResponse) {
                        // The list is passed on exactly as the observer received it; no filtering
                        // or copying happens here.
                        if (null != listener) {
                            listener.doInSuccess(baseListResponse);
                        }
                    }

                    @Override
                    public void start(Disposable disposable) {

                    }

                    @Override
                    public void fail(Throwable ex) {
                        if (null != listener) {
                            // The throwable is ignored, so every kind of failure gives the same
                            // fixed message to the caller.
                            listener.doInFail("获取用户文章内容失败");
                        }
                    }
                });
    }

    public void changeLikeState(Context context, PostLikeReq postLikeReq, ChangeLikeStateListener listener) {
        // The subscription starts the request as soon as this method runs; the method returns
        // nothing the caller could use to track it.
        ServiceFactory.getServiceFactory().getPostService().postLike(postLikeReq).compose(RxHelper.<Boolean>handleResult())
                .subscribe(new HttpRxObserver<Boolean>("postLike_Ob") {

                    @Override
                    public void success(Boolean aBoolean) {
                        // The Boolean value is not inspected: any successful emission counts as
                        // success, and the listener receives no value.
                        if(null != listener){
                            listener.doInSuccess();
                        }
                    }

                    @Override
                    public void start(Disposable disposable) {

                    }

                    @Override
                    public void fail(Throwable ex) {
                        if (null != listener){
                            // One fixed message covers all failures, whatever the throwable says.
                            listener.doInFail("点赞失败，请稍候再试~");
                        }
                    }
                });
    }

    public interface ChangeLikeStateListener {
        void doInSuccess();
        void doInFail(String errorMsg);
    }

    public interface ArticleILikeListener {
        void doInSuccess(List<PostItemBean> baseListResponse);

        void doInFail(String errorMsg);
    }

}
