/*
 * Two independent requests, each started through LearnModel and answered by an HttpRxObserver that
 * calls back into the view; callers may run them in either order. A failed barrage request leaves
 * the view untouched, so whatever list it last showed stays.
 */
package com.dorrotor.niangaomama.learn.sign.v2.detail;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.BarrageListItemBean;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.res.learn.ActivityDetailRes;

import java.util.List;

/**
 * Loads the user's sign activity by its subscription and the barrage shown on it. A failed detail
 * hands the view null, which shows the error page.
 */
public class SignActivityDetailPresenter {

    /**
     * Passed to each HttpRxObserver along with a tag.
     */
    private final Context context;
    private final SignActivityDetailContract.IView mView;

    public SignActivityDetailPresenter(Context context, SignActivityDetailContract.IView view) {
        this.context = context;
        this.mView = view;
    }

    /**
     * The subscription id chooses which of the user's activities is loaded.
     */
    public void getUserActivityDetail(long subscriptionId) {
        LearnModel.newInstance().getUserActivityDetail(subscriptionId)
                .subscribe(new HttpRxObserver<ActivityDetailRes>(context, this + "getUserActivityDetail") {
                    @Override
                    public void success(ActivityDetailRes res) {
                        mView.updateView(res);
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.updateView(null);
                    }
                });
    }

    public void getFlipperData() {
        LearnModel.newInstance().barrageList()
                .subscribe(new HttpRxObserver<List<BarrageListItemBean>>(context, this + "barrageList") {
                    @Override
                    public void success(List<BarrageListItemBean> list) {
                        mView.updateFlipperView(list);
                    }

                    @Override
                    public void fail(Throwable e) {
                    }
                });
    }
}
