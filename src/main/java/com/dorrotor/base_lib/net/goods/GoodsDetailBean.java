/*
 * Holds the fields of one goods detail record, including its SKU list and its property option
 * lists, and derives view values from them. getDefSkuPropSelections finds the default SKU in skus
 * and matches the comma-separated parts of its optionCode, by position, against goodsPropVos to
 * produce a preselected index for each property. isSameDefaultSku compares two records by id and
 * then by their default SKUs using GoodsSkuBean.equals. getRestrictionReal picks the activity or
 * the goods purchase limit from v and activityStatus. getJumpUrl and the status checks read single
 * fields.
 */
package com.dorrotor.base_lib.net.goods;

import android.util.Pair;

import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailBean {

    private long originalPrice;
    private String category;
    private long categoryId;
    private long sellPrice;
    private int status;
    private boolean existSku;
    private long appPrice;

    private int savePrice;
    //1:选中 2:未选中
    private int remindState;
    private List<String> pictures;
    private String createTime;
    private String subName;
    private String name;
    private int stock;
    private long id;
    private int sales; // 销量
    private String sellerCode;
    private int selfFlag;
    //快递费
    private int postage;

    //新增优惠信息实体
    private DiscountInfoBean discountInfo;

    private boolean virtual;
    private long activityId; // 活动id
    private int activityJoinUser; // 参与拼团人数
    /**
     * Returned by getRestrictionReal instead of restriction whenever isLimitBuy is true.
     */
    private int activityBuyLimit;


    private String description;
    /**
     * Goods-level purchase limit; getRestrictionReal returns it whenever isLimitBuy is false.
     */
    private int restriction;
    private boolean haitaoMall;
    private int channel;//渠道
    private int addCart;
    /**
     * Read by isLimitBuy, where a value of 1, combined with v of 1 or 2, switches the purchase
     * limit to activityBuyLimit.
     */
    private int activityStatus; //活动状态 1活动中

    /**
     * getDefSku searches this list in order and takes the first SKU that passes isDefaultSkuBool,
     * so order matters when more than one SKU is flagged default.
     */
    private List<GoodsSkuBean> skus;

    private String details;
    private GoodsMallVoBean goodsMallVO;
    private String categoryName;
    private GoodsExtendsBean goodsExtends;
    private String extension;

    /**
     * Compared by isV2 and isLimitBuy; any value other than 1 or 2 makes isLimitBuy false.
     */
    private int v; // 1，老前台发布，2进阶前台发布

    /**
     * One entry per property. Entries are paired by index with the comma-separated parts of a SKU
     * optionCode in getDefSkuPropSelections, so the two must be in the same order.
     */
    private List<GoodsPropVosBean> goodsPropVos;
    private List<GoodsLabelBean> labels; // 商品标签

    private long systemTime;

    private PriceMap priceMap; // 新客老客 判断活动价

    public String mixedPageId;

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(long sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public GoodsMallVoBean getGoodsMallVO() {
        return goodsMallVO;
    }

    public void setGoodsMallVO(GoodsMallVoBean goodsMallVO) {
        this.goodsMallVO = goodsMallVO;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getSelfFlag() {
        return selfFlag;
    }

    public void setSelfFlag(int selfFlag) {
        this.selfFlag = selfFlag;
    }

    public boolean isExistSku() {
        return existSku;
    }

    public void setExistSku(boolean existSku) {
        this.existSku = existSku;
    }

    public GoodsExtendsBean getGoodsExtends() {
        return goodsExtends;
    }

    public void setGoodsExtends(GoodsExtendsBean goodsExtends) {
        this.goodsExtends = goodsExtends;
    }

    public int getRemindState() {
        return remindState;
    }

    public void setRemindState(int remindState) {
        this.remindState = remindState;
    }

    public int getSavePrice() {
        return savePrice;
    }

    public void setSavePrice(int savePrice) {
        this.savePrice = savePrice;
    }

    public long getAppPrice() {
        return appPrice;
    }

    public void setAppPrice(long appPrice) {
        this.appPrice = appPrice;
    }

    public int getPostage() {
        return postage;
    }

    public void setPostage(int postage) {
        this.postage = postage;
    }

    public DiscountInfoBean getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(DiscountInfoBean discountInfo) {
        this.discountInfo = discountInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRestriction() {
        return restriction;
    }

    public void setRestriction(int restriction) {
        this.restriction = restriction;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public boolean isHaitaoMall() {
        return haitaoMall;
    }

    public void setHaitaoMall(boolean haitaoMall) {
        this.haitaoMall = haitaoMall;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public int getActivityJoinUser() {
        return activityJoinUser;
    }

    public void setActivityJoinUser(int activityJoinUser) {
        this.activityJoinUser = activityJoinUser;
    }

    public int getAddCart() {
        return addCart;
    }

    public void setAddCart(int addCart) {
        this.addCart = addCart;
    }

    public List<GoodsSkuBean> getSkus() {
        return skus;
    }

    public void setSkus(List<GoodsSkuBean> skus) {
        this.skus = skus;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public List<GoodsPropVosBean> getGoodsPropVos() {
        return goodsPropVos;
    }

    public void setGoodsPropVos(List<GoodsPropVosBean> goodsPropVos) {
        this.goodsPropVos = goodsPropVos;
    }

    public List<GoodsLabelBean> getLabels() {
        return labels;
    }

    public void setLabels(List<GoodsLabelBean> labels) {
        this.labels = labels;
    }

    /**
     * Returns "" instead of indexing when CollectionUtils reports pictures empty, so get(0) is
     * never called on an empty list.
     */
    public String getPicture0() {
        return CollectionUtils.isEmpty(pictures) ? "" : pictures.get(0);
    }

    /**
     * Builds the route from id and adds activityId only when it is positive. For example, id 123
     * with activityId 45 gives /goods/123/45, and with activityId 0 gives /goods/123.
     */
    public String getJumpUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append("/goods/").append(id);
        if (activityId > 0) {
            builder.append("/").append(activityId);
        }
        return builder.toString();
    }

    public boolean isStatusOffShelves() {
        return status == 2;//2:下架
    }

    public boolean isStatusRemoved() {
        return status == 4;//4:已删除
    }

    /**
     * Scans skus in order and returns the first SKU for which isDefaultSkuBool holds, meaning
     * defaultSku is 1 and stock is above 0; returns null if none qualifies. skus must be non-null
     * for the loop to run.
     */
    private GoodsSkuBean getDefSku() {
        for (GoodsSkuBean sku : skus) {
            if (sku.isDefaultSkuBool()) {
                return sku;
            }
        }
        return null;
    }

    /**
     * @return 条件：库存不小于1，默认选中sku
     */
    public List<Pair<Integer, Integer>> getDefSkuPropSelections() {
        // Each pair holds the index of the default SKU's value within one property's option names
        // (-1 when not found) and that property's option count. There is one pair per goodsPropVos
        // entry, or the list is empty when there is no in-stock default SKU.
        List<Pair<Integer, Integer>> list = new ArrayList<>();
        try {
            GoodsSkuBean defSku = getDefSku();
            // An empty list means no property is preselected.
            if (defSku == null || defSku.getStock() < 1) {
                return list;//没有默认SKU或无库存
            }
            List<GoodsPropVosBean> optionLists = GoodsDetailBean.this.goodsPropVos;
            String optionCode = defSku.getOptionCode();
            // Parts are matched to properties by position. For example, "Red,XL" against option
            // lists [Blue, Red] and [M, L, XL] gives the pairs (1,2) and (2,3).
            String[] split = optionCode.split(",");

            for (int i = 0; i < optionLists.size(); i++) {
                int selection = -1;
                GoodsPropVosBean optionList = optionLists.get(i);
                List<String> opts = optionList.getOptionNames();
                try {
                    // Properties past the last optionCode part keep selection -1. A failure while
                    // reading opts is caught here, so the pair is still added with -1.
                    if (i < split.length) {
                        selection = opts.indexOf(split[i]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                list.add(new Pair<>(selection, CollectionUtils.size(opts)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * True only when other is non-null, has the same id, and this record has a default SKU equal
     * to other's under GoodsSkuBean.equals. Two records that both lack a default SKU compare
     * false.
     */
    public boolean isSameDefaultSku(GoodsDetailBean other) {
        if (other == null) {
            return false;
        }
        if (other.getId() != id) {
            return false;
        }
        GoodsSkuBean sku1 = getDefSku();
        GoodsSkuBean sku2 = other.getDefSku();
        if (sku1 != null && sku1.equals(sku2)) {
            return true;
        }
        return false;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    // 渠道为3时为分销商品
    public boolean isDistGoods() {
        return channel == 3;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    /**
     * isLimitBuy treats v 1 and v 2 alike, so this flag does not change the purchase limit.
     */
    public boolean isV2() {
        return v == 2;
    }

    public PriceMap getPriceMap() {
        return priceMap;
    }

    public void setPriceMap(PriceMap priceMap) {
        this.priceMap = priceMap;
    }

    public int getActivityBuyLimit() {
        return activityBuyLimit;
    }

    public void setActivityBuyLimit(int activityBuyLimit) {
        this.activityBuyLimit = activityBuyLimit;
    }

    /**
     * Price variants shared by the goods detail and by each GoodsSkuBean. It declares no equals,
     * so comparisons of it fall back to identity.
     */
    public static class PriceMap {
        private long memberPrice;
        private long oldUserAppPrice;
        private long newUserAppPrice;
        private long civicPrice;

        public long getMemberPrice() {
            return memberPrice;
        }

        public void setMemberPrice(long memberPrice) {
            this.memberPrice = memberPrice;
        }

        public long getOldUserAppPrice() {
            return oldUserAppPrice;
        }

        public void setOldUserAppPrice(long oldUserAppPrice) {
            this.oldUserAppPrice = oldUserAppPrice;
        }

        public long getNewUserAppPrice() {
            return newUserAppPrice;
        }

        public void setNewUserAppPrice(long newUserAppPrice) {
            this.newUserAppPrice = newUserAppPrice;
        }

        public long getCivicPrice() {
            return civicPrice;
        }

        public void setCivicPrice(long civicPrice) {
            this.civicPrice = civicPrice;
        }
    }

    /**
     * Equivalent to activityStatus == 1 with v being 1 or 2. For example, v 2 with activityStatus
     * 1 gives true, and v 3 with activityStatus 1 gives false.
     */
    private boolean isLimitBuy() {
        return (v == 1 && activityStatus == 1) || (v == 2 && activityStatus == 1);
    }

    // 限购活动中取活动限购数，否则取商品限购数
    public int getRestrictionReal() {
        // For example, with restriction 5, activityBuyLimit 2 and v 1, activityStatus 1 returns 2
        // and activityStatus 0 returns 5.
        return isLimitBuy() ? activityBuyLimit : restriction;
    }

    /**
     * Declares no fields, so nothing can be read from discountInfo through this class.
     */
    public static class DiscountInfoBean {

    }

    /**
     * Declares no fields, so nothing can be read from goodsExtends through this class.
     */
    public static class GoodsExtendsBean {

    }
}
