/*
 * One shared instance runs the bind in two asynchronous steps: a WeChat login through the
 * IWXService that ARouter finds, then AccountBindModel.bindWx with the code it returns. The
 * listener is told to show its dialog only once a code arrives. A merged answer dismisses that
 * dialog and goes to onMergeSuccess, any other answer updates it, and a request failure dismisses
 * it and toasts the error. A login failure only toasts, and no dialog is ever shown.
 */
package com.dorrotor.base_lib.widget.bind;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.model.AccountBindModel;
import com.dorrotor.base_lib.net.res.BindResultRes;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * Binds WeChat to the logged-in account: WeChat login gives a code, the account service binds it.
 * A bind that merged two accounts goes to the listener's onMergeSuccess; any other answer is shown
 * in the bind dialog.
 */
public class BindPhoneOrWxHelper {

    /** The screen that started the bind. */
    public interface OnBindWxListener {
        void showBindWxDialog();

        void updateDialogUI(BindResultRes bindResultRes);

        void dialogDismiss();

        void onMergeSuccess(BindResultRes bindResultRes);
    }

    /**
     * Created eagerly; the class has no fields, so concurrent binds share nothing but this object.
     */
    private static final BindPhoneOrWxHelper INSTANCE = new BindPhoneOrWxHelper();

    public static BindPhoneOrWxHelper getInstance() {
        return INSTANCE;
    }

    public void bindWx(String appId, String bindTerminal, OnBindWxListener listener, String fromType) {
        IWXService wxService = ARouter.getInstance().navigation(IWXService.class);
        // With no WeChat service registered, the call returns silently and the listener hears
        // nothing.
        if (wxService == null) {
            return;
        }
        wxService.login(new IWXService.LoginListener() {
            @Override
            public void doInSuccess(String code) {
                listener.showBindWxDialog();
                // The app's own terminal comes from AppUtils and bindTerminal from the caller;
                // both are sent together with the login code.
                AccountBindModel.bindWx(appId, code, AppUtils.getTerminal(BaseApplication.get()), bindTerminal)
                        .subscribe(new RxObserver<BindResultRes>(this + "bindWx") {
                            @Override
                            public void start(Disposable d) {
                            }

                            @Override
                            public void success(BindResultRes bindResultRes) {
                                // A merge closes the dialog first, so onMergeSuccess runs with it
                                // already gone.
                                if (bindResultRes.isMerge()) {
                                    listener.dialogDismiss();
                                    listener.onMergeSuccess(bindResultRes);
                                } else {
                                    listener.updateDialogUI(bindResultRes);
                                }
                            }

                            @Override
                            public void fail(Throwable e) {
                                listener.dialogDismiss();
                                ToastUtils.toast(e.getMessage());
                            }
                        });
            }

            @Override
            public void doInFail(String msg) {
                ToastUtils.toast(msg);
            }
        });
    }
}
