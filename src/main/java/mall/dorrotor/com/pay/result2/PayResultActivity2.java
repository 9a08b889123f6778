/*
 * Shows the payment result screen as one vertical list of sections stacked in a DelegateAdapter.
 * The activity serves both as the View that PayResultPresenter2 fills and as the listener that the
 * section adapters call back into. onCreate builds the presenter and every section from
 * paymentBean, then starts loading. Presenter callbacks such as showTradeInfo, getHbBannerSuccess
 * and showGoodsRecommendBean hand data to the matching adapter and refresh it. For a failed
 * payment a deadline timestamp is kept, and againPay consults it. Each way of leaving the page
 * sets its own result code for the calling page to act on.
 */
package mall.dorrotor.com.pay.result2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.goods.AlgoGoodsRecommendBean;
import com.dorrotor.base_lib.net.member.MemberCoupon;
import com.dorrotor.base_lib.net.pay.res.TradeDetailBean;
import com.dorrotor.base_lib.net.pay.res.TradeDetailRes;
import com.dorrotor.base_lib.net.res.CreateFissRedPacketRes;
import com.dorrotor.base_lib.net.res.QueryFissRedPacketRes;
import com.dorrotor.base_lib.net.res.ThreeOrderGiftPayPopRes;
import com.dorrotor.base_lib.net.res.banner.BannerBean;
import com.dorrotor.base_lib.net.res.banner.PayResultBannerBean;
import com.dorrotor.base_lib.net.trade.CouponQueryByTradeRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppPageViewBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.niangaomama.micropage.component.tabme.MicroBottomRecommendEndAdapter;
import com.ralvavan.niangaomama.micropage.component.tabme.MicroBottomRecommendTitleAdapter;
import com.ralvavan.niangaomama.pop.AbstractPopChain;
import com.ralvavan.nicobox.R;

import java.util.List;

import mall.dorrotor.com.pay.databinding.PayActivityPaymentResult2Binding;
import mall.dorrotor.com.pay.result2.list.AntiSpoofingProtocolAdapter;
import mall.dorrotor.com.pay.result2.list.PayFailAdapter;
import mall.dorrotor.com.pay.result2.list.PayGoodsRecommendAdapter;
import mall.dorrotor.com.pay.result2.list.PayHbBannerAdapter;
import mall.dorrotor.com.pay.result2.list.PayLieCouponAdapter;
import mall.dorrotor.com.pay.result2.list.PayMemberCouponAdapter;
import mall.dorrotor.com.pay.result2.list.PayRedPacketAdapter;
import mall.dorrotor.com.pay.result2.list.PaySuccessAdapter;
import mall.dorrotor.com.pay.result2.list.PayTradeDetailAdapter;
import mall.dorrotor.com.pay.result2.list.ThreeOrderGiftAdapter;
import mall.dorrotor.com.pay.result2.pop.NewBannerPopChain;
import mall.dorrotor.com.pay.result2.pop.PayNextSettlementPopChain;
import mall.dorrotor.com.pay.result2.pop.buyOrReMemberGuide.BuyOrReMemberGuideChain;
import mall.dorrotor.com.pay.result2.pop.liecoupon.TradeLieCouponPopChain;
import mall.dorrotor.com.pay.result2.pop.threeorder.ThreeOrderPopChain;

/**
 * 支付结果页2
 */
public class PayResultActivity2 extends BaseStatusActivity implements PayResultContract2.View, PayResultInteractionListener2 {

    private PayActivityPaymentResult2Binding binding;

    /**
     * Payment data for this page; it must be set before initData runs, because initData hands it
     * to the presenter and adapters and reads isPaySuccess for the page-view title.
     */
    PayPageTransferVO paymentBean;
    private PayResultPresenter2 mPresenter;

    private PayMemberCouponAdapter mPayMemberCouponAdapter;
    private PaySuccessAdapter paySuccessAdapter;
    private PayTradeDetailAdapter payTradeDetailAdapter;
    private PayRedPacketAdapter payRedPacketAdapter;
    private PayLieCouponAdapter payLieCouponAdapter;
    private ThreeOrderGiftAdapter threeOrderGiftAdapter;

    private PayFailAdapter payFailAdapter;
    private PayHbBannerAdapter payHbBannerAdapter;
    private MicroBottomRecommendTitleAdapter payGoodsRecommendTitleAdapter;
    private PayGoodsRecommendAdapter payGoodsRecommendAdapter;
    private MicroBottomRecommendEndAdapter payGoodsRecommendEndAdapter;
    /**
     * Returned by hasPayNextOrder, which the presenter checks to skip the red packet request, and
     * passed to PayNextSettlementPopChain so it can offer payNext.
     */
    boolean hasNextSettlementUrl;
    /**
     * Wall-clock payment deadline in milliseconds; only initEvent sets it, for a failed payment,
     * so it stays 0 after a successful one.
     */
    private long endTimestamp;

    @Override
    public View generateMultiStatusPage() {
        return null;
    }

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initData creates the presenter and adapters that initEvent then uses,
        // and the binding must exist before any of them.
        super.onCreate(savedInstanceState);
        binding = PayActivityPaymentResult2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Called before initData so that any fields ARouter fills are in place when the list is
        // built.
        ARouter.getInstance().inject(this);
        initView();
        initListener();
        initData();
        initEvent();
    }

    private void initView() {
        binding.titleBar.getRoot().setTopPaddingVisibility(View.GONE);
    }

    private void initListener() {
        binding.titleBar.getRoot().setLeftOneImg(R.drawable.base_back_black);
        binding.titleBar.getRoot().setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                // The title's back button goes through closePage, the same path as the system back
                // key, so both return result code 401.
                closePage();
            }
        });
    }

    private void initData() {
        binding.titleBar.getRoot().setCenterStr("");
        binding.titleBar.getRoot().setDividerVisible(false);
        // The presenter only stores paymentBean here; no request starts until initEvent calls
        // init.
        mPresenter = new PayResultPresenter2(PayResultActivity2.this, paymentBean);
        Tracker.App.appPageView(new CommonAppPageViewBean.Builder()
        .pageName("支付结果页")
        .pageTitle(paymentBean.isPaySuccess() ? "支付结果页_支付成功" : "支付结果页_支付失败"));
        // VirtualLayoutManager and DelegateAdapter together let each section keep its own adapter
        // while sharing one RecyclerView.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(PayResultActivity2.this);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);

        // Sections appear in the order they are added, from top to bottom, so reordering these
        // addAdapter calls reorders the page.
        paySuccessAdapter = new PaySuccessAdapter(this, paymentBean);
        paySuccessAdapter.setPayResultInteractionListener2(this);
        delegateAdapter.addAdapter(paySuccessAdapter);

        // Both the success and the failure sections are always added and both receive paymentBean;
        // each is refreshed independently later.
        payFailAdapter = new PayFailAdapter(this, paymentBean);
        payFailAdapter.setPayResultInteractionListener2(this);
        delegateAdapter.addAdapter(payFailAdapter);

        mPayMemberCouponAdapter = new PayMemberCouponAdapter(this);
        delegateAdapter.addAdapter(mPayMemberCouponAdapter);

        payRedPacketAdapter = new PayRedPacketAdapter(this,false);
        delegateAdapter.addAdapter(payRedPacketAdapter);

        payLieCouponAdapter = new PayLieCouponAdapter(this);
        delegateAdapter.addAdapter(payLieCouponAdapter);

        threeOrderGiftAdapter = new ThreeOrderGiftAdapter(this);
        delegateAdapter.addAdapter(threeOrderGiftAdapter);

        payTradeDetailAdapter = new PayTradeDetailAdapter(this, paymentBean);
        delegateAdapter.addAdapter(payTradeDetailAdapter);

        payHbBannerAdapter = new PayHbBannerAdapter(this);
        delegateAdapter.addAdapter(payHbBannerAdapter);

        // This section is not kept in a field because nothing refreshes it after creation.
        delegateAdapter.addAdapter(new AntiSpoofingProtocolAdapter(this));

        // The recommendation title and end sections are toggled by showGoodsRecommendBean once the
        // list arrives, and are shown only when it is non-empty.
        payGoodsRecommendTitleAdapter = new MicroBottomRecommendTitleAdapter(false, this, null, "妈妈都在买的商品");
        delegateAdapter.addAdapter(payGoodsRecommendTitleAdapter);

        payGoodsRecommendAdapter = new PayGoodsRecommendAdapter(this);
        delegateAdapter.addAdapter(payGoodsRecommendAdapter);

        payGoodsRecommendEndAdapter = new MicroBottomRecommendEndAdapter(this, null);
        delegateAdapter.addAdapter(payGoodsRecommendEndAdapter);

        binding.rvRecyclerview.setLayoutManager(layoutManager);
        binding.rvRecyclerview.setAdapter(delegateAdapter);
    }

    private void initEvent() {
        // Also run again by the retry action, so a retry repeats the presenter requests and
        // recomputes the payment deadline.
        if (mPresenter != null) {
            // 先调用init（获取交易信息等）
            mPresenter.init();
        }

        if (paymentBean != null && !paymentBean.isPaySuccess()) {
            // The deadline is the current time plus the remaining window; for example, at
            // 1,000,000 ms with 900,000 ms left it becomes 1,900,000. againPay later compares
            // against this value.
            endTimestamp = System.currentTimeMillis() + paymentBean.getMillisUntilFinished();
            if (payFailAdapter != null) {
                payFailAdapter.setEndTimeStamp(endTimestamp);
                // Position 0 is local to each sub-adapter, so this refreshes the first item of the
                // failure section only.
                payFailAdapter.notifyItemChanged(0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the failure section's countdown when the page is destroyed.
        if (payFailAdapter != null) {
            payFailAdapter.cancelCountDown();
        }
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public Runnable getRetryAction() {
        // Shows loading and then reruns initEvent, which calls presenter init again and resets the
        // deadline for a failed payment.
        return () -> {
            showLoading();
            initEvent();
        };
    }

    @Override
    public void getHbBannerSuccess(BannerBean bannerBean) {
        if (payHbBannerAdapter != null) {
            // Only the first valid image in the banner response goes to the banner section.
            PayResultBannerBean.ImageBean imageBean = PayResultBannerBean.getFirstValidImageBean(bannerBean);
            payHbBannerAdapter.setImageBean(imageBean);
            payHbBannerAdapter.notifyItemChanged(0);
        }
    }

    /**
     * 展示订单信息
     */
    @Override
    public void showTradeInfo(PayTradeZipBean zipBean) {
        // A null bundle leaves every section as it was and opens no popups.
        if (null == zipBean) {
            return;
        }

        TradeDetailRes tradeDetailRes = zipBean.getTradeDetailRes();
        TradeDetailBean tradeDetailBean = null;
        // -1 stands for "no saving figure" when the trade detail response itself is missing.
        long vipMemberSaveTotal = -1L;
        if (tradeDetailRes != null) {
            tradeDetailBean = tradeDetailRes.getTrade();
            vipMemberSaveTotal = tradeDetailRes.getVipMemberSaveTotal();
        }
        if (paySuccessAdapter != null) {
            paySuccessAdapter.setTradeInfo(tradeDetailBean, vipMemberSaveTotal);
            paySuccessAdapter.notifyItemChanged(0);
        }

        if (payFailAdapter != null) {
            // The failure section gets no new data here; it is only redrawn.
            payFailAdapter.notifyItemChanged(0);
        }

        if (payTradeDetailAdapter != null) {
            payTradeDetailAdapter.setTradeDetail(tradeDetailBean);
            payTradeDetailAdapter.notifyItemChanged(0);
        }

        CouponQueryByTradeRes couponQueryByTradeRes = zipBean.getCouponQueryByTradeRes();
        CreateFissRedPacketRes createFissRedPacketRes = zipBean.getCreateFissRedPacketRes();
        ThreeOrderGiftPayPopRes threeOrderGiftPayPopRes = zipBean.getThreeOrderGiftInfoRes();

        // The limited-time coupon, three-order gift and red packet sections are mutually
        // exclusive, checked in that order; for example, a valid coupon hides the gift banner even
        // when showPayBanner is true.
        boolean showLiCoupon = couponQueryByTradeRes != null && couponQueryByTradeRes.isValid();
        boolean showThreeOrder = threeOrderGiftPayPopRes != null && threeOrderGiftPayPopRes.showPayBanner();
        // A detailFlag of -1, which is what a fallback empty response is checked against here,
        // means there is no red packet to show.
        boolean showRedPacket = createFissRedPacketRes != null && createFissRedPacketRes.getDetailFlag() != -1;
        if (showLiCoupon) {
            if (payLieCouponAdapter != null) {
                payLieCouponAdapter.setData(couponQueryByTradeRes);
            }
        }else if (showThreeOrder) {
            if (threeOrderGiftAdapter != null) {
                threeOrderGiftAdapter.setData(threeOrderGiftPayPopRes);
            }
        } else if (showRedPacket) {
            // Two red packet states are drawn differently: while splitting is in progress with a
            // define bean, setData is used; once splitting succeeded, setGroupData is used; any
            // other state shows nothing.
            if (createFissRedPacketRes.isFissing() && createFissRedPacketRes.getFissDefineBean() != null) {
                // 展示待瓜分状态
                if (payRedPacketAdapter != null) {
                    payRedPacketAdapter.setData(createFissRedPacketRes);
                }
                if (null != paySuccessAdapter) {
                    paySuccessAdapter.setShowGainRedPacket(createFissRedPacketRes);
                }
            } else if (createFissRedPacketRes.isFissSuccess()) {
                // 展示瓜分状态
                if (payRedPacketAdapter != null) {
                    payRedPacketAdapter.setGroupData(createFissRedPacketRes);
                }

                if (null != paySuccessAdapter) {
                    paySuccessAdapter.setShowGainRedPacket(createFissRedPacketRes);
                }
            }
        }

        // Popups are chained only for a successful payment; AbstractPopChain decides, in the order
        // chained, which of them actually appears.
        if(paymentBean.isPaySuccess()){
            new AbstractPopChain.Builder()
                    .chain(new PayNextSettlementPopChain(this, hasNextSettlementUrl,
                            () -> {
                                payNext();
                            }))
                    .chain(new TradeLieCouponPopChain(this,couponQueryByTradeRes))
                    .chain(new ThreeOrderPopChain(this,tradeDetailBean))
                    .chain(new BuyOrReMemberGuideChain(this, tradeDetailBean != null ? tradeDetailBean.getTradeId() : 0))
                    .chain(new NewBannerPopChain(this))
                    .build().checkPop();
        }
    }

    @Override
    public void showGoodsRecommendBean(List<AlgoGoodsRecommendBean> goodsRecommendBeans) {
        if (payGoodsRecommendAdapter != null) {
            payGoodsRecommendAdapter.setRecommendBeans(goodsRecommendBeans);
            payGoodsRecommendAdapter.notifyDataSetChanged();
        }

        // Title and end rows are hidden together whenever the list is null or empty, so an empty
        // recommendation block never shows its header.
        boolean hideIfEmpty = CollectionUtils.isEmpty(goodsRecommendBeans);
        if (payGoodsRecommendTitleAdapter != null) {
            payGoodsRecommendTitleAdapter.setShow(!hideIfEmpty);
            payGoodsRecommendTitleAdapter.notifyItemChanged(0);
        }

        if (payGoodsRecommendEndAdapter != null) {
            payGoodsRecommendEndAdapter.setShow(!hideIfEmpty);
            payGoodsRecommendEndAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public boolean hasPayNextOrder() {
        // The presenter reads this while deciding whether to request a red packet; true suppresses
        // that request.
        return hasNextSettlementUrl;
    }

    @Override
    public void showMemberCoupon(MemberCoupon memberCoupon) {
        // Called only from the presenter's member coupon request, which runs after trade info has
        // been shown.
        mPayMemberCouponAdapter.setData(memberCoupon, paymentBean);
    }

    @Override
    public void onBackPressed() {
        // The system back key is routed through closePage, so it returns result code 401 rather
        // than the default result.
        closePage();
    }

    /**
     * 带上订单号返回，由上一页打开订单页
     */
    @Override
    public void openOrderPage() {
        // Defaults to 0 if reading the trade id throws, for example when the presenter holds no
        // payment bean, so the page still returns.
        long tradeId = 0;
        try {
            tradeId = mPresenter.getPaymentBean().getTradeId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.putExtra("extra_trade_id", tradeId);
        // Result code 404 carries extra_trade_id back to the caller instead of opening the order
        // page here.
        setResult(404, intent);
        finish();
    }

    @Override
    public void againPay() {
        //已过支付截止时间则关闭页面，否则返回重新支付
        if (endTimestamp < System.currentTimeMillis()) {
            // Reached once the deadline has passed, and also whenever endTimestamp is still 0
            // because the payment did not fail.
            closePage();
        } else {
            // Result code 408 is returned while time remains; for example, with a deadline of
            // 1,900,000 and a current time of 1,500,000 this branch runs.
            setResult(408);
            finish();
        }
    }

    /**
     * 跳转到商城主页
     */
    @Override
    public void openMallPage() {
        // The activity finishes after navigating so the result page does not stay under the mall
        // tab.
        ARouterEx.App.skipToMainHomeActivity("tab_mall").navigation(this);
        finish();
    }

    /**
     * 打开红包页
     */
    @Override
    public void openRedPacket(QueryFissRedPacketRes queryFissRedPacketRes) {
        // The web page URL is built from the response's detail id and define id.
        ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getRedPacketUrl(
                queryFissRedPacketRes.getDetailId(), queryFissRedPacketRes.getDefineId())).navigation(this);
    }

    /**
     * 关闭页面
     */
    public void closePage() {
        // 401 is the plain close result shared by the title back button, the back key and an
        // expired againPay.
        setResult(401);
        finish();
    }

    /**
     * 返回并继续结算下一笔订单
     */
    private void payNext() {
        // 402 is reached only through the PayNextSettlementPopChain callback set up in
        // showTradeInfo.
        setResult(402);
        finish();
    }
}
