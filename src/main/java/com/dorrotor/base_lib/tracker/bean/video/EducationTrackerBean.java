package com.dorrotor.base_lib.tracker.bean.video;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "education" play event: which course and knowledge point played, in what form and at what
 * speed, and how many 5-second periods of it played of all. Keys are sent only once set.
 */
public class EducationTrackerBean {

    public static class Builder {

        private final JSONObject properties = new JSONObject();

        private Builder put(String key, Object value) {
            try {
                properties.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        /** The time the play key (play auth) was got, now. */
        public Builder setPlaykey_time() {
            return put("playkey_time", System.currentTimeMillis());
        }

        public Builder setCourse_form(String value) {
            return put("course_form", value);
        }

        public Builder setBusiness(String value) {
            return put("business", value);
        }

        public Builder setColumn_title(String value) {
            return put("column_title", value);
        }

        public Builder setColumn_id(String value) {
            return put("column_id", value);
        }

        public Builder setKnowledge_point_id(String value) {
            return put("knowledge_point_id", value);
        }

        public Builder setKnowledge_point_title(String value) {
            return put("knowledge_point_title", value);
        }

        public Builder setKnowledge_point_property(String value) {
            return put("knowledge_point_property", value);
        }

        public Builder setSpeed_num(String value) {
            return put("speed_num", value);
        }

        public Builder setTotal_period(int value) {
            return put("total_period", value);
        }

        public Builder setPlay_period(int value) {
            return put("play_period", value);
        }

        public JSONObject build() {
            try {
                return new JSONObject(properties.toString());
            } catch (JSONException e) {
                return new JSONObject();
            }
        }
    }
}
