/*
 * A FrameLayout that inflates its own black card guide layout and wires its clicks. The rule icon
 * calls showRulePop, and both the "become black card" text and its image call
 * skipBuyBlackcardPage; every click is then reported to SensorsData. All constructors end in the
 * three-argument one, which inflates the children before attaching listeners. The discount amount
 * is set from outside through setBlackcardDiscountPrice.
 */
package com.dorrotor.base_lib.knowledge.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Locale;

/**
 * 黑卡引导view
 */
public class BlackCardGuideView extends FrameLayout {

    /**
     * Kept so initView can inflate the layout with the same context the view was built with.
     */
    private final Context context;



    private TextView tvBackcardDiscount;
    private ImageView ivRule;
    private TextView tvBecomeBlackcard;
    private ImageView ivBecomeBlackcard;

    public BlackCardGuideView(Context context) {
        this(context, null);
    }

    public BlackCardGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlackCardGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // initView must run first, because initListener attaches listeners to the fields that
        // findViewById fills; in the reverse order those fields would still be null.
        initView();
        initListener();
    }

    private void initView(){
        // Inflating with this view as root attaches the layout's children directly to this
        // FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.base_blackcard_container_item, this);
        tvBackcardDiscount = findViewById(R.id.tv_backcard_discount_price);
        ivRule = findViewById(R.id.iv_backcard_rule);
        tvBecomeBlackcard = findViewById(R.id.tv_become_blackcard);
        ivBecomeBlackcard = findViewById(R.id.iv_become_blackcard);
    }


    private void initListener(){
        ivRule.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showRulePop();
                // Tracking runs after the handler, so an exception thrown by the handler would
                // skip the tracking call.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //成为黑卡
        tvBecomeBlackcard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                skipBuyBlackcardPage();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //成为黑卡
        ivBecomeBlackcard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                skipBuyBlackcardPage();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public void setBlackcardDiscountPrice(long discountPrice){
        // The amount is shown in whole units with no decimals, for example 15 becomes "¥15元".
        tvBackcardDiscount.setText(String.format(Locale.CHINA, "¥%d元", discountPrice));

    }

    /**
     * 展示规则弹窗
     */
    public void showRulePop(){

    }

    /**
     * 跳转到购买黑卡页面
     */
    public void skipBuyBlackcardPage(){

    }


}
