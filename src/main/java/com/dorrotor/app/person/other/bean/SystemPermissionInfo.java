/*
 * Holds one system permission entry for display: a title, a description URL, the permission
 * strings to request, and a grant flag. getStatusText turns that flag into a status label.
 */
package com.dorrotor.app.person.other.bean;

public class SystemPermissionInfo {
    private String permissionTitle;
    private String permissionDescUrl;
    private String[] permissionRequest;
    /**
     * The constructor does not set this, so each new instance starts as not granted until
     * setGrant(true) is called.
     */
    private boolean grant;

    public SystemPermissionInfo(String permissionTitle, String permissionDescUrl, String[] permissionRequest) {
        this.permissionTitle = permissionTitle;
        this.permissionDescUrl = permissionDescUrl;
        // The array reference is stored as is, so later changes the caller makes to that array
        // also appear through getPermissionRequest.
        this.permissionRequest = permissionRequest;
    }

    public String getPermissionTitle() {
        return permissionTitle;
    }

    public void setPermissionTitle(String permissionTitle) {
        this.permissionTitle = permissionTitle;
    }

    public String getPermissionDescUrl() {
        return permissionDescUrl;
    }

    public void setPermissionDescUrl(String permissionDescUrl) {
        this.permissionDescUrl = permissionDescUrl;
    }

    public String[] getPermissionRequest() {
        return permissionRequest;
    }

    public void setPermissionRequest(String[] permissionRequest) {
        this.permissionRequest = permissionRequest;
    }

    public boolean isGrant() {
        return grant;
    }

    public void setGrant(boolean grant) {
        this.grant = grant;
    }

    /**
     * Reads the flag on every call, so it follows later setGrant calls. It returns the enabled
     * label when granted and the go-to-settings label otherwise.
     */
    public String getStatusText() {
        if (isGrant())
            return "已开启";
        else
            return "去设置";
    }
}
