package com.dorrotor.base_lib.tracker.bean.video;

/**
 * Names of the businesses and course forms in the play trackers, and the title and business of the
 * video or audio a detail page is playing (set by that page, read by its play log).
 */
public class VideoAudioTrackBean {

    public static final String BUSINESS_KNOWLEDGE = "知识付费";
    public static final String BUSINESS_FREE_KNOW = "免费知识";
    public static final String BUSINESS_LEARN = "启蒙学乐";
    public static final String BUSINESS_MATH = "数学";
    public static final String BUSINESS_NEW_CELL = "新细胞";
    public static final String Video_LEARN = "启蒙学乐视频";
    public static final String AUDIO_WEEK = "周末听";
    public static final String AUDIO_PARENTING = "育儿电台";
    public static final String AUDIO_CHILD = "亲子任务";
    public static final String COURSE_FORM_VIDEO = "视频";
    public static final String COURSE_FORM_AUDIO = "音频";

    public static String title;
    public static String businessType;
}
