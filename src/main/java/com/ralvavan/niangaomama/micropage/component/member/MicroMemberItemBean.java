/*
 * Carries one member item's icon, title, subtitle and link as parsed from the component data, and
 * hands the link out as its node URL.
 */
package com.ralvavan.niangaomama.micropage.component.member;

import com.dorrotor.base_lib.micropage.IMicroNodeBean;

/**
 * One member item: icon, title, subtitle and the link it opens.
 */
public class MicroMemberItemBean implements IMicroNodeBean {

    private String image;
    private String title;
    private String subTitle;
    private String link;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getLink() {
        return link;
    }

    @Override
    public String buildUrl() {
        // Callers get an empty string, never null, when no link came with the item.
        return link == null ? "" : link;
    }
}
