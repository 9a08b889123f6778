/*
 * Renders one cash-style reward tile in two looks: a cash-back look when the bean's data type is 3
 * and a coupon look otherwise. The adapter inflates it, sets the take listener once, then calls
 * updateRewardBean on every bind. The click handler reads mRewardBean at click time, so it reports
 * whichever bean was bound last, or null before the first bind.
 */
package com.dorrotor.niangaomama.learn.sign.widget.reward.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.niangaomama.learn.sign.bean.SignActivityRewardBean;
import com.dorrotor.niangaomama.learn.sign.widget.reward.IOnRewardTakeListener;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RewardCashView extends RelativeLayout {
    private RelativeLayout mBg;
    private TextView mDollarText;
    private TextView mValueText;
    private TextView mRewardType;
    private RelativeLayout mBtnContainer;
    private TextView mBtnText;
    private TextView mActivityType;
    private TextView mDescText;

    /**
     * Set by updateRewardBean and read by the button's click handler.
     */
    public SignActivityRewardBean mRewardBean;
    public IOnRewardTakeListener mRewardTakeListener;

    public RewardCashView(Context context) {
        super(context);
    }

    public RewardCashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardCashView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mBg = findViewById(R.id.learn_sign_reward_reward_item_cash_style_bg);
        mDollarText = findViewById(R.id.learn_sign_reward_reward_item_cash_style_dollar);
        mValueText = findViewById(R.id.learn_sign_reward_reward_item_cash_style_value);
        mRewardType = findViewById(R.id.learn_sign_reward_reward_item_cash_style_type);
        mBtnContainer = findViewById(R.id.learn_sign_reward_reward_item_cash_style_btn_container);
        mBtnText = findViewById(R.id.learn_sign_reward_reward_item_cash_style_btn);
        mActivityType = findViewById(R.id.learn_sign_reward_reward_item_cash_style_activity);
        mDescText = findViewById(R.id.learn_sign_reward_reward_item_cash_style_desc);

        // The whole button container, not only its text, is the click target.
        mBtnContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mRewardTakeListener) {
                    mRewardTakeListener.onTake(mRewardBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void updateRewardBean(SignActivityRewardBean bean) {
        mRewardBean = bean;

        // Activity type 3 gets the 100-day plan label; any other type gets the 300-day label,
        // including type 2, which the adapter also routes here.
        if (bean.getActivityType() == 3) {
            mActivityType.setText("100天陪娃计划专享");
        } else {
            mActivityType.setText("300天陪娃计划专享");
        }

        // Any exception, such as one from a null nested cash-back or coupon bean, is swallowed,
        // and the views after the failing call keep what the previous bind set.
        try {
            if (bean.getDataType() == 3) {
                mBg.setBackgroundResource(R.drawable.learn_sign_reward_reward_item_cash_style_cash_bg);
                mDollarText.setTextColor(getResources().getColor(R.color.base_FFC700));
                mValueText.setTextColor(getResources().getColor(R.color.base_FFC700));
                mRewardType.setTextColor(getResources().getColor(R.color.base_FFC700));
                mBtnContainer.setBackgroundResource(R.drawable.learn_sign_reward_reward_item_cash_style_cash);

                // The dollar sign's visibility is not set in this branch, so it keeps whatever the
                // previous bind or the layout set.
                mValueText.setText(AmountUtils.changeF2Y(Long.valueOf(bean.getCashBackBean().getCash())));

                int status = bean.getCashBackBean().getStatus();
                // Cash-back status codes: 1 shows the not-eligible label at half opacity, 2 the
                // claim-now label at full opacity, and any other value the claimed label at half
                // opacity.
                if(status == 1){
                    mBtnText.setText("暂无资格");
                    mBtnContainer.setAlpha(0.5f);
                }else if(status == 2){
                    mBtnText.setText("立即领取");
                    mBtnContainer.setAlpha(1f);
                }else{
                    mBtnText.setText("已领取");
                    mBtnContainer.setAlpha(0.5f);
                }
                mRewardType.setText("现金返现");

            } else {
                mBg.setBackgroundResource(R.drawable.learn_sign_reward_reward_item_cash_style_coupon_bg);
                mDollarText.setTextColor(getResources().getColor(R.color.base_FFA220));
                mValueText.setTextColor(getResources().getColor(R.color.base_FFA220));
                mRewardType.setTextColor(getResources().getColor(R.color.base_FFA220));
                mBtnContainer.setBackgroundResource(R.drawable.learn_sign_reward_reward_item_cash_style_coupon);

                SignActivityRewardBean.CouponBean couponBean = mRewardBean.getCouponBean();
                int valueType = couponBean.getValueType();
                // Coupon values are divided by 100 with integer division, so 1550 shows as 15; a
                // range with bottom 1000 and top 5000 shows as 10-50.
                if (valueType == 1 || valueType == 3) {
                    // 金额
                    String value = String.valueOf(couponBean.getValue() / 100L);
                    mDollarText.setVisibility(VISIBLE);
                    mValueText.setText(value);
                } else if (valueType == 2) {
                    // 范围金额
                    String value = (couponBean.getValueBottom() / 100L) + "-" + (couponBean.getValueTop() / 100L);
                    mDollarText.setVisibility(VISIBLE);
                    mValueText.setText(value);
                } else if (valueType == 4) {
                    // 折扣
                    String value = NumberFormatterUtils.formatNum0_0(couponBean.getValue() / 10D) + "折";
                    mDollarText.setVisibility(GONE);
                    mValueText.setText(value);
                }

                int status = mRewardBean.getCouponBean().getStatus();
                // Coupon status codes are shifted from the cash-back ones: 0 is not eligible, 1 is
                // claimable, and any other value is claimed.
                if (status == 0) {
                    mBtnText.setText("暂无资格");
                    mBtnContainer.setAlpha(0.5f);
                } else if (status == 1) {
                    mBtnText.setText("立即领取");
                    mBtnContainer.setAlpha(1f);
                } else {
                    mBtnText.setText("已领取");
                    mBtnContainer.setAlpha(0.5f);
                }
                // The coupon's description replaces the fixed cash-back type label.
                mRewardType.setText(couponBean.getDescription());
            }


        } catch (Exception e) {

        }
    }

    public void setRewardTakeListener(IOnRewardTakeListener rewardTakeListener) {
        mRewardTakeListener = rewardTakeListener;
    }
}
