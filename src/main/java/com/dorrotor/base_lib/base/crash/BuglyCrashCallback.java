package com.dorrotor.base_lib.base.crash;

import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.Utils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds the user and app version to each crash report and logs the crash locally.
 */
public class BuglyCrashCallback extends CrashReport.CrashHandleCallback {

    private static final String TAG = "BuglyCrashCallback";

    @Override
    public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                               String errorMessage, String errorStack) {
        NLog.log(TAG, "crash type=" + crashType + " " + errorType + ": " + errorMessage);
        Map<String, String> extra = new HashMap<>();
        try {
            extra.put("userId", String.valueOf(LoginUtils.getUserId()));
            extra.put("versionName", AppUtils.getAppVersionName(Utils.getContext()));
        } catch (Exception e) {
            // The report goes out without the extras.
        }
        return extra;
    }
}
