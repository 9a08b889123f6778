/*
 * Serializable, and holds a total count beside the list of category items. totalNumber is its own
 * field and need not equal the size of data; data is null while unset.
 */
package com.dorrotor.base_lib.net.res;

import java.io.Serializable;
import java.util.List;

/**
 * The list part of a follow-read category list answer.
 */
public class CategoryDataListBean implements Serializable {
    private int totalNumber;
    private List<ReadcategoryListBean> data;

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public List<ReadcategoryListBean> getData() {
        return data;
    }

    public void setData(List<ReadcategoryListBean> data) {
        this.data = data;
    }
}
