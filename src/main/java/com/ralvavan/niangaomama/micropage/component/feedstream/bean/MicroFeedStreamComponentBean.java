package com.ralvavan.niangaomama.micropage.component.feedstream.bean;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;

import java.util.List;

/**
 * The home feed component of a micro page, with its columns.
 */
public class MicroFeedStreamComponentBean extends BaseMicroComponentBean {
    private List<MicroFeedStreamColumnBean> dataList;
    private String userGroupName;

    public List<MicroFeedStreamColumnBean> getDataList() {
        return dataList;
    }

    /** The user group the feed is shown to. */
    public String getUserGroupName() {
        return userGroupName;
    }
}
