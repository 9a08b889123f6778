package com.dorrotor.base_lib.jsbridge.bean;

import java.util.List;

/**
 * A cart page's cartV2Config call: how the native title bar behaves over it.
 */
public class CartV2ConfigBean {

    /** Scroll distance (dp, as text) after which the title bar takes its background colour. */
    private String changeNavigationBarBgDistance;
    private List<String> shopTips;
    private boolean showNavigationBarManage;
    /** Title bar colours before and after the scroll distance. */
    private String navigationBarBgColor;
    private String changeNavigationBarBgColor;

    public String getChangeNavigationBarBgDistance() {
        return changeNavigationBarBgDistance;
    }

    public List<String> getShopTips() {
        return shopTips;
    }

    public boolean getShowNavigationBarManage() {
        return showNavigationBarManage;
    }

    public String getNavigationBarBgColor() {
        return navigationBarBgColor;
    }

    public String getChangeNavigationBarBgColor() {
        return changeNavigationBarBgColor;
    }
}
