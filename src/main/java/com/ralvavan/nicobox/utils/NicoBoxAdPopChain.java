/*
 * Acts as one link in a popup chain that shows a home-page popup ad for a given terminal. checkPop
 * queries AdMainHomeManager on a new thread and handles the result on the main thread. When an ad
 * arrives it is shown in an AdMainHomePopDialog with tracking callbacks. When the result is null
 * or the query fails, executeNext passes control to the next link. Showing an ad does not call
 * executeNext here. The tracking callbacks report only for the "NICO_BOX" terminal.
 */
package com.ralvavan.nicobox.utils;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrotor.base_lib.advert.AdMainHomeManager;
import com.dorrotor.base_lib.advert.AdMainHomePopDialog;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.net.res.ad.AdInfoBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNPopWindowResult;
import com.ralvavan.niangaomama.pop.AbstractPopChain;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NicoBoxAdPopChain extends AbstractPopChain {
    
    private final AppCompatActivity activity;

    /**
     * Sent with the popup query and also used to decide whether tracking fires.
     */
    private final String terminal;

    public NicoBoxAdPopChain(AppCompatActivity activity, String terminal) {
        this.activity = activity;
        this.terminal = terminal;
    }

    public boolean isNicoBoxCourse() {
        return "NICO_BOX".equals(terminal);
    }

    @Override
    public void checkPop() {
        AdMainHomeManager.getInstance()
                .checkPopAd(terminal)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<AdInfoBean>("checkPopAd") {
                    @Override
                    public void start(Disposable disposable) {
                    }

                    @Override
                    public void success(AdInfoBean adInfoBean) {
                        // A null result means no ad, so the chain moves on at once.
                        if (adInfoBean != null) {
                            showPopupAd(adInfoBean);
                        } else {
                            executeNext();
                        }

                    }

                    @Override
                    public void fail(Throwable throwable) {
                        throwable.printStackTrace();
                        // A failed query is treated like no ad, so a network error never stalls
                        // the chain.
                        executeNext();
                    }
                });
    }

    public void showPopupAd(AdInfoBean adInfoBean) {
        // Does nothing for a null ad or a destroyed activity; otherwise the display time and ad id
        // are recorded before the dialog opens.
        if (adInfoBean != null && !ActivityUtils.isDestroy(activity)) {
            AdMainHomeManager.getInstance().recordPopupAd(System.currentTimeMillis(), adInfoBean.getId());
            new AdMainHomePopDialog(activity)
                    .setAdInfoBean(adInfoBean)
                    .setAdPopTracker(adPopTracker)
                    .show();
        }
    }

    /**
     * Show, click and close each report the ad id under fixed page and popup labels; click sends
     * popupClick with true and close with false.
     */
    private final AdMainHomePopDialog.IAdPopTracker adPopTracker = new AdMainHomePopDialog.IAdPopTracker() {
        @Override
        public void onShowTrack(AdInfoBean adInfoBean) {
            if (isNicoBoxCourse()) {
                Tracker.App.popupview(String.valueOf(adInfoBean.getId()), "儿童首页", "千人千面弹窗");
            }
        }

        @Override
        public void onClickTrack(AdInfoBean adInfoBean) {
            if (isNicoBoxCourse()) {
                Tracker.App.popupClick(String.valueOf(adInfoBean.getId()), adInfoBean.getUrl(), "儿童首页", true, "千人千面弹窗");
                // Only a click also records a pop-window node.
                YNPopWindowResult.INSTANCE.recordPopWindowNode("儿童首页", "千人千面弹窗", adInfoBean.getId());
            }
        }

        @Override
        public void onCloseTrack(AdInfoBean adInfoBean) {
            if (isNicoBoxCourse()) {
                Tracker.App.popupClick(String.valueOf(adInfoBean.getId()), adInfoBean.getUrl(), "儿童首页", false, "千人千面弹窗");
            }
        }
    };
}
