/*
 * Reports app-wide foreground and background transitions by counting activities that have started
 * but not yet stopped, using lifecycle callbacks registered on the Application. register stores
 * the listener and attaches the callbacks. The count going from 0 to 1 fires onFront, the next
 * resume fires onResume once, and the count returning to 0 fires onBack.
 */
package com.dorrotor.base_lib.base.frontback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppFrontBackHelper {

    public OnAppStatusListener mOnAppStatusListener;
    /**
     * Set when the count first reaches 1 and cleared after the following onActivityResumed
     * delivers onResume, so only the first resume after coming to the front is reported.
     */
    public boolean isSequence;

    public interface OnAppStatusListener {
        void onFront(Activity activity);

        void onResume(Activity activity);

        void onBack(Activity activity);
    }

    public void register(Application application, OnAppStatusListener listener) {
        mOnAppStatusListener = listener;
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    public void unRegister(Application application) {
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    private final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        private int activityStartCount = 0;

        @Override
        public void onActivityStarted(Activity activity) {
            ++activityStartCount;
            // Example: launching starts activity A (count 1, onFront); opening B starts B before A
            // stops, so the count goes to 2 and back to 1 without firing anything.
            if (activityStartCount == 1) {
                isSequence = true;
                if (mOnAppStatusListener != null) {
                    mOnAppStatusListener.onFront(activity);
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (isSequence && mOnAppStatusListener != null) {
                mOnAppStatusListener.onResume(activity);
                isSequence = false;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            --activityStartCount;
            // Reaches 0 only when no started activity remains, for instance after the last visible
            // one stops.
            if (activityStartCount == 0) {
                if (mOnAppStatusListener != null) {
                    mOnAppStatusListener.onBack(activity);
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };
}
