/*
 * Mirrors the nested shape of the series popup card: data, then app, then one SeriesBean per
 * series, each wrapping a single dialog. Reaching a popup means going data, app, series field,
 * then dialog. Any of those levels is null when the card leaves it out, so each step needs a null
 * check.
 */
package com.dorrotor.base_lib.bean;

/**
 * The series course popups, parsed from the value of the "APP_SERIES_DIALOG" card: one dialog per
 * series under data.app.
 */
public class AppSeriesDialogBean {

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
    }

    public static class AppBean {
        /**
         * Unlike the rest of this class, these fields are public and have no accessors. A series
         * missing from the card leaves its field null.
         */
        public SeriesBean EARLY_LEARNING;
        public SeriesBean MATH;
        public SeriesBean ASSEMBLING_BLOCKS;
        public SeriesBean ART;
    }

    public static class SeriesBean {
        private SeriesDialogInfoBean dialog;

        public SeriesDialogInfoBean getDialog() {
            return dialog;
        }

        public void setDialog(SeriesDialogInfoBean dialog) {
            this.dialog = dialog;
        }
    }

    /**
     * One popup: its picture and where a tap leads.
     */
    public static class SeriesDialogInfoBean {
        private long id;
        private String imageUrl;
        private String url;
        /**
         * Has a getter but no setter, unlike the other three fields, so no method call can set it.
         */
        private String data;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getData() {
            return data;
        }
    }
}
