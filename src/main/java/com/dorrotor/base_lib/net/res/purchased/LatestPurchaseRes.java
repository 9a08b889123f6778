/*
 * Holds recently bought courses as card entries. The outer class has no fields and only encloses
 * ListBean, the element type of the answer list.
 */
package com.dorrotor.base_lib.net.res.purchased;

/**
 * 最近购买: the courses the user bought lately, the newest first (the answer is a list of ListBean).
 */
public class LatestPurchaseRes {

    public static class ListBean implements ICourseItemBean {
        private Long courseId;
        private String title;
        private String frontCover;
        private String squareFrontCover;
        private String linkURL;

        @Override
        public Long getCourseId() {
            return courseId;
        }

        @Override
        public String getTitle() {
            return title;
        }

        public String getFrontCover() {
            return frontCover;
        }

        public String getSquareFrontCover() {
            return squareFrontCover;
        }

        @Override
        public String getLinkURL() {
            return linkURL;
        }

        /**
         * This is the only setter on ListBean, so the link is the one field a caller can replace
         * after parsing. The other fields have no setters and change only from inside the class.
         */
        @Override
        public void setLinkURL(String linkURL) {
            this.linkURL = linkURL;
        }
    }
}
