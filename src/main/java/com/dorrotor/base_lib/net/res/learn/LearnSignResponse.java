package com.dorrotor.base_lib.net.res.learn;

import java.io.Serializable;

/**
 * Answer to a learn sign post created: the post, the sign record and the days signed; 1 means done
 * for today's sign, share and whole mission.
 */
public class LearnSignResponse implements Serializable {
    private long postId;
    private long signLogId;
    private int totalDays;
    private int isSign;
    private int isShare;
    private int isComplete;

    public long getPostId() {
        return postId;
    }

    public long getSignLogId() {
        return signLogId;
    }

    public int getTotalDays() {
        return totalDays;
    }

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
