package com.dorrotor.base_lib.micropage;

/**
 * A native part of a micro page component turned into an exposure node: what it shows (title,
 * image), where a tap leads (buildUrl, set by the component) and the report fields.
 */
public class MicroConvertExBean implements IMicroNodeBean {

    private String id;
    private String title;
    private String image;
    private String userGroupName;
    private String businessLine;
    private String resourceType;
    private String isFree;
    private long algoId;
    private int microComponentSecondSindex;
    private String buildUrl;

    @Override
    public String buildUrl() {
        return buildUrl == null ? "" : buildUrl;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public String getUserGroupName() {
        return userGroupName;
    }

    public String getBusinessLine() {
        return businessLine;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getIsFree() {
        return isFree;
    }

    public long getAlgoId() {
        return algoId;
    }

    public int getMicroComponentSecondSindex() {
        return microComponentSecondSindex;
    }
}
