package com.dorrotor.lib.upnp.core.action.util;

import com.dorrotor.lib.upnp.core.action.delegete.ActionDelegate;
import com.dorrotor.lib.upnp.core.action.delegete.IActionResponse;
import com.dorrotor.lib.upnp.core.action.exception.ActionFailException;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Turns the casting actions into Singles. A device action blocks until the device answers, so it
 * runs on the io scheduler when subscribed; its result comes back on the main thread, where the
 * listeners touch views.
 */
public class RxActionUtil {

    public static <T> Single<T> createSingle(T value) {
        return Single.just(value);
    }

    public static <T> Single<T> createActionSingle(ActionDelegate<T> delegate) {
        return Single.<T>create(emitter -> delegate.execute(new IActionResponse<T>() {
            @Override
            public void onSuccess(T response) {
                if (response == null) {
                    emitter.tryOnError(ActionFailException.create("设备无应答"));
                } else {
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onError(ActionFailException error) {
                emitter.tryOnError(error);
            }
        })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
