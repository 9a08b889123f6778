package com.dorrotor.base_lib.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Swaps link hosts between the form shared outside the app and the form the app opens. The server
 * switches it on ("appHostReplaceKey" = "on") and gives the pairs ("appHostReplaceInfo", a JSON
 * object of share host to app host); both are kept by SharePreferenceUtils.
 */
public final class AppHostReplaceUtils {

    private AppHostReplaceUtils() {
    }

    private static Map<String, String> hostPairs() {
        if (!SharePreferenceUtils.getReplaceApphost()) {
            return null;
        }
        String info = SharePreferenceUtils.getReplaceApphostInfo();
        if (TextUtils.isEmpty(info)) {
            return null;
        }
        return JSONUtils.parseObject(info, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    /**
     * A shared link rewritten to the app host.
     */
    public static String replaceToAppHost(String url) {
        return replaceHost(url, false);
    }

    /**
     * An app link rewritten to the host shared outside the app.
     */
    public static String replaceToShareHost(String url) {
        return replaceHost(url, true);
    }

    private static String replaceHost(String url, boolean toShare) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Map<String, String> pairs = hostPairs();
        if (pairs == null || pairs.isEmpty()) {
            return url;
        }
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return url;
        }
        for (Map.Entry<String, String> entry : pairs.entrySet()) {
            String from = toShare ? entry.getValue() : entry.getKey();
            String to = toShare ? entry.getKey() : entry.getValue();
            if (host.equalsIgnoreCase(from) && !TextUtils.isEmpty(to)) {
                int index = url.indexOf(host);
                return url.substring(0, index) + to + url.substring(index + host.length());
            }
        }
        return url;
    }
}
