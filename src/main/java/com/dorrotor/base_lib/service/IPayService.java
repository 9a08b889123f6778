/*
 * ARouter provider contract for starting a WeChat or Alipay payment from a charge value object.
 * The outcome comes back through OnPayResultListener, either as success or as a failure with a
 * code, and each pay method also returns a boolean. PaySDK restricts string values to the two SDK
 * name constants.
 */
package com.dorrotor.base_lib.service;

import android.app.Activity;

import androidx.annotation.StringDef;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorrotor.base_lib.service.alipay.charge.AliPayChargeVO;
import com.dorrotor.base_lib.service.wx.pay.WXPayChargeVO;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IPayService extends IProvider {

    String PAY_SDK_WXPAY = "wxPay";
    String PAY_SDK_ALIPAY = "aliPay";

    /**
     * With SOURCE retention this annotation only guides lint and the IDE; it is not in the
     * compiled classes.
     */
    @StringDef({
            PAY_SDK_WXPAY,
            PAY_SDK_ALIPAY,
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface PaySDK {
    }

    interface OnPayResultListener {
        void onSuccess();

        void onFail(String code);
    }

    boolean payByWX(OnPayResultListener onPayResultListener, WXPayChargeVO payChargeVo);

    boolean payByAli(Activity activity, AliPayChargeVO aliPayChargeVO, OnPayResultListener onPayResultListener);

}
