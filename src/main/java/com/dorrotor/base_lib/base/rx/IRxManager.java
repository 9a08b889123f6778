package com.dorrotor.base_lib.base.rx;

import io.reactivex.disposables.Disposable;

/**
 * Keeps running subscriptions under a tag so they can be cancelled together with their page.
 */
public interface IRxManager<T> {

    void add(T tag, Disposable disposable);

    void remove(T tag);

    void cancel(T tag);

    void cancelAll();
}
