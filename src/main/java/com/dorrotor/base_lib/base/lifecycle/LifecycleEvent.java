package com.dorrotor.base_lib.base.lifecycle;

/**
 * Lifecycle events of a view, as RxLifecycleFragment emits them and BasePresenter dispatches them.
 */
public enum LifecycleEvent {
    ON_INIT,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY
}
