/*
 * Holds a rating submission: the rated server item, business and rate types, star level, text,
 * picture, contact and call-back choice, plus a list of chosen rating options. Every field is set
 * and read through plain accessors with no validation, and RateItemBean carries the code and name
 * of each option.
 */
package com.dorrotor.base_lib.net.req.vote;

import java.util.List;

public class RateReq {
    /**
     * userName has no constraint here and is null until set.
     */
    private String userName;
    /**
     * The numeric fields are boxed, so an unset value stays null rather than 0, which keeps an
     * unsent field apart from a real zero.
     */
    private Long serverId;//服务ID
    private Integer bizType;//业务类型
    private Integer rateType;//评价类型
    private Integer serverType;//服务类型
    private String serverTitle;//服务名称
    /**
     * The setter keeps the given list reference and the getter returns it, so later changes the
     * caller makes to that list show up in this request.
     */
    private List<RateItemBean> rateItemList;//评价项集合
    private String rateContent;//评价内容描述
    /**
     * starLevel has no range check here; any Integer, including null or a negative value, is
     * stored as given.
     */
    private Integer starLevel;//评价星级
    private String ratePicture;//评价图片
    private String userContact;//联系方式
    private Integer callBack;//是否电话回访

    public Long getServerId() {
        return serverId;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public Integer getBizType() {
        return bizType;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public Integer getRateType() {
        return rateType;
    }

    public void setRateType(Integer rateType) {
        this.rateType = rateType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getServerType() {
        return serverType;
    }

    public void setServerType(Integer serverType) {
        this.serverType = serverType;
    }

    public String getServerTitle() {
        return serverTitle;
    }

    public void setServerTitle(String serverTitle) {
        this.serverTitle = serverTitle;
    }

    public List<RateItemBean> getRateItemList() {
        return rateItemList;
    }

    public void setRateItemList(List<RateItemBean> rateItemList) {
        this.rateItemList = rateItemList;
    }

    public String getRateContent() {
        return rateContent;
    }

    public void setRateContent(String rateContent) {
        this.rateContent = rateContent;
    }


    public String getRatePicture() {
        return ratePicture;
    }

    public void setRatePicture(String ratePicture) {
        this.ratePicture = ratePicture;
    }

    public String getUserContact() {
        return userContact;
    }

    public void setUserContact(String userContact) {
        this.userContact = userContact;
    }

    public Integer getCallBack() {
        return callBack;
    }

    public void setCallBack(Integer callBack) {
        this.callBack = callBack;
    }

    public void setStarLevel(Integer starLevel) {
        this.starLevel = starLevel;
    }

    public Integer getStarLevel() {
        return starLevel;
    }

    /**
     * Static nested, so it can be created without a RateReq instance; each entry pairs an option
     * code with its name.
     */
    public static class RateItemBean {
        private String optionCode;//选项编码
        private String optionName;//选项名称

        public String getOptionCode() {
            return optionCode;
        }

        public void setOptionCode(String optionCode) {
            this.optionCode = optionCode;
        }

        public String getOptionName() {
            return optionName;
        }

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }
    }
}
