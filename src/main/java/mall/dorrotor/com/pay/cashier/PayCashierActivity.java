/*
 * Shows the payment cashier screen for one trade and relays user actions to a presenter. ARouter
 * extras supply the trade id and entry options, and the presenter built from them pushes price,
 * countdown, channel list, selection and loading states back through the View contract. Channel
 * taps and the pay button go to the presenter, which later reports the outcome through
 * onOpenCashierCallback. That method sets a result code picked from the "from" extra and decides
 * whether the page closes. Back and the title's left button both open an exit dialog instead of
 * closing at once.
 */
package mall.dorrotor.com.pay.cashier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.bean.PaymentChannelEnum;
import com.dorrotor.base_lib.constant.ARouterConstant;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.member.BuyMemberEvent;
import com.dorrotor.base_lib.jsbridge.NormalWebViewActivity;
import com.dorrotor.base_lib.net.pay.res.PayChannelBean;
import com.dorrotor.base_lib.net.pay.res.TradeDetailBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.pay.PayExitDialog;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import mall.dorrotor.com.pay.cashier.adapter.PayCashierChannelAdapter;
import mall.dorrotor.com.pay.cashier.adapter.PayCashierChannelAdapterListener;
import mall.dorrotor.com.pay.cashier.widget.HBFQView;
import mall.dorrotor.com.pay.databinding.PayActivityPaymentCashierBinding;

@Route(path = ARouterConstant.PAYMENT_CASHIER_PAGE)
public class PayCashierActivity extends BaseStatusActivity implements PayCashierContract.View {

    public PayExitDialog payExitDialog;
    public PayCashierContract.Presenter mPresenter;
    private PayCashierChannelAdapter channelAdapter;

    public PayActivityPaymentCashierBinding binding;

    /**
     * These autowired fields are filled only when ARouter inject runs in onCreate; before that
     * they hold Java defaults (0, null, false).
     */
    @Autowired(name = ARouterConstant.PAYMENT_CASHIER_TRADE_ID)
    long tradeId;

    /**
     * A value above zero preselects the Hb_fq channel with this count in initData; 0 means no
     * default instalment.
     */
    @Autowired(name = "fqNum")
    int fqNum;

    @Autowired(name = "from")
    String from;

    @Autowired(name = "source_from")
    String source_from;

    @Autowired(name = "card_name")
    String card_name;

    @Autowired(name = "isAppBuy")
    boolean isAppBuy;


    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before inject and the init steps because every init step touches its
        // views. inject must come before initData, which builds the presenter from tradeId.
        // initEvent runs last because presenter init may call back into channelAdapter and the
        // views.
        binding = PayActivityPaymentCashierBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        initView();
        initListener();
        initData();
        initEvent();
    }

    private void initView() {
        binding.titleBar.root.setTopPaddingVisibility(View.GONE);

        channelAdapter = new PayCashierChannelAdapter(this);
        channelAdapter.setListener(new PayCashierChannelAdapterListener() {
            @Override
            public void setPaymentChannel(PaymentChannelEnum paymentChannel) {
                // mPresenter is created later in initData, which is fine because this listener
                // only fires on user taps after onCreate has finished.
                mPresenter.setPaymentChannel(paymentChannel);
                // The chosen channel is saved with -1 as its second argument; the instalment
                // callback below saves nothing.
                SharePreferenceUtils.savePayCashierLastSelectChannel(paymentChannel.getChannel(), -1);
            }

            @Override
            public void onFqSelectionChanged(int position) {
                // The adapter's selected instalment position is passed as the presenter's fqNum.
                mPresenter.setPaymentChannel(PaymentChannelEnum.Hb_fq, position);
            }
        });

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setHasFixedSize(true);
        binding.rv.setAdapter(channelAdapter);

    }

    private void initListener() {
        binding.btnPay.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                mPresenter.pay();
            }
        });
    }

    private void initData() {
        initPageManager();
        binding.titleBar.root.setCenterStr("收银台");
        binding.titleBar.root.setLeftOneImg(R.drawable.base_back_black);
        binding.titleBar.root.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                showExitDialog();
            }
        });
        mPresenter = new PayCashierPresenter(PayCashierActivity.this, tradeId);
        if(fqNum>0){
            mPresenter.setDefaultPayChannel(PaymentChannelEnum.Hb_fq, fqNum);
        }

        // Argument order matches the contract's (action_from, from) parameters.
        mPresenter.setSourceFrom(source_from,from);
        if(!TextUtils.isEmpty(card_name)){
            mPresenter.setCardName(card_name);
        }
    }

    private void initEvent() {
        mPresenter.init();
    }

    @Override
    public Runnable getRetryAction() {
        // Retry shows the loading state and reruns presenter init, the same entry point onCreate
        // uses for the first load.
        return () -> {
            showLoading();
            initEvent();
        };
    }

    @Override
    public View generateMultiStatusPage() {
        return binding.llContentContainer;
    }

    @Override
    public void setPayPrice(Long price) {
        // The raw price is formatted for display, and the same value sets the pay amount on
        // instalment info built from the login's Hb config, so the instalment rows follow the
        // price.
        String priceStr = AmountUtils.changeF2YTwo(price);
        binding.tvPayPaymentPrice.setText(priceStr);
        if (channelAdapter != null) {
            HBFQView.FQInfo fqInfo = HBFQView.FQInfo.create(LoginUtils.getHbConfig());
            fqInfo.setPayAmount(price);
            channelAdapter.updateFqInfo(fqInfo);
        }
    }

    @Override
    public void setPayTimeLimit(String payTimeLimit) {
        binding.tvPayPaymentTimeLimit.setText(payTimeLimit);
    }

    @Override
    public void setPayTimeLimitTimeOut() {

        String payTimeLimitOutTime = getResources().getString(R.string.pay_payTimeLimitOutTime);
        // Only with a non-empty resource string is the countdown hidden and the description view
        // shown in its place.
        if (!TextUtils.isEmpty(payTimeLimitOutTime)) {

            binding.tvPayPaymentTimeLimit.setVisibility(View.GONE);
            binding.tvPayPaymentTimeLimitDesc.setVisibility(View.VISIBLE);
            binding.tvPayPaymentTimeLimitDesc.setText(payTimeLimitOutTime);
        }
    }

    @Override
    public void showPayTimeLimit(boolean isShow) {
        binding.tvPayPaymentTimeLimit.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.tvPayPaymentTimeLimitDesc.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void onOpenCashierCallback(PayPageTransferVO obj, boolean finishNext) {
        // With no transfer object the page only shows a toast: no result is set and nothing
        // closes.
        if (obj == null) {
            toast("支付参数有误");
            return;
        }

        // All branches return the same extras: the transfer object, its success flag and the
        // presenter's trade bean.
        Intent intent = new Intent();
        intent.putExtra("extra_paymentBean", obj);
        intent.putExtra("extra_pay_success", obj.isPaySuccess());
        intent.putExtra("extra_payTradeBean", mPresenter.getPayTradeBean());

        // Result codes by origin: "tradeCheck" 422, "buyMember" 423, "renewMember" 428, anything
        // else 409. Comparing on the literal sends a null from to the last branch.
        if ("tradeCheck".equals(from)) {
            setResult(422, intent);
        } else if ("buyMember".equals(from)) {
            /**
             * 先判断下 起始页是APP 购买会员则跳转APP单独会员介绍页
             */
            BuyMemberEvent buyMemberEvent = new BuyMemberEvent(from);
            EventBusX.post(buyMemberEvent);
            setResult(423, intent);
            /**
             * 会员跳转处理
             */
            if (obj.isPaySuccess() && mPresenter.getPayTradeBean() != null) {
                long tradeId = mPresenter.getPayTradeBean().getTradeId();
                skipMemberGuide(tradeId);
            }
        } else if ("renewMember".equals(from)) {
            /**
             * 先判断下 起始页是APP 购买会员则跳转APP单独会员介绍页
             */
            BuyMemberEvent buyMemberEvent = new BuyMemberEvent(from);
            EventBusX.post(buyMemberEvent);
            setResult(428, intent);
            /**
             * 会员跳转处理
             */
            if (obj.isPaySuccess() && mPresenter.getPayTradeBean() != null) {
                long tradeId = mPresenter.getPayTradeBean().getTradeId();
                skipMemberGuide(tradeId);
            }
        } else {
            setResult(409, intent);
            // Without a trade bean tradeType stays 0, which is neither 14 nor 2, so the page
            // finishes.
            int tradeType = 0;
            if (mPresenter.getPayTradeBean() != null) {
                tradeType = mPresenter.getPayTradeBean().getTradeType();
            }
            if (tradeType != 14 && tradeType != 2) {
                //其他类型 关闭当前页面让页面回到详情页等待跳转
                finish();
            }
        }

        // finishNext closes the page in every branch, as the exit dialog's onExit requests.
        if (finishNext) {
            finish();
        }
    }

    private void skipMemberGuide(long tradeId) {
        // The member guide opens only when isAppBuy is true: the app's own member dialog opened
        // the cashier, so no page waits for its result to open the guide itself.
        if (isAppBuy){
            NormalWebViewActivity.memberCallback(tradeId,this);
        }
    }

    @Override
    public void startLoading(String tipStr) {
        ProgressDialogUtil.startLoad(this, tipStr);
    }

    @Override
    public void stopLoading() {
        ProgressDialogUtil.stopLoad();
    }

    @Override
    public void startPayResultLoading() {
        // The animated loading image is loaded before the overlay is shown, so the overlay never
        // appears without it.
        Glide.with(binding.ivLoading).asGif().load(R.drawable.pay_page_loading).into(binding.ivLoading);
        binding.clLoadingLayer.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopPayResultLoading() {
        binding.clLoadingLayer.setVisibility(View.GONE);
    }

    @Override
    public void initViewByPayChannels(ArrayList<PayChannelBean> payChannelBeans) {
        if (channelAdapter != null) {
            channelAdapter.setPayChannelData(payChannelBeans);
        }
    }

    @Override
    public void openOrderPage() {
        // Opens the web trade detail page for this tradeId and then closes the cashier.
        ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getTradeDetail(tradeId))
                .navigation(this);
        finish();
    }

    @Override
    public void setPaymentChannel(PaymentChannelEnum paymentChannel) {
        if (channelAdapter != null && paymentChannel != null) {
            // The presenter's current instalment count goes with the channel code so the adapter
            // can also mark the chosen instalment.
            channelAdapter.setSelectPaymentChannel(paymentChannel.getChannel(), mPresenter.getFqNum());
        }
    }

    @Override
    public void showEnablePay(boolean isEnable) {
        // Enablement is shown through the selected state, not setEnabled, so the button still
        // takes clicks and still reaches mPresenter.pay().
        binding.btnPay.setSelected(isEnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A visible overlay means a payment result is still pending. On return to this page, the
        // code waits one second on the main thread and then rechecks the trade state. It does so
        // only if the overlay is still showing and this activity is on top.
        if (binding.clLoadingLayer.getVisibility() == View.VISIBLE) {
            Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Long aLong) {
                            if (binding.clLoadingLayer.getVisibility() == View.VISIBLE
                                    && ActivityUtils.getTopActivity() instanceof PayCashierActivity) {
                                mPresenter.checkTradeState();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * 退出
     */
    public void showExitDialog() {
        // The exit dialog is built through its ARouter path and cast, and a new one is created on
        // each call.
        payExitDialog = (PayExitDialog) ARouter.getInstance().build("/base/quitDialog").navigation();
        TradeDetailBean detailBean = mPresenter.getTradeDetailBean();
        // The minute count defaults to 30 and takes paymentInterval only when it is 1 to 29. For
        // example, 15 gives 15, while 45, 0 or null give 30.
        int interval = 30;
        if (detailBean != null
                && detailBean.getPaymentInterval() != null
                && detailBean.getPaymentInterval() > 0
                && detailBean.getPaymentInterval() < 30) {
            interval = detailBean.getPaymentInterval();
        }

        String payDesc = "";
        // Mall, mathbox and early-learn trades get the timed-cancel message with the interval;
        // every other trade gets the message that the order is not kept.
        if (detailBean != null && (detailBean.isMallTrade()
                || detailBean.isMathBoxTrade()
                || detailBean.isEarlyLearnTrade())) {
            payDesc = "您的订单在" + interval + "分钟内未支付将被取消请尽快完成支付";
        } else {
            payDesc = "放弃支付后系统不保留订单，如需购买请再次下单";
        }
        payExitDialog.setPayDesc(payDesc);
        payExitDialog.setOnPayExitDialogListener(new PayExitDialog.PayExitDialogListener() {
            @Override
            public void onExit() {
                if (payExitDialog != null) {
                    payExitDialog.dismissAllowingStateLoss();
                }
                // On exit the transfer object is marked unsuccessful and sent through
                // onOpenCashierCallback with finishNext true. If the presenter has none, the
                // dialog just closes and the page stays.
                PayPageTransferVO obj = mPresenter.getPayPageTransferVO();
                if(obj!=null){
                    obj.setPaySuccess(false);
                    onOpenCashierCallback(obj,true);
                }
            }

            @Override
            public void onPay() {
                if (payExitDialog != null) {
                    payExitDialog.dismissAllowingStateLoss();
                }
            }
        });
        payExitDialog.show(getSupportFragmentManager(), "exitDialog");
    }

    @Override
    public Activity getPayEnvironment() {
        return this;
    }
}
