// Stand-in for booster's ActivityThreadHooker (booster-android-instrument-activity-thread, not
// served): on a device it guards the main thread's message handling against system exceptions.
package com.didiglobal.booster.instrument;

public class ActivityThreadHooker {

    /**
     * The JVM host has no system ActivityThread whose handler could be guarded, so this does
     * nothing.
     */
    public static void hook(String ignorePackages) {
    }
}
