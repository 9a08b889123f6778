/*
 * Groups the results of four separate network responses in one mutable object: a red-packet
 * creation result, a three-order gift popup result, the trade detail and the coupons queried by
 * trade. Each field starts null and is set on its own through its setter, so a reader must expect
 * any of them to be absent. No setter depends on another, and the order of the set calls does not
 * matter.
 */
package mall.dorrotor.com.pay.result2;

import com.dorrotor.base_lib.net.pay.res.TradeDetailBean;
import com.dorrotor.base_lib.net.pay.res.TradeDetailRes;
import com.dorrotor.base_lib.net.res.CreateFissRedPacketRes;
import com.dorrotor.base_lib.net.res.ThreeOrderGiftPayPopRes;
import com.dorrotor.base_lib.net.trade.CouponQueryByTradeRes;

/**
 * 该类存放了一些接口的返回数据。
 */
public class PayTradeZipBean {
    //红包活码
    private CreateFissRedPacketRes createFissRedPacketRes;

    //三次购信息
    private ThreeOrderGiftPayPopRes threeOrderGiftInfoRes;

    //订单数据
    private TradeDetailRes tradeDetailRes;

    //优惠券信息
    private CouponQueryByTradeRes couponQueryByTradeRes;

    public CreateFissRedPacketRes getCreateFissRedPacketRes() {
        return createFissRedPacketRes;
    }

    public void setCreateFissRedPacketRes(CreateFissRedPacketRes createFissRedPacketRes) {
        this.createFissRedPacketRes = createFissRedPacketRes;
    }

    public ThreeOrderGiftPayPopRes getThreeOrderGiftInfoRes() {
        return threeOrderGiftInfoRes;
    }

    public void setThreeOrderGiftInfoRes(ThreeOrderGiftPayPopRes threeOrderGiftInfoRes) {
        this.threeOrderGiftInfoRes = threeOrderGiftInfoRes;
    }

    public TradeDetailRes getTradeDetailRes() {
        return tradeDetailRes;
    }

    /**
     * Returns null when no trade-detail response has been set; otherwise it delegates to getTrade
     * on that response.
     */
    public TradeDetailBean getTradeDetailBean(){
        return tradeDetailRes!=null?tradeDetailRes.getTrade():null;
    }

    public void setTradeDetailRes(TradeDetailRes tradeDetailRes) {
        this.tradeDetailRes = tradeDetailRes;
    }

    public CouponQueryByTradeRes getCouponQueryByTradeRes() {
        return couponQueryByTradeRes;
    }

    public void setCouponQueryByTradeRes(CouponQueryByTradeRes couponQueryByTradeRes) {
        this.couponQueryByTradeRes = couponQueryByTradeRes;
    }
}
