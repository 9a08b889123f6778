/*
 * Loads the ask home list from KnowledgeContentModel and reports the outcome to the view. Every
 * result first ends the refresh animation. A non-empty list shows content and rebuilds the
 * sections, an empty one shows the empty state, and a failure shows the error state.
 */
package com.dorrotor.niangaomama.learn.index.ask.askhome;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.KnowledgeContentModel;
import com.dorrotor.base_lib.net.myBean.AskListBean;

import java.util.List;

public class    ECEAskPresenter implements ECEAskContract.Presenter {
    public static final String tag = "ECERecordPresenter";

    public final ECEAskContract.View mView;

    public ECEAskPresenter(ECEAskContract.View view) {
        this.mView = view;
    }

    @Override
    public void init() {
        KnowledgeContentModel.newInstance()
                .getAskHomeList()
                .subscribe(new HttpRxObserver<List<AskListBean>>(mView.getViewContext(), this + "askHomeList") {

                    @Override
                    public void success(List<AskListBean> askList) {
                        mView.finishRefresh();
                        if (askList == null || askList.size() == 0) {
                            mView.showEmpty();
                            return;
                        }
                        mView.showContent();
                        mView.initAskList(askList);
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.finishRefresh();
                        mView.showError();
                        // Only server-side errors show their message as a toast; other failures
                        // just show the error state.
                        if (e instanceof ServerException) {
                            ServerException exception = (ServerException) e;
                            mView.toast(exception.getMessage());
                        }
                    }
                });
    }
}
