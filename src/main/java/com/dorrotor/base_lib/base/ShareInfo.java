/*
 * Holds app-wide LiveData for the logged-in user id and the baby info, each created on first
 * access and seeded from what LoginUtils has stored. Creation uses double-checked locking on this
 * instance with volatile fields, so only one LiveData exists for each kind. The first value is set
 * directly on the main thread or posted from other threads. A permanent observer is attached
 * through a main-thread handler, because observeForever must run on the main thread. Setters
 * update the LiveData and persist the value through LoginUtils; clearAllData resets only the
 * LiveData that already exist.
 */
package com.dorrotor.base_lib.base;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.WeakHandler;

public class ShareInfo {
    private volatile MutableLiveData<Long> userIdData;
    private volatile MutableLiveData<BabyInfo> babyInfo;
    private final Context context;
    private final WeakHandler mainHandler;

    public ShareInfo(Context context) {
        this.context = context;
        this.mainHandler = new WeakHandler(Looper.getMainLooper());
    }

    /**
     * 获取用户ID
     */
    public MutableLiveData<Long> getUserIdLiveData() {
        // The outer check skips locking once the LiveData exists; the inner check under the lock
        // stops two threads from both creating it.
        if (userIdData == null) {
            synchronized (this) {
                if (userIdData == null) {
                    userIdData = new MutableLiveData<>();
                    long userId = LoginUtils.getUserId();
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        // 如果当前线程是主线程，直接设置值
                        userIdData.setValue(userId);
                    } else {
                        // 如果当前线程不是主线程，通过postValue设置值
                        userIdData.postValue(userId);
                    }
// 在主线程中添加观察者
                    if (mainHandler != null) {
                        // This is posted even on the main thread, so the observer is attached
                        // after the current message finishes rather than at once.
                        mainHandler.post(() -> {
                            userIdData.observeForever(CommonUserInfoObserver.INSTANCE);
                        });
                    }
                }
            }
        }
        return userIdData;
    }

    /**
     * 设置用户ID
     */
    public synchronized void setUserIdLiveData(long userId) {
        // getUserIdLiveData creates and seeds the LiveData first if needed; its lock is on the
        // same instance as this synchronized method, and Java locks are reentrant.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 如果当前线程是主线程，直接设置值
            getUserIdLiveData().setValue(userId);
        } else {
            // 如果当前线程不是主线程，通过postValue设置值
            getUserIdLiveData().postValue(userId);
        }
        // Storage is written as well, so a later lazy creation seeds the LiveData with this same
        // id.
        LoginUtils.saveUserId(userId);
    }

    /**
     * 获取宝宝信息
     */
    public MutableLiveData<BabyInfo> getBabyInfo() {
        if (this.babyInfo == null) {
            synchronized (this) {
                if (this.babyInfo == null) {
                    this.babyInfo = new MutableLiveData<>();
                    BabyInfo babyInfo = LoginUtils.getBabyInfo(context);
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        // 如果当前线程是主线程，直接设置值
                        this.babyInfo.setValue(babyInfo);
                    } else {
                        // 如果当前线程不是主线程，通过postValue设置值
                        this.babyInfo.postValue(babyInfo);
                    }
// 在主线程中添加观察者
                    if (mainHandler != null) {
                        mainHandler.post(() -> {
                            this.babyInfo.observeForever(CommonBabyInfoObserver.INSTANCE);
                        });
                    }
                }
            }
        }
        return this.babyInfo;
    }

    /**
     * 设置宝宝信息
     */
    public synchronized void setBabyInfo(BabyInfo babyInfo) {
        // As in setUserIdLiveData, the getter creates the LiveData if needed before the new value
        // replaces the stored seed.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 如果当前线程是主线程，直接设置值
            getBabyInfo().setValue(babyInfo);
        } else {
            // 如果当前线程不是主线程，通过postValue设置值
            getBabyInfo().postValue(babyInfo);
        }
        LoginUtils.saveBabyInfo(context, babyInfo);
    }

    /**
     * 清空所有的share数据
     */
    public void clearAllData() {
        // LiveData not yet created is left alone, so a later first access seeds it again from
        // LoginUtils storage; this method writes nothing to storage.
        if(Looper.myLooper()==Looper.getMainLooper()){
            if (userIdData != null) {
                userIdData.setValue(-1L);
            }
            if (babyInfo != null) {
                babyInfo.setValue(null);
            }
        }else{
            if (userIdData != null) {
                // postValue applies the value later on the main thread, so a reader may still see
                // the old value right after this returns.
                userIdData.postValue(-1L);
            }
            if (babyInfo != null) {
                babyInfo.postValue(null);
            }
        }
    }
}
