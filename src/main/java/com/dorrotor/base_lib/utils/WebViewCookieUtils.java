package com.dorrotor.base_lib.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.dorrotor.base_lib.constant.AppUrlAddress;

/**
 * 把登录信息同步到 H5 页面的 cookie 中
 */
public class WebViewCookieUtils {

    /**
     * 按当前登录的用户 id 与 token 写 cookie；未登录时不写
     */
    public static void initCookie(Context context) {
        try {
            String host = Uri.parse(AppUrlAddress.getAppHostUrl()).getHost();
            if (TextUtils.isEmpty(host) || !LoginUtils.isLogin(context)) {
                return;
            }
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(host, "userId=" + LoginUtils.getUserId(context));
            cookieManager.setCookie(host, "accessToken=" + LoginUtils.getAccessToken(context, ""));
            cookieManager.flush();
        } catch (Throwable e) {
            // No WebView provider on this device: the pages simply get no login cookie.
            e.printStackTrace();
        }
    }

    /**
     * Hands the math game token to the game host's pages as a cookie.
     */
    public static void setWebGameCookie(String gameToken) {
        try {
            String host = Uri.parse(AppUrlAddress.getWebGameHosUrl()).getHost();
            if (TextUtils.isEmpty(host)) {
                return;
            }
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(host, "gameToken=" + gameToken);
            cookieManager.flush();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the login cookies of the app's pages (after a logout).
     */
    public static void clearLoginInfoCookie(Context context) {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
