/*
 * Two shared instances, from forUser and forBaby, each hold one pending success task and one
 * pending fail task. Code can queue an action now and trigger it later with doSuccess or doFail.
 */
package com.dorrotor.base_lib.base.tourist;

public class GuestFollowup {

    private Runnable successTask;
    private Runnable failTask;

    private static GuestFollowup userFollowup;
    private static GuestFollowup babyFollowup;

    private GuestFollowup() {

    }

    public void addSuccessTask(Runnable runnable) {
        // Replaces any earlier task, so only the most recent one is kept.
        this.successTask = runnable;
    }

    public void addFailTask(Runnable runnable) {
        this.failTask = runnable;
    }

    public void doSuccess() {
        if (null != this.successTask) {
            this.successTask.run();
        }
        // Cleared after running, so a task fires at most once. The fail task is left in place and
        // still runs on a later doFail.
        this.successTask = null;
    }

    public void doFail() {
        if (null != this.failTask) {
            this.failTask.run();
        }
        this.failTask = null;
    }

    public static GuestFollowup forUser() {
        if (userFollowup == null) {
            synchronized (GuestFollowup.class) {
                if (userFollowup == null) {
                    userFollowup = new GuestFollowup();
                }
            }
        }

        return userFollowup;
    }

    public static GuestFollowup forBaby() {
        if (babyFollowup == null) {
            synchronized (GuestFollowup.class) {
                if (babyFollowup == null) {
                    babyFollowup = new GuestFollowup();
                }
            }
        }

        return babyFollowup;
    }


}
