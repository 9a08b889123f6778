/*
 * Process-wide singleton that holds the PostReleaseParams of the post being prepared, plus an int
 * position. The post methods of PostReleaseParams stage data by calling clear and then
 * setPostReleaseParams, and the static params() reads it back. Reads and writes of the params lock
 * the PostReleaseParams class monitor; currentPosition is accessed without any lock.
 */
package com.dorrotor.base_lib.service.post;

public class PostReleaseContentMgr {

    private PostReleaseParams postReleaseParams;
    /**
     * Plain int with default 0, read and written outside the lock that guards postReleaseParams.
     */
    int currentPosition;

    private PostReleaseContentMgr() {

    }

    public static PostReleaseContentMgr getInstance() {
        return PostReleaseContentMgrHolder.ourInstance;
    }

    public void setPostReleaseParams(PostReleaseParams postReleaseParams) {
        // Uses the same class monitor as params and clear; Java locks are reentrant, so params can
        // call this while already holding the lock.
        synchronized (PostReleaseParams.class) {
            this.postReleaseParams = postReleaseParams;
        }
    }

    /**
     * Never returns null: when nothing is staged it builds and stores a default with bizType 1,
     * and later calls return that same object until clear or a new set.
     */
    public static PostReleaseParams params() {
        synchronized (PostReleaseParams.class) {
            if (getInstance().postReleaseParams == null) {
                getInstance().setPostReleaseParams(new PostReleaseParams.Builder().bizType(1).build());
            }
            return getInstance().postReleaseParams;
        }
    }

    /**
     * After this, the next params call creates a fresh community default instead of returning
     * null.
     */
    public void clear() {
        synchronized (PostReleaseParams.class) {
            postReleaseParams = null;
        }
    }


    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }


    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and JVM
     * class initialisation makes that happen only once.
     */
    private static class PostReleaseContentMgrHolder {
        public static final PostReleaseContentMgr ourInstance = new PostReleaseContentMgr();
    }
}
