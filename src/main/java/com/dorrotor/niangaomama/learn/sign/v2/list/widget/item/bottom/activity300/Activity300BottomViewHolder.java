/*
 * Displays one reward card, either a cash amount or a coupon, from a CouponBean built by
 * Activity300BottomAdapter. The constructor finds the child views once. updateData then picks the
 * background, amount text, currency sign visibility and description from the bean's type and
 * coupon data.
 */
package com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.bottom.activity300;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.res.learn.UserActivityListRes;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.niangaomama.learn.sign.v2.CouponUtil;
import com.ralvavan.nicobox.R;

public class Activity300BottomViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout mBg;
    public LinearLayout mContent;
    public TextView mDollar;
    public TextView mName;
    public TextView mDesc;

    private CouponBean mCouponBean;

    public Activity300BottomViewHolder(@NonNull View itemView) {
        super(itemView);

        mBg = itemView.findViewById(R.id.learn_sign_activity_list_item_300_bottom_reward_item_bg);
        mContent = itemView.findViewById(R.id.learn_sign_activity_list_item_300_bottom_reward_item_container);
        mDollar = itemView.findViewById(R.id.learn_sign_activity_list_item_300_bottom_reward_item_dollar);
        mName = itemView.findViewById(R.id.learn_sign_activity_list_item_300_bottom_reward_item_amount);
        mDesc = itemView.findViewById(R.id.learn_sign_activity_list_item_300_bottom_reward_item_desc);
    }

    /**
     * Cash beans use mValue, and coupon beans read mCouponVO, which the adapter sets only for
     * coupon rows. Any exception during binding is caught and dropped, so views already set before
     * it keep their new values.
     */
    public void updateData(CouponBean couponBean) {
        try {
            mCouponBean = couponBean;
            // Any bean whose mType equals TYPE_CASH takes this branch, whatever its coupon data.
            if (couponBean.mType == CouponBean.TYPE_CASH) {
                mName.setText(AmountUtils.changeF2Y(couponBean.mValue));
                mDollar.setVisibility(View.VISIBLE);
                mDesc.setText("现金返现");
                mBg.setBackgroundResource(R.drawable.learn_reward_list_bottom_list_item_cash_bg);
            } else {
                String valueStr = "";
                mBg.setBackgroundResource(R.drawable.learn_reward_list_bottom_list_item_coupon_bg);
                if (couponBean.mCouponVO.getValueType() == 1
                        || couponBean.mCouponVO.getValueType() == 3){
                    // Integer division drops the remainder, so a value of 1550 shows as 15.
                    valueStr = String.valueOf(couponBean.mCouponVO.getValue()/100);
                    mName.setText(valueStr);
                    mDollar.setVisibility(View.VISIBLE);
                } else if (couponBean.mCouponVO.getValueType() == 2) {
                    // Shows a range: bottom 1000 and top 3000 give 10-30, with each end truncated
                    // the same way.
                    valueStr = couponBean.mCouponVO.getValueBottom()/100 + "-" + couponBean.mCouponVO.getValueTop()/100;
                    mName.setText(valueStr);
                    mDollar.setVisibility(View.VISIBLE);
                } else if (couponBean.mCouponVO.getValueType() == 4) {
                    // Divides by 10.0, so a value of 85 becomes 8.5 before formatting; the
                    // currency sign is hidden for this type.
                    valueStr = NumberFormatterUtils.formatNum0_0(couponBean.mCouponVO.getValue()/10d) + "折";
                    mName.setText(valueStr);
                    mDollar.setVisibility(View.GONE);
                }
                // For a value type outside 1 to 4, mName and mDollar keep what an earlier binding
                // of this holder left, but the description is still set from the coupon's group
                // type.
                mDesc.setText(CouponUtil.getCouponStyle(couponBean.mType));
            }
        } catch (Exception e) {

        }
    }


    public static class CouponBean {
        /**
         * Marks the cash row. The adapter sets it only for the red packet amount, and coupon rows
         * take the coupon's group type instead.
         */
        public static final int TYPE_CASH = 999;

        public int mType;
        public long mValue;
        public UserActivityListRes.CouponVO mCouponVO;
    }
}
