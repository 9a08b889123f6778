/*
 * Receives results that the WeChat app sends back and hands each one to a listener registered
 * beforehand. Both onCreate and onNewIntent pass the intent to IWXAPI.handleIntent, which calls
 * onReq or onResp, and every path ends with finish. Login and share listeners are static, so they
 * are set before this page exists, and each is taken and cleared on its response, so it fires at
 * most once.
 */
package com.ralvavan.niangaomama.wxapi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.AppUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调页：WeChat 把登录授权和分享的结果交给 wxapi.WXEntryActivity，这里转给发起请求时登记的监听。
 */
public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static because the caller registers it before this page is opened; a later setLoginListener
     * replaces any listener still waiting.
     */
    private static IWXService.LoginListener loginListener;
    private static IWXService.ShareListener shareListener;
    /**
     * 小程序下单来源，收银台在支付结束后清零
     */
    public static int shopCode = 0;

    public static void setLoginListener(IWXService.LoginListener listener) {
        loginListener = listener;
    }

    public static void setShareListener(IWXService.ShareListener listener) {
        shareListener = listener;
    }

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // appId() is read here, before the intent is handled, so a subclass's override decides
        // which app id parses the answer.
        api = WXAPIFactory.createWXAPI(this, appId(), false);
        handleIntent(getIntent());
    }

    /** The app id the answer is read with. */
    protected String appId() {
        return AppUtils.getWxAppId(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // An intent that the SDK does not recognise carries no answer; the page just closes.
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
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            IWXService.LoginListener listener = loginListener;
            // Cleared before the callback so a repeated or later answer cannot reach the same
            // listener twice.
            loginListener = null;
            if (listener != null) {
                // The auth code is passed on only when the reply is both OK and a SendAuth.Resp; a
                // cancel and every other error go to doInFail with different messages.
                if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
                    listener.doInSuccess(((SendAuth.Resp) resp).code);
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    listener.doInFail("取消授权");
                } else {
                    listener.doInFail("微信授权失败");
                }
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            IWXService.ShareListener listener = shareListener;
            shareListener = null;
            if (listener != null) {
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    listener.shareSuccess();
                } else {
                    listener.shareFail(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "取消分享" : "分享失败");
                }
            }
        }
        finish();
    }
}
