package com.dorrotor.base_lib.coupon.contract;

import com.dorrotor.base_lib.coupon.adapter.CouponRecyclerAdapter;
import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;

import java.util.ArrayList;

/**
 * The coupon pop-up of a course's buy button: the user's coupons, the one chosen and the price
 * after it.
 */
public interface CouponPopContract {

    interface View {
        void setDisCoupon(KnowledgeCouponsBean coupon);

        void setDiscountPrice(long price);
    }

    interface Presenter {
        void init(ArrayList<KnowledgeCouponsBean> data, long goodsId);

        CouponRecyclerAdapter initPopRecycler();
    }
}
