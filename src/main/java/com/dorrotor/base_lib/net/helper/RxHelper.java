package com.dorrotor.base_lib.net.helper;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Rx transformers for backend calls and throttled click helpers.
 */
public class RxHelper {

    /**
     * Default window in which repeated clicks on one view are dropped.
     */
    public static final long DEFAULT_CLICK_DURATION = 500;

    /**
     * Unwraps a BaseResponse: code 10000 emits its data, any other code fails with a
     * ServerException carrying code and desc. Requests run on io, results arrive on the main thread.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream
                .flatMap(RxHelper::unwrap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same unwrapping as handleResult, without any thread switch: results arrive on the thread the
     * source emits on.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResultOnSourceThread() {
        return upstream -> upstream.flatMap(RxHelper::unwrap);
    }

    /**
     * Keeps the whole response (no unwrapping); requests on io, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> notHandleResult() {
        return io2MainThread();
    }

    public static <T> ObservableTransformer<T, T> io2MainThread() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static <T> Observable<T> unwrap(BaseResponse<T> response) {
        if (response.getCode() == BaseResponse.SUCCESS_CODE) {
            return createObservable(response.getData());
        }
        return Observable.error(new ServerException(response.getCode(), response.getDesc()));
    }

    /**
     * Emits data once and completes; a null data ends in an error, as Rx carries no null.
     */
    public static <T> Observable<T> createObservable(final T data) {
        return Observable.create(emitter -> {
            try {
                emitter.onNext(data);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Loads the picture at url as a bitmap of at most size x size, off the main thread.
     */
    public static Observable<Bitmap> downloadBitmap(final String url, final int size) {
        return Observable.fromCallable(() -> Glide.with(BaseApplication.get().getApplicationContext())
                        .asBitmap()
                        .load(url)
                        .submit(size, size)
                        .get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static void clickViews(final Runnable runnable, View... views) {
        clickViews(runnable, DEFAULT_CLICK_DURATION, views);
    }

    /**
     * Runs runnable on a click of any of views, dropping further clicks of that view within
     * duration milliseconds. Null views are skipped.
     */
    public static void clickViews(final Runnable runnable, long duration, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view == null) {
                continue;
            }
            viewClick(view, duration, o -> {
                if (runnable != null) {
                    runnable.run();
                }
            });
        }
    }

    public static void viewClick(View view, Consumer<Object> consumer) {
        viewClick(view, DEFAULT_CLICK_DURATION, consumer);
    }

    public static void viewClick(View view, long duration, Consumer<Object> consumer) {
        if (view == null || consumer == null) {
            return;
        }
        RxView.clicks(view)
                .throttleFirst(duration, TimeUnit.MILLISECONDS)
                .subscribe(consumer, Throwable::printStackTrace);
    }
}
