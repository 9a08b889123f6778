package com.dorrotor.base_lib.net.bean;

/**
 * A coupon group. valueType: 1 and 3 a fixed amount (value, in fen), 2 a random amount between
 * valueBottom and valueTop, 4 a discount (value is the discount times ten). Valid for validTime
 * days after it is claimed, or from fromTime to endTime; orderLimit is the least order (fen).
 */
public class KnowledgeCouponsBean {
    private long id;
    private String name;
    private int valueType;
    private Integer value;
    private Integer valueBottom;
    private Integer valueTop;
    private Integer validTime;
    private String fromTime;
    private String endTime;
    private Long orderLimit;
    /** The user's own coupon of this group, sent when buying with it. */
    private String couponId;

    public long getId() { return id; }
    public String getName() { return name; }
    public int getValueType() { return valueType; }
    public Integer getValue() { return value; }
    public Integer getValueBottom() { return valueBottom; }
    public Integer getValueTop() { return valueTop; }
    public Integer getValidTime() { return validTime; }
    public String getFromTime() { return fromTime; }
    public String getEndTime() { return endTime; }
    public Long getOrderLimit() { return orderLimit; }
    public String getCouponId() { return couponId; }
}
