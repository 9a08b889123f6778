package com.dorrotor.base_lib.net.res.learn;

/**
 * Answer to a share acknowledged: 1 means done for today's sign, share and whole mission.
 */
public class LearnShareSuccessResponse {
    private int isSign;
    private int isShare;
    private int isComplete;

    public int getIsSign() {
        return isSign;
    }

    public int getIsShare() {
        return isShare;
    }

    public int getIsComplete() {
        return isComplete;
    }
}
