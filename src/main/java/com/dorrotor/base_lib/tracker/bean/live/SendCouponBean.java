/*
 * Collects coupon-send tracking fields through chained setters on Builder, then build turns them
 * into an org.json JSONObject keyed by the same property names. Nothing is checked before build,
 * and each call of build creates a new object from the builder's current field values.
 */
package com.dorrotor.base_lib.tracker.bean.live;

import org.json.JSONObject;

public class SendCouponBean {

    public static class Builder {
        private String business_line;//直播
        private String page_name;
        private String page_title;
        private String SendContent_name;//内容名称
        private String Send_status;//是否送达?
        private String Send_time;//发送时间
        private String SendMessageUser;//发送对象

        /**
         * Sets the same field as setPage_name, so whichever of the two is called last decides the
         * page_name sent.
         */
        public Builder pageName(String page_name) {
            this.page_name = page_name;
            return this;
        }

        public Builder setPage_title(String page_title) {
            this.page_title = page_title;
            return this;
        }

        public Builder setBusiness_line(String business_line) {
            this.business_line = business_line;
            return this;
        }

        public Builder setPage_name(String page_name) {
            this.page_name = page_name;
            return this;
        }

        public Builder setSendContent_name(String sendContent_name) {
            SendContent_name = sendContent_name;
            return this;
        }

        public Builder setSend_status(String send_status) {
            Send_status = send_status;
            return this;
        }

        public Builder setSend_time(String send_time) {
            Send_time = send_time;
            return this;
        }

        public Builder setSendMessageUser(String sendMessageUser) {
            SendMessageUser = sendMessageUser;
            return this;
        }

        public JSONObject build() {
            try {
                JSONObject jsonObject = new JSONObject();
                // The business_line key is always written with this fixed label, not with the
                // builder's field value.
                jsonObject.put("business_line", "直播");
                jsonObject.put("page_name", page_name);
                jsonObject.put("page_title", page_title);
                jsonObject.put("SendContent_name", SendContent_name);
                // A null status is reported as the fixed delivered label; any value that was set,
                // even an empty string, is sent as given.
                jsonObject.put("Send_status", Send_status != null ? Send_status : "送达");
                jsonObject.put("Send_time", Send_time);
                jsonObject.put("SendMessageUser", SendMessageUser);
                return jsonObject;
            } catch (Exception e) {

            }
            // Reached only when a put throws, so the caller gets null instead of a partial payload
            // and must check the result before using it.
            return null;
        }
    }
}
