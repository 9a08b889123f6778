package com.dorrotor.base_lib.bean;

import java.util.List;

/**
 * The wallet banner setting (a JSON text in the banner's value): data.app holds one page each, its
 * picture and its link.
 */
public class WalletBannerBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<AppBean> app;

        public List<AppBean> getApp() {
            return app;
        }

        public static class AppBean {

            private String image;
            private String link;

            public String getImage() {
                return image;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
