/*
 * Holds the entrance as a nested data → app chain of plain getter/setter fields, filled by whoever
 * reads the settings value. Each level may be null when its part is missing, so readers check
 * getData() and getApp() before reaching the fields.
 */
package com.dorrotor.base_lib.knowledge.entrance;

/**
 * A knowledge entrance (banner) as its settings value holds it: for the app, its picture, link or
 * mini program, and the time window (ms) it shows in.
 */
public class KnowEntranceBean {
    /**
     * Null until setData runs; getData() hands it back as is.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private AppBean app;

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        public static class AppBean {
            private String image;
            private String link;
            /**
             * liteUrl and wxappId sit beside link, and nothing here picks between them, so whoever
             * reads the bean decides which one to open.
             */
            private String liteUrl;
            private String wxappId;
            /**
             * Unset times stay 0; a window check such as start <= now <= end then fails for any
             * current time, since now exceeds an end of 0.
             */
            private long startTime;
            private long endTime;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getLiteUrl() {
                return liteUrl;
            }

            public void setLiteUrl(String liteUrl) {
                this.liteUrl = liteUrl;
            }

            public String getWxappId() {
                return wxappId;
            }

            public void setWxappId(String wxappId) {
                this.wxappId = wxappId;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }
        }
    }
}
