/*
 * Keeps one process-wide boolean, isFromMission, in a singleton that a holder class builds lazily.
 * Callers set the flag and read it later through getInstance().
 */
package com.dorrotor.base_lib.learn;

public class SimpleControlManager {
    private boolean isFromMission = false;

    public boolean isFromMission() {
        return isFromMission;
    }

    public void setFromMission(boolean fromMission) {
        isFromMission = fromMission;
    }

    private SimpleControlManager() {
    }

    public static SimpleControlManager getInstance() {
        return SimpleControlManagerHolder.sInstance;
    }

    private static final class SimpleControlManagerHolder {
        static final SimpleControlManager sInstance = new SimpleControlManager();
    }
}
