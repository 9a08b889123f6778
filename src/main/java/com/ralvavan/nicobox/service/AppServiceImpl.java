/*
 * Provides the app-level service that ARouter hands out for the APP service path. Most methods
 * forward to shared helpers: splash ad exclusion, required-info checks, service factory reset,
 * audio player release and a WeChat binding dialog. It also records which main-home tabs were
 * shown, so that later callers can ask whether a tab exists and whether the home screen has been
 * displayed.
 */
package com.ralvavan.nicobox.service;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrotor.base_lib.advert.AdLaunchHelper;
import com.dorrotor.base_lib.bean.PersonRequiredInfo;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.service.IAppService;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.ralvavan.nicobox.login.binddialog.NicoBoxBindPhoneOrWxDialog;
import com.ralvavan.nicobox.splash.view.NicoBoxSplashActivity;
import com.ralvavan.nicobox.utils.AppServerDataManager;

import io.reactivex.Observable;

import java.util.List;

@Route(path = ARouterEx.Service.APP)
public class AppServiceImpl implements IAppService {

    public static String tag = "AppServiceImpl";
    /**
     * Null until onMainHomeDisplayTab is first called; each later call replaces the list.
     */
    private List<String> showTabKeys;
    /**
     * Only ever set to true here, so once the home screen has reported its tabs it stays true for
     * this instance.
     */
    private boolean isMainHomeDisplayed = false;

    public AppServiceImpl() {

    }


    @Override
    public void init(Context context) {

    }

    @Override
    public void configIgnoreAdPage() {
        AdLaunchHelper.newInstance().configIgnore(NicoBoxSplashActivity.class.getName());
    }


    @Override
    public Observable<PersonRequiredInfo> checkRequiredObservable(boolean fast) {
        return AppServerDataManager.INSTANCE.checkRequiredObservable(fast);
    }

    @Override
    public boolean isDebug() {
        // The debug flag is fixed to false here rather than read from the build, and the log line
        // records that value.
        NLog.log(tag, "BuildConfig.DEBUG = false");
        return false;
    }

    @Override
    public int getServerEnv() {
        return 2;

    }

    @Override
    public void clearServiceFactory() {
        ServiceFactory.clear();
    }

    @Override
    public void releaseAudioPlayer() {
        // Logout release only happens when the player has played something; otherwise nothing is
        // released.
        if (!AudioPlayClient.getInstance().hasPlayed()) {
            return;
        }
        AudioPlayClient.getInstance().loginOutRelease();
    }

    @Override
    public void bindWx(AppCompatActivity activity) {
        NicoBoxBindPhoneOrWxDialog mDialog = new NicoBoxBindPhoneOrWxDialog();
        // Style 3 and the label passed with the listener configure the dialog; both listener
        // callbacks are empty, so the bind result is not acted on here.
        mDialog.showStyle(3);
        mDialog.setBindListener(new NicoBoxBindPhoneOrWxDialog.BindDialogListener() {
            @Override
            public void onDialogBindFinish(boolean bindSuccess) {

            }

            @Override
            public void onDialogBindCancel() {

            }
        }, "帐号设置");
        mDialog.show(activity.getSupportFragmentManager(), "BindWxDialog");
    }

    @Override
    public void onMainHomeDisplayTab(List<String> showTabKeys) {
        this.showTabKeys = showTabKeys;
        isMainHomeDisplayed = true;
    }

    @Override
    public boolean hasTab(String tabKey) {
        // Tab keys are only known after onMainHomeDisplayTab has run; before that this checks
        // against a null list.
        return CollectionUtils.contain(showTabKeys, tabKey);
    }

    @Override
    public boolean isMainHomeDisplayed() {
        return isMainHomeDisplayed;
    }

}
