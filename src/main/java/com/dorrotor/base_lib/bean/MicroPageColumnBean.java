package com.dorrotor.base_lib.bean;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;

import java.util.List;

/**
 * The floor strip of a micro page: its tabs, its colour and its style (showType 1 images, 2 white
 * text on the colour, 3 the mall's plain style, dark text on white).
 */
public class MicroPageColumnBean extends BaseMicroComponentBean {
    private List<PageColumnFloorBean> moduleList;
    private String moduleColour;
    private int showType;

    public List<PageColumnFloorBean> getModuleList() {
        return moduleList;
    }

    public String getModuleColour() {
        return moduleColour;
    }

    public int getShowType() {
        return showType;
    }

    public boolean isImageStyle() {
        return showType == 1;
    }

    public boolean isTextStyleMallNormal() {
        return showType == 3;
    }
}
