package com.dorrotor.base_lib.base.rx;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.disposables.Disposable;

public class HttpRxObserver<T> extends RxObserver<T> {
    public HttpRxObserver(String subscribeTag) {
        super(subscribeTag);
    }

    public HttpRxObserver(Context context, String subscribeTag) {
        super(context, subscribeTag);
    }

    /**
     * Unlike the base cancel, this disposes this observer's stream. The tag entry is dropped only
     * while it is still this stream's, so a newer request under the same tag keeps running. Nulling
     * the tag makes repeat calls, and the later tag cancel in onDestroy, do nothing.
     */
    @Override
    public void cancel() {
        if (!TextUtils.isEmpty(subscribeTag)) {
            RxManager.newInstance().dispose(d);
            RxManager.newInstance().remove(subscribeTag, d);
            subscribeTag = null;
            unBindLifecycle(context);
        }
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
