/*
 * Describes one goods item in a time-limited-sale session. It adds a badge colour, label texts,
 * sale progress, lock stock and a calendar subscription flag to the inherited goods data. Its
 * accessors derive display values: only non-empty labels, a parsed badge colour defaulting to
 * white, and a progress forced to 100 when needShowSoldOut is true.
 */
package com.ralvavan.niangaomama.micropage.component.limittimetobuy;

import android.graphics.Color;
import android.text.TextUtils;

import com.dorrotor.base_lib.micropage.IMicroNodeBean;
import com.dorrotor.base_lib.micropage.MicroGoodsBean;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>微页面 - 组件 - 限时抢 - 商品</p>
 */
public class MicroLTBGoodsBean extends MicroGoodsBean implements IMicroNodeBean {

    //角标背景
    private String bgColor;

    private String frontSaleLimitNum;

    //商品销量进度
    private int saleProgress;

    //是否预约了【商品日历】
    private boolean hasSubscribed;

    private int lockStock;

    public List<String> labelTexts;

    public String getBgColor() {
        return bgColor;
    }

    public List<String> getLabelTexts() {
        return labelTexts;
    }

    /**
     * Always returns a new list, never null, and drops null or empty strings. Example: ["限量", "",
     * null] becomes ["限量"].
     */
    public List<String> getNotEmptyLabelTexts() {
        List<String> labels = new ArrayList<>();
        if (!CollectionUtils.isEmpty(labelTexts)) {
            for (String item : labelTexts) {
                if (!TextUtils.isEmpty(item)) {
                    labels.add(item);
                }
            }
        }
        return labels;
    }

    public void setLabelTexts(List<String> labelTexts) {
        this.labelTexts = labelTexts;
    }

    public int getBgColorInt() {
        try {
            return Color.parseColor(bgColor);
        } catch (Exception e) {
            e.printStackTrace();
            // A null or malformed bgColor falls back to white.
            return Color.WHITE;
        }
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getFrontSaleLimitNum() {
        return frontSaleLimitNum;
    }

    public void setFrontSaleLimitNum(String frontSaleLimitNum) {
        this.frontSaleLimitNum = frontSaleLimitNum;
    }

    public int getSaleProgress() {
        // When the inherited needShowSoldOut is true, the bar shows full (100) whatever
        // saleProgress holds.
        return needShowSoldOut() ? 100 : saleProgress;
    }

    public void setSaleProgress(int saleProgress) {
        this.saleProgress = saleProgress;
    }

    public int getLockStock() {
        return this.lockStock;
    }

    public void setLockStock(int lockStock) {
        this.lockStock = lockStock;
    }

    public long getCalendarId() {
        // The calendar id is the sum of the goods id and the activity id; for example, 1000 and 25
        // give 1025.
        return getGoodsId() + getActivityId();
    }

    public void setHasSubscribed(boolean hasSubscribed) {
        this.hasSubscribed = hasSubscribed;
    }

    public boolean getHasSubscribed() {
        return this.hasSubscribed;
    }
}
