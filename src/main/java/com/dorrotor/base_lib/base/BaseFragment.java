/*
 * Base fragment that mirrors the shared user id and baby info from ShareInfo LiveData into public
 * fields and calls overridable hooks when they change. It also reports lifecycle and visibility
 * events to the SensorsData fragment tracker. onCreate calls handleArguments, seeds both fields
 * from the current LiveData values, then subscribes either bound to the fragment's lifecycle or
 * forever. onDestroy removes only the forever observers, because LiveData removes lifecycle-bound
 * ones itself.
 */
package com.dorrotor.base_lib.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

/**
 * 请使用此BaseFragment拓展自己的Fragment ， 里面隐含了一些关键的埋点信息
 */
public class BaseFragment extends Fragment {
    private String fragmentTag;
    //用户的基本信息
    public Long currentUserId;
    //宝宝的基本信息
    public BabyInfo currentBabyInfo;

    //获取用户Id
    private Observer<Long> userInfoObserver = new Observer<Long>() {
        @Override
        public void onChanged(Long newUserValue) {
            //如果有变化，会自动刷新
            if (!CollectionUtils.objectEquals(currentUserId, newUserValue)) {
                currentUserId = newUserValue;

                onLoginStateUpdate(newUserValue == null ? -1 : newUserValue);
            }
        }
    };

    /**
     * Works like the user observer, but a null baby value is passed to onBabyStateUpdate as null.
     */
    private Observer<BabyInfo> babyInfoObserver = new Observer<BabyInfo>() {
        @Override
        public void onChanged(BabyInfo newBabyValue) {
            //如果有变化，会自动刷新
            if (!CollectionUtils.objectEquals(newBabyValue, currentBabyInfo)) {
                currentBabyInfo = newBabyValue;

                onBabyStateUpdate(currentBabyInfo);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handleArguments();

        // When a subclass returns false, neither field is set and no hook is ever called.
        if (isObserveBabyAndUserInfo()) {
            //监听用户信息
            MutableLiveData<Long> userInfoLiveData = BaseApplication.get().getShareInfo().getUserIdLiveData();
            //获取用户Id
            currentUserId = userInfoLiveData.getValue();
            // With forever listening, updates also arrive while the fragment is stopped or its
            // view is gone.
            if(isForeverListen()) {
                userInfoLiveData.observeForever(userInfoObserver);
            } else {
                userInfoLiveData.observe(this, userInfoObserver);
            }

            //监听宝宝信息
            MutableLiveData<BabyInfo> babyInfoLiveData = BaseApplication.get().getShareInfo().getBabyInfo();
            currentBabyInfo = babyInfoLiveData.getValue();
            if(isForeverListen()) {
                babyInfoLiveData.observeForever(babyInfoObserver);
            } else {
                babyInfoLiveData.observe(this, babyInfoObserver);
            }
        }
    }

    protected void handleArguments() {

    }

    protected boolean isObserveBabyAndUserInfo() {
        return true;
    }

    /**
     * Must return the same value in onCreate and onDestroy, because onDestroy decides removal by
     * asking again; otherwise a forever observer is left registered.
     */
    public boolean isForeverListen() {
        return false;
    }

    public void onLoginStateUpdate(long userId) {

    }

    public void onBabyStateUpdate(BabyInfo babyInfo) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            //User 监听
            if (isForeverListen()) {
                BaseApplication.get().getShareInfo().getBabyInfo().removeObserver(babyInfoObserver);
                BaseApplication.get().getShareInfo().getUserIdLiveData().removeObserver(userInfoObserver);
            }

            // The observers are dropped after removal. Any exception during removal is printed
            // rather than thrown, so destruction still completes.
            babyInfoObserver = null;
            userInfoObserver = null;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getFragmentTag() {
        // An unset or empty tag falls back to the simple class name, which is cached on first
        // read.
        if (TextUtils.isEmpty(fragmentTag)) {
            fragmentTag = getClass().getSimpleName();
        }
        return fragmentTag;
    }

    public void setFragmentTag(String fragmentTag) {
        this.fragmentTag = fragmentTag;
    }


    /**
     * ============================  以下为关键采集点 ===================================
     **/
    @Override
    public void onPause() {
        // Each tracked override calls super and then reports the same event to
        // FragmentTrackHelper, so subclasses must call super to keep tracking.
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
