package com.ralvavan.niangaomama.micropage.listener;

import com.dorrotor.base_lib.micropage.MicroCouponBean;

/**
 * Told when a coupon of a micro page's coupon list is tapped, to claim it.
 */
public interface MicroFetchCouponListener {
    void onClickCoupon(MicroCouponBean microCouponBean);
}
