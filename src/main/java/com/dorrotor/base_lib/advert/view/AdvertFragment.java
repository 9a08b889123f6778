/*
 * Shows one splash advert in an AdvertView, runs a five-second countdown once display starts, then
 * reports the end to a listener. The view's skip, click and start callbacks are tracked for
 * analytics and forwarded to the listener. Skip and click also cancel the countdown through the
 * shared CompositeDisposable. Starting display records the showing through AdSplashManager, which
 * feeds its daily count limit. The disposable is disposed on detach and dropped on destroy, and
 * lifecycle events are passed to FragmentTrackHelper.
 */
package com.dorrotor.base_lib.advert.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorrotor.base_lib.advert.AdSplashManager;
import com.dorrotor.base_lib.advert.AdvertDataTrack;
import com.dorrotor.base_lib.advert.widget.AdvertView;
import com.dorrotor.base_lib.net.res.ad.AdInfoBean;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AdvertFragment extends Fragment {

    /**
     * 监听器
     */
    public interface AdvertFragmentListener extends AdvertView.OnAdvertViewListener {
        /**
         * isHasException is true when the countdown ended with an error, and false when it ran out
         * normally.
         */
        void stopAdvertising(boolean isHasException);
    }

    //定义常量
    public final static String TAG = "AdvertFragment";
    /**
     * Set only by newInstance, not passed through the arguments Bundle, and read in onViewCreated.
     */
    public AdInfoBean advertInfoData;

    public AdvertFragmentListener mFragmentListener;

    /**
     * Holds the countdown subscription so skip, click and detach can cancel it. Once it is
     * disposed, RxJava disposes any subscription added to it right away.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AdvertView mAdvertView;

    /**
     * Only the first listener passed is kept; with none, the listener stays null until
     * setFragmentListener is called.
     */
    public static AdvertFragment newInstance(AdInfoBean advertInfoData, AdvertFragmentListener... advertFragmentListener) {
        AdvertFragment advertFragment = new AdvertFragment();
        advertFragment.advertInfoData = advertInfoData;
        if (advertFragmentListener != null && advertFragmentListener.length > 0) {
            advertFragment.mFragmentListener = advertFragmentListener[0];
        }
        return advertFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.base_fragment_advert, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NLog.info(TAG, "onViewCreated");
        mAdvertView = view.findViewById(R.id.view_advert);
        mAdvertView.setOnAdvertViewListener(new AdvertView.OnAdvertViewListener() {
            @Override
            public void skip(AdInfoBean advertData) {
                AdvertDataTrack.trackSplashSkip(advertData, "广告");
                // Disposing stops the countdown, so stopAdvertising is not reported after the user
                // has skipped.
                if (!compositeDisposable.isDisposed()) {
                    compositeDisposable.dispose();
                }

                if (mFragmentListener != null) {
                    mFragmentListener.skip(advertData);
                }
            }

            @Override
            public void clickAdvert(AdInfoBean advertData) {
                AdvertDataTrack.trackSplashAdClick(advertInfoData, "广告");
                if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
                    compositeDisposable.dispose();
                }

                if (mFragmentListener != null) {
                    mFragmentListener.clickAdvert(advertData);
                }
            }

            @Override
            public void startAdvertising(AdInfoBean advertInfoData) {
                AdvertDataTrack.trackSplashAdView(advertInfoData, "广告", null);
                // Recording the display time and ID here is what AdSplashManager counts against
                // the advert's daily limit.
                AdSplashManager.getInstance().recordPopupAd(System.currentTimeMillis(),
                        advertInfoData.getId());
                startCountDown2Hide();

                if (mFragmentListener != null) {
                    mFragmentListener.startAdvertising(advertInfoData);
                }
            }
        });
        mAdvertView.setAdvertImage(advertInfoData);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Emits 4, 3, 2, 1, 0 one second apart, the first immediately, and each value updates the skip
     * label. After the fifth tick, onComplete reports stopAdvertising(false). Each call starts a
     * new timer that uses the same observer.
     */
    public void startCountDown2Hide() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(5)
                .map(time -> 4 - time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countDownObserver);
    }

    /**
     * Shared by every countdown; onSubscribe adds each subscription to compositeDisposable so it
     * can be cancelled.
     */
    private Observer<Long> countDownObserver = new Observer<Long>() {
        @Override
        public void onSubscribe(Disposable d) {
            compositeDisposable.add(d);
        }

        @Override
        public void onNext(Long countDownTime) {
            NLog.info(TAG, "onNext countDownTime = " + countDownTime);
            if (mAdvertView != null) {
                mAdvertView.setSkipTime(countDownTime);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            NLog.info(TAG, "onError throwable = " + throwable.getMessage());
            throwable.printStackTrace();
            if (mFragmentListener != null) {
                mFragmentListener.stopAdvertising(true);
            }
        }

        @Override
        public void onComplete() {
            NLog.info(TAG, "onComplete");
            if (mFragmentListener != null) {
                mFragmentListener.stopAdvertising(false);
            }
        }
    };

    @Override
    public void onDetach() {
        super.onDetach();
        // Disposing here cancels a running countdown so no listener call arrives after detach.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            // Both references are cleared once the disposable has been disposed.
            compositeDisposable = null;
        }

        countDownObserver = null;
    }

    /**
     * Replaces any listener given to newInstance.
     */
    public void setFragmentListener(AdvertFragmentListener fragmentListener) {
        mFragmentListener = fragmentListener;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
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
}
