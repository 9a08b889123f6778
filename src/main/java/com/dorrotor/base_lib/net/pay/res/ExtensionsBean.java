package com.dorrotor.base_lib.net.pay.res;

import java.io.Serializable;

/**
 * The extension fields of a trade: member flag and the member discounts (in fen), the early-learn
 * sub type, and the renewal markers of a series course trade.
 */
public class ExtensionsBean implements Serializable {
    private int vip_member_flag;
    private long member_discount_amount;
    private long vip_coupon_discount_amount;
    private long first_deduction_discount_amount;
    private long vip_free_tax_amount;
    private int early_trade_sub_type;
    private Integer new_early_trade_renewal;
    private String series_course_id;
    private Integer gift_package_flag;

    public int getVip_member_flag() {
        return vip_member_flag;
    }

    public long getMember_discount_amount() {
        return member_discount_amount;
    }

    public long getVip_coupon_discount_amount() {
        return vip_coupon_discount_amount;
    }

    public long getFirst_deduction_discount_amount() {
        return first_deduction_discount_amount;
    }

    public long getVip_free_tax_amount() {
        return vip_free_tax_amount;
    }

    public int getEarly_trade_sub_type() {
        return early_trade_sub_type;
    }

    public Integer getNew_early_trade_renewal() {
        return new_early_trade_renewal;
    }

    public String getSeries_course_id() {
        return series_course_id;
    }

    public Integer getGift_package_flag() {
        return gift_package_flag;
    }
}
