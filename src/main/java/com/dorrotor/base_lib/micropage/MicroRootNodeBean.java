/*
 * Node bean that holds exposure settings and a user group name but no link target. Its buildUrl
 * returns null, whereas MicroImageBean returns an empty string when it has no link.
 */
package com.dorrotor.base_lib.micropage;

public class MicroRootNodeBean implements IMicroNodeBean {
    /**
     * 曝光形式
     * 1. 组件整体曝光
     * 2. 组件内容曝光
     */
    private String exposureForm = "组件整体曝光";

    /**
     * Defaults to empty, so the no-argument constructor leaves a non-null name. The one-argument
     * constructor stores whatever it is given, null included.
     */
    private String userGroupName = "";

    /**
     * 曝光内容 当<code>exposureForm</code> 为组件内容曝光类型时候为必选,标识内部content存放处
     */
    private String exposureContent;

    public MicroRootNodeBean() {

    }

    public MicroRootNodeBean(String groupName) {
        this.userGroupName = groupName;
    }

    public String getExposureForm() {
        return exposureForm;
    }

    public void setExposureForm(String exposureForm) {
        this.exposureForm = exposureForm;
    }

    public String getUserGroupName() {
        return userGroupName;
    }

    public void setUserGroupName(String userGroupName) {
        this.userGroupName = userGroupName;
    }

    public String getExposureContent() {
        return exposureContent;
    }

    public void setExposureContent(String exposureContent) {
        this.exposureContent = exposureContent;
    }

    @Override
    public String buildUrl() {
        // Returns null rather than an empty string, so a caller that treats the result as text
        // needs a null check.
        return null;
    }
}
