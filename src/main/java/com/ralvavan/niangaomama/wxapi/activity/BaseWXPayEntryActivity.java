/*
 * Handles only pay answers: onResp is replaced without calling the parent's, so a login or share
 * answer reaching this page goes to no listener and the page just closes.
 */
package com.ralvavan.niangaomama.wxapi.activity;

import android.text.TextUtils;

import com.dorrotor.base_lib.service.wx.IWXService;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信支付回调页：WeChat 把支付结果交给 wxapi.WXPayEntryActivity，这里转给发起支付时登记的监听。
 */
public class BaseWXPayEntryActivity extends BaseWXEntryActivity {

    /**
     * 发起支付所用的 appId，回调需用同一个 appId 解析
     */
    public static String CURRENT_APP_ID;

    private static IWXService.PayListener payListener;

    public static void setPayListener(IWXService.PayListener listener) {
        payListener = listener;
    }

    @Override
    protected String appId() {
        // A null or empty CURRENT_APP_ID falls back to the parent's app id, so it must hold the id
        // the payment was started with when onCreate runs.
        return TextUtils.isEmpty(CURRENT_APP_ID) ? super.appId() : CURRENT_APP_ID;
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            IWXService.PayListener listener = payListener;
            // Taken and cleared once, like the parent's listeners.
            payListener = null;
            if (listener != null) {
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    listener.paySuccess();
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    listener.payFail("取消支付");
                } else {
                    listener.payFail("支付失败");
                }
            }
        }
        finish();
    }
}
