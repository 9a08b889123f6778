/*
 * Collects the properties of an account-binding event in a builder and turns them into a
 * JSONObject for the tracker. Each setter stores its value and raises a matching flag. build()
 * then writes one key for each raised flag, so a property that was never set is absent rather than
 * null or zero. build() can be called again after more setters to get a fresh object.
 */
package com.dorrotor.base_lib.tracker.bean.Login;

import org.json.JSONObject;

/**
 * 绑定账号埋点: how a phone or WeChat was bound to which account, from where, and the result.
 */
public class BindOnAccountBean {

    /**
     * Only the fields whose setter was called are written; a null value leaves its key out.
     */
    public static class Builder {
        /**
         * Each value has a flag beside it because bind_mobile is a primitive long and cannot be
         * null; the flag is what tells an unset number apart from a set 0.
         */
        private boolean bindMethodSet = false;
        private String bind_method;
        private boolean bindAccountIdSet = false;
        private String bind_account_id;
        private boolean positionSet = false;
        private String position;
        private boolean bindMobileSet = false;
        private long bind_mobile;
        private boolean bindResultSet = false;
        private String bind_result;

        public Builder() {
        }

        /**
         * Calling a setter again overwrites the value while the flag stays true, so a later call
         * with null drops a key that an earlier call would have written.
         */
        public Builder bindMethod(String value) {
            bind_method = value;
            bindMethodSet = true;
            return this;
        }

        public Builder bindAccountId(String value) {
            bind_account_id = value;
            bindAccountIdSet = true;
            return this;
        }

        public Builder position(String value) {
            position = value;
            positionSet = true;
            return this;
        }

        public Builder bindMobile(long value) {
            bind_mobile = value;
            bindMobileSet = true;
            return this;
        }

        public Builder bindResult(String value) {
            bind_result = value;
            bindResultSet = true;
            return this;
        }

        /**
         * The event properties; null only if a put throws.
         */
        public JSONObject build() {
            try {
                // A new object is made on each call, so an object already built is not changed by
                // setters called afterwards.
                JSONObject jsonObject = new JSONObject();
                if (bindMethodSet) {
                    jsonObject.put("bind_method", bind_method);
                }
                if (bindAccountIdSet) {
                    jsonObject.put("bind_account_id", bind_account_id);
                }
                if (positionSet) {
                    jsonObject.put("position", position);
                }
                if (bindMobileSet) {
                    // The mobile goes in as a JSON number, not a string: bindMobile(0) writes
                    // "bind_mobile":0, while never calling bindMobile writes no key.
                    jsonObject.put("bind_mobile", bind_mobile);
                }
                if (bindResultSet) {
                    jsonObject.put("bind_result", bind_result);
                }
                return jsonObject;
            } catch (Exception e) {
                // do nothing.
            }
            return null;
        }
    }
}
