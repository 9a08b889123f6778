package com.dorrotor.base_lib.common.search.adapter;

/**
 * One word of a search start page section, marked when it is a hot word.
 */
public class SearchInitialItemBean {

    private final String text;
    private final boolean hot;

    public SearchInitialItemBean(String text, boolean hot) {
        this.text = text;
        this.hot = hot;
    }

    public String getText() {
        return text;
    }

    public boolean isHot() {
        return hot;
    }
}
