package com.dorrotor.base_lib.utils;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.tracker.sensordata.SensorsDataMgr;

/**
 * Ends the local session: the saved account, the shared user state and the analytics user id,
 * then reports to the callback on the main thread.
 */
public final class LogoutUtils {

    public interface LogoutCallback {
        void onLogout(boolean success);
    }

    private LogoutUtils() {
    }

    /**
     * @param isSwitchEnv true when the logout comes from a server environment switch; the local
     *                    session is cleared the same way.
     */
    public static void logout(boolean isSwitchEnv, LogoutCallback callback) {
        LoginUtils.logoutClear(Utils.getContext());
        BaseApplication application = BaseApplication.get();
        if (application != null) {
            application.getShareInfo().clearAllData();
        }
        SensorsDataMgr.getInstance().logout();
        if (callback != null) {
            ThreadUtils.runOnUiThread(() -> callback.onLogout(true));
        }
    }
}
