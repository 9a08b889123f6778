/*
 * Builds the shared client lazily, once, with fixed timeouts and an interceptor. The interceptor
 * rewrites each outgoing request with header values read at send time, so a later login or logout
 * takes effect on the next request without rebuilding the client.
 */
package com.dorrotor.base_lib.net.core;

import android.content.Context;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.LoginUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The one OkHttp client of the app. Each request to the backend carries the app's terminal and
 * version, and, for a logged-in user, the user id and access token.
 */
public class OkHttpClientFactory {

    /**
     * volatile, so the double-checked lock in getDefaultOkClient hands other threads a fully built
     * client.
     */
    private static volatile OkHttpClient defaultOkClient;

    public static OkHttpClient getDefaultOkClient() {
        if (defaultOkClient == null) {
            synchronized (OkHttpClientFactory.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a client.
                if (defaultOkClient == null) {
                    defaultOkClient = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .addInterceptor(chain -> chain.proceed(addHeaders(chain.request())))
                            .build();
                }
            }
        }
        return defaultOkClient;
    }

    private static Request addHeaders(Request request) {
        Context context = BaseApplication.get().getApplicationContext();
        Request.Builder builder = request.newBuilder()
                .header("terminal", String.valueOf(AppUtils.getTerminal(context)))
                .header("appVersion", String.valueOf(AppUtils.getAppVersionName(context)));
        // userId and accessToken are added only while logged in; header() replaces any header of
        // the same name the request already had.
        if (LoginUtils.isLogin()) {
            builder.header("userId", String.valueOf(LoginUtils.getUserId()))
                    .header("accessToken", String.valueOf(LoginUtils.getAccessToken(context, "")));
        }
        return builder.build();
    }
}
