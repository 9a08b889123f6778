package com.ralvavan.nicobox.bean;

import androidx.annotation.Nullable;

/**
 * A bottom tab of the home page: its key (e.g. "tab_nicobox_course") and its label. Two beans are
 * equal when their keys are, so a key alone finds the tab in a list.
 */
public class NicoboxMainHomeConvertTabBean {

    private final String tabKey;
    private final String tabName;

    public NicoboxMainHomeConvertTabBean(String tabKey) {
        this(tabKey, null);
    }

    public NicoboxMainHomeConvertTabBean(String tabKey, String tabName) {
        this.tabKey = tabKey;
        this.tabName = tabName;
    }

    public String getTabKey() {
        return tabKey;
    }

    public String getTabName() {
        return tabName;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NicoboxMainHomeConvertTabBean)) {
            return false;
        }
        String otherKey = ((NicoboxMainHomeConvertTabBean) obj).tabKey;
        return tabKey == null ? otherKey == null : tabKey.equals(otherKey);
    }

    @Override
    public int hashCode() {
        return tabKey == null ? 0 : tabKey.hashCode();
    }
}
