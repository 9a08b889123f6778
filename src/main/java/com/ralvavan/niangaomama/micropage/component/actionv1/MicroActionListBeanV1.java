/*
 * Configuration bean for the V1 goods list, holding button colors, ids and a start/end date
 * window. isShowLinePrice is a code that the three IMemberLinePrice methods turn into booleans.
 * isTimeValid compares start-of-day timestamps to decide whether the window is open today.
 */
package com.ralvavan.niangaomama.micropage.component.actionv1;

import android.text.TextUtils;

import com.dorrotor.base_lib.micropage.BaseMicroActionListLoadMoreBean;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.ralvavan.niangaomama.micropage.component.base.IMemberLinePrice;

import java.util.Calendar;

public class MicroActionListBeanV1 extends BaseMicroActionListLoadMoreBean implements IMemberLinePrice {
    /**
     * 按钮颜色
     */
    private String buttonColor;
    /**
     * 边框按钮的颜色
     */
    private String borderButtonColor;
    private String showSeg;
    private String notifyUrl;
    private String ids;
    private String startWeekDay;
    /**
     * 领取列表的开始时间
     */
    private String startDate;
    /**
     * 领取列表的结束时间
     */
    private String endDate;

    //1：市场价，2：会员价，3：拼购价
    private int isShowLinePrice;

    public String getShowSeg() {
        return showSeg;
    }

    public void setShowSeg(String showSeg) {
        this.showSeg = showSeg;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getBorderButtonColor() {
        return borderButtonColor;
    }

    public void setBorderButtonColor(String borderButtonColor) {
        this.borderButtonColor = borderButtonColor;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getStartWeekDay() {
        return startWeekDay;
    }

    public void setStartWeekDay(String startWeekDay) {
        this.startWeekDay = startWeekDay;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getIsShowLinePrice() {
        return isShowLinePrice;
    }

    public void setIsShowLinePrice(int isShowLinePrice) {
        this.isShowLinePrice = isShowLinePrice;
    }

    @Override
    public boolean showLinePriceBoolean() {
        // Codes 1, 2 and 3 map to exactly one of the three methods each; any other value, such as
        // 0, makes all three false.
        return isShowLinePrice == 1;
    }

    @Override
    public boolean showMemberPriceBoolean() {
        return isShowLinePrice == 2;
    }

    @Override
    public boolean showGroupBuyPriceBoolean() {
        return isShowLinePrice == 3;
    }

    /**
     * 时间过滤（开始时间结束时间判断）
     */
    public boolean isTimeValid() {
        // Example: with an end date of yesterday, end plus one day equals today's midnight, which
        // is not earlier than today, so the window is still valid; an end date two days ago is
        // invalid. Any exception inside the block yields true.
        try {
            //今日时间
            final long todayTimeStamp = getTimestampsOnZero(System.currentTimeMillis());
            //数据时间
            final long startTimeStamp = getTimestampsOnZero(getStartDate());
            // An empty end date, or one containing "NaN", gives 0, which turns off both end-date
            // checks below. The window is then valid even when the start date is in the future.
            final long endTimeStamp = TextUtils.isEmpty(getEndDate()) || getEndDate().contains("NaN") ? 0 : getTimestampsOnZero(getEndDate());

            //开始时间不晚于今天
            boolean canBuyStart = startTimeStamp <= todayTimeStamp;

            //结束时间不为0，并且结束时间+1天 < 今天，则不合法
            if (endTimeStamp != 0 && (endTimeStamp + 24 * 60 * 60 * 1000) < getTimestampsOnZero(System.currentTimeMillis())) {
                return false;
            }

            //结束时间不为0时，开始时间须不晚于今天
            if (endTimeStamp != 0 && !canBuyStart) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * A parse failure returns the current time, not midnight.
     */
    public static long getTimestampsOnZero(String dateString) {
        try {
            long milliSecond = TimeFormatterUtils.getMillSecondByTimeStr(dateString);
            return getTimestampsOnZero(milliSecond);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return System.currentTimeMillis();
    }

    /**
     * Delegates to TimeFormatterUtils.getZeroTime rather than building a Calendar as the
     * same-named method in MicroActionListAdapterV1 does.
     */
    public static long getTimestampsOnZero(long milliSecond) {
        return TimeFormatterUtils.getZeroTime(milliSecond);
    }

}
