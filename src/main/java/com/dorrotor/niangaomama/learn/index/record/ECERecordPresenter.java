/*
 * Fetches pages of sign logs and sends like requests for a view contract, reporting the results
 * back through that view. init loads page 1 and sets the view's refresh, empty, content or error
 * state. loadMore then fetches pageNumber and appends, advancing the page only when a page comes
 * back with items. Both loads pass the same fixed arguments apart from the page number.
 */
package com.dorrotor.niangaomama.learn.index.record;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.event.status.PostLikeStatusHelper;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.model.PostModel;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.res.learn.SignLogBean;
import com.dorrotor.base_lib.utils.nlog.NLog;

import java.util.ArrayList;

public class ECERecordPresenter implements ECERecordContract.Presenter {

    public static String tag = "ECERecordPresenter";

    public final ECERecordContract.View mView;
    private final Context context;

    private final PostModel postModel;
    private final LearnModel learnModel;

    /**
     * Next page to request: init sets it to 1, a non-empty first page moves it to 2, and each
     * non-empty loadMore adds one.
     */
    public int pageNumber;

    public ECERecordPresenter(ECERecordContract.View v, LearnModel learnModel, PostModel postModel) {
        this.mView = v;
        // The view's context is read once here and used by every request observer below.
        this.context = mView.getViewContext();

        this.postModel = postModel;
        this.learnModel = learnModel;
    }

    @Override
    public void init() {
        pageNumber = 1;
        learnModel.getSignlogs(2, null, null, pageNumber, 20)
                .subscribe(new HttpRxObserver<BaseListResponse<SignLogBean>>(context, this + "getSignLogs") {
                    @Override
                    public void success(BaseListResponse<SignLogBean> response) {

                        NLog.info(tag, "response = " + response.toString());

                        // The refresh header closes whatever the page holds.
                        mView.finishRefresh();

                        ArrayList<SignLogBean> signLogs = response.getData();

                        // An empty first page shows the empty state and keeps pageNumber at 1; no
                        // list is passed to the view.
                        if (signLogs == null || signLogs.size() == 0) {
                            mView.showEmpty();
                            return;
                        }
                        pageNumber++;
                        mView.showContent();

                        //刷新UI数据
                        mView.initSignLogs(response);
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.finishRefresh();
                        // Any failure shows the error state; only a ServerException also shows its
                        // message.
                        mView.showError();
                        if (e instanceof ServerException) {
                            ServerException exception = (ServerException) e;
                            mView.toast(exception.getMessage());
                        }
                    }
                });
    }

    @Override
    public void loadMore() {
        learnModel.getSignlogs(2, null, null, pageNumber, 20)
                .subscribe(new HttpRxObserver<BaseListResponse<SignLogBean>>(context, this + "getSignLogs") {
                    @Override
                    public void success(BaseListResponse<SignLogBean> response) {
                        mView.finishLoadMore();
                        if (response == null) {
                            return;
                        }
                        ArrayList<SignLogBean> signLogs = response.getData();

                        // An empty page leaves pageNumber unchanged, so the next loadMore asks for
                        // the same page again. After init, successive calls fetch pages 2, 3 and
                        // so on while those pages return items.
                        if (signLogs == null || signLogs.size() == 0) {
                            return;
                        }
                        pageNumber++;
                        //刷新UI数据
                        mView.updateSignLogs(signLogs);

                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.finishLoadMore();
                        if (e instanceof ServerException) {
                            ServerException exception = (ServerException) e;
                            mView.toast(exception.getMessage());
                        }
                    }
                });
    }

    @Override
    public void likePost(long userId, long postId, int postType, boolean isNotLiked) {
        postModel.postLike(userId, postId, postType, isNotLiked)
                .subscribe(new HttpRxObserver<Boolean>(context, this + "likePost") {
                    @Override
                    public void success(Boolean response) {
                        // Only a successful request reaches the helper, which gets the same
                        // isNotLiked flag; the list itself is not changed here.
                        PostLikeStatusHelper.notify(postId, isNotLiked);
                    }
                });
    }
}
