/*
 * Holds the parameters of a purchase request. bizType and courseId are primitives. distUserId and
 * deductionPrice are boxed, so they stay null until set, and their getters report null as 0. The
 * seven-argument constructor fills every field except bizSymbol and channelCodeMall, which only
 * their setters fill.
 */
package com.dorrotor.base_lib.net.req;

public class CommonBuyReq {
    private long bizType;//业务类型
    private String bizSymbol;//业务标识
    private long courseId;//课程id
    private String couponId;//优惠券id
    /**
     * Boxed so that "never set" (null) differs from 0 inside the object; getDistUserId still maps
     * null to 0L.
     */
    private Long distUserId;//分销用户id
    private Long deductionPrice;//抵扣金额
    private String requestFrom;//请求来源
    private String channelCode;//渠道码
    private String channelCodeMall;//商城使用的渠道码

    public CommonBuyReq() {
    }

    public CommonBuyReq(long bizType, long courseId) {
        this.bizType = bizType;
        this.courseId = courseId;
    }

    /**
     * distUserId and deductionPrice arrive as primitives and are autoboxed, so after this
     * constructor they are never null, even when 0 is passed.
     */
    public CommonBuyReq(long bizType, long courseId, String couponId, long distUserId, long deductionPrice, String requestFrom, String channelCode) {
        this.bizType = bizType;
        this.courseId = courseId;
        this.couponId = couponId;
        this.distUserId = distUserId;
        this.deductionPrice = deductionPrice;
        this.requestFrom = requestFrom;
        this.channelCode = channelCode;
    }

    public long getBizType() {
        return bizType;
    }

    public void setBizType(long bizType) {
        this.bizType = bizType;
    }

    public String getBizSymbol() {
        return bizSymbol;
    }

    public void setBizSymbol(String bizSymbol) {
        this.bizSymbol = bizSymbol;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * Unboxing a null Long would throw, so null comes back as 0L here; through this getter a
     * caller cannot tell an unset value from an explicit 0.
     */
    public long getDistUserId() {
        return distUserId == null ? 0L : distUserId;
    }

    public void setDistUserId(long distUserId) {
        this.distUserId = distUserId;
    }

    public long getDeductionPrice() {
        return deductionPrice == null ? 0L : deductionPrice;
    }

    public void setDeductionPrice(long deductionPrice) {
        this.deductionPrice = deductionPrice;
    }

    public String getRequestFrom() {
        return requestFrom;
    }

    public void setRequestFrom(String requestFrom) {
        this.requestFrom = requestFrom;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCodeMall() {
        return channelCodeMall;
    }

    public void setChannelCodeMall(String channelCodeMall) {
        this.channelCodeMall = channelCodeMall;
    }
}
