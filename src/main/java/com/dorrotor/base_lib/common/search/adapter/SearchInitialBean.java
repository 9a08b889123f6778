package com.dorrotor.base_lib.common.search.adapter;

import java.util.List;

/**
 * A section of the search start page (history or hot words): its title, whether it can be cleared,
 * and its words.
 */
public class SearchInitialBean {

    private final String title;
    private final boolean showClear;
    private final List<SearchInitialItemBean> items;

    public SearchInitialBean(String title, boolean showClear, List<SearchInitialItemBean> items) {
        this.title = title;
        this.showClear = showClear;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowClear() {
        return showClear;
    }

    public List<SearchInitialItemBean> getItems() {
        return items;
    }
}
