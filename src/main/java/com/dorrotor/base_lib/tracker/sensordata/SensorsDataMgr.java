package com.dorrotor.base_lib.tracker.sensordata;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.Utils;
import com.dorrotor.base_lib.utils.nlog.NLog;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * The app's analytics front: super properties that go with every event (user, member, role),
 * the logged-in id, and the events themselves. Events are only written to the local log; no
 * analytics server is configured, so nothing leaves the device.
 */
public class SensorsDataMgr {

    private static final String TAG = "SensorsDataMgr";

    private final JSONObject superProperties = new JSONObject();

    private boolean initialized = false;

    private boolean networkEnabled = false;

    private boolean logEnabled = false;

    private String loginId;

    private SensorsDataMgr() {
    }

    private static class Holder {
        private static final SensorsDataMgr INSTANCE = new SensorsDataMgr();
    }

    public static SensorsDataMgr getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Starts analytics once the user has agreed to the privacy policy.
     */
    public synchronized void init(Activity activity, boolean enableLog) {
        if (initialized) {
            return;
        }
        initialized = true;
        logEnabled = enableLog;
        put("app_version", AppUtils.getAppVersionName(Utils.getContext()));
        registerUserSuperProperties();
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Whether events may be flushed over the network (only in the foreground). With no server
     * configured there is nothing to flush.
     */
    public void useNetWork(boolean enable) {
        networkEnabled = enable;
    }

    public void enableLog(boolean enable) {
        logEnabled = enable;
    }

    public void trackInstallation() {
        track("AppInstall", new JSONObject());
    }

    public void trackViewScreen(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put("$screen_name", fragment.getClass().getCanonicalName());
        } catch (Exception ignored) {
        }
        track("$AppViewScreen", properties);
    }

    /**
     * Registers the logged-in user as the event owner and as a super property.
     */
    public void registerUserSuperProperties() {
        if (LoginUtils.isLogin()) {
            loginId = String.valueOf(LoginUtils.getUserId());
            put("user_id", loginId);
        }
    }

    public void registerMemberMark(boolean isMember) {
        put("is_member", isMember);
    }

    public void registerDistRoleName(String roleName) {
        put("dist_role_name", roleName);
    }

    /**
     * Forgets the logged-in user.
     */
    public void logout() {
        loginId = null;
        superProperties.remove("user_id");
        superProperties.remove("is_member");
        superProperties.remove("dist_role_name");
    }

    public String getLoginId() {
        return loginId;
    }

    private void put(String key, Object value) {
        try {
            superProperties.put(key, value);
        } catch (Exception ignored) {
        }
    }

    /**
     * Records one event with its properties merged over the super properties. Nothing is recorded
     * before init (the privacy agreement).
     */
    public void track(String eventName, JSONObject properties) {
        if (!initialized || eventName == null) {
            return;
        }
        try {
            JSONObject event = new JSONObject(superProperties.toString());
            if (properties != null) {
                Iterator<String> keys = properties.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    event.put(key, properties.get(key));
                }
            }
            if (logEnabled) {
                NLog.log(TAG, eventName + " " + event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
