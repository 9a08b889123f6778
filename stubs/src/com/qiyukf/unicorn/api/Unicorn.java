// Stand-in for the Qiyu customer-service SDK (com.qiyukf, not served by Maven Central). There is no
// service server or chat screen on this host: init/config keep the options, setUserInfo keeps the
// user once initialised, openServiceActivity opens nothing, and there is never a last message.
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public final class Unicorn {
    private static boolean init;
    private static YSFOptions options;
    private static YSFUserInfo userInfo;

    private Unicorn() {
    }

    public static boolean isInit() {
        return init;
    }

    public static boolean init(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader imageLoader) {
        options = ysfOptions;
        init = appKey != null && !appKey.isEmpty();
        return init;
    }

    public static boolean config(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader imageLoader) {
        options = ysfOptions;
        return appKey != null && !appKey.isEmpty();
    }

    public static void updateOptions(YSFOptions ysfOptions) {
        options = ysfOptions;
    }

    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        if (!init) {
            callback.onFailed(408);
            return;
        }
        userInfo = info;
        callback.onSuccess(null);
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }

    public static IMMessage queryLastMessage() {
        return null;
    }
}
