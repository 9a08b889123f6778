package com.dorrotor.base_lib.net.res.learn;

/**
 * Preview of a course subject (learn/subjectPreview): name, cover, preview video, rich detail.
 */
public class SubjectPreviewRes {
    private String subjectName;
    private String frontCover;
    private String previewVideo;
    private String detail;
    private int containsVideo;

    public String getSubjectName() { return subjectName; }
    public String getFrontCover() { return frontCover; }
    public String getPreviewVideo() { return previewVideo; }
    public String getDetail() { return detail; }
    public int getContainsVideo() { return containsVideo; }
}
