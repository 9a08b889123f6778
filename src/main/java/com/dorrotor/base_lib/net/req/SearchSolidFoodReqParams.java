package com.dorrotor.base_lib.net.req;

/**
 * Paging body of the collect list queries.
 */
public class SearchSolidFoodReqParams {

    public int currentPage;
    public int pageSize;
}
