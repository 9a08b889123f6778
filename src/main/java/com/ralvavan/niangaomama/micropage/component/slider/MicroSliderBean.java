package com.ralvavan.niangaomama.micropage.component.slider;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.micropage.MicroImageBean;

import java.util.List;

/**
 * 轮播图: the slides and the style ("2": rounded images with a dash indicator).
 */
public class MicroSliderBean extends BaseMicroComponentBean {

    private String styleIndex;
    private List<MicroImageBean> list;

    public String getStyleIndex() {
        return styleIndex;
    }

    public List<MicroImageBean> getList() {
        return list;
    }
}
