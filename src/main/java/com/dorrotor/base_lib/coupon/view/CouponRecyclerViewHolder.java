/*
 * Holds the views of one coupon row, looked up once when the holder is built, and reports a tap on
 * the card to a listener together with the coupon bound to the row. Until initItemClickListener is
 * called, taps do nothing because the listener is still null. Since a holder is reused for
 * different rows, the coupon reported is always the one passed in the latest initItemClickListener
 * call.
 */
package com.dorrotor.base_lib.coupon.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.coupon.listener.CouponClickListener;
import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.ralvavan.nicobox.R;

/**
 * 优惠券项holder
 */
public class CouponRecyclerViewHolder extends RecyclerView.ViewHolder{
    // view
    public CardView cvCoupon;
    public LinearLayout llDiscount;
    public TextView tvDiscountLeft;
    public TextView tvDiscountPoint;
    public TextView tvDiscountRight;
    public TextView tvDiscountUnit;
    public LinearLayout llValue;
    public TextView tvValueUnit;
    public TextView tvValueLeft;
    public TextView tvValuePoint;
    public TextView tvValueRight;
    public TextView tvOrderLimit;
    public TextView tvName;
    public TextView tvTime;
    public TextView tvUseLimit;
    public ImageView ivChoose;
    public ImageView ivKnowledgeRookie;

    private CouponClickListener couponClickListener;
    private KnowledgeCouponsBean couponsBean;

    public CouponRecyclerViewHolder(View itemView) {
        super(itemView);
        // initView must run first, because initListener attaches the click handler to cvCoupon,
        // which initView looks up.
        initView();
        initListener();
    }


    /**
     * 初始化view
     */
    private void initView(){
        // view
        cvCoupon = itemView.findViewById(R.id.cv_coupon);
        llDiscount = itemView.findViewById(R.id.ll_coupons_discount);
        tvDiscountLeft = itemView.findViewById(R.id.tv_coupons_discount_left);
        tvDiscountPoint = itemView.findViewById(R.id.tv_coupons_discount_point);
        tvDiscountRight = itemView.findViewById(R.id.tv_coupons_discount_right);
        tvDiscountUnit = itemView.findViewById(R.id.tv_coupons_discount_unit);
        llValue = itemView.findViewById(R.id.ll_coupons_value);
        tvValueUnit = itemView.findViewById(R.id.tv_coupon_unit);
        tvValueLeft = itemView.findViewById(R.id.tv_coupon_value_left);
        tvValuePoint = itemView.findViewById(R.id.tv_coupon_value_point);
        tvValueRight = itemView.findViewById(R.id.tv_coupon_value_right);
        tvOrderLimit = itemView.findViewById(R.id.tv_coupon_order_limit);
        tvName = itemView.findViewById(R.id.tv_coupon_name);
        tvTime = itemView.findViewById(R.id.tv_coupon_time);
        tvUseLimit = itemView.findViewById(R.id.tv_coupon_use_limit);
        ivChoose = itemView.findViewById(R.id.iv_coupon_choose);
        ivKnowledgeRookie = itemView.findViewById(R.id.iv_knowledge_rookie);
    }

    /**
     * 初始化views 监听
     */
    private void initListener() {
        // The lambda reads couponClickListener and couponsBean when the tap happens, not when it
        // is created, so rebinding the row changes what is reported without attaching a new
        // handler.
        RxHelper.clickViews(()->{
            if(null != couponClickListener){
                couponClickListener.chooseCoupon(couponsBean);
            }
        },cvCoupon);
    }

    /**
     * 设置点击监听及对应的优惠券
     */
    public void initItemClickListener(CouponClickListener couponClickListener, KnowledgeCouponsBean couponsBean){
        // Called for each bind; it overwrites both fields, so the old row's coupon is never
        // reported after reuse.
        this.couponClickListener = couponClickListener;
        this.couponsBean = couponsBean;
    }
}
