/*
 * Coupon record whose fifteen public fields are read and written directly, with a toString that
 * prints every field in declaration order.
 */
package com.dorrotor.base_lib.net.live;

public class LiveCouponBean {
    public long liveCouponRecordId;
    public long liveId;
    public long couponGroupId;
    public String key;
    public String couponName;
    public int type;
    public int valueType;
    public int value;
    public int totalNumber;
    public String useUrl;
    public long startTime;
    public int valueBottom;
    public int valueTop;
    public String couponTime;
    public int couponNumber;

    /**
     * String fields are wrapped in single quotes, so an empty value prints as two quotes and a
     * null one as null between them.
     */
    @Override
    public String toString() {
        return "LiveCouponBean{" +
                "liveCouponRecordId=" + liveCouponRecordId +
                ", liveId=" + liveId +
                ", couponGroupId=" + couponGroupId +
                ", key='" + key + '\'' +
                ", couponName='" + couponName + '\'' +
                ", type=" + type +
                ", valueType=" + valueType +
                ", value=" + value +
                ", totalNumber=" + totalNumber +
                ", useUrl='" + useUrl + '\'' +
                ", startTime=" + startTime +
                ", valueBottom=" + valueBottom +
                ", valueTop=" + valueTop +
                ", couponTime='" + couponTime + '\'' +
                ", couponNumber=" + couponNumber +
                '}';
    }
}
