/*
 * Ties an RxJava subscription to a string tag in RxManager and, when the context is a
 * LifecycleOwner, to that owner's lifecycle. onSubscribe binds and registers the disposable.
 * onComplete and onError drop the tag entry and unbind. If the owner is destroyed first, onDestroy
 * disposes the stream. Subclasses supply start, success and fail.
 */
package com.dorrotor.base_lib.base.rx;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.dorrotor.base_lib.base.lifecycle.NicoLifecycleObserver;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RxObserver<T> implements Observer<T>, NicoLifecycleObserver {
    protected String subscribeTag;
    protected Disposable d;
    protected Context context;

    public RxObserver(String subscribeTag) {
        this.subscribeTag = subscribeTag;
    }

    public RxObserver(Context context, String subscribeTag) {
        this.subscribeTag = subscribeTag;
        this.context = context;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        NicoLifecycleObserver.super.onDestroy(owner);

        // Disposes the entry stored under the tag, then disposes d directly. With an empty tag
        // nothing was stored, and the tag's entry may have been replaced by another stream.
        RxManager.newInstance().cancel(this.subscribeTag);
        RxManager.newInstance().dispose(d);
    }

    @Override
    public void onSubscribe(Disposable d) {
        bindLifecycle(context);

        RxManager.newInstance().add(this.subscribeTag, d);
        this.d = d;
        start(d);
    }

    /**
     * 请不要在这里释放
     * 释放请调用 RxManager.newInstance().cancel(this.subscribeTag);
     */
    protected void cancel() {
        RxManager.newInstance().remove(this.subscribeTag);
    }

    @Override
    public void onNext(T t) {
        success(t);
    }

    @Override
    public void onError(Throwable e) {
        fail(e);
        cancel();
        unBindLifecycle(context);
    }

    @Override
    public void onComplete() {
        cancel();
        unBindLifecycle(context);
    }

    public abstract void fail(Throwable throwable);

    public abstract void start(Disposable d);

    public abstract void success(T t);

}
