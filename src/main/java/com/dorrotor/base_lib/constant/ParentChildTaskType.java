/*
 * Integer codes for a task's media kind: video 0, audio 1, image 2 and multi-image group 4.
 */
package com.dorrotor.base_lib.constant;

public class ParentChildTaskType {
    /**
     * 视频
     */
    public static final int VIDEO = 0;

    /**
     * 音频
     */
    public static final int AUDIO = 1;

    /**
     * 图片
     */
    public static final int IMAGE = 2;

    /**
     * 多组图
     */
    public static final int IMAGE_MULTI = 4;
}
