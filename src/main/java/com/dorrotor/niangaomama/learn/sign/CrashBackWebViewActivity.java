/*
 * A web page screen that adds a purchase to payment when the page asks for it. It requests an
 * order from the learning model and opens the payment cashier for the returned trade id. When the
 * cashier reports success, the screen closes. mContext is set in onCreate and then used by the
 * loading dialog and by navigation, so onCreate must run before any pay request. Request code 400
 * links the cashier launch to the result handling.
 */
package com.dorrotor.niangaomama.learn.sign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.jsbridge.NormalWebViewActivity;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.res.learn.GoodBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;

import io.reactivex.disposables.Disposable;

public class CrashBackWebViewActivity extends NormalWebViewActivity {

    public Activity mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    protected void openAddtoPayOrder() {
        super.openAddtoPayOrder();
        // The base behaviour runs first, and only then is the order requested.
        addToPay();
    }

    private void addToPay(){
        // The loading dialog opens in start and can be dismissed by touch. It is stopped on both
        // success and fail. A null body closes the dialog without opening the cashier. Only
        // ServerException messages are shown as toasts; any other error just closes the dialog.
        LearnModel.newInstance().addToPay()
                .subscribe(new HttpRxObserver<GoodBean>(this, this + "addtopay") {
                    @Override
                    public void start(Disposable d) {
                        ProgressDialogUtil.startLoad(mContext, "支付调起中...");
                        ProgressDialogUtil.isTouchDismiss(true);
                    }

                    @Override
                    public void success(GoodBean data) {
                        if (data != null){
                            openPayCashierActivity(data.getTradeId());
                        }
                        ProgressDialogUtil.stopLoad();
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (e instanceof ServerException){
                            ToastUtils.toast(((ServerException) e).getMessage());
                        }
                        ProgressDialogUtil.stopLoad();
                    }
                });
    }

    /**
     * 打开支付页面
     */
    public void openPayCashierActivity(long orderId){
        // The request code 400 must match the check in onActivityResult, or the payment result is
        // ignored.
        ARouterEx.Pay.skipToPayCashierActivity(2, orderId)
                .navigation(mContext, 400);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only cashier results (400) with result code 409 are handled here. If the extra is
        // missing it counts as failure, so the screen stays open.
        if (requestCode == 400 && resultCode == 409){
            boolean success = data.getBooleanExtra("extra_pay_success", false);
            if (success){
                ToastUtils.toast("支付成功");
                finish();
            }else{
                ToastUtils.toast("支付失败");
            }
        }
    }
}
