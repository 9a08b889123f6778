/*
 * Holds the data for one tracked product item on a micro page: the page and source it came from,
 * product and SKU identifiers, unit prices, quantity, three levels of category name and ID, and a
 * cross-border flag. Every field has exactly one getter and one setter, which store and return the
 * value as given, with no checks, defaults or derived values. Fields never set stay at Java
 * defaults: null for strings, 0 for numbers and false for the flag.
 */
package com.ralvavan.niangaomama.micropage.shopcart;

/**
 * 微页面详情打点商品item
 * */
public class MicroShopCartTrackBean {
    /**
     * Unlike the other fields, this one uses camel case and has no description; its accessors are
     * getMixedPageId and setMixedPageId.
     */
    private String mixedPageId;
    private String source_page_name;//来源页面
    /**
     * A long, so an unset page ID reads as 0 rather than null and cannot be told apart from a real
     * ID of 0.
     */
    private long micropage_id;//微页面ID
    private String source_unit;//来源卡片信息
    private String commodity_id;//商品spuid
    /**
     * Sell price and original price are separate floats, so both must be set for a record to carry
     * both; for example, commodity_price 99.0 with sell_price 79.0 keeps each value as given.
     */
    private float sell_price;//商品售价，单价
    private float commodity_price;//商品原价，单价
    private String commodity_name;//商品名称
    private long sku_id;//商品sku id
    private String sku_name;//商品sku名称
    /**
     * Nothing here limits the quantity to positive values, and an unset count reads as 0.
     */
    private int sku_num;//商品购买数量
    /**
     * The category name and category ID of each level, 1 to 3, are set separately, and nothing
     * checks that a name matches its ID or that the levels are consistent.
     */
    private String category_1;//商品一级类目名称
    private String category_id_1;//商品一级类目ID
    private String category_2;//商品二级类目名称
    private String category_id_2;//商品二级类目ID
    private String category_3;//商品三级类目名称
    private String category_id_3;//商品三级类目ID
    /**
     * Defaults to false, so a record whose flag is never set reads as an ordinary item.
     */
    private boolean haitaomall;//是否为海淘商品：true表示是海淘，false表示是普通商品

    public String getMixedPageId() {
        return mixedPageId;
    }

    public void setMixedPageId(String mixedPageId) {
        this.mixedPageId = mixedPageId;
    }

    public String getSource_page_name() {
        return source_page_name;
    }

    public void setSource_page_name(String source_page_name) {
        this.source_page_name = source_page_name;
    }

    public long getMicropage_id() {
        return micropage_id;
    }

    public void setMicropage_id(long micropage_id) {
        this.micropage_id = micropage_id;
    }

    public String getSource_unit() {
        return source_unit;
    }

    public void setSource_unit(String source_unit) {
        this.source_unit = source_unit;
    }

    public String getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(String commodity_id) {
        this.commodity_id = commodity_id;
    }

    public float getSell_price() {
        return sell_price;
    }

    public void setSell_price(float sell_price) {
        this.sell_price = sell_price;
    }

    public String getCommodity_name() {
        return commodity_name;
    }

    public void setCommodity_name(String commodity_name) {
        this.commodity_name = commodity_name;
    }

    public long getSku_id() {
        return sku_id;
    }

    public void setSku_id(long sku_id) {
        this.sku_id = sku_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getCategory_1() {
        return category_1;
    }

    public void setCategory_1(String category_1) {
        this.category_1 = category_1;
    }

    public String getCategory_id_1() {
        return category_id_1;
    }

    public void setCategory_id_1(String category_id_1) {
        this.category_id_1 = category_id_1;
    }

    public String getCategory_2() {
        return category_2;
    }

    public void setCategory_2(String category_2) {
        this.category_2 = category_2;
    }

    public String getCategory_id_2() {
        return category_id_2;
    }

    public void setCategory_id_2(String category_id_2) {
        this.category_id_2 = category_id_2;
    }

    public String getCategory_3() {
        return category_3;
    }

    public void setCategory_3(String category_3) {
        this.category_3 = category_3;
    }

    public String getCategory_id_3() {
        return category_id_3;
    }

    public void setCategory_id_3(String category_id_3) {
        this.category_id_3 = category_id_3;
    }

    public float getCommodity_price() {
        return commodity_price;
    }

    public void setCommodity_price(float commodity_price) {
        this.commodity_price = commodity_price;
    }

    public int getSku_num() {
        return sku_num;
    }

    public void setSku_num(int sku_num) {
        this.sku_num = sku_num;
    }

    /**
     * The boolean getter uses the is prefix, isHaitaomall, rather than get.
     */
    public void setHaitaomall(boolean haitaomall) {
        this.haitaomall = haitaomall;
    }

    public boolean isHaitaomall() {
        return haitaomall;
    }
}
