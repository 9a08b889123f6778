/*
 * Holds a three-order gift info response and a trade detail response together so both can be
 * passed as one value. Both fields are null until their setters run.
 */
package mall.ngmm365.com.pay.result2.threeorder;

import com.dorrotor.base_lib.net.pay.res.TradeDetailRes;
import com.dorrotor.base_lib.net.res.ThreeOrderGiftInfoRes;

public class ThreeOrderInfoZipTradeDetailBean {

    private ThreeOrderGiftInfoRes threeOrderGiftInfoRes;

    private TradeDetailRes tradeDetailRes;

    public ThreeOrderGiftInfoRes getThreeOrderGiftInfoRes() {
        return threeOrderGiftInfoRes;
    }

    public void setThreeOrderGiftInfoRes(ThreeOrderGiftInfoRes threeOrderGiftInfoRes) {
        this.threeOrderGiftInfoRes = threeOrderGiftInfoRes;
    }

    public TradeDetailRes getTradeDetailRes() {
        return tradeDetailRes;
    }

    public void setTradeDetailRes(TradeDetailRes tradeDetailRes) {
        this.tradeDetailRes = tradeDetailRes;
    }
}
