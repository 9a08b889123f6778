package com.dorrotor.base_lib.net.req;

/**
 * Body of the collect count queries: the user and the kind of item counted (101 food, 103 baike).
 */
public class ChildRearingCollectNumReq {

    public String userId;
    public int type;

    public ChildRearingCollectNumReq(String userId, int type) {
        this.userId = userId;
        this.type = type;
    }
}
