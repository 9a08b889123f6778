/*
 * Renders one coupon reward row with name, value, validity period, usage notes and a take button.
 * updateRewardBean fills the text fields and the button from the bean and then calls
 * setCouponValue, which builds the styled value text from the same bound bean, so that call must
 * come after mRewardBean is assigned. The take button's click handler passes the currently bound
 * bean to the listener the adapter set at creation.
 */
package com.dorrotor.niangaomama.learn.sign.widget.reward.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.niangaomama.learn.sign.bean.SignActivityRewardBean;
import com.dorrotor.niangaomama.learn.sign.widget.reward.IOnRewardTakeListener;
import com.dorrotor.niangaomama.learn.sign.widget.reward.SignRewardTakeTextUtil;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RewardCouponView extends RelativeLayout {
    public SignActivityRewardBean mRewardBean;
    public IOnRewardTakeListener mRewardTakeListener;

    public TextView mCouponValue;
    public TextView mCouponName;
    public TextView mCouponLimitUse;
    public TextView mEffectTime;
    public TextView mDesc;
    public TextView mTake;

    /**
     * Both shorter constructors chain to the three-argument one, so every construction goes
     * through the same super call.
     */
    public RewardCouponView(Context context) {
        this(context, null);
    }

    public RewardCouponView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardCouponView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mCouponValue = findViewById(R.id.learn_sign_goods_item_coupon_value);
        mCouponLimitUse = findViewById(R.id.learn_sign_goods_item_coupon_user_limit);
        mCouponName = findViewById(R.id.learn_sign_goods_item_coupon_name);
        mEffectTime = findViewById(R.id.learn_sign_goods_item_coupon_effect_time);
        mTake = findViewById(R.id.learn_sign_goods_item_coupon_take);
        mDesc = findViewById(R.id.learn_sign_goods_item_coupon_use_desc);

        mTake.setOnClickListener(new OnClickListener() {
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
        SignActivityRewardBean.CouponBean couponBean = bean.getCouponBean();
        mCouponName.setText(StringUtils.notNullToString(couponBean.getName()));

        // The button is enabled only with opportunities left and coupon status 1; its text comes
        // from the two-argument getTakeStringRes, so stock is not considered. Opportunity 1 with
        // status 1 is enabled and shows learn_take; opportunity 0 is disabled and shows the
        // no-opportunity text.
        int takeOpportunity = mRewardBean.getTakeOpportunity();
        if (takeOpportunity > 0) {
            mTake.setEnabled(couponBean.getStatus() == 1);
        } else {
            mTake.setEnabled(false);
        }
        mTake.setText(SignRewardTakeTextUtil.getTakeStringRes(takeOpportunity, couponBean.getStatus()));

        // Reapplied on every bind, keeping the name to one line.
        mCouponName.setMaxLines(1);

        // A positive validTime comes first and shows a period in days counted from claiming;
        // otherwise the start and end times must both be non-empty to show a dotted-date range
        // joined by a hyphen, and the line is hidden if either is missing.
        if (couponBean.getValidTime() > 0) {
            mEffectTime.setText("领取后" + couponBean.getValidTime() + "天内有效");
            mEffectTime.setVisibility(VISIBLE);
        } else {
            if (!TextUtils.isEmpty(couponBean.getFromTime()) && !TextUtils.isEmpty(couponBean.getEndTime())) {
                mEffectTime.setText(TimeFormatterUtils.formatyyyyMMddHHmmssToyyyyDotMMDotdd(couponBean.getFromTime()) + "-" + TimeFormatterUtils.formatyyyyMMddHHmmssToyyyyDotMMDotdd(couponBean.getEndTime()));
                mEffectTime.setVisibility(VISIBLE);
            } else {
                mEffectTime.setVisibility(GONE);
            }
        }

        // The description and order-limit lines are shown only when their text is non-empty, so
        // recycled rows hide lines the new coupon lacks.
        if( !TextUtils.isEmpty(couponBean.getDescription())){
            mDesc.setText(couponBean.getDescription());
            mDesc.setVisibility(VISIBLE);
        }else{
            mDesc.setVisibility(GONE);
        }

        if( !TextUtils.isEmpty(couponBean.getOrderLimtDesc())){
            mCouponLimitUse.setText(couponBean.getOrderLimtDesc());
            mCouponLimitUse.setVisibility(VISIBLE);
        }else{
            mCouponLimitUse.setVisibility(GONE);
        }

        setCouponValue();
    }


    private void setCouponValue() {

        try {
            // Returns early when there is no bean or coupon, and the previous value text then
            // stays.
            if (mRewardBean == null) {
                return;
            }
            if (mRewardBean.getCouponBean() == null) {
                return;
            }
            SignActivityRewardBean.CouponBean coupon = mRewardBean.getCouponBean();
            int couponValueType = coupon.getValueType();
            // For types 1 and 3 the amount is whole units after integer division by 100, with a ¥
            // prefix; the size and bold spans start at the digits, so value 2000 gives ¥20 with
            // spans over characters 1 to 3 and the sign at normal size.
            if (couponValueType == 1 || couponValueType == 3) {
                //金额
                String value = String.valueOf(coupon.getValue() / 100L);
                String valueUnit = "¥" + value;
                SpannableString spannableString = new SpannableString(valueUnit);
                spannableString.setSpan(new AbsoluteSizeSpan(ScreenUtils.dp2px(24)), valueUnit.indexOf(value), valueUnit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), valueUnit.indexOf(value), valueUnit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mCouponValue.setText(spannableString);
            } else if (couponValueType == 2) {
                //范围金额
                String value = (coupon.getValueBottom() / 100L) + "-" + (coupon.getValueTop() / 100L);
                SpannableString spannableString = new SpannableString(value);
                spannableString.setSpan(new AbsoluteSizeSpan(ScreenUtils.dp2px(16)), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mCouponValue.setText(spannableString);

            } else if (couponValueType == 4) {
                // 折扣
                String value = String.valueOf(NumberFormatterUtils.formatNum0_0(coupon.getValue() / 10D));
                String valueUnit = value + "折";
                SpannableString spannableString = new SpannableString(valueUnit);
                spannableString.setSpan(new AbsoluteSizeSpan(ScreenUtils.dp2px(24)), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mCouponValue.setText(spannableString);
            }
        } catch (Exception e) {
            // Any failure while building the value clears the text instead of leaving the previous
            // row's value.
            mCouponValue.setText("");
        }
    }

    public void setRewardTakeListener(IOnRewardTakeListener rewardTakeListener) {
        mRewardTakeListener = rewardTakeListener;
    }
}
