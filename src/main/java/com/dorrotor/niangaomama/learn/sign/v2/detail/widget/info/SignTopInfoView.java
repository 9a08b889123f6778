/*
 * A header view that binds its tag image, rule row, rule text and rule arrow once XML inflation
 * finishes. It exposes setters for the image resource, the rule text color and the arrow
 * background. A tap on the rule row calls the registered OnRuleClickListener when one is set, and
 * the tap is always passed to the analytics click tracker. Setters use fields bound in
 * onFinishInflate, so they fail if called before inflation.
 */
package com.dorrotor.niangaomama.learn.sign.v2.detail.widget.info;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SignTopInfoView extends LinearLayout {
    private ImageView mInfoImg;
    private RelativeLayout mRule;
    private TextView mRuleText;
    private ImageView mRuleArrow;
    /**
     * Public, and also set through setRuleClickListener; null means taps on the rule row are only
     * tracked.
     */
    public OnRuleClickListener mRuleClickListener;
    public SignTopInfoView(Context context) {
        // The one- and two-argument constructors chain into the three-argument one, passing a null
        // attribute set and a -1 style attribute respectively.
        this(context,null);
    }

    public SignTopInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SignTopInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mInfoImg = findViewById(R.id.learn_sign_detail_info_img);
        mRule = findViewById(R.id.learn_sign_detail_info_rule);
        mRuleText = findViewById(R.id.learn_sign_detail_info_rule_text);
        mRuleArrow = findViewById(R.id.learn_sign_detail_info_rule_arrow);
        // The anonymous listener reads mRuleClickListener at tap time, so a listener registered
        // after inflation is still used.
        mRule.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mRuleClickListener!=null){
                    mRuleClickListener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setRuleClickListener(OnRuleClickListener ruleClickListener){
        this.mRuleClickListener = ruleClickListener;
    }

    /**
     * 打卡信息标题的tag图片
     */
    public void setTagImg(int tag){
        mInfoImg.setImageResource(tag);
    }

    /**
     * 设置 打卡规则的字体颜色
     */
    public void setRuleTextColor(int color){
        mRuleText.setTextColor(color);
    }

    /**
     * 设置为打卡规则的小箭头
     */
    public void setRuleArrow(int resId){
        // The arrow drawable is applied as the background, not as the image content.
        mRuleArrow.setBackgroundResource(resId);
    }
    public interface OnRuleClickListener{
        void onClick();
    }
}
