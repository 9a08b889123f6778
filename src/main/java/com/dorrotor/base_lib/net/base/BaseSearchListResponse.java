package com.dorrotor.base_lib.net.base;

import java.util.ArrayList;

/**
 * Payload of a search result page: the items, the total count and the search engine's version.
 */
public class BaseSearchListResponse<T> {

    private int totalNumber;
    private String searchVersion;
    private ArrayList<T> data;

    public int getTotalNumber() {
        return totalNumber;
    }

    public String getSearchVersion() {
        return searchVersion;
    }

    public ArrayList<T> getData() {
        return data;
    }
}
