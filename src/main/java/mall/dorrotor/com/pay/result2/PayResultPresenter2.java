/*
 * Loads the data for the payment result page and pushes it into the view through
 * PayResultContract2.View callbacks. init rejects a missing payment bean or a non-positive trade
 * id. For a successful payment it starts the trade detail chain and the banner request, and for a
 * mall trade it starts the recommendation request. The trade detail chain runs its optional
 * requests one after another, filling a single PayTradeZipBean that the view then reads in
 * showTradeInfo. Only a failure of the trade detail request surfaces as an error page; the other
 * requests either fall back to empty values or are only logged.
 */
package mall.dorrotor.com.pay.result2;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.CouponModel;
import com.dorrotor.base_lib.model.DistributionModel;
import com.dorrotor.base_lib.model.TradeModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.goods.AlgoGoodsRecommendBean;
import com.dorrotor.base_lib.net.goods.PaymentGoodsRecommendReq;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.member.MemberCoupon;
import com.dorrotor.base_lib.net.pay.req.GetTradeDetailReq;
import com.dorrotor.base_lib.net.pay.res.TradeDetailBean;
import com.dorrotor.base_lib.net.pay.res.TradeDetailRes;
import com.dorrotor.base_lib.net.res.CreateFissRedPacketRes;
import com.dorrotor.base_lib.net.res.ThreeOrderGiftPayPopRes;
import com.dorrotor.base_lib.net.res.banner.BannerBean;
import com.dorrotor.base_lib.net.trade.CouponQueryByTradeReq;
import com.dorrotor.base_lib.net.trade.CouponQueryByTradeRes;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class PayResultPresenter2 implements PayResultContract2.Presenter {
    /**
     * Taken from the view at construction and passed to every HttpRxObserver.
     */
    private final Context context;

    public final PayResultContract2.View mView;

    // 支付结果页业务对象
    private PayPageTransferVO paymentBean;

    public PayResultPresenter2(PayResultContract2.View view, PayPageTransferVO paymentBean) {
        mView = view;
        this.paymentBean = paymentBean;
        context = view.getViewContext();
    }

    @Override
    public void init() {
        PayPageTransferVO payBean = getPaymentBean();
        // A null bean or a trade id of 0 or below shows the empty state and stops, so no request
        // is sent.
        if (null == payBean || payBean.getTradeId() <= 0) {
            mView.showEmpty();
            mView.toast("订单号异常");
            return;
        }
        if (payBean.isPaySuccess()) {
            // 支付成功：获取订单详情信息与Banner
            getTradeDetailAndPacketInfo(payBean);
            // Both the trade chain and the banner are requested only after a successful payment.
            getBanner();
        }
        // Checked independently of the payment result, so a failed mall payment still gets
        // recommendations.
        if (payBean.isMallTrade()) {
            getGoodsRecommends();
        }
    }

    /**
     * 获取会员优惠券信息
     *
     * @param tradeId 订单号
     */
    public void getMemberCoupon(long tradeId) {
        // Results go straight to showMemberCoupon; failures are only logged, leaving the coupon
        // section without data.
        ServiceFactory.getServiceFactory().getMemberService().getMemberCoupon(new GetTradeDetailReq(tradeId))
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<MemberCoupon>(context, this + "getMemberCoupon") {

                    @Override
                    public void success(MemberCoupon memberCoupon) {
                        mView.showMemberCoupon(memberCoupon);
                    }

                    @Override
                    public void fail(Throwable exception) {
                        //接口没必要展示错误
                        exception.printStackTrace();
                    }
                });
    }

    /**
     * 获取订单信息与红包状态
     * 1、订单信息获取成功才展示结果
     * 2、接口错误不影响结果展示，仅不展示对应组件
     */
    private void getTradeDetailAndPacketInfo(PayPageTransferVO paymentBean) {
        // A single bundle is filled in order: trade detail, coupon, three-order gift, red packet.
        // Later steps read what earlier steps stored in it, so the order of the flatMap steps must
        // stay as it is.
        PayTradeZipBean zipBean = new PayTradeZipBean();

        // This request has no error fallback, so its failure ends the whole chain in fail and
        // shows the error page.
        Observable<TradeDetailRes> tradeDetailObservable = TradeModel.getTradeDetail(paymentBean.getTradeId());

        // Non-new mall users get an empty coupon response without a request. The coupon, red
        // packet and gift requests turn errors into empty values, so they never block the trade
        // info; each is subscribed only when its flatMap step returns it.
        Observable<CouponQueryByTradeRes> getCouponQueryByTradeObservable = LoginUtils.isMallNewUser(true) ?
                //限时猎券仅对商城新用户查询
                ServiceFactory.getServiceFactory().getCardService()
                        .activityCouponQueryByTrade(new CouponQueryByTradeReq(paymentBean.getTradeId()))
                        .compose(RxHelper.handleResult())
                        .onErrorReturnItem(new CouponQueryByTradeRes())
                :
                Observable.just(new CouponQueryByTradeRes());

        //瓜分红包接口
        Observable<CreateFissRedPacketRes> getCreateFissRedPacketObservable =
                DistributionModel.createFissRedPacket(1)
                        .onErrorReturnItem(new CreateFissRedPacketRes());

        // 三单礼品信息
        Observable<List<ThreeOrderGiftPayPopRes>> getThreeOrderGiftInfo =
                CouponModel.newInstance().getThreeOrderGiftInfo(LoginUtils.getUserId())
                        .onErrorReturnItem(new ArrayList<>());

        //获取订单信息
        tradeDetailObservable.doOnNext(zipBean::setTradeDetailRes)
                .flatMap(tradeDetailRes -> getCouponQueryByTradeObservable)
                .doOnNext(zipBean::setCouponQueryByTradeRes)
                .flatMap(couponQueryByTradeRes -> couponQueryByTradeRes.isValid() ? Observable.just(new ArrayList<ThreeOrderGiftPayPopRes>()) : getThreeOrderGiftInfo)
                .doOnNext(threeOrderGiftPayPopRes -> zipBean.setThreeOrderGiftInfoRes(CollectionUtils.isEmpty(threeOrderGiftPayPopRes) ? null : threeOrderGiftPayPopRes.get(0)))
                .flatMap(threeOrderGiftPayPopRes -> !needReqReadPacket(zipBean) ? Observable.just(new CreateFissRedPacketRes()) : getCreateFissRedPacketObservable)
                .doOnNext(zipBean::setCreateFissRedPacketRes)
                .map(createFissRedPacketRes -> zipBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpRxObserver<PayTradeZipBean>(context, this + "getTradeDetailAndPacketInfo") {

                    @Override
                    public void success(PayTradeZipBean zipBean) {
                        // An emitted trade detail response without a trade is handled like a
                        // failure: the error state is shown with a toast.
                        TradeDetailRes tradeDetailRes = zipBean.getTradeDetailRes();
                        if (tradeDetailRes != null && tradeDetailRes.getTrade() != null) {
                            // Content is shown before showTradeInfo so the sections become visible
                            // as they are filled.
                            mView.showContent();
                            mView.showTradeInfo(zipBean);

                            // 会员优惠卷
                            TradeDetailBean tradeDetailBean = zipBean.getTradeDetailBean();
                            // The member coupon is requested only for members with a non-virtual
                            // trade, using the trade id from the bean passed into this method.
                            if (paymentBean.isMember()
                                    && null != tradeDetailBean
                                    && !tradeDetailBean.isVirtual()) {
                                getMemberCoupon(paymentBean.getTradeId());
                            }
                        } else {
                            //无订单信息，展示错误状态页
                            mView.showError();
                            mView.toast("获取订单相关信息失败");
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        //接口错误，展示错误状态页
                        mView.showError();
                        // Server errors show their own message, while every other error shows a
                        // generic network toast.
                        if (throwable instanceof ServerException) {
                            mView.toast(throwable.getMessage());
                        } else {
                            mView.toast("网络开小差,请稍后重试");
                        }
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * 是否需要请求红包
     */
    private boolean needReqReadPacket(PayTradeZipBean zipBean) {
        // Returns true only when every check below passes: no valid limited coupon, no next order
        // to settle, no three-order banner, and a real-goods trade without a gift.
        if (null == zipBean) {
            return false;
        }

        //1、限时猎券
        CouponQueryByTradeRes couponQueryByTradeRes = zipBean.getCouponQueryByTradeRes();
        if (null != couponQueryByTradeRes
                && couponQueryByTradeRes.isValid()) {
            // A valid limited coupon takes the slot, matching the priority in showTradeInfo.
            return false;
        }

        //2、有下一笔待结算订单
        if (mView.hasPayNextOrder()) {
            // Asks the view, which answers from hasNextSettlementUrl.
            return false;
        }

        //3、三单礼品
        ThreeOrderGiftPayPopRes threeOrderGiftPayPopRes = zipBean.getThreeOrderGiftInfoRes();
        if (null != threeOrderGiftPayPopRes
                && threeOrderGiftPayPopRes.showPayBanner()) {
            // A gift set to null by the previous step, because the list was empty, passes this
            // check.
            return false;
        }

        //4、订单数据无赠品且为实物订单
        TradeDetailRes tradeDetailRes = zipBean.getTradeDetailRes();
        if (null == tradeDetailRes) {
            // With no trade detail there is nothing to base the decision on, so no request is
            // made.
            return false;
        }
        TradeDetailBean tradeDetailBean = tradeDetailRes.getTrade();
        if (null == tradeDetailBean
                || !tradeDetailBean.isTypeReal()
                || tradeDetailBean.hasGift()) {
            return false;
        }

        // Example: a real-goods trade without a gift, for a user with no valid coupon, no next
        // order and no gift banner, gets a red packet request.
        return true;
    }

    /**
     * 获取Banner位
     */
    private void getBanner(){
        // Banner results go to getHbBannerSuccess; errors are only logged and leave the banner
        // section unset.
        CouponModel.newInstance().getBanner("PAY_RESULT_BANNER")
                .subscribe(new HttpRxObserver<BannerBean>(context, this + "getBanner") {
                    @Override
                    public void success(BannerBean bean) {
                        mView.getHbBannerSuccess(bean);
                    }

                    @Override
                    public void fail(Throwable e) {
                        //忽略异常
                        e.printStackTrace();
                    }
                });
    }

    private void getGoodsRecommends(){
        PaymentGoodsRecommendReq req = new PaymentGoodsRecommendReq(
                21L,
                LoginUtils.getUserId(),
                50
        );
        // The personal recommendation switch is sent as 1 when on and 0 when off.
        req.setOpenRecFlag(SharePreferenceUtils.getPersonRecommendSwitchStatus() ? 1 : 0);
        // Failures are only logged, so the title and end rows keep whatever state they had before.
        ServiceFactory.getServiceFactory().getGoodsService().paymentGoodsRecommend(req)
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<List<AlgoGoodsRecommendBean>>(context, this + "getGoodsRecommends"){
                    @Override
                    public void success(List<AlgoGoodsRecommendBean> bean) {
                        mView.showGoodsRecommendBean(bean);
                    }

                    @Override
                    public void fail(Throwable e) {
                        //忽略异常
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Read by init and by the activity's openOrderPage to get the trade id.
     */
    public PayPageTransferVO getPaymentBean() {
        return paymentBean;
    }

    /**
     * Replaces the bean that later init calls will validate and use.
     */
    public void setPaymentBean(PayPageTransferVO paymentBean) {
        this.paymentBean = paymentBean;
    }
}
