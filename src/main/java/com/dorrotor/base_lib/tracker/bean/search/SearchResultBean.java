/*
 * Assembles the JSON payload for a search-result event. A Builder gathers the values through
 * chained setters, and build copies them into a JSONObject. Word, classification and the result
 * flag are written on every build, while time, input content, suggestion id and platform are
 * written only when non-empty. Unlike SearchBuiderBean, search_time here is a string, so emptiness
 * rather than a positive number decides whether it is sent.
 */
package com.dorrotor.base_lib.tracker.bean.search;

import android.text.TextUtils;

import org.json.JSONObject;

public class SearchResultBean {

    public static class Builder {
        private String search_word;
        private String result_classify;
        /**
         * Defaults to false, and build always writes it, so a builder that never set it reports no
         * result.
         */
        private boolean search_result;
        private String search_time;
        private String input_search_content;
        private String associational_word_id;
        private String search_platform;

        public Builder search_word(String search_word) {
            this.search_word = search_word;
            return this;
        }

        public Builder search_result(boolean search_result) {
            this.search_result = search_result;
            return this;
        }

        public Builder result_classify(String result_classify) {
            this.result_classify = result_classify;
            return this;
        }

        public Builder setSearch_time(String search_time) {
            this.search_time = search_time;
            return this;
        }

        public Builder setInput_search_content(String input_search_content) {
            this.input_search_content = input_search_content;
            return this;
        }

        public Builder setAssociational_word_id(String associational_word_id) {
            this.associational_word_id = associational_word_id;
            return this;
        }

        public Builder setSearch_platform(String search_platform) {
            this.search_platform = search_platform;
            return this;
        }

        public JSONObject build() {
            try {
                JSONObject jsonObject = new JSONObject();
                // These two are written without a check: under org.json a null value drops the
                // key, while "" is sent as an empty string.
                jsonObject.put("search_word", search_word);
                jsonObject.put("result_classify", result_classify);
                jsonObject.put("search_result", search_result);
                // Example: setSearch_time("") and a time that was never set both omit the key, but
                // "0" is non-empty and is sent.
                if (!TextUtils.isEmpty(search_time)){
                jsonObject.put("search_time", search_time);}
                if (!TextUtils.isEmpty(input_search_content)){
                jsonObject.put("input_search_content", input_search_content);}
                if (!TextUtils.isEmpty(associational_word_id)){
                jsonObject.put("associational_word_id", associational_word_id);}
                if (!TextUtils.isEmpty(search_platform)){
                jsonObject.put("search_platform", search_platform);}
                return jsonObject;
            } catch (Exception e) {

            }
            // Null only after a put fails, so callers must handle a null payload.
            return null;
        }
    }
}
