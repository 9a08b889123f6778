/*
 * RxObserver with empty start, success and fail callbacks, so callers keep tag and lifecycle-bound
 * disposal and override only what they need.
 */
package com.dorrotor.base_lib.base.rx;

import android.content.Context;

import io.reactivex.disposables.Disposable;

public class SimpleRxObserverAdapter<T> extends RxObserver<T> {
    public SimpleRxObserverAdapter(Context context, String subscribeTag) {
        super(context, subscribeTag);
    }

    @Override
    public void fail(Throwable throwable) {

    }

    @Override
    public void start(Disposable d) {

    }

    @Override
    public void success(T t) {

    }
}
