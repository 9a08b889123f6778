/*
 * Mirrors the nested shape of the version configuration with one static class per level, from the
 * outer data wrapper down to VersionInfoBean, which holds the newest version of one app. Reaching
 * it takes getData().getData().getAndriod().getVersionUpgradeConfig().getNicoBox(). Any step
 * returns null when its level is absent, so each link must be checked before the next call. The
 * classes only hold state; none of them compares versions.
 */
package com.dorrotor.base_lib.bean;

/**
 * The app version configuration, parsed from the value of the "CommonConfiguration_App" card:
 * data.data.andriod.versionUpgradeConfig holds the newest version of each app.
 */
public class NewAppVersionBean {

    private DataWrapper data;

    public DataWrapper getData() {
        return data;
    }

    public void setData(DataWrapper data) {
        this.data = data;
    }

    public static class DataWrapper {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }
    }

    public static class DataBean {
        private AndroidBean andriod;

        public AndroidBean getAndriod() {
            return andriod;
        }

        public void setAndriod(AndroidBean andriod) {
            this.andriod = andriod;
        }
    }

    public static class AndroidBean {
        private VersionUpgradeConfig versionUpgradeConfig;

        public VersionUpgradeConfig getVersionUpgradeConfig() {
            return versionUpgradeConfig;
        }

        public void setVersionUpgradeConfig(VersionUpgradeConfig versionUpgradeConfig) {
            this.versionUpgradeConfig = versionUpgradeConfig;
        }
    }

    public static class VersionUpgradeConfig {
        private VersionInfoBean nicoBox;

        public VersionInfoBean getNicoBox() {
            return nicoBox;
        }

        public void setNicoBox(VersionInfoBean nicoBox) {
            this.nicoBox = nicoBox;
        }
    }

    public static class VersionInfoBean {
        /**
         * The version is a String, so deciding whether it is newer than the installed version is
         * left to the caller; nothing here parses it.
         */
        private String version;
        private String updateText;
        private String updateUrl;
        /**
         * Defaults to false when absent, so an update is only forced when force is set to true.
         */
        private boolean force;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUpdateText() {
            return updateText;
        }

        public void setUpdateText(String updateText) {
            this.updateText = updateText;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }

        public boolean isForce() {
            return force;
        }

        public void setForce(boolean force) {
            this.force = force;
        }
    }
}
