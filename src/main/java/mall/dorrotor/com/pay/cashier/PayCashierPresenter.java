/*
 * Runs the checkout screen for one trade. init rejects a non-positive trade id, then starts two
 * server queries that do not wait on each other: one loads and preselects a payment channel, the
 * other shows the price and, for some trade kinds, starts a countdown whose expiry blocks paying.
 * pay() runs its guards, then truePay asks the server for a charge and hands its credential to
 * IPayService through payByAli or payByWX. The pay service's results are posted to the main thread
 * and go through handlePayResultNew to onPaySuccess or onPayFail, while checkTradeState asks the
 * server for the state directly. destroy cancels the timer and nulls mView, and the async
 * callbacks test mView before using it.
 */
package mall.dorrotor.com.pay.cashier;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.bean.PayTradeBean;
import com.dorrotor.base_lib.bean.PaymentChannelEnum;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.buy.PaySuccessEvent;
import com.dorrotor.base_lib.model.PayModel;
import com.dorrotor.base_lib.model.TradeModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.bean.TradeGroupBuyDetailBean;
import com.dorrotor.base_lib.net.goods.GoodsNewUserReq;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.pay.res.ChargeBean;
import com.dorrotor.base_lib.net.pay.res.PayChannelBean;
import com.dorrotor.base_lib.net.pay.res.TradeDetailBean;
import com.dorrotor.base_lib.net.pay.res.TradeDetailRes;
import com.dorrotor.base_lib.service.IPayService;
import com.dorrotor.base_lib.service.alipay.charge.AliPayChargeVO;
import com.dorrotor.base_lib.service.wx.pay.WXPayChargeVO;
import com.dorrotor.base_lib.tracker.StartPointTracker;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.yieldtrace.YieldTrace;
import com.ralvavan.niangaomama.wxapi.activity.BaseWXEntryActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Map;

import javax.annotation.Nonnull;

import org.json.JSONObject;

public class PayCashierPresenter implements PayCashierContract.Presenter {

    /**
     * Fallback and upper cap for the remaining pay time: 30 * 60 * 1000 = 1,800,000 ms, which is
     * 30 minutes.
     */
    private static final long Default_payTimeLimitMillis = 30 * 60 * 1000;
    public static String tag = "PayCashierPresenter";

    /**
     * Set by the constructor. init, the charge request and clientPayCallBack all read it through
     * getTradeId.
     */
    private long tradeId;
    /**
     * Charge from the latest truePay reply. handlePayResult stops early while it is null, and
     * clientPayCallBack sends its id.
     */
    private ChargeBean payCharge;
    /**
     * Stays null until initChannelSelection or the view picks a channel, and pay() refuses to run
     * while it is null.
     */
    private PaymentChannelEnum paymentChannelEnum;
    /**
     * Created in init with the trade id. It then collects trade type, channel, remaining
     * milliseconds and the success flag, and goes back to the view through onOpenCashierCallback.
     */
    public PayPageTransferVO payPageTransferVO;
    /**
     * Trade from the latest detail reply. It is assigned before the null check, so a reply without
     * a trade sets it to null.
     */
    public TradeDetailBean tradeCopy;

    /**
     * Remaining milliseconds computed in queryTradeDetail, and the length given to the countdown.
     */
    public long payTimeLimitMillis = Default_payTimeLimitMillis;
    public PayCashierContract.View mView;
    public PayTradeBean payTradeBean;
    /**
     * This class only ever sets it to true, either when the countdown finishes or when the
     * computed time is already 1000 ms or less. pay() refuses once it is set.
     */
    private boolean isPayTimeOut;
    public CountDownTimer payTimeLimitCountDownTimer;
    /**
     * Value sent with the channel in the charge request, chosen during preselection or passed with
     * a channel from the view.
     */
    private int fqNum;
    /**
     * Set by setDefaultPayChannel. When it is positive, it replaces the fqNum of an Hb_fq bean
     * during preselection.
     */
    private int defaultFqNum;
    /**
     * card_name, source_from and from are read only in onPaySuccess, for member tracking.
     */
    private String card_name;
    private String source_from;
    private String from;

    /**
     * Filled by ARouter's inject call in the constructor. If it is still null, payByAli and
     * payByWX report a failure and return null.
     */
    @Autowired
    IPayService payService;

    /**
     * Only stores the view and trade id and injects dependencies. No request is sent until init is
     * called.
     */
    public PayCashierPresenter(PayCashierContract.View mView, long tradeId) {
        this.mView = mView;
        this.tradeId = tradeId;
        ARouter.getInstance().inject(this);
    }

    @Override
    public void init() {
        // Nothing is loaded for an id of 0 or less, so payPageTransferVO stays null, and
        // setPaymentChannel needs it.
        long tradeId = getTradeId();
        if (tradeId <= 0) {
            mView.showError();
            return;
        }

        payPageTransferVO = new PayPageTransferVO();
        payPageTransferVO.setTradeId(tradeId);

        // Neither callback reads what the other produces, so the code does not depend on which
        // reply arrives first.
        queryPayChannels(tradeId);
        queryTradeDetail(tradeId);
        checkIsNewMallUser(LoginUtils.getUserId());
    }

    /**
     * 查询订单基本信息（金额等）
     */
    private void queryTradeDetail(long tradeId) {
        // The pay button stays disabled until a trade with a readable price arrives.
        mView.showEnablePay(false);

        TradeModel.getTradeDetail(tradeId).subscribe(new Observer<TradeDetailRes>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TradeDetailRes tradeDetailRes) {
                // The view may have been destroyed while the request was in flight.
                if (mView == null) {
                    return;
                }

                TradeDetailBean tradeDetailBean = tradeDetailRes.getTrade();
                tradeCopy = tradeDetailBean;
                if (tradeDetailBean == null) {
                    mView.showError();
                    return;
                }

                // Built from the whole response, including the group-buy part, not only from the
                // trade.
                payTradeBean = parsePayTradeBean(tradeDetailRes);

                payPageTransferVO.setTradeType(tradeDetailBean.getTradeType());
                if (tradeDetailBean.getExtensions() != null) {
                    payPageTransferVO.setVip_member_flag(tradeDetailBean.getExtensions().getVip_member_flag());
                }
                mView.showContent();
                try {
                    // A null payment is shown as 0.
                    long payment = tradeDetailBean.getPayment() != null ? tradeDetailBean.getPayment() : 0L;
                    mView.setPayPrice(payment);
                    if (payment < 0) {
                        mView.showError();
                    }
                    mView.showEnablePay(true);
                } catch (Exception e) {
                    mView.toast("金额异常");
                    mView.showEnablePay(false);
                }
                // Only these three trade kinds get a time limit. All others hide it and never
                // start a timer.
                if (tradeDetailBean.isMallTrade() || tradeDetailBean.isMathBoxTrade() || tradeDetailBean.isEarlyLearnTrade()) {
                    mView.showPayTimeLimit(true);
                    try {
                        long currentTimeMillis = System.currentTimeMillis();

                        // Remaining time is paymentInterval minutes in ms minus the time since
                        // updatedTime. With 15 minutes, updated 5 minutes ago, that is 900,000 -
                        // 300,000 = 600,000 ms. With 60 minutes, just updated, it is 3,600,000,
                        // which is capped to 1,800,000.
                        payTimeLimitMillis = tradeDetailBean.getPaymentInterval() * 60 * 1000 - (currentTimeMillis - tradeDetailBean.getUpdatedTime());
                        if (payTimeLimitMillis > Default_payTimeLimitMillis) {
                            payTimeLimitMillis = Default_payTimeLimitMillis;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        payTimeLimitMillis = Default_payTimeLimitMillis;
                    }
                    // At 1000 ms or less, not even one tick remains, so the trade counts as
                    // expired at once. This includes negative values where the deadline has
                    // already passed.
                    if (payTimeLimitMillis <= 1000) {
                        if (mView == null) {
                            return;
                        }

                        setPayTimeOut(true);
                        mView.setPayTimeLimitTimeOut();
                        mView.showEnablePay(false);
                    } else {
                        // Ticks once a second: onTick shows the time left, and onFinish marks the
                        // timeout.
                        payTimeLimitCountDownTimer = new PayTimeLimitCountDownTimer(payTimeLimitMillis, 1000);
                        payTimeLimitCountDownTimer.start();
                    }
                } else {
                    mView.showPayTimeLimit(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // After destroy nothing is shown, but the trace is still printed.
                if (mView != null) {
                    mView.showError();
                    if (e instanceof ServerException) {
                        mView.toast(e.getMessage());
                    } else {
                        mView.toast("网络开小差,请稍后重试");
                    }
                }
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Asks the server only when the locally stored flag says the user is new. The reply then
     * overwrites that flag, so the user can only move from new to not new. Exceptions thrown while
     * building the request are caught and printed.
     */
    public void checkIsNewMallUser(long baby_id) {
        try {
            if (LoginUtils.isMallNewUser(true)) {
                ServiceFactory.getServiceFactory().getGoodsService().isNewUser(new GoodsNewUserReq(baby_id))
                        .compose(RxHelper.handleResult())
                        .subscribe(new HttpRxObserver<Boolean>("PayCashierPresenter checkIsNewMallUser") {
                            @Override
                            public void success(Boolean aBoolean) {
                                // A null reply counts as not new.
                                LoginUtils.saveMallNewUser(aBoolean != null && aBoolean);
                            }

                            @Override
                            public void fail(Throwable e) {
                                if (e != null) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void start(Disposable disposable) {

                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies trade fields only when the response has a trade. Group-buy fields are filled
     * separately from the group-buy detail, so one can be present without the other.
     */
    public PayTradeBean parsePayTradeBean(TradeDetailRes tradeDetailRes) {
        PayTradeBean mallTradeBean = new PayTradeBean();
        TradeDetailBean tradeDetailBean = tradeDetailRes.getTrade();
        if (tradeDetailBean != null) {
            mallTradeBean.setTradeId(tradeDetailBean.getTradeId());
            mallTradeBean.setTradeType(tradeDetailBean.getTradeType());
            mallTradeBean.setPayment(tradeDetailBean.getPayment() != null ? tradeDetailBean.getPayment() : 0L);
            // Needs both isGroupBy and a non-empty detail URL. The URL is copied only when both
            // hold.
            boolean isMallGroupBy = tradeDetailBean.isGroupBy() && !TextUtils.isEmpty(tradeDetailBean.getGroupByDetailUrl());
            mallTradeBean.setMallGroupBy(isMallGroupBy);
            if (isMallGroupBy) {
                mallTradeBean.setGroupByDetailUrl(tradeDetailBean.getGroupByDetailUrl());
            }

            if (tradeDetailBean.getExtensions() != null) {
                mallTradeBean.setEarlyTradeSubType(tradeDetailBean.getExtensions().getEarly_trade_sub_type());
            }
        }

        TradeGroupBuyDetailBean groupBuyDetailBean = tradeDetailRes.getGroupBuyDetail();
        // The flag is true only when there is at least one member. Both ids are taken from the
        // first member, index 0.
        if (groupBuyDetailBean != null && !CollectionUtils.isEmpty(groupBuyDetailBean.getMembers())) {
            mallTradeBean.setGroupBuyEarlyGam(true);
            mallTradeBean.setGroupBuyType(groupBuyDetailBean.getType());
            mallTradeBean.setGroupBuyId(groupBuyDetailBean.getMembers().get(0).getGroupBuyId());
            mallTradeBean.setGroupBuyDefineId(groupBuyDetailBean.getMembers().get(0).getGroupBuyDefineId());
        } else {
            mallTradeBean.setGroupBuyEarlyGam(false);
        }
        return mallTradeBean;
    }

    /**
     * Null until a trade detail reply arrives.
     */
    @Override
    public PayTradeBean getPayTradeBean() {
        return payTradeBean;
    }

    @Override
    public void setSourceFrom(String source_from, String from) {
        this.source_from = source_from;
        this.from = from;
    }

    @Override
    public void setCardName(String card_name) {
        this.card_name = card_name;
    }

    @Override
    public void checkTradeState() {
        // Asks the server for the trade's state code and acts on the code as returned.
        TradeModel.getTradeState(getTradeId()).subscribe(new HttpRxObserver<Integer>(mView.getViewContext(), this + "checkTradeState") {
            @Override
            public void success(Integer integer) {
                if (mView == null) {
                    return;
                }

                // Loading stops for every code, including ones the switch ignores.
                mView.stopPayResultLoading();
                switch (integer) {
                    // Codes 3, 6 and 7 go the full success path, which includes clientPayCallBack
                    // and its use of the stored charge.
                    case 3:
                    case 6:
                    case 7:
                        onPaySuccess(payPageTransferVO);
                        break;
                    case 1: //未支付
                        ToastUtils.toast("支付未完成，请重试");
                        break;
                    // Codes 2, 4 and 5 send the user to the order page instead of retrying here.
                    case 2:
                    case 4:
                    case 5:
                        mView.openOrderPage();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void fail(Throwable e) {
                super.fail(e);
                // On a failed query the pay button is enabled again so the user can retry.
                if (mView != null) {
                    mView.stopPayResultLoading();
                    mView.showEnablePay(true);
                }
                ToastUtils.toast("网络异常，请稍后重试");
            }
        });
    }

    private void queryPayChannels(long tradeId) {
        // Repeats init's check because the method can be reached only with the trade id passed in.
        if (tradeId <= 0) {
            if (mView == null) {
                return;
            }

            mView.toast("参数不合法");
            mView.showError();
            return;
        }

        PayModel.queryPayChannels(tradeId)
                .subscribe(new Observer<ArrayList<PayChannelBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ArrayList<PayChannelBean> payChannelBeans) {
                        if (mView == null) {
                            return;
                        }

                        // An empty reply shows the error view. Otherwise only channels that
                        // PaymentChannelEnum.isValid accepts are kept, in server order.
                        if (CollectionUtils.isEmpty(payChannelBeans)) {
                            mView.showError();
                        } else {
                            ArrayList<PayChannelBean> payChannelBeans1 = new ArrayList<>();
                            for (PayChannelBean bean : payChannelBeans) {
                                if (PaymentChannelEnum.isValid(bean.getChannel())) {
                                    payChannelBeans1.add(bean);
                                }
                            }
                            mView.initViewByPayChannels(payChannelBeans1); //显示支付通道
                            // If filtering removed every channel, preselection finds nothing and
                            // no channel is set.
                            initChannelSelection(payChannelBeans1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (mView != null) {
                            mView.showError();
                            if (e instanceof ServerException) {
                                mView.toast(e.getMessage());
                            } else {
                                mView.toast("网络开小差,请稍后重试");
                            }
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Picks the starting channel in this priority order. First, an Hb_fq bean with positive fqNum,
     * using defaultFqNum instead when that is positive. Next, the last saved choice. Otherwise,
     * the first valid channel. The result is saved again through the two-argument
     * setPaymentChannel.
     */
    public void initChannelSelection(ArrayList<PayChannelBean> payChannelBeans) {
        PaymentChannelEnum channelEnum = null;
        int fqNum = 0;
        PayChannelBean hbBean = null;
        for (PayChannelBean payChannelBean : payChannelBeans) {
            // Only the first Hb_fq bean in the list is looked at.
            if (payChannelBean.getChannel().equals(PaymentChannelEnum.Hb_fq.toString())) {
                hbBean = payChannelBean;
                break;
            }
        }

        if (hbBean != null && hbBean.getFqNum() > 0) {
            channelEnum = PaymentChannelEnum.findByChannel(hbBean.getChannel());
            fqNum = hbBean.getFqNum();
            if (defaultFqNum > 0) {
                fqNum = defaultFqNum;
            }
        } else {
            // The saved record is "channel+fq". "<channel>+6" splits into the channel and 6. A
            // record without "+" keeps temp[0] as the channel, because that assignment runs before
            // parsing temp[1] throws, and payRecordFq stays -1.
            String payRecordString = SharePreferenceUtils.getPayCashierLastSelectChannel();
            int payRecordFq = -1;
            if (payRecordString != null && !TextUtils.isEmpty(payRecordString)) {
                try {
                    //切割字符串，格式为 "渠道+分期数"
                    String[] temp = payRecordString.split("\\+");
                    payRecordString = temp[0];
                    payRecordFq = Integer.parseInt(temp[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // With no record, the first valid channel is taken. An Hb_fq bean only counts when its
            // fqNum is positive.
            if (TextUtils.isEmpty(payRecordString)) {
                for (PayChannelBean payChannelBean : payChannelBeans) {
                    String channel = payChannelBean.getChannel();
                    boolean isValid = PaymentChannelEnum.isValid(channel);
                    if (channel.equals(PaymentChannelEnum.Hb_fq.toString())) {
                        isValid &= payChannelBean.getFqNum() > 0;
                    }
                    if (isValid) {
                        channelEnum = PaymentChannelEnum.findByChannel(channel);
                        fqNum = payChannelBean.getFqNum();
                        break;
                    }
                }
            } else {
                // A match must equal the saved channel string exactly. Hb_fq takes the saved fq,
                // which may be -1, and other channels keep fqNum 0.
                boolean isFind = false;
                for (PayChannelBean payChannelBean : payChannelBeans) {
                    String channel = payChannelBean.getChannel();
                    isFind = PaymentChannelEnum.isValid(channel) && payRecordString.equals(channel);
                    if (isFind) {
                        channelEnum = PaymentChannelEnum.findByChannel(channel);
                        if (channel.equals(PaymentChannelEnum.Hb_fq.toString())) {
                            fqNum = payRecordFq;
                        }
                        break;
                    }
                }
                // If the saved channel is gone, the first bean is used without checking isValid
                // again.
                if (!isFind && !payChannelBeans.isEmpty()) {
                    String channel = payChannelBeans.get(0).getChannel();
                    channelEnum = PaymentChannelEnum.findByChannel(channel);
                    if (channel.equals(PaymentChannelEnum.Hb_fq.toString())) {
                        fqNum = payRecordFq;
                    }
                }
            }
        }

        // When nothing was chosen, the current selection and the saved record are left as they
        // were.
        if (channelEnum != null) {
            setPaymentChannel(channelEnum, fqNum);
        }

    }

    /**
     * The guards run in order: channel chosen, logged in, id not negative, not timed out. Only WX,
     * Hb_fq and Alipay reach truePay. Any other channel returns with no message.
     */
    @Override
    public void pay() {
        PaymentChannelEnum channelEnum = getPaymentChannelEnum();
        if (channelEnum == null) {
            mView.toast("请选择支付方式");
            return;
        }

        if (!LoginUtils.isLogin(mView.getViewContext())) {
            mView.toast("用户未登录");
            return;
        }

        if (getTradeId() < 0) {
            mView.toast("订单号错误，请重新下单");
            return;
        }

        if (isPayTimeOut()) {
            mView.toast("支付超时，请重新下单");
            return;
        }

        switch (channelEnum) {
            case WX:
            case Hb_fq:
            case Alipay:
                truePay();
                break;
            default:
        }
    }

    /**
     * The SDK is chosen by the reply's paySdk string, not by the selected channel. "aliPay" goes
     * to payByAli, "wxPay" goes to payByWX, and anything else gives a toast.
     */
    private void truePay() {
        mView.startLoading("支付中...");

        PayModel.getPaymentCharge(paymentChannelEnum.getChannel(), getFqNum(), tradeId)
                .subscribe(new Observer<ChargeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChargeBean chargeBean) {
                        if (mView == null) {
                            return;
                        }

                        mView.stopLoading();
                        // Stored before dispatch, so handlePayResult and clientPayCallBack can
                        // read the charge once the pay result comes back.
                        setPayCharge(chargeBean);

                        String paySdk = chargeBean.getPaySdk();
                        if ("aliPay".equals(paySdk)) {
                            AliPayChargeVO aliPayChargeVO = payByAli(chargeBean);
                            if (aliPayChargeVO == null) {
                                ToastUtils.toast("支付失败，请重新下单");
                            }
                        } else if ("wxPay".equals(paySdk)) {
                            WXPayChargeVO wxPayChargeVO = payByWX(chargeBean);
                            if (wxPayChargeVO == null) {
                                ToastUtils.toast("支付失败，请重新下单");
                            }
                        } else {
                            ToastUtils.toast("未找到对应的支付方式");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.stopLoading();
                            if (e instanceof ServerException) {
                                mView.toast(e.getMessage());
                            } else {
                                mView.toast("网络开小差,请稍后重试");
                            }
                        }

                        // The failure report carries the full stack trace produced by
                        // getStackTrace.
                        Tracker.App.payFail("getPaymentCharge on error:" + getStackTrace(e));
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes the "wx" object from the charge credential, parses it into SDKChargeBean and copies
     * its fields into the VO for payService. It returns the VO once payService.payByWX has been
     * called, and null on any failure, for which truePay shows a toast.
     */
    public WXPayChargeVO payByWX(@Nonnull ChargeBean chargeBean) {
        if (payService == null) {
            Tracker.App.payFail("payByWX payService == null");
            return null;
        }

        try {
            Map<String, Object> chargeBeanCredential = chargeBean.getCredential();
            JSONObject chargeBeanCredentialObj = new JSONObject(chargeBeanCredential);
            JSONObject wxPayCredential = chargeBeanCredentialObj.optJSONObject("wx");
            if (wxPayCredential == null) {
                Tracker.App.payFail("wxPayCredential == null ," + JSONUtils.toJSONString(chargeBean));
                return null;
            }

            ChargeBean.SDKChargeBean sdkChargeBean = JSONUtils.parseObject(wxPayCredential.toString(), ChargeBean.SDKChargeBean.class);
            if (sdkChargeBean == null) {
                ToastUtils.toast("数据解析错误，请返回重试~");
                return null;
            }
            WXPayChargeVO wxPayChargeVO = new WXPayChargeVO();
            wxPayChargeVO.setAppId(sdkChargeBean.getAppId());
            wxPayChargeVO.setMchId(sdkChargeBean.getMchId());
            wxPayChargeVO.setNonceStr(sdkChargeBean.getNonceStr());
            wxPayChargeVO.setPackageStr(sdkChargeBean.getPackageStr());
            wxPayChargeVO.setPrePayId(sdkChargeBean.getPrePayId());
            wxPayChargeVO.setSignType(sdkChargeBean.getSignType());
            wxPayChargeVO.setTimeStamp(sdkChargeBean.getTimeStamp());
            wxPayChargeVO.setTradeId(sdkChargeBean.getTradeId());
            wxPayChargeVO.setPaySign(sdkChargeBean.getPaySign());

            payService.payByWX(new IPayService.OnPayResultListener() {
                @Override
                public void onSuccess() {
                    // Results are posted to the main handler, so handlePayResultNew runs on the
                    // main thread.
                    ThreadUtils.getMainHandler().post(() -> handlePayResultNew(true, ""));
                }

                @Override
                public void onFail(String message) {
                    // Result loading stops before the failure is posted for handling.
                    if (mView != null) {
                        mView.stopPayResultLoading();
                    }
                    ThreadUtils.getMainHandler().post(() -> handlePayResultNew(false, message));
                }
            }, wxPayChargeVO);
            // Started only after payService.payByWX returns. It is stopped by onFail here or by
            // checkTradeState.
            if (mView != null) {
                mView.startPayResultLoading();
            }
            return wxPayChargeVO;
        } catch (Exception e) {
            Tracker.App.payFail("payByWX Exception " + getStackTrace(e));
            NLog.info(tag, e.toString());
        }
        return null;
    }

    /**
     * Writes the full trace into a string. try-with-resources closes the PrintWriter after the
     * text is read.
     */
    public static String getStackTrace(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        try (PrintWriter printWriter = new PrintWriter(stringWriter)) {
            throwable.printStackTrace(printWriter);
            return stringWriter.toString();
        }
    }

    /**
     * mView is needed first because the pay call takes the Activity from getPayEnvironment. The
     * credential comes from "alipay" if present, otherwise from "hb_fq", and only its paySign is
     * passed on.
     */
    public AliPayChargeVO payByAli(@Nonnull ChargeBean chargeBean) {
        if (mView == null) {
            Tracker.App.payFail("payByAli mView == null");
            return null;
        }

        if (payService == null) {
            Tracker.App.payFail("payByAli payService == null");
            return null;
        }

        ChargeBean.SDKChargeBean sdkChargeBean = null;

        try {
            Map<String, Object> chargeBeanCredential = chargeBean.getCredential();
            JSONObject chargeBeanCredentialObj = new JSONObject(chargeBeanCredential);
            JSONObject aliCredential = chargeBeanCredentialObj.optJSONObject("alipay");
            if (aliCredential != null) {
                sdkChargeBean = JSONUtils.parseObject(aliCredential.toString(), ChargeBean.SDKChargeBean.class);
            } else {
                JSONObject fqCredential = chargeBeanCredentialObj.optJSONObject("hb_fq");
                if (fqCredential != null) {
                    sdkChargeBean = JSONUtils.parseObject(fqCredential.toString(), ChargeBean.SDKChargeBean.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Tracker.App.payFail("payByAli Exception" + getStackTrace(e));
        }
        if (sdkChargeBean == null) {
            Tracker.App.payFail("payByAli sdkChargeBean ==null ," + JSONUtils.toJSONString(chargeBean));
            return null;
        }
        Activity activity = mView.getPayEnvironment();

        AliPayChargeVO aliPayChargeVO = new AliPayChargeVO();
        aliPayChargeVO.setPaySign(sdkChargeBean.getPaySign());
        boolean result = payService.payByAli(activity, aliPayChargeVO, new IPayService.OnPayResultListener() {
            @Override
            public void onSuccess() {
                ThreadUtils.getMainHandler().post(() -> handlePayResultNew(true, ""));
            }

            @Override
            public void onFail(String message) {
                ThreadUtils.getMainHandler().post(() -> handlePayResultNew(false, message));
            }
        });

        // A false return from payService.payByAli means no payment was started, so null is
        // returned and truePay shows a toast.
        if (!result) {
            Tracker.App.payFail("payByAli result false ");
            return null;
        }
        return aliPayChargeVO;
    }

    /**
     * Receives results from the pay service listeners. The message is shown only on failure, and
     * success passes an empty one.
     */
    @Override
    public void handlePayResultNew(boolean success, String message) {
        if (mView == null) {
            return;
        }

        if (success) {
            onPaySuccess(payPageTransferVO);
        } else {
            mView.toast(message);
            onPayFail(payPageTransferVO);
        }
    }

    /**
     * Needs a stored charge. Apart from "success", every status ends in onPayFail, and an
     * unrecognised status only skips the toast.
     */
    @Override
    public void handlePayResult(String status, String errMsg) {
        if (mView == null) {
            return;
        }

        PaymentChannelEnum channelEnum = getPaymentChannelEnum();
        if (getPayCharge() == null) {
            mView.toast("支付出错，请刷新重新支付~");
            return;
        }

        PayPageTransferVO payPageTransferVO = getPayPageTransferVO();

        // Resets the shared shopCode to 0 before the result is handled.
        BaseWXEntryActivity.shopCode = 0;
        mView.stopLoading();
        if ("success".equals(status)) {
            onPaySuccess(payPageTransferVO);
            return;
        } else if ("fail".equals(status)) {
            mView.toast("支付失败，" + errMsg);
        } else if ("cancelSelectDevice".equals(status)) {
            mView.toast("取消支付");
        } else if ("invalid".equals(status)) {
            // For "invalid", the message depends on the selected channel. Hb_fq shares Alipay's
            // message.
            if (channelEnum == PaymentChannelEnum.WX) {
                mView.toast("未安装微信");
            } else if (channelEnum == PaymentChannelEnum.Alipay || channelEnum == PaymentChannelEnum.Hb_fq) {
                mView.toast("未安装支付宝");
            }
        } else if ("unknown".equals(status)) {
            mView.toast("app进程异常被杀死");
        }
        onPayFail(payPageTransferVO);
    }

    /**
     * Marks the VO paid and reports the time to the server, which needs payCharge to be set. It
     * then shows a toast, tracks the trade, tells the view, runs member tracking and posts
     * PaySuccessEvent last.
     */
    public void onPaySuccess(PayPageTransferVO payPageTransferVO) {
        if (payPageTransferVO != null) {
            payPageTransferVO.setPaySuccess(true);
        }

        clientPayCallBack();
        mView.toast("支付成功");
        //支付完成后上报
        YieldTrace.INSTANCE.trackYieldTrace(tradeCopy);
        mView.onOpenCashierCallback(payPageTransferVO, true);
        // A fixed default name is used when none was set.
        if (card_name == null || card_name.isEmpty()) {
            card_name = "示例会员黑卡";
        }
        // Member tracking runs only for "buyMember" or "renewMember" with a known trade. A
        // non-empty last start point replaces source_from.
        if (!TextUtils.isEmpty(from) && (from.equals("buyMember") || from.equals("renewMember")) && tradeCopy != null) {
            String lastPointTracker = StartPointTracker.INSTANCE.getLastPointTracker();
            if (!lastPointTracker.isEmpty()) {
                source_from = lastPointTracker;
            }
            Tracker.Member.successOpenMemberShip(source_from, card_name, String.valueOf(tradeCopy.getPayment()), from);
        }
        PaySuccessEvent event = new PaySuccessEvent();
        event.setTradeDetailBean(tradeCopy);
        // The renewal guide flag is saved only when new_early_trade_renewal and series_course_id
        // are both non-null. The dialog flag also needs gift_package_flag.
        if (event.getTradeDetailBean() != null && event.getTradeDetailBean().getExtensions() != null && event.getTradeDetailBean().getExtensions().getNew_early_trade_renewal() != null && event.getTradeDetailBean().getExtensions().getSeries_course_id() != null) {
            //续费流程
            String productId = event.getTradeDetailBean().getExtensions().getSeries_course_id();
            SharePreferenceUtils.EductionChild.saveRenewSuccessGuide(true, productId);
            if (event.getTradeDetailBean().getExtensions().getGift_package_flag() != null) {
                SharePreferenceUtils.EductionChild.saveRenewSuccessDialog(true, productId);
            }
        }
        // Posted after the preferences are written, so a subscriber reading them finds them
        // already saved.
        EventBusX.post(event);
    }

    private void onPayFail(PayPageTransferVO payPageTransferVO) {
        // Unlike the success path, this sends nothing to the server.
        mView.onOpenCashierCallback(payPageTransferVO, false);
    }

    @Override
    public void destroy() {
        // Cancelling stops further onTick and onFinish calls. Nulling mView makes the callbacks
        // that test it return without doing anything.
        if (payTimeLimitCountDownTimer != null) {
            payTimeLimitCountDownTimer.cancel();
        }

        mView = null;
    }

    /**
     * Updates the presenter, the VO and the view together. payPageTransferVO must exist, so init
     * must have passed its id check.
     */
    @Override
    public void setPaymentChannel(PaymentChannelEnum paymentChannel) {
        setPaymentChannelEnum(paymentChannel);
        payPageTransferVO.setPaymentChannelEnum(paymentChannel);
        mView.setPaymentChannel(paymentChannel);
    }

    @Override
    public void setPaymentChannel(PaymentChannelEnum paymentChannel, int fqNum) {
        // fqNum is set first so it is ready when the view is updated. The pair is then saved as
        // the record initChannelSelection reads back next time, even with fq 0 for channels other
        // than Hb_fq.
        setFqNum(fqNum);
        setPaymentChannel(paymentChannel);
        SharePreferenceUtils.savePayCashierLastSelectChannel(paymentChannel.getChannel(), fqNum);
    }

    private void clientPayCallBack() {
        String clientCallbackTime = TimeFormatterUtils.getCurrentTime();
        // Reports the success time together with the charge id. The reply is ignored and errors
        // are only printed.
        PayModel.clientCallback(getTradeId(), getPayCharge().getId(), clientCallbackTime)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only fqNum is stored. It takes effect when initChannelSelection runs later with an Hb_fq
     * bean whose fqNum is positive.
     */
    @Override
    public void setDefaultPayChannel(PaymentChannelEnum paymentChannel, int fqNum) {
        defaultFqNum = fqNum;
    }

    private class PayTimeLimitCountDownTimer extends CountDownTimer {

        private PayTimeLimitCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mView == null) {
                return;
            }

            // Each tick copies the remaining ms into the VO, so the VO passed onward carries the
            // current time left.
            payPageTransferVO.setMillisUntilFinished(millisUntilFinished);
            mView.setPayTimeLimit(TimeFormatterUtils.convertToXDXHMMSS(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            if (mView == null) {
                return;
            }

            // Does the same as queryTradeDetail's expired branch: it marks the timeout and
            // disables pay.
            setPayTimeOut(true);
            mView.setPayTimeLimitTimeOut();
            mView.showEnablePay(false);
        }
    }

    @Override
    public PayPageTransferVO getPayPageTransferVO() {
        return payPageTransferVO;
    }

    /**
     * Returns the same trade as tradeCopy, which is null until it is loaded or when the reply had
     * no trade.
     */
    @Override
    public TradeDetailBean getTradeDetailBean() {
        return tradeCopy;
    }

    public void setFqNum(int fqNum) {
        this.fqNum = fqNum;
    }

    @Override
    public int getFqNum() {
        return fqNum;
    }

    public long getTradeId() {
        return tradeId;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }

    public ChargeBean getPayCharge() {
        return payCharge;
    }

    public void setPayCharge(ChargeBean payCharge) {
        this.payCharge = payCharge;
    }

    public PaymentChannelEnum getPaymentChannelEnum() {
        return paymentChannelEnum;
    }

    public void setPaymentChannelEnum(PaymentChannelEnum paymentChannelEnum) {
        this.paymentChannelEnum = paymentChannelEnum;
    }

    public boolean isPayTimeOut() {
        return isPayTimeOut;
    }

    public void setPayTimeOut(boolean payTimeOut) {
        isPayTimeOut = payTimeOut;
    }

}
