/*
 * Route interceptor that lets every navigation through unchanged while GuestEngine reports guest
 * mode off. Otherwise it hands the postcard to GuestEngine.pretreatmentRoutePath, with callbacks
 * to continue or interrupt the route.
 */
package com.dorrotor.base_lib.base.tourist;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

public class GuestInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (!GuestEngine.INSTANCE.isOpenGuest()) {
            callback.onContinue(postcard);
            return;
        }

        GuestEngine.INSTANCE.pretreatmentRoutePath(postcard, () -> callback.onContinue(postcard), true, () -> callback.onInterrupt(new Exception("终端路由")));
    }

    @Override
    public void init(Context context) {

    }

}
