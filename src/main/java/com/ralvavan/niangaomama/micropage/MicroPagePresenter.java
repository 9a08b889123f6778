/*
 * Loads a micro page's layout from the server and passes it to the view, and also drives coupon
 * claims and the group-buy popup for that page. A caller sets the web URL and app type, then calls
 * loadData. loadMicroPageData picks one of three paths: a query by app type, a query by page id,
 * or a fallback to the web view. Every network load goes through handlerPageVoObservable, which
 * parses the page JSON and reports content or an error to the view. The adapter methods run each
 * component's async data executor, split by whether it needs real-time data. The group-buy methods
 * share fetchGroupBuyPopupCouponRes and currentPageId, and queryGroupBuyV2Popup starts
 * queryGroupBuyV2Coupon from its onComplete, so the coupon is stored before the popup config is
 * read.
 */
package com.ralvavan.niangaomama.micropage;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.AppConfigBean;
import com.dorrotor.base_lib.bean.MicroPageDataVo;
import com.dorrotor.base_lib.bean.MicroPageVo;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.micropage.MicroCouponBean;
import com.dorrotor.base_lib.model.CouponModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.QueryMicroPageByAppTypeReq;
import com.dorrotor.base_lib.net.req.QueryMicroPageByPageIdReq;
import com.dorrotor.base_lib.net.res.FetchCouponRes;
import com.dorrotor.base_lib.net.res.FetchGroupBuyPopupCouponRes;
import com.dorrotor.base_lib.net.res.QueryGroupBuyPopupRes;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamAdapter;
import com.ralvavan.niangaomama.micropage.component.feedstream.dataexecutor.MainFeedDataExecutor;
import com.ralvavan.niangaomama.micropage.component.feedstream_wiki.MicroWikiFeedStreamAdapter;
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MicroPagePresenter implements MicroPageContract.Presenter {
    /**
     * Receives every result and error from this presenter; it is fixed at construction.
     */
    public final MicroPageContract.View mView;
    /**
     * Taken once from the view and passed to each HttpRxObserver this presenter creates.
     */
    private final Context context;
    /**
     * Chooses the loading path in loadMicroPageData and is stamped onto loaded pages; it stays 0
     * until setAppType is called, and 0 is not in the by-type list.
     */
    protected int appType;
    /**
     * Must be non-empty or loadData does nothing; for the page-id path its last path segment is
     * the page id.
     */
    private String webUrl;
    /**
     * Coupon from the latest queryGroupBuyV2Popup; it is cleared at the start of each query so an
     * old coupon is not shown for a new one.
     */
    public FetchGroupBuyPopupCouponRes fetchGroupBuyPopupCouponRes;
    /**
     * Popup page id from the latest queryGroupBuyV2Coupon response; it stays null until one
     * arrives, so isGroupBuyV2Page returns false before then.
     */
    public String currentPageId;

    public MicroPagePresenter(MicroPageContract.View view) {
        mView = view;
        context = view.getViewContext();
    }

    @Override
    public void setWebUrl(String url) {
        webUrl = url;
    }

    @Override
    public void setAppType(int type) {
        appType = type;
    }

    @Override
    public void loadData() {
        loadMicroPageData();
    }

    private void loadMicroPageData() {
        // A null or empty URL ends loading silently and leaves the view in whatever state it had.
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }

        // Listed app types load by type, with two page-id overrides below. Any other type,
        // including the default 0, must match the host page URL or it falls back to the web view.
        if (appType == 1
                || appType == 2
                || appType == 3
                || appType == 4
                || appType == 5
        || appType == 12 || appType == 7 ||
                appType == 13 || appType == 14 || appType == 15){
            try {
                // Type 13 with the personal recommendation switch off loads a fixed page instead,
                // whose id is chosen by the environment that AppUrlAddress.getEnv reports.
                if (appType == 13 && !SharePreferenceUtils.getPersonRecommendSwitchStatus()) {
                    loadDataByPageId(AppUrlAddress.getEnv() == 2 ? 12517 : 1917);
                    return;
                }
                // 华为渠道的指定版本且配置了审核微页面时，加载该微页面
                AppConfigBean.MarketVerifyBean marketVerifyBean = BaseApplication.get().marketVerifyBean;
                if ((appType == 12) && marketVerifyBean != null && marketVerifyBean.isHuaweiOpen()) {
                    // All four checks must pass, including a positive page id and not being on the
                    // test server; otherwise loading falls through to the by-type query.
                    if (AppUtils.isHuaweiChannel(BaseApplication.get().getApplicationContext())
                            && StringUtils.equals(AppUtils.getAppVersionName(BaseApplication.get().getApplicationContext()), marketVerifyBean.huaweiAppVersion)
                            && marketVerifyBean.huaweiVerifyMeMicroPageId > 0 && !AppUrlAddress.isTestServer()) {
                        loadDataByPageId(marketVerifyBean.huaweiVerifyMeMicroPageId);
                        return;
                    }
                }

                loadDataByPageAppType(appType);
            } catch (Exception e){
                e.printStackTrace();
                // Any exception from the config or preference reads above falls back to the plain
                // by-type load, so the page still loads.
                loadDataByPageAppType(appType);
            }
        } else if (webUrl.startsWith(AppUrlAddress.getAppHostUrl() + "page/")) {
            try {
                Uri uri = Uri.parse(webUrl);
                List<String> pathSegments = uri.getPathSegments();
                // A non-numeric last segment makes parseLong throw, and an empty path makes get
                // throw; both reach the catch and show the error state.
                long pageId = Long.parseLong(pathSegments.get(pathSegments.size() - 1));
                loadDataByPageId(pageId);
            } catch (Exception e) {
                e.printStackTrace();
                // The error is delivered through the main-thread scheduler, so the view is touched
                // on the UI thread.
                Single.just(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> mView.showError());
            }
        } else {
            //url格式不合规
            Single.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        // A URL that is neither a known type nor a page link is shown as web
                        // content instead of a micro page.
                        mView.showContent();
                        mView.showWebView();
                    });
        }
    }

    /**
     * Stamps the requested type onto the raw response before handleResult unwraps it. The parsed
     * page can then report which type it was loaded for; null data is left for handleResult to
     * deal with.
     */
    void loadDataByPageAppType(int type) {
        handlerPageVoObservable(ServiceFactory.getServiceFactory()
                .getGoodsService()
                .queryMicroPageByAppType(new QueryMicroPageByAppTypeReq(type))
                .doOnNext(microPageVoBaseResponse -> {
                    MicroPageVo data = microPageVoBaseResponse.getData();
                    if (data != null) {
                        data.setAppType(type);
                    }
                })
                .compose(RxHelper.handleResult()));
    }

    public void loadDataByPageId(long pageId) {
        handlerPageVoObservable(getMicroPageByPageIdObservable(pageId));
    }

    /**
     * Stamps the presenter's current appType, not a parameter. A page-id load therefore reports
     * whatever type was set, or 0 if none was.
     */
    protected Observable<MicroPageVo> getMicroPageByPageIdObservable(long pageId) {
        return ServiceFactory.getServiceFactory()
                .getGoodsService()
                .queryMicroPageByPageId(new QueryMicroPageByPageIdReq(pageId))
                .compose(RxHelper.handleResult())
                .doOnNext(microPageVo -> microPageVo.setAppType(appType));
    }

    /**
     * A null observable is ignored. Otherwise each page's pageData JSON string is parsed into
     * MicroPageDataVo, and the envelope's title, id, system time and app type are copied onto it
     * before the view gets it.
     */
    protected void handlerPageVoObservable(Observable<MicroPageVo> observable) {
        if (observable == null) {
            return;
        }
        observable.map(microPageVo -> {
                    MicroPageDataVo microPageDataVo;
                    microPageDataVo = JSONUtils.parseObject(microPageVo.getPageData(), MicroPageDataVo.class);
                    microPageDataVo.setTitle(microPageVo.getTitle());
                    microPageDataVo.setId(microPageVo.getId());
                    microPageDataVo.setSystemTime(microPageVo.getSystemTime());
                    microPageDataVo.setAppType(microPageVo.getAppType());
                    return microPageDataVo;
                })
                .subscribe(new HttpRxObserver<MicroPageDataVo>(context, MicroPagePresenter.this + "handlerPageVoObservable") {
                    @Override
                    public void success(MicroPageDataVo bean) {
                        mView.showContent();
                        mView.showMicroPageData(bean);
                    }

                    @Override
                    public void fail(Throwable e) {
                        e.printStackTrace();
                        mView.showError();
                        // The view goes to the error state first, and then the message toast
                        // follows.
                        showErrorMessage(e);
                    }
                });
    }

    /**
     * A ServerException adds its code in parentheses; for example, code 500 gives the base text
     * followed by "(500)". Other errors get the base text only, and any exception the view throws
     * here is caught and logged.
     */
    public void showErrorMessage(Throwable throwable) {
        try {
            if (throwable instanceof ServerException) {
                ServerException serverException = (ServerException) throwable;
                mView.showMsg("网络开小差,请稍后重试(" + serverException.getCode() + ")");
            } else {
                mView.showMsg("网络开小差,请稍后重试");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestAdaptersAsyncData(List<BaseMicroAdapter> adapters) {
        // Runs only executors that do not need real-time data; realTimeData runs the rest, so each
        // executor belongs to exactly one of the two calls. Adapters without an executor are
        // skipped.
        if (CollectionUtils.isEmpty(adapters)) {
            return;
        }
        for (BaseMicroAdapter adapter : adapters) {
            IMicroAsyncDataExecutor asyncDataExecutor = adapter.getAsyncDataExecutor();
            if (asyncDataExecutor != null && !asyncDataExecutor.needRealTime()) {
                asyncDataExecutor.exec();
            }
        }
    }

    @Override
    public void realTimeData(List<BaseMicroAdapter> adapters) {
        if (CollectionUtils.isEmpty(adapters)) {
            return;
        }
        for (BaseMicroAdapter adapter : adapters) {
            IMicroAsyncDataExecutor asyncDataExecutor = adapter.getAsyncDataExecutor();
            if (asyncDataExecutor != null && asyncDataExecutor.needRealTime()) {
                asyncDataExecutor.exec();
            }
        }
    }

    @Override
    public void fetchCoupon(MicroCouponBean couponBean) {
        // The type string chooses a single coupon or a coupon pack, and any other type does
        // nothing. On failure, only a ServerException shows its message as a toast; other errors
        // are just logged.
        if ("COUPON".equals(couponBean.getType())) {
            CouponModel.newInstance().fetchCoupon(couponBean.getCouponId(), couponBean.getCouponKey())
                    .compose(RxHelper.io2MainThread())
                    .subscribe(new HttpRxObserver<BaseResponse<FetchCouponRes>>(context, MicroPagePresenter.this + "fetchCoupon") {
                        @Override
                        public void success(BaseResponse<FetchCouponRes> baseResponse) {
                            mView.onFetchCoupon(couponBean, baseResponse);
                        }

                        @Override
                        public void fail(Throwable e) {
                            if (e instanceof ServerException) {
                                ToastUtils.toast(e.getMessage());
                            }
                            e.printStackTrace();
                        }
                    });
        } else if ("COUPONPACK".equals(couponBean.getType())) {
            CouponModel.newInstance().fetchCouponPacks(couponBean.getCouponId(), couponBean.getCouponKey())
                    .compose(RxHelper.io2MainThread())
                    .subscribe(new HttpRxObserver<BaseResponse<List<FetchCouponRes>>>(context, MicroPagePresenter.this + "fetchCouponPacks") {
                        @Override
                        public void success(BaseResponse<List<FetchCouponRes>> baseResponse) {
                            mView.onFetchCouponPacks(couponBean, baseResponse);
                        }

                        @Override
                        public void fail(Throwable e) {
                            if (e instanceof ServerException) {
                                ToastUtils.toast(e.getMessage());
                            }
                            e.printStackTrace();
                        }
                    });
        }
    }

    @Override
    public boolean isGroupBuyV2Page(String pageId) {
        return pageId != null && pageId.equals(currentPageId);
    }

    /**
     * Two independent checks. The first MicroFeedStreamAdapter found loads more through its
     * executor, and the loop stops there even if that executor is not a MainFeedDataExecutor.
     * Separately, the last adapter loads more if it is a wiki feed, so both can happen in one
     * call.
     */
    public void loadMoreMicroFeedData(List<BaseMicroAdapter> adapters) {
        int count = CollectionUtils.size(adapters);
        if (count > 0){
            for (BaseMicroAdapter adapter : adapters) {
                if (adapter instanceof MicroFeedStreamAdapter){
                    IMicroAsyncDataExecutor executor = ((MicroFeedStreamAdapter) adapter).getAsyncDataExecutor();
                    if (executor instanceof MainFeedDataExecutor){
                        ((MainFeedDataExecutor) executor).loadMore();
                    }
                    break;
                }
            }
            // The count check above makes count - 1 a valid index.
            BaseMicroAdapter lastAdapter = adapters.get(count -1);
            if (lastAdapter instanceof MicroWikiFeedStreamAdapter) {
                lastAdapter.loadMoreData();
            }
        }
    }

    public void queryGroupBuyV2Popup() {
        if (fetchGroupBuyPopupCouponRes != null) {
            fetchGroupBuyPopupCouponRes =null;
        }
        // On success the coupon is stored and the view is told one exists. onComplete then
        // requests the popup config, which reads that stored coupon.
        CouponModel.newInstance().getUserGroupBuyV2Coupon(true).compose(RxHelper.io2MainThread()).subscribe(new HttpRxObserver<FetchGroupBuyPopupCouponRes>(context, MicroPagePresenter.this + "queryGroupBuyV2Popup") {
            @Override
            public void success(FetchGroupBuyPopupCouponRes fetchGroupBuyPopupCouponRes) {
                MicroPagePresenter.this.fetchGroupBuyPopupCouponRes = fetchGroupBuyPopupCouponRes;
                mView.setHasGroupBuyV2Coupon(true);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                queryGroupBuyV2Coupon();
            }
        });
    }

    public void queryGroupBuyV2Coupon() {
        CouponModel.newInstance().queryGroupBuyPopup().compose(RxHelper.io2MainThread()).subscribe(new HttpRxObserver<QueryGroupBuyPopupRes>(context, MicroPagePresenter.this + "queryGroupBuyV2Popup") {
            @Override
            public void success(QueryGroupBuyPopupRes queryGroupBuyPopupRes) {
                if (queryGroupBuyPopupRes == null) {
                    return;
                }
                // Each response overwrites the id, including with null, and a null id skips every
                // view update below.
                currentPageId = queryGroupBuyPopupRes.getH5PageId();
                if (currentPageId != null) {

                    // A non-empty stored coupon shows the floor view with its denomination and
                    // time left. Otherwise the floor is hidden and the popup info goes to the
                    // view.
                    if (fetchGroupBuyPopupCouponRes != null && !fetchGroupBuyPopupCouponRes.isEmpty()) {
                        mView.showGroupBuyV2CouponFloorView(fetchGroupBuyPopupCouponRes.getDenomination(), fetchGroupBuyPopupCouponRes.getTimeLeft(), currentPageId);
                    }else {
                        mView.hideGroupBuyV2CouponFloorView();
                        mView.setGroupBuyInfo(queryGroupBuyPopupRes);
                    }
                }
            }

            @Override
            public void fail(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Claims the coupon for the given config and, on a non-null result, notifies the view and
     * shows the floor view. The floor uses currentPageId from the last popup query and marks that
     * a coupon exists.
     */
    public void fetchGroupBuyPopupCoupon(long configId) {
        CouponModel.newInstance().fetchGroupBuyPopupCoupon(configId).compose(RxHelper.io2MainThread()).subscribe(new HttpRxObserver<FetchGroupBuyPopupCouponRes>(context, MicroPagePresenter.this + "fetchGroupBuyPopupCoupon") {
            @Override
            public void success(FetchGroupBuyPopupCouponRes fetchGroupBuyPopupCouponRes) {
                if (fetchGroupBuyPopupCouponRes != null) {
                    mView.fetchGroupBuyCoupon(fetchGroupBuyPopupCouponRes, configId);
                    mView.showGroupBuyV2CouponFloorView(fetchGroupBuyPopupCouponRes.getDenomination(), fetchGroupBuyPopupCouponRes.getTimeLeft(), currentPageId);
                    mView.setHasGroupBuyV2Coupon(true);
                }
            }
        });
    }
}
