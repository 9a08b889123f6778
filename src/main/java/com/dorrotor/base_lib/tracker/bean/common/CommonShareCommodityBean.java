/*
 * Builds a JSONObject for a commodity share event from eight optional string fields. Each setter
 * stores its value and sets a matching flag, and build() writes a key for every flagged field in
 * the order of its checks. Setters can be chained in any order, and a repeated call keeps the last
 * value. The setter for the commodity name is called commodity_name, while the other setters use
 * camelCase names. If construction throws, build() returns null.
 */
package com.dorrotor.base_lib.tracker.bean.common;

import org.json.JSONObject;

/**
 * business_line 业务线
 * column_name 专栏名称
 * position 分享位置 string
 * <item>课程介绍页</item>
 * <item>文章内分享商品</item>
 * 课程分享h5页
 * 首页弹窗
 * 首页分享商单有礼
 * share_url 分享的链接 string
 * share_method 分享方式 string
 * <item>好友</item>
 * <item>朋友圈</item>
 * <item>短信</item>
 * <item>复制链接</item>
 * <item>其他</item>
 * commodity_id 商品id string
 * activity_id 活动id string
 * commodity_name 商品名称 string
 */
public class CommonShareCommodityBean {


    public static class Builder {
        /**
         * The flags separate an unset field from one set to any value, including the empty string,
         * which is still written.
         */
        private boolean businessLineSet = false;
        private boolean columnNameSet = false;
        private boolean positionSet = false;
        private boolean shareUrlSet = false;
        private boolean shareMethodSet = false;
        private boolean commodityIdSet = false;
        private boolean activityIdSet = false;
        private boolean commodityNameSet = false;

        private String business_line;
        private String column_name;
        private String position;
        private String share_url;
        private String share_method;
        private String commodity_id;
        private String activity_id;
        private String commodity_name;


        public Builder businessLine(String value) {
            business_line = value;
            businessLineSet = true;
            return this;
        }

        public Builder columnName(String value) {
            column_name = value;
            columnNameSet = true;
            return this;
        }

        public Builder position(String value) {
            position = value;
            positionSet = true;
            return this;
        }

        public Builder shareUrl(String value) {
            share_url = value;
            shareUrlSet = true;
            return this;
        }

        public Builder shareMethod(String value) {
            share_method = value;
            shareMethodSet = true;
            return this;
        }

        public Builder commodityId(String value) {
            commodity_id = value;
            commodityIdSet = true;
            return this;
        }
        public Builder activityId(String value) {
            activity_id = value;
            activityIdSet = true;
            return this;
        }
        /**
         * This setter fills the commodity_name key, and its method name matches the key rather
         * than the camelCase form of the other setters.
         */
        public Builder commodity_name(String value) {
            commodity_name = value;
            commodityNameSet = true;
            return this;
        }


        /**
         * Example: new Builder().businessLine("x").commodityId("c1").build() gives
         * {"business_line":"x","commodity_id":"c1"}, and fields that were never set do not appear.
         */
        public JSONObject build() {
            try {
                JSONObject jsonObject = new JSONObject();
                if (businessLineSet) {
                    // In org.json, put with a null value drops the key, so a field flagged as set
                    // but holding null is absent rather than JSON null.
                    jsonObject.put("business_line", business_line);
                }
                if (columnNameSet) {
                    jsonObject.put("column_name", column_name);
                }
                if (positionSet) {
                    jsonObject.put("position", position);
                }
                if (shareUrlSet) {
                    jsonObject.put("share_url", share_url);
                }
                if (shareMethodSet) {
                    jsonObject.put("share_method", share_method);
                }
                if (commodityIdSet) {
                    jsonObject.put("commodity_id", commodity_id);
                }
                if (activityIdSet) {
                    jsonObject.put("activity_id", activity_id);
                }
                if (commodityNameSet) {
                    jsonObject.put("commodity_name", commodity_name);
                }
                return jsonObject;
            } catch (Exception e) {
                // do nothing.
            }
            // Null means something in the try block failed, and the exception itself is discarded.
            return null;
        }
    }

}
