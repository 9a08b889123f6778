/*
 * Carries the fields the course preview page renders: name, cover URL, preview video path,
 * description and whether the course has a video. It is a plain mutable holder with getter and
 * setter pairs and no validation, so any string never set is returned as null.
 */
package com.dorrotor.niangaomama.learn.detail.preview.bean;

public class CoursePreviewShowBean {

    /**
     * 课程名字
     */
    private String mSubjectName;

    /**
     * 课程首页封面
     */
    private String mSubjectFontCoverUrl;

    /**
     * 课程试播视频
     */
    private String mPreviewVideoPath;

    /**
     * 课程简介
     */
    private String mDetailDesc;

    /**
     * 课程是否带有视频
     */
    private boolean mContainsVideo;

    public String getSubjectName() {
        return mSubjectName;
    }

    public void setSubjectName(String subjectName) {
        this.mSubjectName = subjectName;
    }

    public String getSubjectFontCoverUrl() {
        return mSubjectFontCoverUrl;
    }

    public void setSubjectFontCoverUrl(String subjectFontCoverUrl) {
        this.mSubjectFontCoverUrl = subjectFontCoverUrl;
    }

    public String getPreviewVideoPath() {
        return mPreviewVideoPath;
    }

    public void setPreviewVideoPath(String previewVideoPath) {
        this.mPreviewVideoPath = previewVideoPath;
    }

    public String getDetailDesc() {
        return mDetailDesc;
    }

    public void setDetailDesc(String detailDesc) {
        this.mDetailDesc = detailDesc;
    }

    /**
     * The flag defaults to false, so the preview page takes its image branch unless
     * setContainsVideo(true) was called.
     */
    public boolean isContainsVideo() {
        return mContainsVideo;
    }

    public void setContainsVideo(boolean containsVideo) {
        this.mContainsVideo = containsVideo;
    }
}
