/*
 * Plain data holder that lets native list items be reported through the Builder's
 * convertExposureBean. That method reads the name, id, link, positions, test fields, algoId,
 * isGoods and mixedPageId from it. Implementing IMicroNodeBean lets it be passed there, and values
 * come from the constructors or setters before conversion.
 */
package com.dorrotor.base_lib.exposure.bean;

import com.dorrotor.base_lib.micropage.IMicroNodeBean;

public class NativeConvertExBean implements IMicroNodeBean{

    private String pageId;//page_id
    private String pageName;//页面名称
    private String goodsName;//商品名称
    private String goodsId; //商品id
    private String component_name;//组件名称
    /**
     * Becomes micro_component_sindex in the Builder.
     */
    private int position; //组件坐标位置
    private int secondSindex; //第二次 组件坐标位置
    /**
     * Protected so the search subclass's buildUrl override can return it.
     */
    protected String buildUrl;//链接
    /**
     * The default 0 means the Builder sends no algoId; only positive values are reported.
     */
    private long algoId;
    private String test_status;
    private String test_id;
    /**
     * When true, the Builder copies the goods id and name into commodity_id and commodity_name for
     * click payloads.
     */
    private boolean isGoods = false;
    /**
     * Public and read directly by the Builder, which copies it even when null.
     */
    public String mixedPageId;

    public NativeConvertExBean() {

    }

    public NativeConvertExBean(String pageName, String goodsName, String goodsId, String component_name, int position, String buildUrl) {
        this.pageName = pageName;
        this.goodsName = goodsName;
        this.goodsId = goodsId;
        this.component_name = component_name;
        this.position = position;
        this.buildUrl = buildUrl;
    }

    /**
     * Delegates to the six-argument constructor, then adds the page id.
     */
    public NativeConvertExBean(String pageId, String pageName, String goodsName, String goodsId, String component_name, int position, String buildUrl) {
        this(pageName, goodsName, goodsId, component_name, position, buildUrl);
        this.pageId = pageId;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getComponent_name() {
        return component_name;
    }

    public void setComponent_name(String component_name) {
        this.component_name = component_name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSecondSindex() {
        return secondSindex;
    }

    public void setSecondSindex(int secondSindex) {
        this.secondSindex = secondSindex;
    }

    public String getBuildUrl() {
        return buildUrl;
    }

    /**
     * Returns the same field as getBuildUrl; the Builder calls this method for the link.
     */
    @Override
    public String buildUrl() {
        return buildUrl;
    }

    public void setBuildUrl(String buildUrl) {
        this.buildUrl = buildUrl;
    }

    public void setAlgoId(long algoId) {
        this.algoId = algoId;
    }

    public long getAlgoId() {
        return algoId;
    }

    public String getTest_status() {
        return test_status;
    }

    public void setTest_status(String test_status) {
        this.test_status = test_status;
    }

    public String getTest_id() {
        return test_id;
    }

    public void setTest_id(String test_id) {
        this.test_id = test_id;
    }

    public boolean isGoods() {
        return isGoods;
    }

    public void setGoods(boolean goods) {
        isGoods = goods;
    }
}
