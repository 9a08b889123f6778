/*
 * Builds a JSONObject for a share tracking event from ten optional string fields. Unlike the
 * flag-based builders, the decision to include a key rests on null: each setter only stores its
 * value, and build() adds a key only when that value is non-null. Setters may be called in any
 * order, and a repeated call overwrites the earlier value. build() returns null if construction
 * throws.
 */
package com.dorrotor.base_lib.tracker.bean.common;

import org.json.JSONObject;

public class CommonShareBean {
    /**
     * share_method 分享方式 string
     * <item>好友</item>
     * <item>朋友圈</item>
     * <item>短信</item>
     * <item>复制链接</item>
     * <item>其他</item>
     * <p>
     * <p>
     * position 分享位置
     * <p>
     * share_url 跳转url
     * <p>
     * video_id
     * <p>
     * video_title
     * <p>
     * platform
     * <p>
     * business_line
     */
    public static class Builder {


        private String share_method;
        private String position;
        private String share_url;
        private String video_id;
        private String video_title;
        private String platform;
        private String business_line;

        private String lesson_title;
        private String lesson_id;
        private String column_name;


        /**
         * The lesson and column fields are reported together with the share fields listed in the
         * class comment, and build() checks them first.
         */
        public Builder lessonTitle(String value) {
            lesson_title = value;
            return this;
        }
        public Builder lessonId(String value) {
            lesson_id = value;
            return this;
        }
        public Builder columnName(String value) {
            column_name = value;
            return this;
        }


        public Builder shareMethod(String value) {
            share_method = value;
            return this;
        }

        public Builder position(String value) {
            position = value;
            return this;
        }

        public Builder shareUrl(String value) {
            share_url = value;
            return this;
        }

        public Builder videoId(String value) {
            video_id = value;
            return this;
        }

        public Builder videoTitle(String value) {
            video_title = value;
            return this;
        }

        public Builder platform(String value) {
            platform = value;
            return this;
        }

        public Builder businessLine(String value) {
            business_line = value;
            return this;
        }


        /**
         * Example: if only shareMethod("好友") and videoId("v1") were called, the result has exactly
         * the keys share_method and video_id. An empty string is still non-null, so
         * shareMethod("") would emit "share_method":"".
         */
        public JSONObject build() {
            try {
                JSONObject jsonObject = new JSONObject();
                // A null check on each field takes the place of set-flags, so calling a setter
                // with null cannot be told apart from never calling it.
                if (lesson_title != null) {
                    jsonObject.put("lesson_title", lesson_title);
                }
                if (lesson_id != null) {
                    jsonObject.put("lesson_id", lesson_id);
                }
                if (column_name != null) {
                    jsonObject.put("column_name", column_name);
                }
                if (share_method != null) {
                    jsonObject.put("share_method", share_method);
                }
                if (position != null) {
                    jsonObject.put("position", position);
                }
                if (share_url != null) {
                    jsonObject.put("share_url", share_url);
                }
                if (video_id != null) {
                    jsonObject.put("video_id", video_id);
                }
                if (video_title != null) {
                    jsonObject.put("video_title", video_title);
                }
                if (platform != null) {
                    jsonObject.put("platform", platform);
                }
                if (business_line != null) {
                    jsonObject.put("business_line", business_line);
                }
                return jsonObject;
            } catch (Exception e) {
            }
            // This line is reached only when the try block threw, and the exception is swallowed
            // without logging.
            return null;
        }

    }
}
