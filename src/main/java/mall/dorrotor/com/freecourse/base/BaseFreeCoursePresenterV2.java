/*
 * Loads banner content and changes the course subscription for a free-course page, reporting back
 * through the contract view. The constructor turns the course symbol into a banner key. loadBanner
 * then fetches either an app bar image or a resource popup, and hands the result to showBanner or
 * showResourcePlaceholder. changeSubscribe sends the flipped state to the server and announces the
 * result on the event bus instead of calling the view, so pages listening for the same symbol
 * update themselves.
 */
package mall.dorrotor.com.freecourse.base;

import android.content.Context;

import androidx.core.util.Pair;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.freecourse.FreeCourseSubscribeEvent;
import com.dorrotor.base_lib.model.CouponModel;
import com.dorrotor.base_lib.model.FreeCourseModel;
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo;
import com.dorrotor.base_lib.net.res.ad.AdPopupHo;
import com.dorrotor.base_lib.net.res.banner.FreeCourseBannerBean;
import com.dorrotor.base_lib.resource.ResourceManager;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BaseFreeCoursePresenterV2 implements BaseFreeCourseContractV2.Presenter {
    public final BaseFreeCourseContractV2.View mView;
    public final Context mContext;
    public final String courseSymbolType;
    private String bannerKey;

    public BaseFreeCoursePresenterV2(Context context, BaseFreeCourseContractV2.View view, String courseSymbolType) {
        this.mView = view;
        this.mContext = context;
        this.courseSymbolType = courseSymbolType;
        // Only childcare and weekBook map to a key; any other symbol leaves bannerKey null, and
        // loadBanner then requests nothing.
        if ("childcare".equals(courseSymbolType)) {
            bannerKey = "CHILD_CARE_KNOWLEDGE_BANNER";
        } else if ("weekBook".equals(courseSymbolType)) {
            bannerKey = "WEEK_BOOK_BANNER";
        }
    }

    private void initResource() {
        // The result is observed on the main thread because success updates views directly;
        // failures are only printed.
        ResourceManager.newInstance().getResource("APP_LISTEN_BOOK")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpRxObserver<Pair<AdPopupHo, AdPopupDetailHo>>(mContext, this + "initResource") {
                    @Override
                    public void success(Pair<AdPopupHo, AdPopupDetailHo> data) {
                        mView.showResourcePlaceholder(data);
                    }

                    @Override
                    public void fail(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void changeSubscribe(boolean isSubscribe) {
        // The argument is the current state and the request carries the opposite; for example,
        // false sends true and, on success, shows the subscribe toast and posts an event with
        // true.
        boolean isSubscribeNew = !isSubscribe;
        FreeCourseModel.subscribe(isSubscribeNew, courseSymbolType)
                .subscribe(new HttpRxObserver<Boolean>(mContext, this + "subscribe") {
                    @Override
                    public void success(Boolean subscribeInfo) {
                        ToastUtils.toast(isSubscribeNew ? mContext.getString(R.string.content_subscribe_success) : mContext.getString(R.string.content_cancel_subscribe_success));
                        EventBusX.post(new FreeCourseSubscribeEvent(courseSymbolType, isSubscribeNew));
                    }

                    @Override
                    public void fail(Throwable e) {
                        try {
                            // 该错误码按订阅成功处理
                            if (e instanceof ServerException) {
                                // This branch always posts true, whatever isSubscribeNew was; any
                                // other failure is only printed, with no toast or event.
                                if (((ServerException) e).getCode() == 48001005) {
                                    ToastUtils.toast("订阅成功");
                                    EventBusX.post(new FreeCourseSubscribeEvent(courseSymbolType, true));
                                }
                            }
                            e.printStackTrace();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void loadBanner() {
        // The childcare key fetches a banner list and keeps its first valid image for the app bar;
        // the week-book key takes the resource popup path instead.
        if ("CHILD_CARE_KNOWLEDGE_BANNER".equals(bannerKey)) {
            CouponModel.newInstance().getBanner(bannerKey)
                    .map(FreeCourseBannerBean::getFirstValidImageBean)
                    .subscribe(new HttpRxObserver<FreeCourseBannerBean.ImageBean>(mContext, "getBanner") {
                        @Override
                        public void success(FreeCourseBannerBean.ImageBean data) {
                            mView.showBanner(data);
                        }

                        @Override
                        public void fail(Throwable e) {
                            e.printStackTrace();
                        }
                    });
        } else if ("WEEK_BOOK_BANNER".equals(bannerKey)) {
            initResource();
        }
    }
}
