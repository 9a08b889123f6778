/*
 * Renders one reward record, choosing the layout by record type. Type 1 shows the coupon box with
 * its value, limit text, description and name. Types 2 and 3 hide that box and show an image, name
 * and price taken from the goods or course object. Any exception is caught and printed, so a
 * malformed record leaves the item partly updated instead of failing the bind.
 */
package com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.bottom.activity21;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.net.res.learn.UserActivityListRes;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

public class Activity21BottomViewHolder extends RecyclerView.ViewHolder {

    private final RelativeLayout mCouponContent;

    private final ImageView mIcon;
    private final TextView mName;
    private final TextView mPrice;

    private final TextView mDollar;
    private final TextView mCouponPrice;
    private final TextView mCouponDesc;

    public Activity21BottomViewHolder(View itemView) {
        super(itemView);

        mIcon = itemView.findViewById(R.id.learn_sign_activity_list_item_21_bottom_reward_item_container_img);
        mName = itemView.findViewById(R.id.learn_reward_list_item_bottom_complex_name);
        mPrice = itemView.findViewById(R.id.learn_reward_list_item_bottom_complex_price);


        mCouponContent = itemView.findViewById(R.id.learn_sign_activity_list_item_21_bottom_reward_item_container_coupon);

        mDollar = itemView.findViewById(R.id.learn_reward_list_item_bottom_complex_coupon_dollar);
        mCouponPrice = itemView.findViewById(R.id.learn_reward_list_item_bottom_complex_coupon_price);
        mCouponDesc = itemView.findViewById(R.id.learn_reward_list_item_bottom_complex_coupon_desc);
    }

    public void updateData(UserActivityListRes.RewardRecordBean rewardRecordBean) {
        // Types other than 1, 2 and 3 change nothing, so a recycled holder keeps the previous
        // record's content.
        int recordType = rewardRecordBean.getRecordType();
        try {
            if (recordType == 1) {
                // Both branches set both visibilities because holders are recycled between record
                // types.
                mCouponContent.setVisibility(View.VISIBLE);
                mIcon.setVisibility(View.GONE);

                UserActivityListRes.CouponVO couponVO = rewardRecordBean.getCouponVO();

                // A valueType outside 1 to 4 leaves the price text and the dollar sign as they
                // were, while the texts below are still updated.
                int valueType = couponVO.getValueType();
                if (valueType == 1
                        || valueType == 3) {
                    mDollar.setVisibility(View.VISIBLE);

                    // The value is divided by 100 for display (2000 → 20), with the dollar view
                    // shown beside it.
                    String price = String.valueOf(couponVO.getValue() / 100);
                    mCouponPrice.setText(price);
                } else if (valueType == 2) {
                    mDollar.setVisibility(View.GONE);

                    // Shows a bottom-to-top range, each end divided by 100 (1000 and 5000 →
                    // 10-50), without the dollar sign.
                    String price = couponVO.getValueBottom() / 100 + "-" + couponVO.getValueTop() / 100;
                    mCouponPrice.setText(price);
                }  else if (valueType == 4) {
                    mDollar.setVisibility(View.GONE);

                    // Divides by 10.0 for a one-decimal figure (85 → 8.5), which formatNum0_0
                    // formats before the discount suffix 折 is appended.
                    String price = String.valueOf(NumberFormatterUtils.formatNum0_0(couponVO.getValue() / 10.0)) + "折";
                    mCouponPrice.setText(price);
                }

                mCouponDesc.setText(couponVO.getOrderLimitDesc());
                // In this branch mName holds the coupon description and mPrice holds the coupon
                // name.
                mName.setText(couponVO.getDescription());
                mPrice.setText(couponVO.getName());
            } else if (recordType == 2
                    || recordType == 3) {
                mCouponContent.setVisibility(View.GONE);
                mIcon.setVisibility(View.VISIBLE);

                String picUrl = "";
                String name = "";
                long price = 0;
                if (recordType == 3) {
                    UserActivityListRes.CourseVO courseVO = rewardRecordBean.getCourseVO();
                    picUrl = courseVO.getPicture();
                    name = courseVO.getTitle();
                    price = courseVO.getPrice();
                } else {
                    UserActivityListRes.GoodsVO goodsVO = rewardRecordBean.getGoodsVO();
                    picUrl = goodsVO.getItemPic();
                    name = goodsVO.getItemName();
                    price = goodsVO.getItemPrice();
                }

                Glide.with(mIcon).load(picUrl).apply(GlideHelper.getNormalOptions(mIcon.getContext())).into(mIcon);
                mName.setText(name);

                // A zero or negative price shows the free label 免费 instead of an amount.
                if (price <= 0) {
                    mPrice.setText("免费");
                } else {
                    try {
                        String contentText = "￥ " + AmountUtils.changeF2Y(price);
                        mPrice.setText(contentText);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mPrice.setText(String.valueOf(price));
                    }
                }


            }


        } catch (Exception e) {
            // Swallows any failure, such as a null coupon, goods or course object. Fields set
            // before the failure keep their new values and later ones stay unchanged.
            e.printStackTrace();
        }
    }
}
