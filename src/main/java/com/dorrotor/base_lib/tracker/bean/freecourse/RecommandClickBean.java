package com.dorrotor.base_lib.tracker.bean.freecourse;

import org.json.JSONObject;

/**
 * 商详推荐点击: the recommended goods clicked (name, id), its place in the list, the algorithm that
 * recommended it and the page position.
 */
public class RecommandClickBean {

    /**
     * Only the fields whose setter was called are written.
     */
    public static class Builder {
        private final JSONObject properties = new JSONObject();

        private Builder put(String key, String value) {
            try {
                properties.put(key, value);
            } catch (Exception e) {
                // do nothing.
            }
            return this;
        }

        public Builder commodityName(String value) {
            return put("commodity_name", value);
        }

        public Builder commodityId(String value) {
            return put("commodity_id", value);
        }

        public Builder clickRecommand(String value) {
            return put("click_recommand", value);
        }

        public Builder algoId(String value) {
            return put("algo_id", value);
        }

        public Builder position(String value) {
            return put("position", value);
        }

        public JSONObject build() {
            return properties;
        }
    }
}
