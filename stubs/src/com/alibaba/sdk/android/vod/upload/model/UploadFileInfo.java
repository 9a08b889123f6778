/*
 * Stand-in for the Aliyun VOD upload SDK's UploadFileInfo (not served by Maven Central): one
 * queued file with its upload auth and address.
 */
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    private final String filePath;
    String uploadAuth;
    String uploadAddress;

    public UploadFileInfo(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() { return filePath; }

    public void setAuth(String uploadAuth, String uploadAddress) {
        this.uploadAuth = uploadAuth;
        this.uploadAddress = uploadAddress;
    }

    public String getUploadAuth() { return uploadAuth; }

    public String getUploadAddress() { return uploadAddress; }
}
