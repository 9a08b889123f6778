/*
 * Holds the data behind the personal home screen: the detail, membership, home-config, popup,
 * red-packet, share-link and renew objects, each filled in through its setter. Derived flags such
 * as the early-learning, evaluation and distribution switches read personalDetailBean. Most fall
 * back to false, 0 or null when it is absent. getConfigBean serves a per-type map of config
 * entries. On first use it builds that map from queryHomeRes's JSON config array, or from a fixed
 * default list when there is no config.
 */
package com.dorrotor.app.person.me;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorrotor.base_lib.net.member.PersonalMemberBean;
import com.dorrotor.base_lib.net.member.ReNewMember;
import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;
import com.dorrotor.base_lib.net.res.QueryFissRedPacketRes;
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo;
import com.dorrotor.base_lib.net.res.personal.QueryHomeRes;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.JSONUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PersonMeBean {

    private PersonalDetailBean personalDetailBean;
    private PersonalMemberBean personalMemberBean;
    private QueryHomeRes queryHomeRes;
    private List<AdPopupDetailHo> adPopupDetailHos;
    private QueryFissRedPacketRes queryFissRedPacketRes;
    private String shareGiftLink;
    private ReNewMember mReNewMember;


    public PersonalDetailBean getPersonalDetailBean() {
        return personalDetailBean;
    }

    public void setPersonalDetailBean(PersonalDetailBean personalDetailBean) {
        this.personalDetailBean = personalDetailBean;
    }

    public PersonalMemberBean getPersonalMemberBean() {
        return personalMemberBean;
    }

    public void setPersonalMemberBean(PersonalMemberBean personalMemberBean) {
        this.personalMemberBean = personalMemberBean;
    }

    public QueryHomeRes getQueryHomeRes() {
        return queryHomeRes;
    }

    public void setQueryHomeRes(QueryHomeRes queryHomeRes) {
        this.queryHomeRes = queryHomeRes;
    }

    public List<AdPopupDetailHo> getAdPopupDetailHos() {
        return adPopupDetailHos;
    }

    public void setAdPopupDetailHos(List<AdPopupDetailHo> adPopupDetailHos) {
        this.adPopupDetailHos = adPopupDetailHos;
    }

    public QueryFissRedPacketRes getQueryFissRedPacketRes() {
        return queryFissRedPacketRes;
    }

    public void setQueryFissRedPacketRes(QueryFissRedPacketRes queryFissRedPacketRes) {
        this.queryFissRedPacketRes = queryFissRedPacketRes;
    }

    public String getShareGiftLink() {
        return shareGiftLink;
    }

    public void setShareGiftLink(String shareGiftLink) {
        this.shareGiftLink = shareGiftLink;
    }

    public boolean isEarlyLearning() {
        if (null != personalDetailBean) {
            return personalDetailBean.isEarlyLearning();
        }
        return false;
    }

    /**
     * True only when evaluation is 1 or 2; for example 0 or 3 gives false. Unlike getEvaluation,
     * there is no null fallback, so personalDetailBean must already be set.
     */
    public boolean isEarlyEva() {
        int evaluation = personalDetailBean.getEvaluation();
        return evaluation == 1 || evaluation == 2;
    }

    /**
     * Cache of config entries keyed by their "type" string. It is replaced as a whole by
     * initConfigBeanMap or initDefaultConfigBeanMap and never edited in place.
     */
    Map<String, QueryHomeRes.BaseConfigBean> configBeanMap = new ConcurrentHashMap<>();

    /**
     * Builds the map lazily on the first call that finds it empty. A queryHomeRes set later is not
     * picked up until initConfigBeanMap is called again. An unknown type returns null.
     */
    public QueryHomeRes.BaseConfigBean getConfigBean(String type) {
        if (CollectionUtils.isEmpty(configBeanMap)) {
            initConfigBeanMap();
        }
        return configBeanMap.get(type);
    }

    @SuppressWarnings("unchecked")
    public void initConfigBeanMap() {
        if (null == queryHomeRes || null == queryHomeRes.getConfig()) {
            initDefaultConfigBeanMap();
            return;
        }
        JsonArray configArray = queryHomeRes.getConfig();
        Map<String, QueryHomeRes.BaseConfigBean> tempConfigBeanMap = new HashMap<>(4);
        // The raw cast assumes every array element is a JsonObject.
        for (JsonObject obj : (Iterable<JsonObject>) (Iterable) configArray) {
            if (obj.has("type")) {
                QueryHomeRes.BaseConfigBean baseConfigBean = null;
                String type = obj.get("type").getAsString();
                if ("newUser".equals(type)) {
                    baseConfigBean = JSONUtils.parseObject(obj.toString(), QueryHomeRes.NewUserBean.class);
                } else if (!"banner".equals(type)) {
                    baseConfigBean = JSONUtils.parseObject(obj.toString(), QueryHomeRes.BaseConfigBean.class);
                }
                if (null != baseConfigBean) {
                    tempConfigBeanMap.put(type, baseConfigBean);
                }
            }
        }
        // 缺少 mom_radio_station 配置时补一个默认项
        if (!tempConfigBeanMap.containsKey("mom_radio_station")) {
            QueryHomeRes.BaseConfigBean baseConfigBean = new QueryHomeRes.BaseConfigBean();
            baseConfigBean.setType("mom_radio_station");
            tempConfigBeanMap.put("mom_radio_station", baseConfigBean);
        }

        // The map is filled in a local copy and swapped in with one assignment, so getConfigBean
        // never reads a half-built map.
        configBeanMap = new ConcurrentHashMap<>(tempConfigBeanMap);
    }

    /**
     * Fallback used when there is no home response or it has no config. It creates an empty bean
     * for each of the ten listed types. Unlike the server path, it adds no mom_radio_station or
     * newUser entry.
     */
    private void initDefaultConfigBeanMap() {
        Map<String, QueryHomeRes.BaseConfigBean> configBeanMap = new HashMap<>();
        List<String> typeList = Arrays.asList("course", "earlyLearning", "mathBox", "growthEvaluation", "onlineService", "RedeemCode", "feedback", "babyInfo", "myPosts", "mycollection");
        for (String type : typeList) {
            QueryHomeRes.BaseConfigBean baseConfigBean = new QueryHomeRes.BaseConfigBean();
            baseConfigBean.setType(type);
            configBeanMap.put(baseConfigBean.getType(), baseConfigBean);
        }
        this.configBeanMap = new ConcurrentHashMap<>(configBeanMap);
    }

    public int getEvaluation() {
        return personalDetailBean != null ? personalDetailBean.getEvaluation() : 0;
    }

    /**
     * distDisplay 1 selects the plain distribution entry and 2 the fission variant, so at most one
     * of these two flags is true.
     */
    public boolean isShowDist() {
        return personalDetailBean != null && personalDetailBean.getDistDisplay() == 1;
    }

    public boolean isShowDistFiss() {
        return personalDetailBean != null && personalDetailBean.getDistDisplay() == 2;
    }

    public boolean isCompleteDist() {
        return personalDetailBean != null && personalDetailBean.getDistUser() != null;
    }

    public String getDistEntranceUrl() {
        return personalDetailBean != null ? personalDetailBean.getDistEntryUrl() : null;
    }

    public void setReNewMember(ReNewMember mReNewMember) {
        this.mReNewMember = mReNewMember;
    }

    public ReNewMember getReNewMember() {
        return mReNewMember;
    }
}
