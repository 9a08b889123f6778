package com.dorrotor.base_lib.net.req;

import java.util.ArrayList;

/**
 * One page of posts recommended beside a post (the ids of posts shown already), for a user.
 */
public class PostListReviewReq {

    private final long userId;
    private final int pageNumber;
    private final int pageSize;
    private final ArrayList<Long> postIds;

    public PostListReviewReq(long userId, int pageNumber, int pageSize, ArrayList<Long> postIds) {
        this.userId = userId;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.postIds = postIds;
    }
}
