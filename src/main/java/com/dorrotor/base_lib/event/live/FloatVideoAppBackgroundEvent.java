package com.dorrotor.base_lib.event.live;

/**
 * The app moved to the background (appIsBackGround true) or back to the foreground.
 */
public class FloatVideoAppBackgroundEvent {

    private final boolean appIsBackGround;

    public FloatVideoAppBackgroundEvent(boolean appIsBackGround) {
        this.appIsBackGround = appIsBackGround;
    }

    public boolean isAppIsBackGround() {
        return appIsBackGround;
    }
}
