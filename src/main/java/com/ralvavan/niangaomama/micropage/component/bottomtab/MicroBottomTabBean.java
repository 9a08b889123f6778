package com.ralvavan.niangaomama.micropage.component.bottomtab;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;

import java.util.List;

/**
 * The bottom tab bar of a micro page ("bottomTab" component): its tabs, and the background colours
 * of the selected tab and of the others.
 */
public class MicroBottomTabBean extends BaseMicroComponentBean {
    private List<MicroBottomTabItemBean> list;
    private String selectBgColor;
    private String tabBgColor;

    public List<MicroBottomTabItemBean> getList() {
        return list;
    }

    public String getSelectBgColor() {
        return selectBgColor;
    }

    public String getTabBgColor() {
        return tabBgColor;
    }
}
