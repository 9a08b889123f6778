/*
 * Sends a post's like or unlike request to the post service and reports the outcome through a
 * callback. The request is built from the author, post, type and wanted like state, passed through
 * the shared result handler, and observed by an observer tied to the top activity. A null callback
 * drops the outcome without notice.
 */
package com.dorrotor.base_lib.common.staggered.core;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.PostLikeReq;
import com.dorrotor.base_lib.utils.ActivityUtils;

import io.reactivex.disposables.Disposable;

public class MultiStaggerModel {

    public interface PostLikeListener {
        void doInSuccess(boolean isLike);

        void doInFail(String msg);
    }

    public void postLike(long postAuthorId, long postId, int type, boolean isLike, final PostLikeListener likeListener) {
        ServiceFactory.getServiceFactory().getPostService()
                .postLike(new PostLikeReq(postAuthorId, postId, type, isLike))
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<Boolean>(ActivityUtils.getTopActivity(), "postLike_Ob") {

                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void success(Boolean aBoolean) {
                        if (likeListener != null) {
                            likeListener.doInSuccess(aBoolean);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        if (likeListener != null) {
                            // Every failure maps to the same fixed message, and the throwable
                            // itself is not passed on.
                            likeListener.doInFail("点赞失败，请稍候再试~");
                        }
                    }
                });

    }
}
