package com.ralvavan.niangaomama.online.event;

import android.content.Context;

import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;

/**
 * The customer-service SDK asks before it requests a permission (camera, storage...): it may go on
 * only once the user has agreed to the privacy policy.
 */
public class OnlineRequestPermissionEvent implements UnicornEventBase<Object> {

    @Override
    public void onEvent(Object event, Context context, EventCallback<Object> callback) {
        if (com.dorrotor.base_lib.base.BaseApplication.get().isUserPrivacyAgree) {
            callback.onProcessEventSuccess(event);
        } else {
            callback.onNotProcessEvent();
        }
    }
}
