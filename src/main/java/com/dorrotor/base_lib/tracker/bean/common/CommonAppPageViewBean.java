package com.dorrotor.base_lib.tracker.bean.common;

import org.json.JSONObject;

/**
 * 页面浏览埋点: the page shown and, on course pages, the learner's pay state.
 */
public class CommonAppPageViewBean {

    /**
     * Only the fields whose setter was called are written; a null value leaves its key out.
     */
    public static class Builder {
        private boolean pageNameSet = false;
        private String page_name;
        private boolean pageTitleSet = false;
        private String page_title;
        private boolean payLessionsStatusSet = false;
        private String pay_lessions_status;

        public Builder() {
        }

        public Builder pageName(String value) {
            page_name = value;
            pageNameSet = true;
            return this;
        }

        public Builder pageTitle(String value) {
            page_title = value;
            pageTitleSet = true;
            return this;
        }

        public Builder payLessionsStatus(String value) {
            pay_lessions_status = value;
            payLessionsStatusSet = true;
            return this;
        }

        /**
         * The event properties; null only if a put throws.
         */
        public JSONObject build() {
            try {
                JSONObject jsonObject = new JSONObject();
                if (pageNameSet) {
                    jsonObject.put("page_name", page_name);
                }
                if (pageTitleSet) {
                    jsonObject.put("page_title", page_title);
                }
                if (payLessionsStatusSet) {
                    jsonObject.put("pay_lessions_status", pay_lessions_status);
                }
                return jsonObject;
            } catch (Exception e) {
                // do nothing.
            }
            return null;
        }
    }
}
