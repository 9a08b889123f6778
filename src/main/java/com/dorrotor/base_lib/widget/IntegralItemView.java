/*
 * Shows a line about the credit points a purchase earns, only when
 * SharePreferenceUtils.hasCreditProportion is true. Points are computed as price × proportion /
 * 100, doubled for new users or for members while the member config is on. The bean overload
 * derives the price and member flag and always passes isNewUser as false.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.bean.PreCourseDetailBean;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.ralvavan.nicobox.R;

public class IntegralItemView extends LinearLayout {
    private LinearLayout llIntegralContainer;
    private TextView tvIntegralDesc;

    public IntegralItemView(Context context) {
        this(context, null);
    }

    public IntegralItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntegralItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.base_integral_item_view, this);

        llIntegralContainer = findViewById(R.id.ll_integral_container);
        tvIntegralDesc = findViewById(R.id.tv_integral_desc);

    }

    public void showIntegralView(PreCourseDetailBean preCourseDetailBean){
        // The sale price is used unless it is zero or negative, in which case the original price
        // is used.
        long price = preCourseDetailBean.getSalePrice()<=0?preCourseDetailBean.getOriginalPrice():preCourseDetailBean.getSalePrice();
        boolean isMember;
        // A missing member-price object counts as not a member.
        if(preCourseDetailBean.getMemberPrice()!=null){
            isMember = preCourseDetailBean.getMemberPrice().isMember();
        }else{
            isMember = false;
        }
        showIntegralView(price,false ,isMember);
    }

    public void showIntegralView(long price,boolean isNewUser,boolean isMember){
        // When no proportion is stored, the container's visibility and text are left as they are.
        if(SharePreferenceUtils.hasCreditProportion()){
            llIntegralContainer.setVisibility(View.VISIBLE);

            if(isNewUser){
                // For example, price 1000 and proportion 5 give 1000 × 2 × 5 / 100 = 100. In the
                // doubled branches the number only decides whether the fixed string is shown.
                int integralNum = (int)(price * 2 * SharePreferenceUtils.getCreditProportion() / 100f);
                if(integralNum > 0){
                    tvIntegralDesc.setText(R.string.base_first_buy_integral);
                }
            }else if(isMember && SharePreferenceUtils.getUserMemberConfig()){
                int integralNum = (int)(price * 2 * SharePreferenceUtils.getCreditProportion() / 100f);
                if(integralNum > 0){
                    tvIntegralDesc.setText(R.string.base_member_buy_integral);
                }
            }else{
                // The float result is truncated by the cast. For example, price 150 and proportion
                // 1 give 1.5, which becomes 1, and that value is formatted into base_buy_integral.
                // If the result is below 1, the text is not set.
                int integralNum = (int)(price * SharePreferenceUtils.getCreditProportion() / 100f);
                if(integralNum > 0){
                    tvIntegralDesc.setText(String.format(getResources().getString(R.string.base_buy_integral),integralNum));
                }
            }
        }
    }

}
