package com.dorrotor.base_lib.service;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorrotor.base_lib.bean.PersonRequiredInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * What the running app (shell) offers the libraries: its build settings, its start-up data check
 * and its main home tabs. Provided through ARouter.
 */
public interface IAppService extends IProvider {

    /**
     * Registers the app's splash screen as a page that shows no ad.
     */
    void configIgnoreAdPage();

    /**
     * Fetches and stores the user's required data (config, account, baby); emits when done.
     */
    Observable<PersonRequiredInfo> checkRequiredObservable(boolean fast);

    boolean isDebug();

    /**
     * The server env the app is built for (2: online).
     */
    int getServerEnv();

    void clearServiceFactory();

    void releaseAudioPlayer();

    void bindWx(AppCompatActivity activity);

    void onMainHomeDisplayTab(List<String> showTabKeys);

    boolean hasTab(String tabKey);

    boolean isMainHomeDisplayed();
}
