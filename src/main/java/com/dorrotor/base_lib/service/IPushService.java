/*
 * ARouter provider contract for the push SDK: initialise and register it per process, bind or
 * unbind a user id as the push account, switch push on or off, and query the registration state
 * and device id.
 */
package com.dorrotor.base_lib.service;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IPushService extends IProvider {
    void initPushService(Application application);

    void registerPushService(Context context, Application application, boolean isMainProcess);

    void unBindPushAccount();

    /**
     * 绑定用户id
     */
    void bindPushAccount(Long userId);

    void openPush(boolean openPush);

    boolean hasRegister();


    String getDeviceId();
}
