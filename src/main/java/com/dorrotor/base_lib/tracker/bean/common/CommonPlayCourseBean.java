package com.dorrotor.base_lib.tracker.bean.common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Properties of a course video's play report; unset values are left out.
 */
public class CommonPlayCourseBean {

    public static class Builder {
        private final JSONObject json = new JSONObject();

        private Builder put(String key, Object value) {
            try {
                json.put(key, value);
            } catch (JSONException ignored) {
            }
            return this;
        }

        public Builder courseId(String value) {
            return put("course_id", value);
        }

        public Builder courseTitle(String value) {
            return put("course_title", value);
        }

        public Builder courseProperty(String value) {
            return put("course_property", value);
        }

        public Builder lessonId(String value) {
            return put("lesson_id", value);
        }

        public Builder lessonTitle(String value) {
            return put("lesson_title", value);
        }

        public Builder columnName(String value) {
            return put("column_name", value);
        }

        public Builder videoId(String value) {
            return put("video_id", value);
        }

        public Builder videoTitle(String value) {
            return put("video_title", value);
        }

        public Builder nativePageName(String value) {
            return put("native_page_name", value);
        }

        /** Seconds played in this play. */
        public Builder playtime(float value) {
            return put("playtime", value);
        }

        /** How far the video was played, 0 to 1. */
        public Builder process(float value) {
            return put("process", value);
        }

        public Builder isFinished(boolean value) {
            return put("is_finished", value);
        }

        public JSONObject build() {
            return json;
        }
    }
}
