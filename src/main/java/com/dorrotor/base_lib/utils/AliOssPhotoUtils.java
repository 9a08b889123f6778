package com.dorrotor.base_lib.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Helpers for image links on Aliyun OSS and their query parameters.
 */
public final class AliOssPhotoUtils {

    private AliOssPhotoUtils() {
    }

    /**
     * The link with the value of the query parameter key replaced by value; the link unchanged
     * when it has no such parameter.
     */
    public static String replace(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }
        String safeValue = value == null ? "" : value;
        return url.replaceAll("([?&]" + java.util.regex.Pattern.quote(key) + "=)[^&#]*",
                "$1" + java.util.regex.Matcher.quoteReplacement(safeValue));
    }

    /**
     * Asks OSS for the image scaled down to the given width in pixels. Links that already carry an
     * OSS process, and widths of 0 or less, stay as they are.
     */
    public static String limitWidthSize(String url, int width) {
        if (TextUtils.isEmpty(url) || width <= 0 || url.contains("x-oss-process")) {
            return url;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || !uri.getScheme().startsWith("http")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize,w_" + width;
    }

    /**
     * The large picture of a post for the full-screen preview: OSS scales it to at most 1080 pixels
     * wide as a progressive JPEG; links that already carry an OSS process stay as they are.
     */
    public static String formatPostImageResize(String url) {
        if (TextUtils.isEmpty(url) || url.contains("x-oss-process")) {
            return url;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || !uri.getScheme().startsWith("http")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/format,jpg/interlace,1,image/resize,w_1080";
    }

    /** The picture scaled by OSS to the given height, as {@link #limitWidthSize} does the width. */
    public static String limitHeightSize(String url, int height) {
        if (TextUtils.isEmpty(url) || height <= 0 || url.contains("x-oss-process")) {
            return url;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || !uri.getScheme().startsWith("http")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize,h_" + height;
    }
}
