package mall.dorrotor.com.pay.result2;

import com.dorrotor.base_lib.net.res.QueryFissRedPacketRes;

/**
 * What the pay result rows ask of their page.
 */
public interface PayResultInteractionListener2 {
    void openOrderPage();

    void againPay();

    void openMallPage();

    void openRedPacket(QueryFissRedPacketRes queryFissRedPacketRes);
}
