/*
 * Gathers the optional properties of a developer event and writes only the non-null ones into a
 * JSONObject, which is returned even when a put fails.
 */
package com.dorrotor.base_lib.tracker.bean.common;

import org.json.JSONObject;

/**
 * Properties of a developer event: where in the app (business line, page) something went wrong,
 * and what.
 */
public class CommonDevBean {

    public static class Builder {
        private String business;
        private String page;
        private String extraInfo;
        /**
         * A boxed Boolean, so an unset flag stays null and is left out, while
         * enableNotification(false) still writes false.
         */
        private Boolean enableNotification;

        public Builder business(String value) {
            business = value;
            return this;
        }

        public Builder page(String value) {
            page = value;
            return this;
        }

        public Builder extraInfo(String value) {
            extraInfo = value;
            return this;
        }

        public Builder enableNotification(boolean value) {
            enableNotification = value;
            return this;
        }

        /** Unset values are left out. */
        public JSONObject build() {
            JSONObject jsonObject = new JSONObject();
            try {
                // Here null itself means unset, so passing null to a setter is the same as never
                // calling it.
                if (business != null) {
                    jsonObject.put("business", business);
                }
                if (page != null) {
                    jsonObject.put("page", page);
                }
                if (extraInfo != null) {
                    jsonObject.put("extra_info", extraInfo);
                }
                if (enableNotification != null) {
                    jsonObject.put("enable_notification", enableNotification);
                }
            } catch (Exception e) {
                // On failure the stack trace is printed and the object filled so far is still
                // returned, so build() never returns null.
                e.printStackTrace();
            }
            return jsonObject;
        }
    }
}
