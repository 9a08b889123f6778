/*
 * Turns this fragment's lifecycle into an RxJava event stream that also follows the user-visible
 * hint. While the fragment is uninitialized, start and resume are held back as two flags, which
 * onStop and onPause clear again. Initialization happens once, either in onStart when the hint is
 * already true or in setUserVisibleHint once the fragment is visible. It emits ON_INIT and then
 * replays any held start and resume. After that, hint changes emit ON_RESUME and ON_PAUSE, while
 * stop and destroy follow the framework. Subclasses override the empty hooks and bind streams
 * through the provider methods.
 */
package com.dorrotor.base_lib.base.lifecycle;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 修复Fragment生命周期
 * <p/>
 * Fragment未初始化时，先分发onInit事件，然后再分发start和resume事件
 * <p/>
 * 注意：onCreate()/onDestroy()按正常时机回调
 */
public class RxLifecycleFragment extends Fragment implements LifecycleView, LifecycleProvider<LifecycleEvent> {

    public static final String TAG = "RxLifecycleFragment";
    /**
     * Created in onCreate, so lifecycle(), the bind methods and any event emission need onCreate
     * to have run. BehaviorSubject replays the latest event to each new subscriber.
     */
    private BehaviorSubject<LifecycleEvent> lifecycleSubject;

    /**
     * Runs at initialization, right after ON_INIT is emitted and before any held start or resume
     * is replayed.
     */
    public void onInit() {
    }

    public void onStartFixed() {
    }

    public void onStopFixed() {
    }

    public void onResumeFixed() {
    }

    public void onPauseFixed() {
    }

    /**
     * Set in initInternal and reset in onDestroy. Until it is true, start and resume are recorded
     * in the two flags below instead of being emitted.
     */
    private volatile boolean initialized = false;
    private volatile boolean callStartAfterInit = false;
    private volatile boolean callResumeAfterInit = false;

    @NonNull
    @CheckResult
    @Override
    public Observable<LifecycleEvent> lifecycle() {
        // hide() hands out a read-only view, so callers can subscribe but cannot push events into
        // the subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    @CheckResult
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull LifecycleEvent event) {
        // The transformer ends the bound stream when the given event is emitted, for example
        // ON_DESTROY, which onDestroy always emits.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    @CheckResult
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycleSubject);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The already-initialized check comes first, so the first visible hint does not also emit
        // ON_RESUME here. That resume comes only from the held flag during initInternal.
        if (initialized) {
            if (isVisibleToUser) {
                lifecycleSubject.onNext(LifecycleEvent.ON_RESUME);
                onResumeFixed();
            } else {
                lifecycleSubject.onNext(LifecycleEvent.ON_PAUSE);
                onPauseFixed();
            }
        }
        // Example: a pager page started off-screen has both flags set. When it is swiped in and
        // shown, this emits ON_INIT, then ON_START, then ON_RESUME, in that order.
        if (!initialized && isVisible()) {
            initInternal();
        }
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    private void initInternal() {
        lifecycleSubject.onNext(LifecycleEvent.ON_INIT);
        onInit();
        // Marked before the held events are replayed, so later callbacks take the initialized
        // branches.
        initialized = true;

        if (callStartAfterInit) {
            lifecycleSubject.onNext(LifecycleEvent.ON_START);
            onStartFixed();
            // Cleared after replay, so a held start is delivered at most once.
            callStartAfterInit = false;
        }

        if (callResumeAfterInit) {
            lifecycleSubject.onNext(LifecycleEvent.ON_RESUME);
            onResumeFixed();
            callResumeAfterInit = false;
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject = BehaviorSubject.create();
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        // If initialization happens here, the else-if below then emits ON_START directly, because
        // the flag was not set.
        if (!initialized && getUserVisibleHint()) {
            initInternal();
        }
        if (!initialized) {
            callStartAfterInit = true;
        } else if (getUserVisibleHint()) {
            lifecycleSubject.onNext(LifecycleEvent.ON_START);
            onStartFixed();
        }
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is visible at start is already initialized by onStart, so only hidden
        // pages reach this branch.
        if (!initialized) {
            callResumeAfterInit = true;
        } else if (getUserVisibleHint()) {
            lifecycleSubject.onNext(LifecycleEvent.ON_RESUME);
            onResumeFixed();
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        // Before initialization, a pause cancels the held resume. After it, pause is emitted only
        // when the hint is true, which mirrors onResume.
        if (!initialized) {
            callResumeAfterInit = false;
        } else if (getUserVisibleHint()) {
            lifecycleSubject.onNext(LifecycleEvent.ON_PAUSE);
            onPauseFixed();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (!initialized) {
            callStartAfterInit = false;
        } else {
            // Unlike start, ON_STOP is emitted whenever the fragment is initialized, whatever the
            // hint.
            lifecycleSubject.onNext(LifecycleEvent.ON_STOP);
            onStopFixed();
        }
        super.onStop();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Reset so that the next visible start runs initInternal again. ON_DESTROY is emitted even
        // if the fragment was never initialized.
        initialized = false;
        lifecycleSubject.onNext(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public LifecycleProvider<LifecycleEvent> getLifecycleProvider() {
        // Returns this fragment, so LifecycleView users bind to the same subject.
        return this;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

}
