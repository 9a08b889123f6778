package com.dorrotor.base_lib.tracker.bean.common;

import org.json.JSONObject;

/**
 * 课程播放埋点: the page, course, lesson and video played, how far (process 0..1, playtime in
 * seconds) and whether it was played to the end.
 */
public class CommonPlayCourseBean {

    /**
     * Only the fields whose setter was called are written; a null value leaves its key out.
     */
    public static class Builder {
        private final JSONObject properties = new JSONObject();

        public Builder() {
        }

        public Builder nativePageName(String value) {
            return put("native_page_name", value);
        }

        public Builder columnName(String value) {
            return put("column_name", value);
        }

        public Builder courseTitle(String value) {
            return put("course_title", value);
        }

        public Builder courseId(String value) {
            return put("course_id", value);
        }

        public Builder lessonTitle(String value) {
            return put("lesson_title", value);
        }

        public Builder lessonId(String value) {
            return put("lesson_id", value);
        }

        public Builder videoTitle(String value) {
            return put("video_title", value);
        }

        public Builder videoId(String value) {
            return put("video_id", value);
        }

        public Builder courseProperty(String value) {
            return put("course_property", value);
        }

        public Builder userId(String value) {
            return put("user_id", value);
        }

        public Builder isFinished(boolean value) {
            return put("is_finished", value);
        }

        public Builder process(float value) {
            return put("process", value);
        }

        public Builder playtime(float value) {
            return put("playtime", value);
        }

        private Builder put(String key, Object value) {
            try {
                properties.put(key, value);
            } catch (Exception e) {
                // do nothing.
            }
            return this;
        }

        public JSONObject build() {
            return properties;
        }
    }
}
