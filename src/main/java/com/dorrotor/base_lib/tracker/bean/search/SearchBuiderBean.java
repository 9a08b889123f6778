/*
 * Builds the JSON payload for a search event. Chained setters fill the Builder, and build writes
 * the values into a JSONObject. The three boolean flags are always written and default to false,
 * while most text fields and the time are written only when they carry a value. The set of keys in
 * the payload therefore depends on what the caller set.
 */
package com.dorrotor.base_lib.tracker.bean.search;

import android.text.TextUtils;

import org.json.JSONObject;

public class SearchBuiderBean {

    public static class Builder {
        /**
         * Unset booleans are false and are still reported, so a false flag cannot be told apart
         * from one that was never set.
         */
        private boolean is_from_history;
        private boolean is_from_hot;
        private boolean is_from_associational_word;
        private String search_word;
        private String search_source;
        /**
         * Stays 0 unless set; build treats 0 or any negative value as absent.
         */
        private long search_time;
        private String associational_word_sindex;
        private String input_search_content;
        private String associational_word_id;

        public Builder setIs_from_history(boolean is_from_history) {
            this.is_from_history = is_from_history;
            return this;
        }

        public Builder setIs_from_hot(boolean is_from_hot) {
            this.is_from_hot = is_from_hot;
            return this;
        }

        public Builder setSearch_word(String search_word) {
            this.search_word = search_word;
            return this;
        }

        public Builder setSearch_source(String search_source) {
            this.search_source = search_source;
            return this;
        }

        public Builder setSearch_time(long search_time) {
            this.search_time = search_time;
            return this;
        }

        public Builder setIs_from_associational_word(boolean is_from_associational_word) {
            this.is_from_associational_word = is_from_associational_word;
            return this;
        }

        public Builder setAssociational_word_sindex(String associational_word_sindex) {
            this.associational_word_sindex = associational_word_sindex;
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

        public JSONObject build() {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("is_from_history", is_from_history);
                jsonObject.put("is_from_hot", is_from_hot);
                // TextUtils.isEmpty is true for both null and "", so an empty search word leaves
                // the key out entirely rather than sending an empty string.
                if (!TextUtils.isEmpty(search_word)){
                jsonObject.put("search_word", search_word);}
                if (!TextUtils.isEmpty(search_source)){
                jsonObject.put("search_source", search_source);}
                // Example: setSearch_time(0), or never calling it, omits search_time, while any
                // positive long is written as a number.
                if (search_time>0){
                jsonObject.put("search_time", search_time);}
                jsonObject.put("is_from_associational_word", is_from_associational_word);
                if (!TextUtils.isEmpty(input_search_content)){
                jsonObject.put("input_search_content", input_search_content);}
                if (!TextUtils.isEmpty(associational_word_sindex)){
                jsonObject.put("associational_word_sindex", associational_word_sindex);}
                // Written without an emptiness check. With org.json a null value removes the key,
                // so a null id is still left out, but an empty string is sent as "".
                jsonObject.put("associational_word_id", associational_word_id);
                return jsonObject;
            } catch (Exception e) {

            }
            // Reached only if a put throws, so the caller receives null instead of a partial
            // payload.
            return null;
        }
    }
}
