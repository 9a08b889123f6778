/*
 * Read-only holder with no setters or constructor, so its values come only from whatever fills the
 * private fields, and each getter hands them back unchanged.
 */
package com.dorrotor.base_lib.net.base;

import java.util.ArrayList;

/**
 * Payload of a paged list answer: one page of items with the paging numbers.
 */
public class BaseListResponse<T> {

    private int currentPage;
    private int totalPage;
    private int totalNumber;
    private ArrayList<T> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public ArrayList<T> getData() {
        return data;
    }

    @Override
    public String toString() {
        // Prints the three paging numbers and then the list, which relies on each item's own
        // toString for the data part.
        return "BaseListResponse{currentPage=" + currentPage + ", totalPage=" + totalPage
                + ", totalNumber=" + totalNumber + ", data=" + data + '}';
    }
}
