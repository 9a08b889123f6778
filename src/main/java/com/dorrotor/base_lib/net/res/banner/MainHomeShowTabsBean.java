/*
 * Turns a server-side tab configuration record into the lists of tab keys that the main home
 * screen shows and marks with a tip dot. getShowTabs reads the BannerBean's status and JSON value
 * and yields a DataBean. getShowTabKeys and getShowTipDotTabs then walk its app list, map each
 * server tab name through MainHomeTabKey.getClientTabKey, and drop names that map to an empty key.
 * With no usable list, both fall back to fixed local defaults.
 */
package com.dorrotor.base_lib.net.res.banner;

import android.text.TextUtils;

import com.dorrotor.base_lib.constant.MainHomeTabKey;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

public class MainHomeShowTabsBean {

    private String version;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the empty default DataBean when bean is null, when status is 0, or when parsing
     * throws; that default makes both key methods use their local lists. If parsing yields null,
     * or a parsed object whose getData is null, the result is null, so callers must check before
     * calling getShowTabKeys.
     */
    public static DataBean getShowTabs(BannerBean bean){
        DataBean dataBean = DataBean.getDefault();
        if (bean == null){
            return dataBean;
        }
        int status = bean.getStatus();
        String value = bean.getValue();
        if (status == 0) {//配置关闭，返回最大集合数据
            return dataBean;
        }
        try {
            MainHomeShowTabsBean mainHomeShowTabs = JSONUtils.parseObject(value, MainHomeShowTabsBean.class);//字符串转对象
            if (mainHomeShowTabs != null){
                dataBean = mainHomeShowTabs.getData();
            }else {
                dataBean = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataBean;
    }

    public static class DataBean {
        private List<TabBean> app;

        public List<TabBean> getApp() {
            return app;
        }

        public void setApp(List<TabBean> app) {
            this.app = app;
        }

        public static DataBean getDefault(){
            return new DataBean();
        }

        public List<String> getShowTabKeys(){
            List<String> showTabsList = new ArrayList<>();
            if (CollectionUtils.isEmpty(app)){
                //本地默认
                showTabsList.add("tab_home");
                showTabsList.add("tab_college");
                showTabsList.add("tab_parentChannel");
                showTabsList.add("tab_mall");
                showTabsList.add("tab_me");
            }else {
                for (int i = 0; i < app.size(); i++) {
                    // The locally built parent-channel key is inserted before the third server
                    // entry whatever that entry's show flag is, and only when the list has at
                    // least three entries. Example: server tabs home, college, mall and me, all
                    // shown and mapped, give home, college, parent channel, mall, me; with two
                    // entries nothing is inserted.
                    if (i == 2){//添加本地模块家长圈 特殊处理
                        showTabsList.add(MainHomeTabKey.getClientTabKey("parentChannel"));
                    }

                    TabBean tabBean = app.get(i);
                    String clientTabKeyName = MainHomeTabKey.getClientTabKey(tabBean.getTabName());
                    if (TextUtils.isEmpty(clientTabKeyName)){
                        continue;
                    }
                    if(tabBean.isShow()) {//控制字段
                        showTabsList.add(clientTabKeyName);
                    }
                }
            }
            return showTabsList;
        }

        //获取后台控制可展示的tip点的tab
        public List<String> getShowTipDotTabs() {
            List<String> showTipDotTabsList = new ArrayList<>();
            if (CollectionUtils.isEmpty(app)) {
                //本地默认有红点的Tab
                showTipDotTabsList.add("tab_mall");
            } else {
                for (TabBean tabBean : app) {
                    String clientTabKeyName = MainHomeTabKey.getClientTabKey(tabBean.getTabName());
                    if (TextUtils.isEmpty(clientTabKeyName)) {
                        continue;
                    }
                    // A dot needs both the tab's own show flag and a non-null tipDot whose flag is
                    // true; a missing tipDot means no dot.
                    if (tabBean.isShow() && ((tabBean.getTipDot() != null) && tabBean.getTipDot().isShow())) {//控制字段
                        showTipDotTabsList.add(clientTabKeyName);
                    }
                }
            }
            return showTipDotTabsList;
        }
    }

    public static class TabBean {

        private String tabName;
        /**
         * Defaults to true, so an entry whose JSON omits show counts as shown, provided the parser
         * leaves absent fields untouched; TipDotBean's flag defaults to false instead.
         */
        private boolean show = true;
        private TipDotBean tipDot;

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public TipDotBean getTipDot() {
            return tipDot;
        }

        public void setTipDot(TipDotBean tipDot) {
            this.tipDot = tipDot;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }

    public static class TipDotBean {

        private boolean show;

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
