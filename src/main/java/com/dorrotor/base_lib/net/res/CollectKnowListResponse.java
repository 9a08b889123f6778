package com.dorrotor.base_lib.net.res;

import com.dorrotor.base_lib.net.res.solidfood.CollectKnow;

import java.util.List;

/**
 * One page of collected knowledge items.
 */
public class CollectKnowListResponse {

    public int currentPage;
    public int totalPage;
    public List<CollectKnow> data;
}
