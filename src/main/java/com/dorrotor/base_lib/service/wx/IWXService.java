/*
 * Declares the WeChat operations that other modules obtain through ARouter as an IProvider,
 * covering app checks, login, payment, mini-program launch and sharing. Login, share and pay
 * results come back through the three nested listener interfaces, each with a success callback and
 * a fail callback carrying a message; login success delivers a code string, and login is also
 * offered as an Observable.
 */
package com.dorrotor.base_lib.service.wx;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorrotor.base_lib.service.wx.pay.WXPayChargeVO;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;

import javax.annotation.Nonnull;

public interface IWXService extends IProvider {

    interface LoginListener {
        void doInSuccess(String code);

        void doInFail(String msg);
    }

    interface ShareListener{
        void shareSuccess();
        void shareFail(String msg);
    }
    interface PayListener{
        void paySuccess();
        void payFail(String msg);
    }

    boolean isWXAppInstalled();

    IWXAPI getWXAPI(@Nonnull String appId);

    boolean login(LoginListener listener);

    boolean pay(PayListener listener, WXPayChargeVO chargeVO);

    void openMiniProgram(String userName, String miniPath);

    void shareLink(int shareFlag, ShareLinkParams params, ShareListener listener);
    void shareFissCoupon(ShareLinkParams params);
    void shareBitmap(int shareFlag, ShareBitmapParams params,ShareListener listener);

    Observable<String> wxLoginObservable();
}
