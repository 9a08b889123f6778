/*
 * Fetches the exposure configuration once per initData call and hands it to ExposureTracker. The
 * response's value string is parsed as JSON into ExValueData, and only a non-null androidTrack
 * section is applied; an empty value, a missing section, a parse error or a request error leaves
 * the tracker's current config unchanged.
 */
package com.dorrotor.base_lib.global;

import android.text.TextUtils;

import com.dorrotor.base_lib.exposure.ExposureTracker;
import com.dorrotor.base_lib.model.CouponModel;
import com.dorrotor.base_lib.net.res.exposure.ExValueData;
import com.dorrotor.base_lib.net.res.exposure.ExposureResponse;
import com.dorrotor.base_lib.utils.JSONUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ExposureManager {

    private static final class ExposureManagerHolder {
        private static final ExposureManager sInstance = new ExposureManager();
    }

    public static ExposureManager getInstance(){
        return ExposureManagerHolder.sInstance;
    }

    public void initData() {
        getExposureConfig();
    }

    private void getExposureConfig() {
        // Nothing keeps the Disposable, so the request cannot be cancelled from here.
        CouponModel.newInstance().getExposure("ExpoureTrack_All").subscribe(new Observer<ExposureResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ExposureResponse exposureResponse) {
                // Returning here keeps an empty payload from reaching the parser.
                if (TextUtils.isEmpty(exposureResponse.value)) {
                    return;
                }
                try {
                    ExValueData exValueData = JSONUtils.parseObject(exposureResponse.value, ExValueData.class);
                    // Each level of the parsed object may be null, so all of them are checked
                    // before the config is applied.
                    if (exValueData != null && exValueData.data != null && exValueData.data.androidTrack != null) {
                        ExposureTracker.newInstance().setExposureConfig(exValueData.data.androidTrack);
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
