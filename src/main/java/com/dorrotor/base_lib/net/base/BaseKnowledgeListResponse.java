package com.dorrotor.base_lib.net.base;

import java.util.ArrayList;

/**
 * Payload of a knowledge list page: its items and which page it is.
 */
public class BaseKnowledgeListResponse<T> {

    private int pageNumber;
    private int pageSize;
    private int totalNumber;
    private ArrayList<T> data;

    public int getPageNumber() {
        return pageNumber;
    }

    public ArrayList<T> getData() {
        return data;
    }
}
