package com.dorrotor.base_lib.service.alipay;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorrotor.base_lib.service.alipay.charge.AliPayChargeVO;

/**
 * Alipay payment, provided at the route "/library/alipay".
 */
public interface IAliPayService extends IProvider {

    /**
     * Starts a payment with the charge's pay sign; false when it could not be started.
     */
    boolean pay(Activity activity, AliPayChargeVO aliPayChargeVo, AliPayListener aliPayListener);

    interface AliPayListener {
        void paySuccess();

        void payFail(String message);
    }
}
