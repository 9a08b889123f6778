/*
 * Presenter base that holds its view through a SoftReference. When the view implements
 * LifecycleView, the presenter subscribes to its lifecycle and forwards each event to an
 * overridable onView* hook. attachView, called directly or through the one-argument constructor,
 * must run before getView, which otherwise throws. Once the view is released or collected, getView
 * returns a proxy whose methods all return null, so callers need no null checks. The presenter
 * also acts as a LifecycleProvider by delegating to the view's provider, which is replaced with a
 * DestroyLifecycleProvider on destroy.
 */
package com.dorrotor.base_lib.base;

import com.dorrotor.base_lib.base.lifecycle.DestroyLifecycleProvider;
import com.dorrotor.base_lib.base.lifecycle.LifecycleEvent;
import com.dorrotor.base_lib.base.lifecycle.LifecycleView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.SoftReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

/**
 * Presenter万能基类
 */

@SuppressWarnings("all")
public class BasePresenter<T> implements LifecycleProvider<LifecycleEvent> {

    private SoftReference<T>                       softReferenceView;
    private LifecycleProvider<LifecycleEvent>      provider;
    private Disposable                             disposable;
    /**
     * Set by attachView and never reset, so getView after destroy returns the null proxy instead
     * of throwing.
     */
    private boolean                                isViewInitialized = false;

    public BasePresenter() {

    }

    public BasePresenter(T view) {
        attachView(view);
    }

    private void initLifecycle(LifecycleProvider<LifecycleEvent> provider) {
        this.provider = provider;
        // An error in the stream or in a hook is printed and ends the subscription, so later
        // events no longer reach the hooks.
        disposable = provider.lifecycle().subscribe((event) -> {
            switch (event) {
                case ON_INIT:
                    onViewInit();
                    break;
                case ON_START:
                    onViewStart();
                    break;
                case ON_RESUME:
                    onViewResume();
                    break;
                case ON_PAUSE:
                    onViewPause();
                    break;
                case ON_STOP:
                    onViewStop();
                    break;
                case ON_DESTROY:
                    onViewDestroy();
                    break;
                default:
                    break;
            }
        }, Throwable::printStackTrace);
    }

    /**
     * 防止空指针的动态代理，避免每次调用view层方法时都要判空
     */
    protected T createNullView() {
        // Reads T from the parent of the concrete class, or from the concrete class itself when
        // that parent is not parameterized. The type argument must be concrete, and T must be an
        // interface. Every proxied call returns null, so a primitive return type fails on unboxing.
        Type parentType = getClass().getSuperclass().getGenericSuperclass();
        if (!(parentType instanceof ParameterizedType)) {
            parentType = getClass().getGenericSuperclass();
        }
        // Example: for Q extends P, where P extends BasePresenter<V>, Q's superclass P has the
        // parameterized superclass BasePresenter<V>, so index 0 yields V. For P itself,
        // BasePresenter's superclass Object is not parameterized, so the fallback reads
        // BasePresenter<V> from P.
        Class<T> tClass = (Class) ((ParameterizedType) parentType).getActualTypeArguments()[0];
        T target = (T) Proxy.newProxyInstance(tClass.getClassLoader(), new Class[]{tClass}, (proxy, method, args) -> null);
        return target;
    }


    public T getView() {
        if (!isViewInitialized) {
            throw new RuntimeException("view need init");
        }
        // This also covers a view collected by GC under memory pressure. The proxy is then cached
        // in the same soft reference until that reference is cleared in turn.
        if (softReferenceView == null || softReferenceView.get() == null) {
            softReferenceView = new SoftReference(createNullView());
        }
        return softReferenceView.get();
    }


    public void attachView(T mView) {
        this.softReferenceView = new SoftReference(mView);
        isViewInitialized = true;
        if (mView instanceof LifecycleView) {
            initLifecycle(((LifecycleView) mView).getLifecycleProvider());
        }
    }


    protected void onViewInit() {

    }


    protected void onViewPause() {

    }

    protected void onViewResume() {

    }

    protected void onViewStart() {

    }

    protected void onViewStop() {

    }


    /**
     * Public, unlike the other hooks. Dropping the reference makes later getView calls return the
     * null proxy. The replacement provider keeps lifecycle, bindUntilEvent and bindToLifecycle
     * working after the view's provider is released.
     */
    public void onViewDestroy() {
        if (softReferenceView != null) {
            softReferenceView.clear();
            softReferenceView = null;
        }
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        provider = new DestroyLifecycleProvider();
    }

    @Override
    public Observable<LifecycleEvent> lifecycle() {
        // Each of the three provider calls goes to whichever provider is current, either the
        // view's or the one installed on destroy.
        return provider.lifecycle();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(LifecycleEvent event) {
        return provider.bindUntilEvent(event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return provider.bindToLifecycle();
    }

}
