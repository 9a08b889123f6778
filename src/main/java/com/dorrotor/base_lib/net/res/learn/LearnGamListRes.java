package com.dorrotor.base_lib.net.res.learn;

import java.util.List;

/**
 * Offline social classes (GAM) of the learn account: those in progress and those that have ended.
 * Each activity is a collection of courses with its cover and the web page that sums it up.
 */
public class LearnGamListRes {

    private List<HaveInHandListBean> haveInHandList;
    private List<EndListBean> endList;

    public List<HaveInHandListBean> getHaveInHandList() {
        return haveInHandList;
    }

    public List<EndListBean> getEndList() {
        return endList;
    }

    /**
     * An activity in progress.
     */
    public static class HaveInHandListBean extends GamActivityBean {
    }

    /**
     * An activity that has ended.
     */
    public static class EndListBean extends GamActivityBean {
    }

    public static class GamActivityBean {
        /** 背景图片 */
        private String bgUrl;
        /** 活动汇总页（H5） */
        private String targetUrl;
        /** 活动里的课程 */
        private List<GamLoreBean> loreList;

        public String getBgUrl() {
            return bgUrl;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public List<GamLoreBean> getLoreList() {
            return loreList;
        }
    }

    public static class GamLoreBean {
        private long loreId;
        private String frontCover;
        private String title;
        /** 时长（秒） */
        private int duration;
        private String contentId;

        public long getLoreId() {
            return loreId;
        }

        public String getFrontCover() {
            return frontCover;
        }

        public String getTitle() {
            return title;
        }

        public int getDuration() {
            return duration;
        }

        public String getContentId() {
            return contentId;
        }
    }
}
