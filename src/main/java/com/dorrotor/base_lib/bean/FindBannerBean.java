package com.dorrotor.base_lib.bean;

/**
 * A banner of the community's find feed: its picture and where a tap leads (sourceType 1/3 an
 * article, 2 goods, 4 a tag, 5 a web page, 6 a topic, 7 a person; source is the id or the URL).
 */
public class FindBannerBean {

    private String image;
    private int sourceType;
    private String source;

    public String getImage() {
        return image;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getSource() {
        return source;
    }
}
