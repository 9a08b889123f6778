/*
 * Splits the cashier screen into a View and a Presenter. The presenter drives the View to update
 * the UI and report payment outcomes. The activity drives the presenter for lifecycle, channel
 * choice and payment.
 */
package mall.dorrotor.com.pay.cashier;

import android.app.Activity;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.bean.PayTradeBean;
import com.dorrotor.base_lib.bean.PaymentChannelEnum;
import com.dorrotor.base_lib.net.pay.res.PayChannelBean;
import com.dorrotor.base_lib.net.pay.res.TradeDetailBean;

import java.util.ArrayList;

public interface PayCashierContract {

    interface View extends BaseView {
        void setPayPrice(Long price);

        void setPayTimeLimit(String payTimeLimit);

        void setPayTimeLimitTimeOut();

        void showPayTimeLimit(boolean isShow);

        void toast(String msg);

        /**
         * When finishNext is true, the view closes itself after setting the result.
         */
        void onOpenCashierCallback(PayPageTransferVO payPageTransferVO, boolean finishNext);

        void startLoading(String tipStr);

        void stopLoading();

        void startPayResultLoading();

        void stopPayResultLoading();

        void initViewByPayChannels(ArrayList<PayChannelBean> payChannelBeans);

        void openOrderPage();

        void setPaymentChannel(PaymentChannelEnum paymentChannel);

        void showEnablePay(boolean isEnable);

        Activity getPayEnvironment();
    }

    interface Presenter {

        void init();

        void destroy();

        void pay();

        /**
         * Plain channel selection; the activity uses the two-argument overload for Hb_fq so it can
         * pass the instalment position.
         */
        void setPaymentChannel(PaymentChannelEnum paymentChannelEnum);

        void setSourceFrom(String action_from, String from);

        void setCardName(String card_name);

        void setPaymentChannel(PaymentChannelEnum paymentChannelEnum, int fqNum);

        /**
         * Two result entry points exist: one takes a result code string, the other a success flag.
         */
        void handlePayResult(String resultCode, String message);

        void handlePayResultNew(boolean success,String message);

        void checkTradeState();

        /**
         * The activity calls this before init, and only when its fqNum extra is above zero.
         */
        void setDefaultPayChannel(PaymentChannelEnum paymentChannelEnum, int fqNum);

        PayTradeBean getPayTradeBean();

        PayPageTransferVO getPayPageTransferVO();

        TradeDetailBean getTradeDetailBean();

        /**
         * The view reads this when forwarding a channel to the adapter, so it should hold the
         * current instalment choice.
         */
        int getFqNum();

    }
}
