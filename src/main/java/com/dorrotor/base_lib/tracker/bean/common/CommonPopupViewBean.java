/*
 * Collects the fields of a popup-display tracking event in a Builder and turns them into a
 * JSONObject. Each setter stores its value and raises a matching flag, and build() writes only the
 * keys whose flag is set, so a field that was never set is kept apart from one set to a value.
 * group_id has one extra rule: it is also left out when its value is null or empty. If any
 * exception escapes the JSON construction, build() returns null instead of an object.
 */
package com.dorrotor.base_lib.tracker.bean.common;

import org.json.JSONObject;

/**
 * 弹窗展示埋点
 */
public class CommonPopupViewBean {
    /**
     * popup_position 弹窗展示位置 string
     * <item>首页-顶部banner下</item>
     * <item>首页-悬浮气泡</item>
     * <p>
     * <p>
     * popup_type 弹窗类型 string
     * <item>新客礼包引导领取</item>
     * <item>首页课程购买入口引导</item>
     * <item>视频课程上新通知</item>
     * <item>视频课程推荐</item>
     * <p>
     * <p>
     * page_title 页面名称 string
     * <p>
     * micro_page_id 页面id string
     *
     * ad_id 广告ID string
     *
     * ad_link 广告跳转链接 string
     *
     * element_name 元素名称 string
     *
     * group_id 分组ID string，为空时不上报
     */
    public static class Builder {

        /**
         * There is one flag per field to record whether its setter ran. build() tests these flags
         * rather than the values, so a setter called with an empty string still puts its key in
         * the output.
         */
        private boolean popupPositionSet = false;
        private boolean popupTypeSet = false;
        private boolean pageTitleSet = false;
        private boolean microPageIdSet = false;
        private boolean adIdSet = false;
        private boolean adLinkSet = false;

        private boolean elementNameSet = false;

        private boolean groupIdSet = false;

        private String popup_position;
        private String popup_type;
        private String page_title;
        private String micro_page_id;

        private String ad_id;

        private String ad_link;

        // '点击按钮-立即使用、点击图片元素、键盘交互-屏蔽'
        private String element_name;

        private String group_id;

        public Builder() {
        }

        /**
         * Calling a setter again overwrites the earlier value, and the flag stays true.
         */
        public Builder popupPosition(String value) {
            popup_position = value;
            popupPositionSet = true;
            return this;
        }

        public Builder popupType(String value) {
            popup_type = value;
            popupTypeSet = true;
            return this;
        }

        public Builder pageTitle(String value) {
            page_title = value;
            pageTitleSet = true;
            return this;
        }

        public Builder microPageId(String value) {
            micro_page_id = value;
            microPageIdSet = true;
            return this;
        }

        public Builder adId(String value) {
            ad_id = value;
            adIdSet = true;
            return this;
        }

        public Builder adLink(String value) {
            ad_link = value;
            adLinkSet = true;
            return this;
        }

        public Builder elementName(String value) {
            element_name = value;
            elementNameSet = true;
            return this;
        }
        public Builder groupId(String value) {
            group_id = value;
            groupIdSet = true;
            return this;
        }

        public JSONObject build() {
            try {
                JSONObject jsonObject = new JSONObject();
                // In org.json, put with a null value removes the key instead of storing JSON null,
                // so a flagged field whose value is null still ends up absent.
                if (popupPositionSet) {
                    jsonObject.put("popup_position", popup_position);
                }
                if (popupTypeSet) {
                    jsonObject.put("popup_type", popup_type);
                }
                if (pageTitleSet) {
                    jsonObject.put("page_title", page_title);
                }
                if (microPageIdSet) {
                    jsonObject.put("micro_page_id", micro_page_id);
                }
                if (adIdSet) {
                    jsonObject.put("ad_id", ad_id);
                }
                if (adLinkSet) {
                    jsonObject.put("ad_link", ad_link);
                }
                if (elementNameSet) {
                    jsonObject.put("element_name", element_name);
                }
                // Example: groupId("") or groupId(null) sets the flag, but the key is still left
                // out; groupId("7") adds "group_id":"7".
                if (groupIdSet && group_id != null&&!group_id.isEmpty()) {
                    jsonObject.put("group_id", group_id);
                }
                return jsonObject;
            } catch (Exception e) {
                // do nothing.
            }
            // This line is reached only when the try block threw. The exception is discarded, and
            // callers get null rather than a partly filled object, so they must check for null.
            return null;
        }
    }
}
