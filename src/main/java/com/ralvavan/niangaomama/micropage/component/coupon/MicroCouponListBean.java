package com.ralvavan.niangaomama.micropage.component.coupon;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.micropage.MicroCouponBean;

import java.util.List;

/**
 * 优惠券: coupon images in a grid of the given number of columns.
 */
public class MicroCouponListBean extends BaseMicroComponentBean {

    private int column = 1;
    private List<MicroCouponBean> list;

    public int getColumn() {
        return column;
    }

    public List<MicroCouponBean> getList() {
        return list;
    }
}
