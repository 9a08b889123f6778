package com.dorrotor.base_lib.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.dorrotor.base_lib.base.BaseApplication;

import java.util.LinkedList;
import java.util.List;

/**
 * Holds the application and the list of live activities (oldest first, the top one last), kept
 * up to date through the activity lifecycle callbacks that init registers.
 */
public final class Utils {

    private static Application sApplication;

    private static final LinkedList<Activity> ACTIVITY_LIST = new LinkedList<>();

    private static int startedCount = 0;

    private static String lastStoppedPage;

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            setTopActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            setTopActivity(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setTopActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (startedCount > 0) {
                startedCount--;
            }
            lastStoppedPage = activity.getClass().getSimpleName();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITY_LIST.remove(activity);
        }
    };

    private Utils() {
    }

    /**
     * Keeps the application and starts tracking activities. A second call with the same
     * application does nothing.
     */
    public static void init(Application application) {
        if (application == null || sApplication == application) {
            return;
        }
        if (sApplication != null) {
            sApplication.unregisterActivityLifecycleCallbacks(CALLBACKS);
        }
        sApplication = application;
        application.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /**
     * The application; before init, the one BaseApplication keeps.
     */
    public static Application getApp() {
        return sApplication != null ? sApplication : BaseApplication.get();
    }

    public static Context getContext() {
        return getApp();
    }

    private static void setTopActivity(Activity activity) {
        if (ACTIVITY_LIST.contains(activity)) {
            if (ACTIVITY_LIST.getLast() != activity) {
                ACTIVITY_LIST.remove(activity);
                ACTIVITY_LIST.addLast(activity);
            }
        } else {
            ACTIVITY_LIST.addLast(activity);
        }
    }

    /**
     * The live activities, oldest first; the last is the top one.
     */
    public static List<Activity> getActivityList() {
        return ACTIVITY_LIST;
    }

    /**
     * True when no activity of the app is started (visible).
     */
    public static boolean isAppBackground() {
        return startedCount <= 0;
    }

    /**
     * True when the app went to the background from the page of the given simple class name.
     */
    public static boolean isAppBackgroundOnCurrentPage(String pageName) {
        return isAppBackground() && pageName != null && pageName.equals(lastStoppedPage);
    }

    public static boolean isTiramisuOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
