/*
 * Public fields for a search query; only orderType is boxed and may stay null.
 */
package com.dorrotor.base_lib.net.req;

public class SearchListKnowReqParams {
    public String keyWord;//搜索关键字

    public int pageNumber;

    public int pageSize;

    public int scene;

    public Integer orderType;
}
