/*
 * Bottom action bar of a math course page that shows either a purchase row (trial, level change,
 * service, price and buy button) or a purchased row (service and go-learn). The constructor
 * inflates the layout, finds the views and attaches click handlers. initMathBottomView then
 * chooses the row, the level-dependent layout and the price texts, and stores the
 * MathBottomClickListener that every handler calls. Handlers check for a null listener, so taps
 * before initMathBottomView do nothing. Member pricing depends on MemberPrice and a stored user
 * setting.
 */
package com.dorrotor.base_lib.widget.mathbottomview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.bean.MemberPrice;
import com.dorrotor.base_lib.net.res.pay.HbconfigBean;
import com.dorrotor.base_lib.service.IPayService;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 数学课程底部查看方式模块
 */

public class MathBottomView extends LinearLayout implements View.OnClickListener {

    private View itemView;

    private LinearLayout llNeedBuy;

    private LinearLayout llNeedBuyService;

    private LinearLayout llChange;

    private LinearLayout llTryLearn;

    private TextView tvTryLearn;

    private TextView tvGoLearn;

    private LinearLayout llBuy;

    private LinearLayout llHasBuy;

    private LinearLayout llHasBuyService;

    private TextView tvOriginalPrice;

    private TextView tvsalePrice;

    private TextView tvHuabeiDesc;

    private TextView tvBuy;

    private TextView tvPriceType; //买了价格后是黑卡还是非黑卡标签

    private TextView tvOtherTypePrice; //买了之后另一种价格，如果是黑卡显示非黑卡价格，非黑卡显示黑卡价格


    private MathBottomClickListener listener;

    IPayService payService;

    public MathBottomView(Context context) {
        this(context, null);
    }

    public MathBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MathBottomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The pay service is resolved through the ARouter path before the layout is built;
        // initView must run before initListener, which attaches handlers to the views it finds.
        payService = (IPayService) ARouter.getInstance().build("/pay/service").navigation();
        initView(context);
        initListener();
    }

    private void initView(Context context) {
        itemView = LayoutInflater.from(context).inflate(R.layout.base_math_course_detail_bottom_view, this);

        //需要购买 底部style
        llNeedBuy = (LinearLayout) itemView.findViewById(R.id.ll_math_course_need_buy);
        llNeedBuyService = (LinearLayout) itemView.findViewById(R.id.ll_math_course_customer_service_needbuy);
        llChange = (LinearLayout) itemView.findViewById(R.id.ll_math_course_change);
        llTryLearn = (LinearLayout) itemView.findViewById(R.id.ll_math_course_try_learn);
        tvTryLearn = (TextView) itemView.findViewById(R.id.tv_math_course_try_learn);
        llBuy = (LinearLayout) itemView.findViewById(R.id.ll_math_course_buy);
        tvOriginalPrice = (TextView) itemView.findViewById(R.id.tv_math_course_buy_oriprice);
        tvsalePrice = (TextView) itemView.findViewById(R.id.tv_math_course_buy_saleprice);

        //已购买 底部style
        llHasBuy = (LinearLayout) itemView.findViewById(R.id.ll_math_course_has_buy);
        llHasBuyService = (LinearLayout) itemView.findViewById(R.id.ll_math_course_customer_service_hasbuy);
        tvGoLearn = (TextView) itemView.findViewById(R.id.tv_math_course_go_learn);
        tvBuy = (TextView) itemView.findViewById(R.id.tv_math_course_buy);
        tvHuabeiDesc = (TextView) itemView.findViewById(R.id.tv_math_course_buy_huabei_desc);

        //新增黑卡判断tag
        tvPriceType = (TextView) itemView.findViewById(R.id.tv_math_course_buy_member_type);
        tvOtherTypePrice = (TextView) itemView.findViewById(R.id.tv_math_course_buy_other_type_price);

    }

    private void initListener() {
        llNeedBuyService.setOnClickListener(this);
        llHasBuyService.setOnClickListener(this);
        llChange.setOnClickListener(this);
        llTryLearn.setOnClickListener(this);
        tvGoLearn.setOnClickListener(this);

        // The buy area does not go through onClick: RxView emits its clicks and throttleFirst
        // passes only the first tap in each 1000 ms window, so rapid taps trigger a single
        // buyCourse.
        RxView.clicks(llBuy).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new RxObserver<Object>("buyCourse") {
            @Override
            public void success(Object data) {
                if (listener != null) {
                    listener.buyCourse();
                }
            }

            // The fail and start callbacks do nothing here.
            @Override
            public void fail(Throwable e) {

            }

            @Override
            public void start(Disposable d) {

            }
        });
    }

    /**
     * Call after construction. Price views are touched only when hasBuy is false; when hasBuy is
     * true, only the row visibility, the level style and the listener change.
     */
    public void initMathBottomView(int payStatus, boolean hasBuy, long oriPrice, long salePrice,
                                   MemberPrice memberPrice,
                                   MathBottomClickListener listener,
                                   int mLevel) {
        //设置购买按钮style
        setBuyStyle(hasBuy);

        setChangeLevelShowStyle(mLevel);

        if (!hasBuy) {
            try {
                // payStatus 1 hides every price view and labels the button as free, ignoring all
                // prices.
                if (payStatus == 1) {
                    tvOriginalPrice.setVisibility(View.GONE);
                    tvPriceType.setVisibility(View.GONE);
                    tvsalePrice.setVisibility(View.GONE);
                    tvOtherTypePrice.setVisibility(View.GONE);
                    tvHuabeiDesc.setVisibility(View.GONE);
                    tvBuy.setText("免费");
                }else{
                    //eg 原价214 现价107 黑卡接口非0 214>107>0
                    //否则不显示黑卡，使用原商品价格逻辑
                    if (memberPrice!=null && memberPrice.getMemberPrice()>0 && memberPrice.getMemberPrice()<(salePrice==0?oriPrice:salePrice) && SharePreferenceUtils.getUserMemberConfig()) {
                        tvOriginalPrice.setVisibility(View.GONE);
                        // Members see the tag and an empty button label; non-members see the buy
                        // label.
                        tvPriceType.setVisibility(memberPrice.isMember() ? View.VISIBLE : View.GONE);
                        tvOtherTypePrice.setVisibility(View.VISIBLE);
                        tvHuabeiDesc.setVisibility(View.GONE);
                        tvsalePrice.setVisibility(View.VISIBLE);
                        tvBuy.setText(memberPrice.isMember()?"":"购买");
                        // Members see the member price as the main price and the non-member price
                        // as the other price; non-members see the reverse. With ori 214, sale 0
                        // and member 80, a member sees 80 with a non-member price of 214, and a
                        // non-member sees 214 with a member price of 80.
                        if (oriPrice == 0 || salePrice == 0) {
                            //如果原价或者折扣价只要有一个为0，显示另外一个价格
                            if (memberPrice.isMember()) {
                                tvsalePrice.setText("¥" + AmountUtils.changeF2Y(Long.valueOf(memberPrice.getMemberPrice())));
                            } else {
                                long showPrice = salePrice != 0 ? salePrice : oriPrice;
                                tvsalePrice.setText("¥" + AmountUtils.changeF2Y(Long.valueOf(showPrice)));
                            }
                            //另一种价格
                            tvOtherTypePrice.setText(memberPrice.isMember()
                                    ? "非黑卡价¥" + AmountUtils.changeF2Y(Long.valueOf(salePrice==0?oriPrice:salePrice))
                                    : "黑卡价¥" + AmountUtils.changeF2Y(Long.valueOf(memberPrice.getMemberPrice())));

                        } else {
                            //否则显示折扣价
                            if (memberPrice.isMember()) {
                                tvsalePrice.setText("¥" + AmountUtils.changeF2Y(Long.valueOf(memberPrice.getMemberPrice())));
                            } else {
                                tvsalePrice.setText("¥" + AmountUtils.changeF2Y(Long.valueOf(salePrice)));
                            }
                            //另一种价格
                            tvOtherTypePrice.setText(memberPrice.isMember()
                                    ? "非黑卡价¥" + AmountUtils.changeF2Y(Long.valueOf(salePrice))
                                    : "黑卡价¥" + AmountUtils.changeF2Y(Long.valueOf(memberPrice.getMemberPrice())));
                        }

                    } else {
                        //未购买
                        tvBuy.setText("购买");
                        tvsalePrice.setVisibility(View.VISIBLE);
                        tvPriceType.setVisibility(View.GONE);
                        tvOtherTypePrice.setVisibility(View.GONE);
                        tvHuabeiDesc.setVisibility(View.VISIBLE);

                        // Exactly one non-zero price is shown alone. When both are 0 neither
                        // branch runs, so the price text and the original-price visibility keep
                        // their earlier values while the instalment text stays visible.
                        if ((oriPrice == 0 && salePrice != 0) || (oriPrice != 0 && salePrice == 0)) {
                            //如果原价或者折扣价只有一个为0，显示另外一个价格
                            tvOriginalPrice.setVisibility(View.GONE);
                            long showPrice = salePrice != 0 ? salePrice : oriPrice;
                            tvsalePrice.setText("¥" + AmountUtils.changeF2Y(Long.valueOf(showPrice)));
                            setHuabeiDesc(salePrice == 0 ? oriPrice : salePrice);
                        } else if (oriPrice != 0 && salePrice != 0) {
                            //否则显示折扣价
                            tvOriginalPrice.setVisibility(View.VISIBLE);
                            //原价加中间横线
                            String oriPriceStr = "¥" + AmountUtils.changeF2Y(oriPrice);
                            SpannableString spannableString = new SpannableString(oriPriceStr);
                            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                            // The strike-through covers the whole string, currency sign included.
                            spannableString.setSpan(strikethroughSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            tvOriginalPrice.setText(spannableString);
                            tvsalePrice.setText("¥" + AmountUtils.changeF2Y(Long.valueOf(salePrice)));
                            setHuabeiDesc(salePrice);
                        }
                    }
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.listener = listener;
    }

    /**
     * 花呗
     * @param salePrice
     */
    private void setHuabeiDesc( long salePrice) {
        // Instalment text is shown for the given price only when LoginUtils returns a config and
        // that config's needShowHBFQ accepts the price; otherwise it is hidden.
        HbconfigBean apiBean = LoginUtils.getHbConfig();
        if(apiBean != null && apiBean.needShowHBFQ(salePrice)){
            tvHuabeiDesc.setVisibility(VISIBLE);
            tvHuabeiDesc.setText(apiBean.getFqDescrption(salePrice));
        }else {
            tvHuabeiDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Level 1 hides the level-change button and relabels the trial button; any other level shows
     * both.
     */
    private void setChangeLevelShowStyle(int mLevel) {
        boolean needShowChange = true;
        if (mLevel == 1) {
            needShowChange = false;
        }
        llChange.setVisibility(needShowChange ? View.VISIBLE : View.GONE);
        tvTryLearn.setText(needShowChange ? "试学" : "试玩游戏");

        if (!needShowChange) {
            //修改LinearLayout.LayoutParams width weight 点击给上层布局 总宽度为 1货2的情况
            LinearLayout.LayoutParams tryParams = (LinearLayout.LayoutParams) llTryLearn.getLayoutParams();
            tryParams.width = 0;
            tryParams.weight = 1;
            LinearLayout.LayoutParams buyParams = (LinearLayout.LayoutParams) llBuy.getLayoutParams();
            buyParams.width = 0;
            buyParams.weight = 1;
        }
    }

    /**
     * Shows exactly one of the purchased and purchase rows.
     */
    public void setBuyStyle(boolean hasBuy) {
        llHasBuy.setVisibility(hasBuy?View.VISIBLE:View.GONE);
        llNeedBuy.setVisibility(hasBuy?View.GONE:View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

        // The buy area is absent here because its taps go through the throttled Rx stream; goLearn
        // receives false from the trial button and true from the purchased row's go-learn button.
        int i = v.getId();
        if (i == R.id.ll_math_course_customer_service_needbuy || i == R.id.ll_math_course_customer_service_hasbuy) {
            if (listener != null) {
                listener.goCustomerService();
            }

        } else if (i == R.id.ll_math_course_change) {
            if (listener != null) {
                listener.changeCourseLevel();
            }

        } else if (i == R.id.ll_math_course_try_learn){
            if (listener != null) {
                listener.goLearn(false);
            }

        } else if (i == R.id.tv_math_course_go_learn){
            if (listener != null) {
                listener.goLearn(true);
            }
        }
    }

}
