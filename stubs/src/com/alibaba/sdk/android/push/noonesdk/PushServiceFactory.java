// Stand-in for the Aliyun push SDK (not served by Maven Central). No push server can be reached from
// this host: the local channel registers, binds accounts and switches on/off in memory and answers
// each call at once; nothing is ever pushed.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public final class PushServiceFactory {
    private static LocalPushService service;

    private PushServiceFactory() {
    }

    public static synchronized void init(Context context) {
        if (service == null) {
            service = new LocalPushService();
        }
    }

    public static synchronized CloudPushService getCloudPushService() {
        if (service == null) {
            throw new IllegalStateException("PushServiceFactory.init was not called");
        }
        return service;
    }

    static final class LocalPushService implements CloudPushService {
        private final String deviceId = UUID.randomUUID().toString().replace("-", "");
        private boolean registered;
        private String account;
        private boolean channelOn = true;

        @Override
        public void register(Context context, CommonCallback callback) {
            registered = true;
            callback.onSuccess("success");
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            if (!registered) {
                callback.onFailed("-1", "not registered");
                return;
            }
            this.account = account;
            callback.onSuccess(account);
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            account = null;
            callback.onSuccess("success");
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }

        @Override
        public void turnOnPushChannel(CommonCallback callback) {
            channelOn = true;
            callback.onSuccess("on");
        }

        @Override
        public void turnOffPushChannel(CommonCallback callback) {
            channelOn = false;
            callback.onSuccess("off");
        }
    }
}
