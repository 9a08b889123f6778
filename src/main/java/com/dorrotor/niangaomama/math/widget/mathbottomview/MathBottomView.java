/*
 * Builds the bottom action bar of a math course detail screen as a LinearLayout, showing one of
 * two layouts that are each inflated lazily from a ViewStub in the base layout. The old style,
 * driven by initMathBottomView, switches between bought and not-bought rows and formats a
 * struck-through original price, a sale price or a member price with AmountUtils.changeF2Y. The
 * new style, driven by initMathBottomViewNewStyle, uses one clickable area that offers either go
 * study, join a trial camp or buy. Both paths store the callback in the shared listener field, and
 * every click handler reads that field only when the click happens, so the latest listener wins.
 */
package com.dorrotor.niangaomama.math.widget.mathbottomview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.bean.MemberPrice;
import com.dorrotor.base_lib.bean.TrailCampSubscribeInfo;
import com.dorrotor.base_lib.link.WxAppSkipper;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.pay.HbconfigBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Click routing: the service, switch, try-learn and go-learn views go through onClick, while the
 * buy views are bound with RxHelper.clickViews lambdas.
 */
public class MathBottomView extends LinearLayout implements View.OnClickListener {

    /**
     * Root returned by inflating into this view with a non-null parent, which is this view itself,
     * so later findViewById calls search the whole bar.
     */
    private final View itemView;
    private LinearLayout llChange;
    private LinearLayout llTryLearn;
    private TextView tvTryLearn;
    private LinearLayout llBuy;
    private LinearLayout llNeedBuy;
    private LinearLayout llNeedBuyService;
    private LinearLayout llHasBuy;
    private LinearLayout llHasBuyService;
    private TextView tvGoLearn;

    private TextView tvOriginalPrice;
    private TextView tvPriceType;
    private TextView tvBuy;
    private TextView tvsalePrice;
    private TextView tvOtherTypePrice;
    private TextView tvHuabeiDesc;

    private MathBottomClickListener listener;

    //旧样式view 新样式view
    private View oldStyleInflate, newStyleInflate;

    public MathBottomView(Context context) {
        this(context, null);
    }

    public MathBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MathBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the base layout, which holds the two ViewStubs, as children of this view.
        itemView = LayoutInflater.from(context).inflate(R.layout.math_course_detail_bottom_view, this);
    }

    private void initOldStyleView() {
        try {
            // A ViewStub can be inflated only once, so this guard lets initMathBottomView run
            // again and again without looking the stub up a second time.
            if (null != oldStyleInflate) {
                return;
            }

            oldStyleInflate = ((ViewStub) itemView.findViewById(R.id.old_style)).inflate();
            llNeedBuy = oldStyleInflate.findViewById(R.id.ll_math_course_need_buy);
            llNeedBuyService = oldStyleInflate.findViewById(R.id.ll_math_course_customer_service_needbuy);
            llChange = oldStyleInflate.findViewById(R.id.ll_math_course_change);
            llTryLearn = oldStyleInflate.findViewById(R.id.ll_math_course_try_learn);
            tvTryLearn = oldStyleInflate.findViewById(R.id.tv_math_course_try_learn);
            llBuy = oldStyleInflate.findViewById(R.id.ll_math_course_buy);
            tvOriginalPrice = oldStyleInflate.findViewById(R.id.tv_math_course_buy_oriprice);
            tvsalePrice = oldStyleInflate.findViewById(R.id.tv_math_course_buy_saleprice);
            llHasBuy = oldStyleInflate.findViewById(R.id.ll_math_course_has_buy);
            llHasBuyService = oldStyleInflate.findViewById(R.id.ll_math_course_customer_service_hasbuy);
            tvGoLearn = oldStyleInflate.findViewById(R.id.tv_math_course_go_learn);
            tvBuy = oldStyleInflate.findViewById(R.id.tv_math_course_buy);
            tvHuabeiDesc = oldStyleInflate.findViewById(R.id.tv_math_course_buy_huabei_desc);
            tvPriceType = oldStyleInflate.findViewById(R.id.tv_math_course_buy_member_type);
            tvOtherTypePrice = oldStyleInflate.findViewById(R.id.tv_math_course_buy_other_type_price);

            initOldStyleListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initOldStyleListener() {
        llNeedBuyService.setOnClickListener(this);
        llHasBuyService.setOnClickListener(this);

        llChange.setOnClickListener(this);
        llTryLearn.setOnClickListener(this);
        tvGoLearn.setOnClickListener(this);

        // The lambda reads listener when the click happens, so it sees the value stored at the end
        // of initMathBottomView and not the value at bind time.
        RxHelper.clickViews(() -> {
            if (null != listener) {
                listener.buyCourse();
            }
        }, new View[]{
                llBuy
        });
    }

    /**
     * Expects courseType 1 for a free course and buyType 1 for the layout without level switching;
     * originPrice, price and the member price are integer amounts passed to AmountUtils.changeF2Y
     * for display.
     */
    public void initMathBottomView(int courseType, boolean isBuy, long originPrice, long price,
                                   MemberPrice memberPrice, MathBottomClickListener listener, int buyType) {
        try {
            // Must run first, because every view field used below is assigned only here.
            initOldStyleView();

            //购买按钮样式
            setBuyStyle(isBuy);
            //更多中的课程切换按钮
            setChangeLevelShowStyle(buyType);
        } catch (Exception e) {
            e.printStackTrace();
            // Returning here skips the price display and also leaves the listener field unchanged.
            return;
        }

        // price display failures are logged; the listener is still attached
        try {
            // When bought, the price views keep whatever state they already had, and only the
            // has-buy row is visible after setBuyStyle.
            if (isBuy) {
                // already bought: no price to show
            } else if (courseType == 1) {
                //免费课程
                tvOriginalPrice.setVisibility(View.GONE);
                tvPriceType.setVisibility(View.GONE);
                tvsalePrice.setVisibility(View.GONE);
                tvOtherTypePrice.setVisibility(View.GONE);
                tvHuabeiDesc.setVisibility(View.GONE);
                tvBuy.setText("免费");
            } else {
                // Member pricing applies only if the member price is positive and strictly below
                // the effective price, which is price unless price is 0, in which case it is
                // originPrice; for example originPrice 9900, price 0 and member price 6900 compare
                // 6900 against 9900 and give true, while a member price equal to price gives
                // false.
                boolean b = null != memberPrice
                        && memberPrice.getMemberPrice() > 0
                        && memberPrice.getMemberPrice() < (0 == price ? originPrice : price);
                // A true comparison is not enough: the member price switch from
                // SharePreferenceUtils must also be on, otherwise the regular price branch runs.
                if (b && SharePreferenceUtils.getUserMemberConfig()) { //价格开关开启

                    tvOriginalPrice.setVisibility(View.GONE);
                    // Members see the member type label and an empty buy text, while non-members
                    // see 购买.
                    tvPriceType.setVisibility(memberPrice.isMember() ? View.VISIBLE : View.GONE);
                    tvOtherTypePrice.setVisibility(View.VISIBLE);
                    tvHuabeiDesc.setVisibility(View.GONE);
                    tvsalePrice.setVisibility(View.VISIBLE);
                    tvBuy.setText(memberPrice.isMember() ? "" : "购买");

                    // With both prices set, the sale text shows the price that applies to this
                    // user and the other text shows the opposite one; for a member with price
                    // 12900 and member price 9900, the sale text uses 9900 and the other text
                    // reads 非黑卡价 with 12900.
                    if (0 != originPrice && 0 != price) {
                        tvsalePrice.setText(memberPrice.isMember() ? "¥" + AmountUtils.changeF2Y(Long.valueOf(memberPrice.getMemberPrice())) : "¥" + AmountUtils.changeF2Y(Long.valueOf(price)));
                        tvOtherTypePrice.setText(memberPrice.isMember() ? "非黑卡价¥" + AmountUtils.changeF2Y(Long.valueOf(price)) : "黑卡价¥" + AmountUtils.changeF2Y(Long.valueOf(memberPrice.getMemberPrice())));
                    } else if (0 != originPrice || 0 != price) {
                        tvsalePrice.setText(memberPrice.isMember() ? "¥" + AmountUtils.changeF2Y(Long.valueOf(memberPrice.getMemberPrice())) : "¥" + AmountUtils.changeF2Y(Long.valueOf(0 != price ? price : originPrice)));
                        long sOtherPrice = 0 == price ? originPrice : price;
                        tvOtherTypePrice.setText(memberPrice.isMember() ? "非黑卡价¥" + AmountUtils.changeF2Y(Long.valueOf(sOtherPrice)) : "黑卡价¥" + AmountUtils.changeF2Y(Long.valueOf(memberPrice.getMemberPrice())));
                    }
                } else {
                    // Regular pricing, used when there is no usable member price or the switch is
                    // off.
                    tvBuy.setText("购买");
                    tvsalePrice.setVisibility(View.VISIBLE);
                    tvPriceType.setVisibility(View.GONE);
                    tvOtherTypePrice.setVisibility(View.GONE);
                    tvHuabeiDesc.setVisibility(View.VISIBLE);
                    // Both prices set: originPrice is shown struck through and price is shown as
                    // the sale price.
                    if (0 != originPrice && 0 != price) {
                        tvOriginalPrice.setVisibility(View.VISIBLE);
                        String s = "¥" + AmountUtils.changeF2Y(originPrice);
                        SpannableString spannableString = new SpannableString(s);
                        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                        // The strikethrough span covers the whole string, currency sign included.
                        spannableString.setSpan(strikethroughSpan, 0, spannableString.length(),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvOriginalPrice.setText(spannableString);
                        tvsalePrice.setText(String.format("¥%s", AmountUtils.changeF2Y(Long.valueOf(price))));
                        setHuabeiDesc(price);
                    } else if (0 != originPrice || 0 != price) {
                        tvOriginalPrice.setVisibility(View.GONE);
                        tvsalePrice.setText(String.format("¥%s", AmountUtils.changeF2Y(Long.valueOf(0 != price ? price : originPrice))));
                        setHuabeiDesc(0 == price ? originPrice : price);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.listener = listener;
    }

    /**
     * Gets the instalment config from LoginUtils and lets it decide, for this amount, whether
     * tvHuabeiDesc is hidden or shown with getFqDescrption text.
     */
    private void setHuabeiDesc(long amount) {
        HbconfigBean hbConfig = LoginUtils.getHbConfig();
        boolean needShowHBFQ = hbConfig.needShowHBFQ(amount);
        if (needShowHBFQ) {
            tvHuabeiDesc.setVisibility(View.GONE);
        } else {
            tvHuabeiDesc.setVisibility(View.VISIBLE);
            tvHuabeiDesc.setText(hbConfig.getFqDescrption(amount));
        }
    }

    /**
     * With buyType 1, the course switch is hidden, the try label reads 试玩游戏, and the try and buy
     * buttons share the row equally. Other values do not reset the weights, so the split from an
     * earlier buyType 1 call stays.
     */
    private void setChangeLevelShowStyle(int buyType) {
        llChange.setVisibility(buyType == 1 ? View.GONE : View.VISIBLE); //课程切换
        tvTryLearn.setText(buyType == 1 ? "试玩游戏" : "试学"); //试学游戏

        if (buyType == 1) {
            // The casts assume both buttons sit directly inside a LinearLayout; setting width 0
            // with weight 1 divides the free space by weight.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) llTryLearn.getLayoutParams();
            param.width = 0;
            param.weight = 1;

            LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) llBuy.getLayoutParams();
            param1.width = 0;
            param1.weight = 1;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the old-style views are registered here; the buy button and the new-style views use
        // RxHelper lambdas.
        int id = v.getId();

        if (id == R.id.ll_math_course_customer_service_needbuy || id == R.id.ll_math_course_customer_service_hasbuy) {
            if (null != listener) {
                listener.goCustomerService();
            }
        } else if (id == R.id.ll_math_course_change) {
            if (null != listener) {
                listener.changeCourseLevel();
            }
        } else if (id == R.id.ll_math_course_try_learn) {
            if (null != listener) {
                listener.goLearn(false);
            }
        } else if (id == R.id.tv_math_course_go_learn) {
            if (null != listener) {
                listener.goLearn(true);
            }
        }

        // Tracking runs for every click that reaches this method, whichever branch matched and
        // whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Public, but it relies on initOldStyleView having run already, otherwise the row fields are
     * still null.
     */
    public void setBuyStyle(boolean isBuy) {
        llHasBuy.setVisibility(isBuy ? View.VISIBLE : View.GONE);
        llNeedBuy.setVisibility(isBuy ? View.GONE : View.VISIBLE);
    }

    /**
     * @param inTrailCampStudyState 是否在体验营有效期内
     * @param buyCount              购买数量
     * @param subscribeInfo         体验营数据
     */
    public void initMathBottomViewNewStyle(boolean inTrailCampStudyState, String buyCount,
                                           TrailCampSubscribeInfo subscribeInfo,
                                           MathBottomClickListener listener, String aftetSaleStudyTip) {
        // Stored before any view work, so the lambdas below find the listener even if inflation or
        // a lookup fails afterward.
        this.listener = listener;
        try {
            if (null == newStyleInflate) {
                // Inflated only on the first call; later calls reuse the same inflated tree.
                newStyleInflate = ((ViewStub) itemView.findViewById(R.id.new_style)).inflate();
            }

            // The single clickable area; each branch below sets its background and binds its own
            // click action to it.
            View rootView = newStyleInflate.findViewById(R.id.right_button_lay);

            View tryLearnView = newStyleInflate.findViewById(R.id.tv_trail_learn);
            // Inside the trial camp study period, the try-learn entry is hidden and the area only
            // leads to goLearn(true).
            if (inTrailCampStudyState) {
                tryLearnView.setVisibility(GONE);

                rootView.setVisibility(VISIBLE);
                rootView.setBackgroundResource(R.drawable.math_bottom_view_trail_tv_bg);
                newStyleInflate.findViewById(R.id.tv_go_study).setVisibility(VISIBLE);
                newStyleInflate.findViewById(R.id.trail_lay).setVisibility(GONE);
                newStyleInflate.findViewById(R.id.buy_lay).setVisibility(GONE);

                RxHelper.clickViews(() -> {
                    if (null != this.listener) {
                        this.listener.goLearn(true);
                    }
                }, new View[]{rootView});
            } else {
                // Outside that period, the separate try-learn entry leads to goLearn(false).
                tryLearnView.setVisibility(View.VISIBLE);
                RxHelper.clickViews(() -> {
                    if (null != this.listener) {
                        this.listener.goLearn(false);
                    }
                }, new View[]{tryLearnView,});

                rootView.setVisibility(VISIBLE);
                rootView.setBackgroundResource(R.drawable.math_bottom_view_onsale_bg);

                // The trial camp offer appears only when there is no after-sale tip and no
                // subscribe count; a null subscribeInfo counts as a count of zero.
                if (TextUtils.isEmpty(aftetSaleStudyTip) && (null == subscribeInfo || subscribeInfo.getCount() <= 0)) {
                    newStyleInflate.findViewById(R.id.trail_lay).setVisibility(VISIBLE);
                    newStyleInflate.findViewById(R.id.buy_lay).setVisibility(GONE);
                    newStyleInflate.findViewById(R.id.tv_go_study).setVisibility(GONE);

                    RxHelper.clickViews(() -> {
                        // Reached when subscribeInfo was null in the check above: the user gets a
                        // toast and goTrailCamp is not called.
                        if (null == subscribeInfo) {
                            ToastUtils.toast("体验营配置数据错误，请返回重试~");
                            return;
                        }

                        // Opens the mini program only when both the app id and the mini program
                        // URL are non-empty; otherwise it opens the link URL in a web page.
                        if (!TextUtils.isEmpty(subscribeInfo.getMiniProgramUrl()) && !TextUtils.isEmpty(subscribeInfo.getAppId())) {
                            WxAppSkipper.getInstance().skip(subscribeInfo.getAppId(), subscribeInfo.getMiniProgramUrl());
                        } else {
                            ARouterEx.Base.skipToNormalWebPage(subscribeInfo.getLinkUrl())
                                    .navigation(getContext());
                        }

                        // The listener is told only after the navigation has started.
                        if (null != this.listener) {
                            this.listener.goTrailCamp();
                        }
                    }, new View[]{rootView,});
                } else {
                    // Buy state: the purchase count text is built from the
                    // math_buy_subsricbe_count_str format with buyCount as its argument.
                    newStyleInflate.findViewById(R.id.trail_lay).setVisibility(GONE);
                    newStyleInflate.findViewById(R.id.buy_lay).setVisibility(VISIBLE);
                    newStyleInflate.findViewById(R.id.tv_go_study).setVisibility(GONE);

                    ((TextView) newStyleInflate.findViewById(R.id.tv_buy_count))
                            .setText(String.format(getContext().getString(R.string.math_buy_subsricbe_count_str), buyCount));

                    // Reads the same listener field as the other handlers, through the outer-class
                    // reference.
                    RxHelper.clickViews(() -> {
                        if (null != MathBottomView.this.listener) {
                            MathBottomView.this.listener.buyCourse();
                        }
                    }, new View[]{rootView});
                }
            }
        } catch (Exception e) {
            // Errors are only printed, so the new-style views can be left partly configured.
            e.printStackTrace();
        }
    }
}
