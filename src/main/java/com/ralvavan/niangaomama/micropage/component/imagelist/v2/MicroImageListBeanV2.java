package com.ralvavan.niangaomama.micropage.component.imagelist.v2;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;

import java.util.List;

/**
 * 图片列表（分人群）: images in a grid of the given number of columns (102: one large image on the
 * left, two on the right), one image set a user group; group "ALL_USER" is shown to everyone.
 */
public class MicroImageListBeanV2 extends BaseMicroComponentBean {

    private int column = 1;
    private String group;
    private List<MicroImageDataBeanV2> dataList;

    public int getColumn() {
        return column;
    }

    public String getGroup() {
        return group;
    }

    public List<MicroImageDataBeanV2> getDataList() {
        return dataList;
    }
}
