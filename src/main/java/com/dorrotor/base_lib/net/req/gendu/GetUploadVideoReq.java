package com.dorrotor.base_lib.net.req.gendu;

/**
 * Request for the upload authority of a composed follow-read audio file.
 */
public class GetUploadVideoReq {
    private String fileName;
    private String title;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
