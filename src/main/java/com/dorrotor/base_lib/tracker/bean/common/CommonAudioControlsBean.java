/*
 * Holds the five properties of an audio-start event in a bean that only its Builder can create.
 * The Builder gathers values through chained calls, and build() copies them into a new bean.
 * toJSONObject then passes the whole bean to JSONUtils, which decides how it is converted.
 */
package com.dorrotor.base_lib.tracker.bean.common;

import com.dorrotor.base_lib.utils.JSONUtils;

import org.json.JSONObject;

/**
 * An audio lesson started: the lesson, its column and category, and the page it was started from.
 */
public class CommonAudioControlsBean {

    private String lesson_title;
    private String lesson_id;
    private String column_name;
    private String classify_name;
    private String entry_page_name;

    /**
     * Copies the builder's values once, so changing the builder afterwards leaves this bean as it
     * is; any value that was never set arrives here as null.
     */
    private CommonAudioControlsBean(Builder builder) {
        lesson_title = builder.lessonTitle;
        lesson_id = builder.lessonId;
        column_name = builder.columnName;
        classify_name = builder.classifyName;
        entry_page_name = builder.entryPageName;
    }

    /**
     * Hands this bean itself to JSONUtils; which fields become keys is decided there.
     */
    public JSONObject toJSONObject() {
        return JSONUtils.toJSONObject(this);
    }

    public static class Builder {
        private String lessonTitle;
        private String lessonId;
        private String columnName;
        private String classifyName;
        private String entryPageName;

        public Builder lessonTitle(String value) {
            lessonTitle = value;
            return this;
        }

        public Builder lessonId(String value) {
            lessonId = value;
            return this;
        }

        public Builder columnName(String value) {
            columnName = value;
            return this;
        }

        public Builder classifyName(String value) {
            classifyName = value;
            return this;
        }

        public Builder entryPageName(String value) {
            entryPageName = value;
            return this;
        }

        /**
         * Each call makes a new bean, so one builder can produce several beans, each with the
         * values current at its call.
         */
        public CommonAudioControlsBean build() {
            return new CommonAudioControlsBean(this);
        }
    }
}
