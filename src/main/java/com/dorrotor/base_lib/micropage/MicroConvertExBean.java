/*
 * Carries a node assembled in code rather than read from a page, so every field starts empty (null
 * or 0) and stays that way until the caller's setter runs. buildUrl() is the only logic: it turns
 * an unset link into "" so the node meets the IMicroNodeBean contract. getBuildUrl() still returns
 * the raw value, null included.
 */
package com.dorrotor.base_lib.micropage;

/**
 * A node built in code (feed stream entries, member cards...) to report exposure and clicks of
 * the micro page: its texts and the link (buildUrl) the caller sets.
 */
public class MicroConvertExBean implements IMicroNodeBean {
    private String title;
    private String image;
    private String userGroupName;
    private String buildUrl;
    private String id;
    private String businessLine;
    private String resourceType;
    /**
     * A String here, unlike the int isFree of MicroKnowledgeBean; no parsing happens in this
     * class.
     */
    private String isFree;
    private long algoId;
    private int microComponentSecondSindex;
    /**
     * Numeric ids default to 0 when never set, and nothing here treats 0 as missing.
     */
    private long goodsId;
    private String goodsName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUserGroupName() {
        return userGroupName;
    }

    public void setUserGroupName(String userGroupName) {
        this.userGroupName = userGroupName;
    }

    public String getBuildUrl() {
        return buildUrl;
    }

    public void setBuildUrl(String buildUrl) {
        this.buildUrl = buildUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessLine() {
        return businessLine;
    }

    public void setBusinessLine(String businessLine) {
        this.businessLine = businessLine;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public long getAlgoId() {
        return algoId;
    }

    public void setAlgoId(long algoId) {
        this.algoId = algoId;
    }

    public int getMicroComponentSecondSindex() {
        return microComponentSecondSindex;
    }

    public void setMicroComponentSecondSindex(int microComponentSecondSindex) {
        this.microComponentSecondSindex = microComponentSecondSindex;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    @Override
    public String buildUrl() {
        return buildUrl == null ? "" : buildUrl;
    }
}
