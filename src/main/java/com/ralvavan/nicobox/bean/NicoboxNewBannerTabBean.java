/*
 * Models a banner-tab configuration response as nested beans and picks the tab list meant for the
 * running app and its installed version. The nesting runs from data to a versioned ChannelData,
 * then to a list of per-app entries, each holding a list of version blocks with their tab items.
 * getTabData chooses the per-app entry and hands that entry's version blocks to getVersionTab,
 * which picks one block by comparing its version against the installed version name. Both methods
 * read the app context through BaseApplication.get(), so they need the application to be running.
 */
package com.ralvavan.nicobox.bean;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.List;

public class NicoboxNewBannerTabBean {

    /**
     * Root of the nested payload; getTabData dereferences it with no null check.
     */
    private TabBean data;

    public TabBean getData() {
        return data;
    }

    public void setData(TabBean data) {
        this.data = data;
    }

    /**
     * The nested types are non-static inner classes, so each instance belongs to an enclosing
     * NicoboxNewBannerTabBean instance.
     */
    public class TabBean {
        private String version;//版本
        private ChannelData data;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public ChannelData getData() {
            return data;
        }

        public void setData(ChannelData data) {
            this.data = data;
        }
    }

    public class ChannelData {
        private IosBean ios;//ios 预留
        private List<AndriodBean> andriod;

        public IosBean getIos() {
            return ios;
        }

        public void setIos(IosBean ios) {
            this.ios = ios;
        }

        public List<AndriodBean> getAndriod() {
            return andriod;
        }

        public void setAndriod(List<AndriodBean> andriod) {
            this.andriod = andriod;
        }
    }

    public class IosBean {

    }

    public class AndriodBean {
        private String appName;//区分nicobox,ralvavan
        /**
         * The order of this list matters: getVersionTab returns the first block that qualifies, so
         * earlier blocks take priority.
         */
        private List<BannerTabList> versionData;//可能存在多个版本数据

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public List<BannerTabList> getVersionData() {
            return versionData;
        }

        public void setVersionData(List<BannerTabList> versionData) {
            this.versionData = versionData;
        }
    }

    public class BannerTabList {

        private String version;
        private List<NicoboxBannerTabItemBean> tabData;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public List<NicoboxBannerTabItemBean> getTabData() {
            return tabData;
        }

        public void setTabData(List<NicoboxBannerTabItemBean> tabData) {
            this.tabData = tabData;
        }
    }

    /**
     * Walks the android entries and takes the first whose appName matches the running app,
     * "nicobox" or "ralvavan". Entries with an empty versionData are skipped. Returns null when
     * nothing matches. data, data.getData() and the andriod list must all be non-null, or this
     * throws NullPointerException.
     */
    public List<NicoboxBannerTabItemBean> getTabData() {
        //判断应用
        if (AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext())) {
            for (AndriodBean andriodBean : data.getData().getAndriod()) {
                if ("nicobox".equals(andriodBean.getAppName())) {
                    List<BannerTabList> list = andriodBean.getVersionData();
                    if (!CollectionUtils.isEmpty(list)) {
                        return getVersionTab(list);
                    }
                }
            }
        } else {//ralvavan
            for (AndriodBean andriodBean : data.getData().getAndriod()) {
                if ("ralvavan".equals(andriodBean.getAppName())) {
                    List<BannerTabList> list = andriodBean.getVersionData();
                    if (!CollectionUtils.isEmpty(list)) {
                        return getVersionTab(list);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the tabData of the first block for which AppUtils.compareVersion(current version
     * name, block version) is zero or positive, and falls back to the last block's tabData when
     * none qualifies. Example: with three blocks where the first two compare negative and the
     * third compares zero, the third block's tabData is returned. The list must be non-empty,
     * since get(size - 1) would otherwise throw; getTabData only passes non-empty lists.
     */
    public List<NicoboxBannerTabItemBean> getVersionTab(List<BannerTabList> list) {
        String currentVersion = AppUtils.getAppVersionName(BaseApplication.get().getApplicationContext());
        for (BannerTabList bannerTabList : list) {
            if (AppUtils.compareVersion(currentVersion, bannerTabList.getVersion()) >= 0) {
                return bannerTabList.getTabData();
            }
        }
        //返回最后一个
        return list.get(list.size() - 1).getTabData();
    }
}
