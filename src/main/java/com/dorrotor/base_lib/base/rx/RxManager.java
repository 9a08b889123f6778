/*
 * Keeps one shared map from string tags to RxJava Disposables, so a running stream can be found
 * and disposed by its tag later. Storing under a tag that is already present replaces the older
 * entry without disposing it. cancel disposes and forgets one tag, and cancelAll disposes every
 * stored entry and empties the map.
 */
package com.dorrotor.base_lib.base.rx;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import io.reactivex.disposables.Disposable;

public class RxManager implements IRxManager<String> {
    private final ArrayMap<String, Disposable> maps = new ArrayMap<>();

    private RxManager() {

    }

    /**
     * Despite the name, returns the same instance every time; the holder class creates it on first
     * access.
     */
    public static RxManager newInstance() {
        return RxActionManagerHolder.rxActionManager;
    }

    @Override
    public void add(String tag, Disposable disposable) {
        if (!TextUtils.isEmpty(tag) && null != disposable) {
            maps.put(tag, disposable);
        }
    }

    @Override
    public void remove(String tag) {
        if (!TextUtils.isEmpty(tag) && !this.maps.isEmpty()) {
            this.maps.remove(tag);
        }
    }

    /**
     * Forgets the entry only while the tag still holds this disposable, so a newer stream stored
     * under the same tag keeps its entry.
     */
    public void remove(String tag, Disposable disposable) {
        if (!TextUtils.isEmpty(tag) && this.maps.get(tag) == disposable) {
            this.maps.remove(tag);
        }
    }

    @Override
    public void cancel(String tag) {
        if (!TextUtils.isEmpty(tag) && !this.maps.isEmpty() && this.maps.containsKey(tag)) {
            dispose(this.maps.get(tag));
            this.maps.remove(tag);
        }
    }

    public void dispose(Disposable disposable) {
        // Null or already disposed values are skipped, so disposing the same stream twice does
        // nothing the second time.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void cancelAll() {
        if (!this.maps.isEmpty()) {
            for (String key : this.maps.keySet()) {
                dispose(this.maps.get(key));
            }
            this.maps.clear();
        }
    }

    private static final class RxActionManagerHolder {
        public static final RxManager rxActionManager = new RxManager();
    }


}
