/*
 * Holds the configuration of a micro page goods-list component along with its MicroSeaViewBean
 * items: shared colors, texts and images, the template, the visible item count and an optional
 * date window. isTimeValid decides whether the component is inside that window by reducing every
 * timestamp to local midnight with getTimestampsOnZero, so it compares whole days. canLoadMore
 * compares the item count with goodsShowNumber.
 */
package com.dorrotor.base_lib.bean;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.Calendar;
import java.util.List;

public class MicroSeaViewListBean extends BaseMicroComponentBean {
    //商品边框颜色
    private String borderColor;
    //商品标签
    private String goodsTags;
    //商品标签颜色
    private String goodsTagColor;
    //购买按钮背景图片
    private String buttonBackgroundImage;
    //领劵图片
    private String leftTopIconBgImage;
    //领劵文案
    private String leftTopIconText;
    //领劵字体颜色
    private String leftTopIconWordColor;

    /**
     * Stored as given; canLoadMore does not read it and decides from the list size alone.
     */
    private boolean loadMore;
    //商品样式
    private int template;
    //商品展示数量
    private int goodsShowNumber;
    //加载更多字体颜色
    private String loadMoreWordColor;
    //购买按钮文案
    private String buyButtonText;
    //购买字体颜色
    private String buyWordColor;
    //省钱的背景图片
    private String saveBackgroundImage;
    /**
     * Epoch millis; isTimeValid keeps only its local calendar day and checks it only when endTime
     * is non-zero.
     */
    private long beginTime;
    /**
     * 0 means no end and no start check at all; any other value is truncated to its local day.
     */
    private long endTime;

    private List<MicroSeaViewBean> list;


    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getGoodsTags() {
        return goodsTags;
    }

    public void setGoodsTags(String goodsTags) {
        this.goodsTags = goodsTags;
    }

    public String getGoodsTagColor() {
        return goodsTagColor;
    }

    public void setGoodsTagColor(String goodsTagColor) {
        this.goodsTagColor = goodsTagColor;
    }


    public String getButtonBackgroundImage() {
        return buttonBackgroundImage;
    }

    public void setButtonBackgroundImage(String buttonBackgroundImage) {
        this.buttonBackgroundImage = buttonBackgroundImage;
    }

    public String getLeftTopIconBgImage() {
        return leftTopIconBgImage;
    }

    public void setLeftTopIconBgImage(String leftTopIconBgImage) {
        this.leftTopIconBgImage = leftTopIconBgImage;
    }

    public String getLeftTopIconText() {
        return leftTopIconText;
    }

    public void setLeftTopIconText(String leftTopIconText) {
        this.leftTopIconText = leftTopIconText;
    }

    public String getLeftTopIconWordColor() {
        return leftTopIconWordColor;
    }

    public void setLeftTopIconWordColor(String leftTopIconWordColor) {
        this.leftTopIconWordColor = leftTopIconWordColor;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public int getGoodsShowNumber() {
        return goodsShowNumber;
    }

    public void setGoodsShowNumber(int goodsShowNumber) {
        this.goodsShowNumber = goodsShowNumber;
    }


    public String getLoadMoreWordColor() {
        return loadMoreWordColor;
    }

    public void setLoadMoreWordColor(String loadMoreWordColor) {
        this.loadMoreWordColor = loadMoreWordColor;
    }

    public String getBuyButtonText() {
        return buyButtonText;
    }

    public void setBuyButtonText(String buyButtonText) {
        this.buyButtonText = buyButtonText;
    }

    public String getBuyWordColor() {
        return buyWordColor;
    }

    public void setBuyWordColor(String buyWordColor) {
        this.buyWordColor = buyWordColor;
    }

    public String getSaveBackgroundImage() {
        return saveBackgroundImage;
    }

    public void setSaveBackgroundImage(String saveBackgroundImage) {
        this.saveBackgroundImage = saveBackgroundImage;
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public List<MicroSeaViewBean> getList() {
        return list;
    }

    public void setList(List<MicroSeaViewBean> list) {
        this.list = list;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns false in two cases, both only when endTime != 0: the end day plus one day falls
     * before today, or the start day is after today. Example: an end day of the 10th gives a
     * cutoff of midnight on the 11th, which is not before today on the 11th, so the component
     * stays valid through the 11th and turns invalid on the 12th. Any exception ends in true.
     */
    public boolean isTimeValid() {
        try {
            long currentTime = getTimestampsOnZero(System.currentTimeMillis());
            long startTime = getTimestampsOnZero(getBeginTime());
            // Left at 0 rather than truncated, so the two checks below can still test for no end
            // time.
            long endTime = getEndTime() == 0 ? 0 : getTimestampsOnZero(getEndTime());
            boolean isStart = startTime <= currentTime;
            if (endTime != 0 && (endTime + 24 * 60 * 60 * 1000) < getTimestampsOnZero(System.currentTimeMillis())) {
                return false;
            }
            if (endTime != 0 && !isStart) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /*当天零点的时间戳*/
    public static long getTimestampsOnZero(long time) {
        try {
            // Uses the JVM's default time zone, so the same instant can map to different midnights
            // in different zones.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);

            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            long temp = calendar.getTimeInMillis();

            return temp;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only if the calendar work throws; the fallback is the current time, not a
        // midnight value.
        return System.currentTimeMillis();
    }

    public boolean canLoadMore(){
        // True only when there are more items than goodsShowNumber: 8 items with 6 shown gives
        // true, exactly 6 gives false, and a goodsShowNumber of 0 gives true for any non-empty
        // list.
        return CollectionUtils.size(list) > goodsShowNumber;
    }
}
