package com.dorrotor.base_lib.constant;

import android.text.TextUtils;

/**
 * Keys of the main home tabs. The server names a tab ("home", "college", ...); the client key is
 * "tab_" + that name. App tab types count from 1 in the order of TAB_NAMES.
 */
public final class MainHomeTabKey {

    private static final String[] TAB_NAMES = {
            "home", "college", "parentChannel", "mall", "me", "community", "channelColumn",
            "parentchild", "box"
    };

    private MainHomeTabKey() {
    }

    /**
     * The client key of a server tab name, or "" for a name the client has no tab for.
     */
    public static String getClientTabKey(String tabName) {
        if (TextUtils.isEmpty(tabName)) {
            return "";
        }
        for (String name : TAB_NAMES) {
            if (name.equals(tabName)) {
                return "tab_" + name;
            }
        }
        return "";
    }

    /**
     * The client key of an app tab type, or "" for an unknown type.
     */
    public static String getTabKeyByAppType(int tabType) {
        if (tabType < 1 || tabType > TAB_NAMES.length) {
            return "";
        }
        return "tab_" + TAB_NAMES[tabType - 1];
    }
}
