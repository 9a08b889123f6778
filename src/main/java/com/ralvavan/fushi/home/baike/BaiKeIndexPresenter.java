/*
 * Loads the data for the encyclopedia home: the category index, filtered by a phase derived from
 * the current baby, and the APP_WIKI banner resource, handing each result to the view. Each init
 * call starts both requests independently of each other. The category request ends the view's
 * refresh on success and on failure, then passes on the data or shows the error text. The context
 * is taken from the view once, at construction, and given to both observers.
 */
package com.ralvavan.fushi.home.baike;

import android.content.Context;

import androidx.core.util.Pair;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.ParentRearingModel;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo;
import com.dorrotor.base_lib.net.res.ad.AdPopupHo;
import com.dorrotor.base_lib.net.res.parent_channel.CategoryIndexRes;
import com.dorrotor.base_lib.resource.ResourceManager;
import com.dorrotor.base_lib.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 百科大全首页 Presenter
 */
public class BaiKeIndexPresenter implements BaiKeIndexContract.Presenter {

    public final BaiKeIndexContract.View mView;

    private final Context context;

    public BaiKeIndexPresenter(final BaiKeIndexContract.View view) {
        mView = view;
        this.context = view.getViewContext();
    }

    @Override
    public void init(Long parentId) {
        BabyInfo currentBaby = BaseApplication.get().getShareInfo().getBabyInfo().getValue();
        // Phase stays null when there is no baby or its phase is neither 0 nor 1; phase 0 maps to
        // 1 and phase 1 maps to 2, so a baby in phase 1 requests phase 2.
        Integer phase = null;
        if (null != currentBaby) {
            Integer babyPhase = currentBaby.getPhase();
            if (null != babyPhase) {
                switch (babyPhase){
                    case 0:
                        phase = 1;
                        break;
                    case 1:
                        phase = 2;
                        break;
                    default:
                        break;
                }
            }
            // A baby id of -999 forces phase 0, overriding the mapping above.
            if(currentBaby.getBabyId() == -999){
                phase = 0;
            }
        }
        ParentRearingModel.newInstance().getCategoryIndexData(parentId, phase
        )
                .subscribe(new HttpRxObserver<CategoryIndexRes>(context, this + "initTagList") {
                    @Override
                    public void success(CategoryIndexRes categoryIndexRes) {
                        // The refresh ends before the data is applied, so the spinner stops even
                        // if initPageData returns early on null.
                        mView.finishRefresh();
                        mView.initPageData(categoryIndexRes);
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.finishRefresh();
                        ToastUtils.toast(e.getMessage());
                    }
                });

        // The banner request runs on every init, whatever the category request's result.
        initResource();
    }

    private void initResource() {
        ResourceManager.newInstance().getResource("APP_WIKI")
                //切换到主线程处理结果
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpRxObserver<Pair<AdPopupHo, AdPopupDetailHo>>(context, this + "initResource") {

                    @Override
                    public void success(Pair<AdPopupHo, AdPopupDetailHo> pair) {
                        mView.showResourcePlaceholder(pair);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // Failures only print the stack trace, so the banner stays as it was.
                        throwable.printStackTrace();
                    }
                });
    }
}
