/*
 * Holds the search position set for a micro-page search bar. It is "all" until it is set, and the
 * adapter turns it into a search-result tab type.
 */
package com.ralvavan.niangaomama.micropage.component.searchbar;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;

/**
 * 二级微页面 搜索栏
 */
public class MicroSearchBarBean extends BaseMicroComponentBean {

    private String searchPosition = "all";


    public String getSearchPosition() {
        return searchPosition;
    }

    public void setSearchPosition(String searchPosition) {
        this.searchPosition = searchPosition;
    }
}
