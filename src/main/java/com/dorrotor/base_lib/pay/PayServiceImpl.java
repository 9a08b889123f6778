/*
 * Routes payment requests to the WeChat or Alipay service that ARouter finds, and forwards each
 * service's callbacks to the caller's OnPayResultListener. Each method returns the provider's own
 * pay result, or false when no provider is found, after reporting that case to Tracker. No state
 * is kept between calls, and init does nothing.
 */
package com.dorrotor.base_lib.pay;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IPayService;
import com.dorrotor.base_lib.service.alipay.IAliPayService;
import com.dorrotor.base_lib.service.alipay.charge.AliPayChargeVO;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.service.wx.pay.WXPayChargeVO;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.nlog.NLog;

public class PayServiceImpl implements IPayService {
    public static String tag = "PayServiceImpl";

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean payByWX(OnPayResultListener payResultListener, WXPayChargeVO vo) {
        // ARouter resolves the implementation registered for IWXService. A null result means none
        // is available: it is reported to Tracker, and the method then ends in the false return
        // below.
        IWXService wxPayService = ARouter.getInstance().navigation(IWXService.class);
        if (wxPayService == null) {
            Tracker.App.payFail("payByWX wxPayService==null ");
        }

        if (wxPayService != null) {
            NLog.info(tag, "微信支付");
            // Success and failure are forwarded to payResultListener; a null listener is allowed
            // and the result is then dropped.
            return wxPayService.pay(new IWXService.PayListener() {
                @Override
                public void paySuccess() {
                    if (payResultListener != null) {
                        payResultListener.onSuccess();
                    }
                }

                @Override
                public void payFail(String message) {
                    if (payResultListener != null) {
                        payResultListener.onFail(message);
                    }
                }
            }, vo);
        }
        return false;
    }


    @Override
    public boolean payByAli(Activity activity, AliPayChargeVO vo, OnPayResultListener payResultListener) {
        // Same flow as payByWX, except that the Activity is passed on to the Alipay service and
        // the listener is the last argument of this method.
        IAliPayService aliPayService = ARouter.getInstance().navigation(IAliPayService.class);
        if (aliPayService == null) {
            Tracker.App.payFail("payByAli aliPayService==null ");
        }
        if (aliPayService != null) {
            NLog.info(tag, "阿里支付");
            return aliPayService.pay(activity, vo, new IAliPayService.AliPayListener() {
                @Override
                public void paySuccess() {
                    if (payResultListener != null) {
                        payResultListener.onSuccess();
                    }
                }

                @Override
                public void payFail(String message) {
                    if (payResultListener != null) {
                        payResultListener.onFail(message);
                    }
                }
            });
        }

        return false;
    }
}
