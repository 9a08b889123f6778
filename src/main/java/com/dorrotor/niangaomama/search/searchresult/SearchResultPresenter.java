/*
 * Asks CouponModel whether the search keyword matches a password coupon and hands any non-null
 * result to the view's showPwdPopWindow. Errors are only printed.
 */
package com.dorrotor.niangaomama.search.searchresult;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.CouponModel;
import com.dorrotor.base_lib.net.res.QueryPwdCouponRes;

import io.reactivex.disposables.Disposable;

/**
 * 搜索结果 Presenter
 */
public class SearchResultPresenter implements SearchResultContract.Presenter {
    public final SearchResultContract.View mView ;
    public SearchResultPresenter(SearchResultContract.View view) {
        this.mView = view ;
    }

    @Override
    public void init(final String keyword) {
        CouponModel model = CouponModel.newInstance();
        // The observer gets the view's context and a tag made of this presenter's string form plus
        // "init"; the Disposable given to start is not kept.
        model.queryPwdCoupon(keyword).subscribe(new HttpRxObserver<QueryPwdCouponRes>(mView.getViewContext(), this + "init") {
                @Override
                public void start(Disposable d) {

                }

                @Override
                public void success(QueryPwdCouponRes result) {
                    // A null result opens no popup.
                    if (result != null) {
                        mView.showPwdPopWindow(result);
                    }
                }

                @Override
                public void fail(Throwable e) {
                    e.printStackTrace();
                }
            });
    }
}
