package com.ralvavan.niangaomama.micropage.component.imagelist.v2;

import com.dorrotor.base_lib.micropage.MicroImageBean;

import java.util.List;

/**
 * The image set of one user group: the group's name and its images.
 */
public class MicroImageDataBeanV2 {

    private String groupIndexName;
    private List<MicroImageBean> imgList;

    public String getGroupIndexName() {
        return groupIndexName;
    }

    public List<MicroImageBean> getImgList() {
        return imgList;
    }
}
