package com.ralvavan.niangaomama.micropage.component.imagelist;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.micropage.MicroImageBean;

import java.util.List;

/**
 * 图片列表: images in a grid of the given number of columns.
 */
public class MicroImageListBean extends BaseMicroComponentBean {

    private int column = 1;
    private List<MicroImageBean> list;

    public int getColumn() {
        return column;
    }

    public List<MicroImageBean> getList() {
        return list;
    }
}
