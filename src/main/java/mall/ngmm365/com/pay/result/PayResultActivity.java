/*
 * Shows the outcome of a payment. ARouter first injects the routed payment data, and this activity
 * then hands itself as the view to a presenter built from that data. The view callbacks route in a
 * success or failure fragment and place it in the result container; the success path may also
 * offer a next-settlement dialog. Trade details fill in the receiver, amount and pay-way texts,
 * pass discount data to the success fragment and may start a promotional popup chain. Each way out
 * finishes the activity with its own result code for the opener.
 */
package mall.ngmm365.com.pay.result;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.pay.res.ExtensionsBean;
import com.dorrotor.base_lib.net.pay.res.TradeDetailBean;
import com.dorrotor.base_lib.net.pay.res.TradeOrderDetail;
import com.dorrotor.base_lib.net.res.banner.BannerBean;
import com.dorrotor.base_lib.net.res.banner.PayResultBannerBean;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.StatusBarUtil;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import mall.ngmm365.com.pay.R;
import mall.ngmm365.com.pay.result.fail.PayFailFragment;
import mall.ngmm365.com.pay.result.pop.MallHasCoursePopChain;
import mall.ngmm365.com.pay.result.pop.MallNewUserPopChain;
import mall.ngmm365.com.pay.result.pop.PayNextSettlementDialog;
import mall.ngmm365.com.pay.result.success.PaySuccessFragment;

/**
 * Description : 支付结果页面
 */
public class PayResultActivity extends BaseStatusActivity implements
        PayResultContract.View,
        PayResultInteractionListener {


    //标题栏
    private TitleBar tbTitle;
    //收件人
    private TextView tvShippingUsername;
    //手机号
    private TextView tvShippingPhone;
    //收货地址
    private TextView tvShippingAddress;
    //实付
    private TextView tvPaymentPrice;
    //支付方式
    private TextView tvPaymentWay;
    //花呗banner
    private ImageView ivHuabei;
    //支付成功Fragment
    private PaySuccessFragment paySuccessFragment;

    /**
     * Null until openPayFailPage routes a fragment in; it stays null if routing returns nothing.
     */
    private PayFailFragment payFailFragment;

    //presenter
    private PayResultPresenter mPresenter;
    //结算页面的传递参数
    @Autowired
    PayPageTransferVO paymentBean;
    //下一个结算页面的是否存在
    @Autowired
    boolean hasNextSettlementUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_activity_payment_result);
        //依赖注入注解
        ARouter.getInstance().inject(this);
        // This is reset on each creation because getHbBannerSuccess checks it.
        activityDestroy = false;
        // The order matters. Injection fills paymentBean and hasNextSettlementUrl before initData
        // hands paymentBean to the presenter. Views are found before initListener uses tbTitle.
        // The presenter exists before initEvent calls init on it.
        initView();
        initListener();
        initData();
        initEvent();
    }

    /**
     * Set to true in onDestroy so that a banner result arriving late is ignored.
     */
    private boolean activityDestroy = false;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityDestroy = true;
    }

    private void initView() {
        tbTitle = findViewById(R.id.title_bar);
        tbTitle.setTopPaddingVisibility(View.GONE);
        tvPaymentWay = findViewById(R.id.tv_payment_result_activity_payment_way);
        tvPaymentPrice = findViewById(R.id.tv_payment_result_activity_payment_price);
        tvShippingAddress = findViewById(R.id.tv_payment_result_activity_shipping_address);
        tvShippingPhone = findViewById(R.id.tv_payment_result_activity_shipping_phone);
        tvShippingUsername = findViewById(R.id.tv_payment_result_activity_shipping_username);
        ivHuabei = findViewById(R.id.iv_payment_result_activity_huabei);

    }

    private void initListener() {
        //标题返回点击事件
        tbTitle.setLeftOneImg(R.drawable.base_back_black);
        // The title bar back icon and the system back key both go through closePage, so either one
        // finishes with result code 401.
        tbTitle.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                closePage();
            }
        });
    }

    private void initData() {
        tbTitle.setCenterStr("支付结果");
        StatusBarUtil.statusBarLightMode(this);
        mPresenter = new PayResultPresenter(this, paymentBean);
    }

    private void initEvent() {
        //初始化presenter
        mPresenter.init();
    }

    /**
     * 高亮某段文本，用于显示【实付：￥】
     *
     * @param wantStr    想要高亮的文本
     * @param content    总文本
     * @param highlightColor 高亮颜色
     */
    private CharSequence highlight(String wantStr, String content, int highlightColor) {
        // The span runs from the index of wantStr up to wantStr.length(). Both callers pass a
        // prefix of content, so start is 0 and only the label is coloured; for 实付： that is the
        // first 3 characters. If wantStr is missing, indexOf gives -1, setSpan throws, and the
        // catch returns the plain content.
        try {
            SpannableString simpleSpan = new SpannableString(content);
            int start = content.indexOf(wantStr);
            int end = wantStr.length();
            simpleSpan.setSpan(new ForegroundColorSpan(highlightColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return simpleSpan;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(this, msg, ToastUtils.NO_BOTTOM_TAB);
    }

    @Override
    public void openPaySuccessPage(PayPageTransferVO bean) {
        // This is set first so that showTradeInfo, if it runs afterwards, knows to consider the
        // popup chains.
        isPaySuccess = true;
        paySuccessFragment = getPaySuccessFragment(bean, this);
        // Routing can return null. In that case the container keeps what it had, and no fragment
        // receives discount data later.
        if (null != paySuccessFragment) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fl_payment_result_container, paySuccessFragment);
            // commitAllowingStateLoss keeps the swap from throwing if this runs after the activity
            // state was saved; the swap can then be lost on restore.
            fragmentTransaction.commitAllowingStateLoss();
        }
        // When a next settlement is pending, a dialog offers it, and choosing it finishes the
        // activity with code 402 through payNext.
        if (hasNextSettlementUrl) {
            PayNextSettlementDialog payNextSettlementDialog = new PayNextSettlementDialog(this);
            payNextSettlementDialog.setOnNextSettlementListener(new PayNextSettlementDialog.OnNextSettlementListener() {
                @Override
                public void onNext() {
                    payNext();
                }
            });
            payNextSettlementDialog.show();
        }

    }

    @Override
    public void openPayFailPage(PayPageTransferVO bean) {
        isPaySuccess = false;
        payFailFragment = getPayFailFragment(bean, this);
        if (null != payFailFragment) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fl_payment_result_container, payFailFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public PayFailFragment getPayFailFragment(PayPageTransferVO paymentBean, PayResultInteractionListener interactionListener) {
        // The fragment comes from the router by path, with the payment data attached under the key
        // paymentBean. The cast assumes this path is registered to this fragment type.
        PayFailFragment fragment = (PayFailFragment) ARouter.getInstance().build("/pay/payFail")
                .withSerializable("paymentBean", paymentBean)
                .navigation();

        if (fragment != null) {
            // Registering this activity as the listener lets the fragment call back into its
            // interaction methods, such as openOrderPage and againPay.
            fragment.setInteractionListener(interactionListener);
        }
        return fragment;
    }


    public PaySuccessFragment getPaySuccessFragment(PayPageTransferVO paymentBean, PayResultInteractionListener interactionListener) {
        PaySuccessFragment fragment = (PaySuccessFragment) ARouter.getInstance().build("/pay/paySuccess")
                .withSerializable("paymentBean", paymentBean)
                .navigation();

        if (fragment != null) {
            fragment.setInteractionListener(interactionListener);
        }
        return fragment;
    }

    @Override
    public View generateMultiStatusPage() {
        return null;
    }

    @Override
    public void stopLoading() {
        ProgressDialogUtil.stopLoad();
    }

    @Override
    public Runnable getRetryAction() {
        // Retrying shows the loading dialog and calls init again on the same presenter instead of
        // building a new one.
        return new Runnable() {
            @Override
            public void run() {
                showLoading();
                initEvent();
            }
        };
    }

    @Override
    public void startLoading(String msg) {
        ProgressDialogUtil.startLoad(this, msg);
    }

    @Override
    public void getHbBannerSuccess(BannerBean hbBannerBean) {
        // Banner data can arrive after the page has closed; returning here keeps the code from
        // touching the views of a destroyed page.
        if (activityDestroy) {
            return;
        }
        final PayResultBannerBean.ImageBean imageBean = PayResultBannerBean.getFirstValidImageBean(hbBannerBean);
        // The banner is hidden when there is no valid image or its URL is empty.
        if (null == imageBean || TextUtils.isEmpty(imageBean.getImage())) {
            ivHuabei.setVisibility(View.GONE);
            return;
        }
        ivHuabei.setVisibility(View.VISIBLE);

        // Glide is given the application context, so the load is tied to the application lifecycle
        // rather than to this activity.
        Glide.with(getApplicationContext())
                .load(imageBean.getImage())
                .into(ivHuabei);

        // A click handler is attached only when a link exists; without one, the image still shows.
        if (!TextUtils.isEmpty(imageBean.getLink())) {
            final String link = imageBean.getLink();
            ivHuabei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    H5LinkSkipper.newInstance().skip(link);
                }
            });
        }

    }


    @Override
    public void showTradeInfo(TradeDetailBean tradeDetail) {
        // Popups run only after a successful payment with no next settlement, because that case
        // shows the next-settlement dialog instead. If showTradeInfo runs before
        // openPaySuccessPage, isPaySuccess is still false and no popup runs.
        if (!hasNextSettlementUrl && isPaySuccess) {
            try {
                TradeOrderDetail.Gift gift = isHasRelevanceCourse(tradeDetail);
                // A course gift with a positive itemId gets the course popup chain; otherwise the
                // new-user chain is checked. Exceptions here are printed and do not stop the rest
                // of the display.
                if (gift != null && gift.getItemId() > 0) {
                    MallHasCoursePopChain mallHasCoursePopChain = new MallHasCoursePopChain(this, gift);
                    mallHasCoursePopChain.checkPop();
                } else {
                    MallNewUserPopChain mallNewUserPopChain = new MallNewUserPopChain(this);
                    mallNewUserPopChain.checkPop();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String receiverUserName = tradeDetail.getReceiverUsername();
        String receiverPhone = tradeDetail.getReceiverMobile();
        String receiverProvince = tradeDetail.getReceiveProvince();
        String receiverCity = tradeDetail.getReceiverCity();
        String receiverDistrict = tradeDetail.getReceiverDistrict();
        String receiverAddress = tradeDetail.getReceiverAddress();
        Long payment = tradeDetail.getPayment();
        boolean isVirtual = tradeDetail.isVirtual();
        boolean vipMember = false;
        long memberDiscount = 0;
        long diffDiscount = 0;
        long couponDiscount = 0;
        long freeShipDiscount = 0;
        // Without extensions, all four discounts stay 0 and vipMember stays false, so the plain
        // virtual-goods info is shown.
        if (null != tradeDetail.getExtensions()) {

            vipMember = tradeDetail.getExtensions().getVip_member_flag() == 1;
            ExtensionsBean extensions = tradeDetail.getExtensions();
            memberDiscount = extensions.getMember_discount_amount();
            diffDiscount = extensions.getFirst_deduction_discount_amount();
            couponDiscount = extensions.getVip_coupon_discount_amount();
            freeShipDiscount = extensions.getVip_free_tax_amount();
        }
        // Example: member 500, first deduction 0, coupon 300 and free shipping 200 add up to 1000.
        // For a VIP member that is above 0, so setMemberDiscount(1000, isVirtual) is called;
        // otherwise setVirtualGoodsInfo is.
        long allDiscount = memberDiscount + diffDiscount + couponDiscount + freeShipDiscount;
        // This is skipped on the fail path, where no success fragment was routed in.
        if (null != paySuccessFragment) {
            if (vipMember && allDiscount > 0) {
                paySuccessFragment.setMemberDiscount(allDiscount, isVirtual);
            } else {
                paySuccessFragment.setVirtualGoodsInfo(isVirtual);
            }
        }


        // The name view is hidden when the name is empty, while the phone view is never hidden
        // here.
        tvShippingUsername.setVisibility(TextUtils.isEmpty(receiverUserName) ? View.GONE : View.VISIBLE);
        tvShippingUsername.setText(StringUtils.notNullToString(receiverUserName));
        tvShippingPhone.setText(StringUtils.notNullToString(StringUtils.notNullToString(receiverPhone)));

        // The address is hidden only when all four parts are empty. Otherwise the parts are joined
        // with single spaces in province, city, district, address order.
        boolean noAddress = TextUtils.isEmpty(receiverProvince) && TextUtils.isEmpty(receiverCity)
                && TextUtils.isEmpty(receiverDistrict) && TextUtils.isEmpty(receiverAddress);
        tvShippingAddress.setVisibility(noAddress ? View.GONE : View.VISIBLE);
        if (!noAddress) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringUtils.notNullToString(receiverProvince)).append(" ")
                    .append(StringUtils.notNullToString(receiverCity)).append(" ")
                    .append(StringUtils.notNullToString(receiverDistrict)).append(" ")
                    .append(StringUtils.notNullToString(receiverAddress));
            tvShippingAddress.setText(sb.toString());
        }

        try {
            if (null != payment) {
                // payment is divided by 100 as a float before formatting, so 12345 becomes 123.45.
                // A null payment leaves the price view as it was.
                String priceStr = AmountUtils.changePriceFormat((payment / 100f));
                if (TextUtils.isEmpty(priceStr)) {
                    tvPaymentPrice.setVisibility(View.GONE);
                } else {
                    tvPaymentPrice.setVisibility(View.VISIBLE);
                    String strHigh = "实付：";
                    String strAll = "实付：￥" + priceStr;
                    // Only the 实付： label gets the grey colour; the ￥ sign and the amount keep the
                    // view's own colour.
                    tvPaymentPrice.setText(highlight(strHigh, strAll, 0xffaaaaaa));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The pay-way text comes from the injected paymentBean, not from tradeDetail. A
            // failure here is printed and leaves the view unchanged.
            String paywayDesc = paymentBean.getPaywayDesc();
            if (TextUtils.isEmpty(paywayDesc)) {
                tvPaymentWay.setVisibility(View.GONE);
            } else {
                tvPaymentWay.setVisibility(View.VISIBLE);
                String strHigh = "支付方式：";
                String strAll = "支付方式：" + paywayDesc;
                tvPaymentWay.setText(highlight(strHigh, strAll, 0xffaaaaaa));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Written by openPaySuccessPage and openPayFailPage, and read by showTradeInfo.
     */
    private boolean isPaySuccess = false;

    /**
     * 查找订单赠品中类型为 1~4 的课程
     */
    private TradeOrderDetail.Gift isHasRelevanceCourse(TradeDetailBean tradeDetail) {
        // Scans the orders and then their gifts in list order, skips null gifts, and returns the
        // first gift whose item type is between 1 and 4 inclusive. Null input, empty lists or no
        // match give null.
        if (tradeDetail == null) {
            return null;
        }
        List<TradeOrderDetail> orderDetails = tradeDetail.getOrders();
        if (orderDetails != null && orderDetails.size() > 0) {
            for (TradeOrderDetail order : orderDetails) {
                List<TradeOrderDetail.Gift> gifts = order.getGifts();
                if (gifts != null && gifts.size() > 0) {
                    for (TradeOrderDetail.Gift gift : gifts) {
                        if (gift == null) {
                            continue;
                        }
                        if (gift.getItemType() >= 1 && gift.getItemType() <= 4) {
                            return gift;
                        }
                    }
                }
            }
        }
        return null;
    }


    @Override
    public void onBackPressed() {
        closePage();
    }

    @Override
    public void openOrderPage() {
        // The trade id defaults to 0 when the presenter or its payment data cannot supply one.
        long tradeId = 0;
        try {
            tradeId = mPresenter.getPaymentBean().getTradeId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.putExtra("extra_trade_id", tradeId);
        // Result code 404 carries the trade id to the opener under extra_trade_id.
        setResult(404, intent);
        finish();
    }

    @Override
    public void againPay() {
        // Finishes with code 408 and no extras.
        setResult(408);
        finish();
    }


    private void closePage() {
        // Code 401 is the plain close result that both back paths use.
        setResult(401);
        finish();
    }

    /**
     * 支付下一笔
     */
    private void payNext() {
        // Code 402 is returned only from the next-settlement dialog's onNext.
        setResult(402);
        finish();
    }

}
