/*
 * Carries out Alipay payments for the app's payment service interface. pay checks the charge
 * object, starts a background thread and returns at once. On that thread, the Alipay SDK's PayTask
 * runs payV2 on the charge's pay sign. The result map is logged and wrapped in AliPayResult. Only
 * the status "9000" is reported to the listener as success; any other status is reported as a
 * failure.
 */
package com.ralvavan.niangaomama.ali_pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.didiglobal.booster.instrument.ShadowThread;
import com.dorrotor.base_lib.service.alipay.AliPayResult;
import com.dorrotor.base_lib.service.alipay.IAliPayService;
import com.dorrotor.base_lib.service.alipay.charge.AliPayChargeVO;
import com.dorrotor.base_lib.utils.nlog.NLog;

import java.util.Map;

public class AliPayServiceImpl implements IAliPayService {
    public static String tag = "AliPayServiceImpl";
    @Override
    public void init(Context context) {
    }
    @Override
    public boolean pay(Activity activity, AliPayChargeVO aliPayChargeVo, AliPayListener aliPayListener) {
        // A null charge starts nothing and returns false, and the listener is not called.
        if (aliPayChargeVo == null) {
            return false;
        }
        startPay(activity, aliPayChargeVo.getPaySign(), aliPayListener);
        // true means the payment thread was started, not that the payment succeeded.
        return true;
    }
    private void startPay(Activity activity , String paySign, AliPayListener aliPayListener) {
        // payV2 blocks until the payment flow finishes, so it runs on a new named thread. The
        // listener callbacks also run on that thread, not on the caller's thread.
        ShadowThread.setThreadName(new ShadowThread(() -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> mapPayResult = alipay.payV2(paySign, true);
            NLog.info(tag, "mapPayResult = " + mapPayResult.toString());
            AliPayResult payResult = new AliPayResult(mapPayResult);
            String resultStatus = payResult.getResultStatus();
            // TextUtils.equals also handles a null status, which falls through to payFail.
            if (TextUtils.equals(resultStatus, "9000")) {
                // 支付成功
                if (aliPayListener != null) {
                    aliPayListener.paySuccess();
                }
            } else {
                if (aliPayListener != null) {
                    aliPayListener.payFail("支付失败");
                }
            }
        }, "\u200Bcom.ralvavan.niangaomama.ali_pay.AliPayServiceImpl"),
                "\u200Bcom.ralvavan.niangaomama.ali_pay.AliPayServiceImpl").start();
    }
}
