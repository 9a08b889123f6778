/*
 * Holds one SKU of a goods item: option code, prices, stock, sales and a GoodsDetailBean.PriceMap.
 * GoodsDetailBean relies on isDefaultSkuBool to pick the default SKU and on equals to compare two
 * goods' default SKUs. getOptionSnapshot turns the option code into display text.
 */
package com.dorrotor.base_lib.net.goods;

import android.text.TextUtils;

import java.util.Objects;

public class GoodsSkuBean {
    /**
     * A value of 1 marks the SKU as default in isDefaultSkuBool; any other value does not.
     */
    private int defaultSku;
    private String sellerCode;
    private String skuImg;
    private int taxLevel;
    /**
     * Comma-separated option values in property order; GoodsDetailBean.getDefSkuPropSelections
     * splits it, and getOptionSnapshot reformats it.
     */
    private String optionCode;
    private int goodsId;
    private long price;
    private int id;
    private int stock;
    private int sales;
    private long appPrice;
    private GoodsDetailBean.PriceMap priceMap;

    public int getDefaultSku() {
        return defaultSku;
    }

    public void setDefaultSku(int defaultSku) {
        this.defaultSku = defaultSku;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public int getTaxLevel() {
        return taxLevel;
    }

    public void setTaxLevel(int taxLevel) {
        this.taxLevel = taxLevel;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public long getAppPrice() {
        return appPrice;
    }

    public void setAppPrice(long appPrice) {
        this.appPrice = appPrice;
    }

    public GoodsDetailBean.PriceMap getPriceMap() {
        return priceMap;
    }

    public void setPriceMap(GoodsDetailBean.PriceMap priceMap) {
        this.priceMap = priceMap;
    }

    /**
     * Swaps each comma for 、, so "Red,XL" becomes "Red、XL"; null or empty input gives "".
     */
    public String getOptionSnapshot() {
        if (TextUtils.isEmpty(optionCode)) {
            return "";
        }

        String ret = optionCode;
        if (optionCode.contains(",")) {
            ret = ret.replace(",", "、");
        }

        return ret;
    }

    public boolean isDefaultSkuBool() {
        // A flagged default that is out of stock does not count, so GoodsDetailBean then moves on
        // to a later flagged SKU or finds none.
        return defaultSku == 1 && stock > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GoodsSkuBean that = (GoodsSkuBean) o;
        // Compares every field. priceMap goes through Objects.equals, and GoodsDetailBean.PriceMap
        // declares no equals, so it matches only the same instance or when both are null.
        return taxLevel == that.taxLevel &&
                goodsId == that.goodsId &&
                price == that.price &&
                id == that.id &&
                stock == that.stock &&
                sales == that.sales &&
                appPrice == that.appPrice &&
                defaultSku == that.defaultSku &&
                Objects.equals(sellerCode, that.sellerCode) &&
                Objects.equals(skuImg, that.skuImg) &&
                Objects.equals(optionCode, that.optionCode) &&
                Objects.equals(priceMap, that.priceMap);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares. A field added to one method needs
        // the same change in the other so that equal objects keep equal hashes.
        return Objects.hash(sellerCode, skuImg, taxLevel, optionCode, goodsId, price, id, stock, sales, appPrice, defaultSku, priceMap);
    }
}
