package com.dorrotor.base_lib.coupon.listener;

import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;

/**
 * A tap on a coupon of the coupon pop-up list.
 */
public interface CouponClickListener {
    void chooseCoupon(KnowledgeCouponsBean couponsBean);
}
