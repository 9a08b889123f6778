/*
 * Carries a course list request body: the user's id and an int flag whose field comment gives 1 as
 * adding math game courses. Plain getters and setters expose both.
 */
package com.dorrotor.base_lib.net.req;

public class MyCourseListReq {

    private long userId;
    /**
     * 1: the list also holds the math game courses.
     */
    private int includeMathGame;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getIncludeMathGame() {
        return includeMathGame;
    }

    public void setIncludeMathGame(int includeMathGame) {
        this.includeMathGame = includeMathGame;
    }
}
