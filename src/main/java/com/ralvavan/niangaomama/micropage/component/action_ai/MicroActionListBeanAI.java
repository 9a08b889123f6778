/*
 * Configuration bean for the AI goods list. It adds the recommendation request parameters to the
 * V2 list bean. MicroActionListAIExecutor reads the list length, ids, scenario id and test flag
 * when it builds its request, and its success callback stores the returned goods on this bean.
 */
package com.ralvavan.niangaomama.micropage.component.action_ai;

import com.ralvavan.niangaomama.micropage.component.actionv2.MicroActionListBeanV2;

public class MicroActionListBeanAI extends MicroActionListBeanV2 {

    /**
     * 列表长度
     */
    private int listLength;
    /**
     * 商品ids
     */
    private String ids;
    /**
     * 场景ID
     */
    private int scenarioId;

    /**
     * Only stored and returned here; the executor does not read it when building the request.
     */
    private String requestUUid;

    /**
     * 推荐结果是否开启测试
     * true 生效
     */
    private boolean isEnableTest;

    /**
     * Sent unchanged as the request size; a value of 0 is passed through unchecked.
     */
    public int getListLength() {
        return listLength;
    }

    public void setListLength(int listLength) {
        this.listLength = listLength;
    }

    /**
     * Raw id string; the executor converts it with MicroBeanConvertUtil.string2LongArray before
     * sending.
     */
    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public int getScenarioId() {
        return scenarioId;
    }

    public void setScenarioId(int scenarioId) {
        this.scenarioId = scenarioId;
    }

    public void setRequestUUid(String requestUUid) {
        this.requestUUid = requestUUid;
    }

    public String getRequestUUid() {
        return requestUUid;
    }

    /**
     * Sent as the request's goodsTest flag.
     */
    public boolean isEnableTest() {
        return isEnableTest;
    }

    public void setEnableTest(boolean enableTest) {
        isEnableTest = enableTest;
    }

}
