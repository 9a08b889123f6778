package com.ralvavan.niangaomama.micropage.component.knowledgelist;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.micropage.MicroKnowledgeBean;

import java.util.List;

/**
 * 知识列表: knowledge rows, the first of which carries the block's title when isShowTop is "1".
 */
public class MicroKnowledgeListBean extends BaseMicroComponentBean {

    private String isShowTop;
    private String topTitle;
    private List<MicroKnowledgeBean> list;

    public String getIsShowTop() {
        return isShowTop;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public List<MicroKnowledgeBean> getList() {
        return list;
    }
}
