/*
 * Builds the property object for a click on a page element from eleven optional values. Each value
 * is set through a chained setter that also marks it as set. build() walks the flags in a fixed
 * order and copies each marked value into a new JSONObject, so unset keys are absent and repeated
 * builds never share one object. getPage_name lets a caller read the page name back before
 * building.
 */
package com.dorrotor.base_lib.tracker.bean.common;

import org.json.JSONObject;

/**
 * 页面元素点击埋点: the element clicked and the page, course and lesson it is on.
 */
public class CommonAppElementClickBean {

    /**
     * Only the fields whose setter was called are written; a null value leaves its key out.
     */
    public static class Builder {
        /**
         * Flags and values are kept in pairs. The flag, not the value, decides whether build()
         * writes the key, so calling a setter with an empty string still writes that key with an
         * empty value.
         */
        private boolean elementNameSet = false;
        private String element_name;
        private boolean pageNameSet = false;
        private String page_name;
        private boolean pageTitleSet = false;
        private String page_title;
        private boolean pageIdSet = false;
        private String page_id;
        private boolean courseIdSet = false;
        private String course_id;
        private boolean courseTitleSet = false;
        private String course_title;
        private boolean lessonIdSet = false;
        private String lesson_id;
        private boolean lessonTitleSet = false;
        private String lesson_title;
        private boolean payLessionsStatusSet = false;
        private String pay_lessions_status;
        private boolean adLinkSet = false;
        private String ad_link;
        private boolean userStatusSet = false;
        private String user_status;

        public Builder() {
        }

        /**
         * Each setter returns this same builder so calls can be chained; calling it a second time
         * replaces the earlier value.
         */
        public Builder elementName(String value) {
            element_name = value;
            elementNameSet = true;
            return this;
        }

        public Builder pageName(String value) {
            page_name = value;
            pageNameSet = true;
            return this;
        }

        /**
         * Returns the stored page name whatever its flag says. It is null both before pageName is
         * called and after pageName(null), so a null result cannot tell those two cases apart.
         */
        public String getPage_name() {
            return page_name;
        }

        public Builder pageTitle(String value) {
            page_title = value;
            pageTitleSet = true;
            return this;
        }

        public Builder pageId(String value) {
            page_id = value;
            pageIdSet = true;
            return this;
        }

        public Builder courseId(String value) {
            course_id = value;
            courseIdSet = true;
            return this;
        }

        public Builder courseTitle(String value) {
            course_title = value;
            courseTitleSet = true;
            return this;
        }

        public Builder lessonId(String value) {
            lesson_id = value;
            lessonIdSet = true;
            return this;
        }

        public Builder lessonTitle(String value) {
            lesson_title = value;
            lessonTitleSet = true;
            return this;
        }

        public Builder payLessionsStatus(String value) {
            pay_lessions_status = value;
            payLessionsStatusSet = true;
            return this;
        }

        public Builder adLink(String value) {
            ad_link = value;
            adLinkSet = true;
            return this;
        }

        public Builder userStatus(String value) {
            user_status = value;
            userStatusSet = true;
            return this;
        }

        /**
         * The event properties; null only if a put throws.
         */
        public JSONObject build() {
            try {
                // A fresh object per call means a result already returned is not changed by
                // setters called later on this builder.
                JSONObject jsonObject = new JSONObject();
                // Each check stands on its own, so one unset property never stops the ones after
                // it from being written; keys go in the same order as the fields.
                if (elementNameSet) {
                    jsonObject.put("element_name", element_name);
                }
                if (pageNameSet) {
                    jsonObject.put("page_name", page_name);
                }
                if (pageTitleSet) {
                    jsonObject.put("page_title", page_title);
                }
                if (pageIdSet) {
                    jsonObject.put("page_id", page_id);
                }
                if (courseIdSet) {
                    jsonObject.put("course_id", course_id);
                }
                if (courseTitleSet) {
                    jsonObject.put("course_title", course_title);
                }
                if (lessonIdSet) {
                    jsonObject.put("lesson_id", lesson_id);
                }
                if (lessonTitleSet) {
                    jsonObject.put("lesson_title", lesson_title);
                }
                if (payLessionsStatusSet) {
                    jsonObject.put("pay_lessions_status", pay_lessions_status);
                }
                if (adLinkSet) {
                    jsonObject.put("ad_link", ad_link);
                }
                if (userStatusSet) {
                    jsonObject.put("user_status", user_status);
                }
                // With no setter called this returns an empty object, not null.
                return jsonObject;
            } catch (Exception e) {
                // do nothing.
            }
            return null;
        }
    }
}
