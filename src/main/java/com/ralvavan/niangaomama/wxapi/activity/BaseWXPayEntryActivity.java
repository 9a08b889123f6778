package com.ralvavan.niangaomama.wxapi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.AppUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调页：WeChat 把支付结果交给 wxapi.WXPayEntryActivity，这里转给发起支付时登记的监听。
 */
public class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 发起支付所用的 appId，回调需用同一个 appId 解析
     */
    public static String CURRENT_APP_ID;

    private static IWXService.PayListener payListener;

    public static void setPayListener(IWXService.PayListener listener) {
        payListener = listener;
    }

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = TextUtils.isEmpty(CURRENT_APP_ID) ? AppUtils.getWxAppId(this) : CURRENT_APP_ID;
        api = WXAPIFactory.createWXAPI(this, appId, false);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        try {
            if (!api.handleIntent(intent, this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            IWXService.PayListener listener = payListener;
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
