/*
 * Builds the property object for a click inside a popup from seven optional values: where the
 * popup sits, its type, the page and micro page, the ad, and the element pressed. Each chained
 * setter stores its value and raises a matching flag. build() copies each flagged value into a new
 * JSONObject in field order, so a property never set has no key at all.
 */
package com.dorrotor.base_lib.tracker.bean.common;

import org.json.JSONObject;

/**
 * 弹窗点击埋点: the popup's position and type, the element clicked, and the ad or page it belongs to.
 */
public class CommonPopupClickBean {

    /**
     * Only the fields whose setter was called are written; a null value leaves its key out.
     */
    public static class Builder {
        /**
         * Flags and values are kept in pairs. The flag, not the value, decides whether build()
         * writes the key, so an empty string that was set is still written.
         */
        private boolean popupPositionSet = false;
        private String popup_position;
        private boolean popupTypeSet = false;
        private String popup_type;
        private boolean pageTitleSet = false;
        private String page_title;
        private boolean microPageIdSet = false;
        private String micro_page_id;
        private boolean adIdSet = false;
        private String ad_id;
        private boolean adLinkSet = false;
        private String ad_link;
        private boolean elementNameSet = false;
        private String element_name;

        public Builder() {
        }

        /**
         * Each setter returns this builder so calls chain; calling one again replaces the earlier
         * value and keeps the flag raised.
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

        /**
         * The event properties; null only if a put throws.
         */
        public JSONObject build() {
            try {
                // A new object per call, so a result already returned is not changed by setters
                // called afterwards, and one builder can serve several builds.
                JSONObject jsonObject = new JSONObject();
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
                // When no setter was called, this is an empty object rather than null.
                return jsonObject;
            } catch (Exception e) {
                // do nothing.
            }
            return null;
        }
    }
}
