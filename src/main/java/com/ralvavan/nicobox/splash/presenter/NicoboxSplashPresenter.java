/*
 * Prepares login state and the splash ad while the splash screen is showing. A logged-out user
 * goes straight to the required-info check. A logged-in user first records this launch's time, and
 * the token is refreshed only when the previous launch was on a different calendar day. The
 * required-info check calls initFinish on both success and error. A failed refresh request, or a
 * response code other than 10000, calls initFinish directly and skips the check. initAdvertising
 * runs independently, calling showAdvert for each ad emitted and hideAdvert on error.
 */
package com.ralvavan.nicobox.splash.presenter;

import com.dorrotor.base_lib.advert.AdSplashManager;
import com.dorrotor.base_lib.bean.AccountVo;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.RefreshTokenParams;
import com.dorrotor.base_lib.net.res.ad.AdInfoBean;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.nicobox.splash.contract.NicoboxSplashContract;
import com.ralvavan.nicobox.utils.AppServerDataManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NicoboxSplashPresenter implements NicoboxSplashContract.Presenter {

    public static final String TAG = "NicoboxSplashPresenter";
    public final NicoboxSplashContract.View splashView;

    public NicoboxSplashPresenter(NicoboxSplashContract.View splashView) {
        this.splashView = splashView;
    }


    @Override
    public void initEnvironment() {
        if (!LoginUtils.isLogin(splashView.getViewContext())) {
            checkPersonRequiredInfo();
        } else {
            checkToken();
        }
    }

    /**
     * 广告初始化
     */
    @Override
    public void initAdvertising() {
        initAdvertisingBusiness();
    }

    private void initAdvertisingBusiness() {
        Observable<AdInfoBean> observable = AdSplashManager.getInstance().getAdInfoFromSplash(true);
        // When the ad manager returns null, nothing is subscribed and neither showAdvert nor
        // hideAdvert reaches the view.
        if (observable != null) {
            observable.subscribe(new Observer<AdInfoBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(AdInfoBean adInfoBean) {
                    NLog.info(TAG, "开机屏：有数据");
                    splashView.showAdvert(adInfoBean);
                }

                @Override
                public void onError(Throwable e) {
                    // Any error from the ad source hides the ad area. The exception is not logged.
                    splashView.hideAdvert();
                    e.getMessage();
                }

                @Override
                public void onComplete() {

                }
            });

        }
    }

    private void checkToken() {
        // The previous launch time is read before it is overwritten. Reading it afterwards would
        // make the same-day comparison always true.
        long lastLoginTime = LoginUtils.getLastLoginTime(splashView.getViewContext());
        //保存用户本次使用APP时间
        LoginUtils.saveLastLoginTime(splashView.getViewContext(), System.currentTimeMillis());
        long userId = LoginUtils.getUserId(splashView.getViewContext());
        String accessToken = LoginUtils.getAccessToken(splashView.getViewContext(), "");

        // Example: last launch at 23:50 yesterday and this launch at 08:00 today fall on different
        // days, so the token is refreshed. Two launches on the same day skip straight to the
        // required-info check.
        if (TimeFormatterUtils.isSameDay(new Date(lastLoginTime), new Date(System.currentTimeMillis()))) {
            checkPersonRequiredInfo();
        } else {
            //上次使用app时间与本次使用时间不在同一天
            refreshToken(userId, accessToken);
        }
    }

    /**
     * Success and error both finish initialisation, so a failed check never blocks startup. The
     * emitted info value itself is not used here.
     */
    public void checkPersonRequiredInfo() {
        AppServerDataManager.INSTANCE.checkRequiredObservable(false)
                .subscribe(
                    personRequiredInfo -> {
                        splashView.initFinish();
                    },
                    throwable -> {
                        splashView.initFinish();
                    }
                );
    }

    private void refreshToken(long userId, String accessToken) {
        RefreshTokenParams refreshTokenParams = new RefreshTokenParams();
        refreshTokenParams.setUserId(userId);
        refreshTokenParams.setAccessToken(accessToken);
        refreshTokenParams.setTerminal(AppUtils.getTerminal(splashView.getViewContext()));
        Call<BaseResponse<AccountVo>> call = ServiceFactory.getServiceFactory().getAccountService().refreshToken(refreshTokenParams);
        call.enqueue(new Callback<BaseResponse<AccountVo>>() {
            @Override
            public void onResponse(Call<BaseResponse<AccountVo>> call, Response<BaseResponse<AccountVo>> response) {
                // A non-2xx response, an empty body or missing data leaves the stored credentials
                // untouched and continues startup as usual.
                if (!response.isSuccessful()) {
                    checkPersonRequiredInfo();
                    return;
                }
                BaseResponse<AccountVo> baseResponse = response.body();
                if (baseResponse == null) {
                    checkPersonRequiredInfo();
                    return;
                }
                // Any code other than 10000 clears the login and finishes startup without the
                // required-info check.
                if (baseResponse.getCode() != 10000) {
                    LoginUtils.logoutClear(splashView.getViewContext());
                    splashView.initFinish();
                    return;
                }
                AccountVo accountVo = baseResponse.getData();
                if (accountVo == null) {
                    checkPersonRequiredInfo();
                    return;
                }
                // Credentials are saved only when both the user id and the token are present.
                // Otherwise the old stored values remain.
                if (accountVo.getUserId() != null && accountVo.getAccessToken() != null) {

                    LoginUtils.saveUserId(splashView.getViewContext(), accountVo.getUserId());
                    LoginUtils.saveAccessToken(splashView.getViewContext(), accountVo.getAccessToken());

                }
                checkPersonRequiredInfo();
            }

            @Override
            public void onFailure(Call<BaseResponse<AccountVo>> call, Throwable t) {
                // A transport failure finishes startup directly with the old credentials and skips
                // the required-info check.
                splashView.initFinish();
            }
        });
    }

}
