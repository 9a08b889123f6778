package com.dorrotor.base_lib.jsbridge.url;

import com.dorrotor.base_lib.utils.AppHostReplaceUtils;

/**
 * Prepares a link before a web view opens it: a shared host is swapped for the host the app opens.
 */
public class UrlProcessing {

    public static String process(String url) {
        return AppHostReplaceUtils.replaceToAppHost(url);
    }
}
