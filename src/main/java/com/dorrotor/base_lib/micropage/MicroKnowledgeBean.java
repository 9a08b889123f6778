package com.dorrotor.base_lib.micropage;

import com.dorrotor.base_lib.constant.AppUrlAddress;

/**
 * Knowledge node of a micro page; it opens the knowledge detail.
 */
public class MicroKnowledgeBean implements IMicroNodeBean {
    private long id;
    private String name;
    private String subtitle;
    private String frontCover;
    private String label;
    private String labelColor;
    private String labelBgColor;
    private long subscribers;
    /** 1 when the knowledge is free. */
    private int isFree;
    /** Prices in fen: the selling amount, and the original price shown when it has none. */
    private long amount;
    private long originalPrice;
    /** The course type and source type (2 audio, 3 video), as a knowledge goods carries them. */
    private int type;
    private int sourceType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public String getLabelBgColor() {
        return labelBgColor;
    }

    public void setLabelBgColor(String labelBgColor) {
        this.labelBgColor = labelBgColor;
    }

    public long getSubscribers() {
        return subscribers;
    }

    public int getIsFree() {
        return isFree;
    }

    public long getAmount() {
        return amount;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    @Override
    public String buildUrl() {
        return AppUrlAddress.getAppHostUrl() + "knowledge/detail/" + id + "?type=" + type + "&sourceCode=" + sourceType;
    }
}
