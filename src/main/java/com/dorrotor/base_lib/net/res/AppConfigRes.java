/*
 * Wraps one AppConfigBean. The field stays null until it is set, so a read of getConfigurations
 * can return null.
 */
package com.dorrotor.base_lib.net.res;

import com.dorrotor.base_lib.bean.AppConfigBean;

/**
 * The app's start-up configuration items.
 */
public class AppConfigRes {

    private AppConfigBean configurations;

    public AppConfigBean getConfigurations() {
        return configurations;
    }

    public void setConfigurations(AppConfigBean configurations) {
        this.configurations = configurations;
    }
}
