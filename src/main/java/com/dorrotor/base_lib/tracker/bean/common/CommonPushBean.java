package com.dorrotor.base_lib.tracker.bean.common;

import org.json.JSONObject;

/**
 * 推送服务埋点: what the push service did (action), with the message title, content and extra detail.
 */
public class CommonPushBean {

    /**
     * Only the fields whose setter was called are written; a null value leaves its key out.
     */
    public static class Builder {
        private boolean actionSet = false;
        private String action;
        private boolean titleSet = false;
        private String title;
        private boolean contentSet = false;
        private String content;
        private boolean extraSet = false;
        private String extra;

        public Builder() {
        }

        public Builder action(String value) {
            action = value;
            actionSet = true;
            return this;
        }

        public Builder title(String value) {
            title = value;
            titleSet = true;
            return this;
        }

        public Builder content(String value) {
            content = value;
            contentSet = true;
            return this;
        }

        public Builder extra(String value) {
            extra = value;
            extraSet = true;
            return this;
        }

        /**
         * The event properties; null only if a put throws.
         */
        public JSONObject build() {
            try {
                JSONObject jsonObject = new JSONObject();
                if (actionSet) {
                    jsonObject.put("action", action);
                }
                if (titleSet) {
                    jsonObject.put("title", title);
                }
                if (contentSet) {
                    jsonObject.put("content", content);
                }
                if (extraSet) {
                    jsonObject.put("extra", extra);
                }
                return jsonObject;
            } catch (Exception e) {
                // do nothing.
            }
            return null;
        }
    }
}
