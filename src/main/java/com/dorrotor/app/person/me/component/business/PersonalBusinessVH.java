/*
 * Binds the business bar row: four tappable cells (orders, shopping cart, coupons, wallet), three
 * of which show counts or a balance. The constructor finds the views, then wires click handlers
 * that forward to the shared listener and report the click to Sensors Analytics. The adapter calls
 * init on each bind. The member config flag from SharePreferenceUtils decides the wallet cell's
 * icon, its label and which page a tap on it opens.
 */
package com.dorrotor.app.person.me.component.business;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PersonalBusinessVH extends RecyclerView.ViewHolder {

    /**
     * May be null; every click handler checks it before calling.
     */
    public PersonalBusinessListener listener;

    private LinearLayout llOrder, llShopCart, llCoupon, llWallet;
    private View ivWallet;//余额、积分 icon
    private TextView tvShopCart, tvCoupon, tvWallet;

    public PersonalBusinessVH(View view, PersonalBusinessListener listener) {
        super(view);
        this.listener = listener;
        // initView must run first, because initListener attaches handlers to the views it looks
        // up.
        initView();
        initListener();
    }

    /**
     * Runs on every bind through wraaperWallet, so a change of the member flag swaps the wallet
     * icon at the next bind.
     */
    private void initData(){
        ivWallet.setBackground(itemView.getResources().getDrawable(SharePreferenceUtils.getUserMemberConfig()?R.drawable.person_icon_wallet:R.drawable.person_me_business_star));
    }

    private void initView() {
        llOrder = itemView.findViewById(R.id.ll_order_person_fragment_me_component_business);
        llShopCart = itemView.findViewById(R.id.ll_shopcar_person_fragment_me_component_business);
        llCoupon = itemView.findViewById(R.id.ll_coupon_person_fragment_me_component_business);
        llWallet = itemView.findViewById(R.id.ll_wallet);
        ivWallet = itemView.findViewById(R.id.iv_wallet);


        tvShopCart = itemView.findViewById(R.id.tv_shopcar_person_fragment_me_component_business);
        tvCoupon = itemView.findViewById(R.id.tv_coupon_person_fragment_me_component_business);
        tvWallet = itemView.findViewById(R.id.tv_wallet);
    }

    private void initListener() {
        llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.openOrderPage();
                }
                // Analytics reporting runs even when no listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        llShopCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.openShopCartPage();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        llWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // Uses the same flag as the wallet label: members see the account label and go
                    // to the wallet page, others see the collection label and go to the collect
                    // page.
                    if(SharePreferenceUtils.getUserMemberConfig())
                        listener.openMyWalletPage();
                    else
                        listener.openCollectPage();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.openCouponPage();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Each step rebuilds its label from the values passed, so a count from an earlier bind never
     * lingers on a reused holder.
     */
    public void init(int shopCartNum, int couponNum, long realAmount) {
        wrapperShopcart(shopCartNum);
        wrappercoupon(couponNum);
        wraaperWallet(realAmount);
    }

    //购物车
    private void wrapperShopcart(int shopCartNum) {
        // Zero or negative counts show the plain label with no number.
        if (shopCartNum > 0) {
            String numStr;
            // Counts above 99 are capped in the text: 150 becomes "购物车 99+", while 42 stays "购物车
            // 42".
            if (shopCartNum <= 99) {
                numStr = "购物车" + " " + shopCartNum;
            } else {
                numStr = "购物车" + " " + "99+";
            }
            SpannableString spannableString = new SpannableString(numStr);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#CCCCCC"));
            // Index 3 is just past the three-character label, so the light grey span covers the
            // space and the number; for "购物车 99+" that is indices 3 to 7.
            spannableString.setSpan(span, 3, numStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvShopCart.setText(spannableString);
        } else {
            tvShopCart.setText("购物车");
        }
    }

    //优惠劵
    private void wrappercoupon(int couponNum) {
        if (couponNum > 0) {
            // Unlike the cart count, the coupon count is shown without a cap.
            String numStr = "优惠券" + " " + couponNum;
            SpannableString spannableString = new SpannableString(numStr);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#CCCCCC"));
            spannableString.setSpan(span, 3, numStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvCoupon.setText(spannableString);
        } else {
            tvCoupon.setText("优惠券");
        }
    }


    //钱包
    private void wraaperWallet(long realAmount) {
        initData();
        // Non-members get the collection label whatever realAmount is.
        if(!SharePreferenceUtils.getUserMemberConfig()){
            tvWallet.setText("我的收藏");
        }else{
            String numStr = "账户";
            if (realAmount > 0) {
                try{
                    // realAmount goes through AmountUtils.changeF2Y before display. The span
                    // starts at index 2, just past the two-character label, so the currency sign
                    // and figure are greyed.
                    numStr = "账户￥" + AmountUtils.changeF2Y(realAmount);
                    SpannableString spannableString = new SpannableString(numStr);
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#CCCCCC"));
                    spannableString.setSpan(span, 2, numStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvWallet.setText(spannableString);
                }catch (Exception e){
                    e.printStackTrace();
                    // If the conversion throws, numStr still holds the bare label. If only the
                    // span step failed, the full unstyled text is shown.
                    tvWallet.setText(numStr);
                }
            } else {
                tvWallet.setText("账户");
            }
        }
    }
}
