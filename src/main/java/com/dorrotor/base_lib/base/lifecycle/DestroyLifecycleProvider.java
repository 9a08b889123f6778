package com.dorrotor.base_lib.base.lifecycle;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;

/**
 * Provider of a view that is already destroyed: its lifecycle is ON_DESTROY, and everything
 * bound to it ends at once.
 */
public class DestroyLifecycleProvider implements LifecycleProvider<LifecycleEvent> {

    @Override
    public Observable<LifecycleEvent> lifecycle() {
        return Observable.just(LifecycleEvent.ON_DESTROY);
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(LifecycleEvent event) {
        return RxLifecycle.bind(lifecycle());
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycle());
    }
}
