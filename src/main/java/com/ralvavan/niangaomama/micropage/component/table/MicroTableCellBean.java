package com.ralvavan.niangaomama.micropage.component.table;

import com.dorrotor.base_lib.micropage.MicroImageBean;

import java.util.List;

/**
 * One cell of a table component: the columns it spans and the image it shows; an empty cell
 * (covered by a neighbour's span) holds no data.
 */
public class MicroTableCellBean {

    private int colspan = 1;
    private List<MicroImageBean> data;

    public int getColspan() {
        return colspan;
    }

    public List<MicroImageBean> getData() {
        return data;
    }

    public boolean isNull() {
        return data == null || data.isEmpty();
    }
}
