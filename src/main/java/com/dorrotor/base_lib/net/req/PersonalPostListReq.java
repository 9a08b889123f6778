package com.dorrotor.base_lib.net.req;

/**
 * One page of the posts of a user's personal page: the viewer (currentUserId) and the viewed
 * user (follow), as the personal detail query names them.
 */
public class PersonalPostListReq {

    private int pageNumber;
    private int pageSize;
    private long currentUserId;
    private long follow;

    public PersonalPostListReq(int pageNumber, int pageSize, long currentUserId, long follow) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.currentUserId = currentUserId;
        this.follow = follow;
    }
}
