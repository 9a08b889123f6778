package com.dorrotor.base_lib.net.res;

/**
 * The group-buy popup the user is due: the micro page (H5 page id) it belongs to.
 */
public class QueryGroupBuyPopupRes {
    private String h5PageId;

    public String getH5PageId() {
        return h5PageId;
    }
}
