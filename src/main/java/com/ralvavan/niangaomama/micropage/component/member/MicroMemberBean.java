package com.ralvavan.niangaomama.micropage.component.member;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;

import java.util.List;

/**
 * 会员组件: the head link, the member items (three are shown) and the savings text.
 */
public class MicroMemberBean extends BaseMicroComponentBean {

    private String link;
    private String saveMoneyText;
    private List<MicroMemberItemBean> list;

    public String getLink() {
        return link;
    }

    public String getSaveMoneyText() {
        return saveMoneyText;
    }

    public List<MicroMemberItemBean> getList() {
        return list;
    }

    /**
     * The item at the index, or null when the page holds fewer items.
     */
    public MicroMemberItemBean getMemberItemBean(int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }
}
