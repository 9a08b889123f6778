/*
 * Builds a link from the fixed prefix, the app/microProgram/wechat path, a liteUrl parameter and a
 * wxAppId parameter. It returns an empty string when either argument is empty or encoding fails.
 */
package com.dorrotor.base_lib.utils.microprogram;

import android.text.TextUtils;

import java.net.URLEncoder;

public class MicroProgramUtil {

    private static final String HTTP_PREFIX = "mnp://shop.example/";
    public static final String MICRO_PROGRAM_WECHAT_TAG = "app/microProgram/wechat";
    public final static String TAG_LITE_URL = "liteUrl";
    public final static String TAG_WX_APP_ID = "wxAppId";


    public static String generateMicroUrl(String liteUrl, String wxAppId) {
        try {
            if (TextUtils.isEmpty(liteUrl) || TextUtils.isEmpty(wxAppId)){
                return "";
            }
            StringBuilder sb = new StringBuilder();
            // Only liteUrl is URL-encoded, e.g. pages/a?x=1 becomes pages%2Fa%3Fx%3D1; wxAppId is
            // appended as given.
            sb.append(HTTP_PREFIX).append(MICRO_PROGRAM_WECHAT_TAG).append("?")
                    .append(TAG_LITE_URL).append("=").append(URLEncoder.encode(liteUrl, "UTF-8")).append("&")
                    .append(TAG_WX_APP_ID).append("=").append(wxAppId);
            return sb.toString();

        } catch (Exception e) {
        }
        return "";
    }


}
