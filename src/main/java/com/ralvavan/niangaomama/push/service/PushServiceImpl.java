/*
 * Implements IPushService over Alibaba CloudPushService, covering SDK initialization,
 * registration, account binding and switching the push channel on or off. initPushService has to
 * run with the Application before registerPushService. The success callback of registration then
 * binds a logged-in user, sets hasInit and applies the requested notification switch.
 * bindPushAccount binds the account in the SDK and also reports the user id and terminal to the
 * backend, while unBindPushAccount acts only on the SDK side. Both return early when the device id
 * is empty. Each method fetches the CloudPushService from PushServiceFactory instead of keeping it
 * in a field.
 */
package com.ralvavan.niangaomama.push.service;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.BindDeviceInfoReq;
import com.dorrotor.base_lib.net.res.VoidResponse;
import com.dorrotor.base_lib.service.IPushService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPushBean;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;

import io.reactivex.disposables.Disposable;

public class PushServiceImpl implements IPushService {
    public final static String tag = "PushService";

    /**
     * Set to true only in the registration success callback and returned by hasRegister.
     */
    public boolean hasInit = false;


    /**
     * Left empty; SDK setup is done in initPushService.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void initPushService(Application application) {

        try {
            // A failure here is tracked and logged rather than rethrown, so application startup
            // continues.
            PushServiceFactory.init(application);
            NLog.info(tag, "initPushService");
        } catch (Exception e) {
            Tracker.App.pushTracker(new CommonPushBean.Builder()
                    .action("推送服务初始化失败")
                    .extra("Exception = " + e.getMessage())
                    .build());
            NLog.info(tag, "initPushService fail = " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void registerPushService(final Context context, Application application, final boolean switchNotification) {
        try {
            // register is asynchronous, so everything that depends on a successful registration
            // happens inside the callback.
            final CloudPushService pushService = PushServiceFactory.getCloudPushService();
            pushService.register(context, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    NLog.info(tag, BaseApplication.get().getApplicationContext().getPackageName() + ",register cloudchannel success," + response + "  deviceId=" + getDeviceId());
                    try {
                        Tracker.App.pushTracker(new CommonPushBean.Builder()
                                .action("推送服务注册成功")
                                .extra(response)
                                .build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Binding happens only for a logged-in user; hasInit becomes true even if that
                    // asynchronous bind later fails.
                    if (LoginUtils.isLogin()) {
                        bindPushAccount(LoginUtils.getUserId());
                    }
                    hasInit = true;
                    // Uses the final switchNotification captured from the outer call.
                    openPush(switchNotification);
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    // On failure hasInit is left unchanged, and the push channel switch is not
                    // applied.
                    NLog.info(tag, "register cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
                    Tracker.App.pushTracker(new CommonPushBean.Builder()
                            .action("推送服务注册失败")
                            .extra("errorCode = " + errorCode + " -> errorMessage = " + errorMessage)
                            .build());
                }
            });
        } catch (Exception e) {
            // Handles synchronous exceptions thrown while fetching the service or calling
            // register.
            Tracker.App.pushTracker(new CommonPushBean.Builder()
                    .action("推送服务注册失败")
                    .extra("Exception = " + e.getMessage())
                    .build());
            NLog.info(tag, "register PushService fail = " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public boolean hasRegister() {
        return hasInit;
    }

    @Override
    public void bindPushAccount(final Long userId) {
        // With no device id, neither the SDK binding nor the backend report is made.
        if (TextUtils.isEmpty(getDeviceId())) {
            return;
        }
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        try {
            // The account name is the user id converted with String.valueOf, so 42L becomes "42"
            // and a null Long becomes "null".
            pushService.bindAccount(String.valueOf(userId), new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    NLog.info(tag, "bindAccount : " + s + "   userId=" + String.valueOf(userId));

                }

                @Override
                public void onFailed(String s, String s1) {
                    NLog.info(tag, "bindAccount : " + s + ",s1 = " + s1);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The backend report runs whatever the SDK bind result, because bindAccount is
        // asynchronous and its exceptions are caught above.
        String terminal = AppUtils.getTerminal(BaseApplication.get().getApplicationContext());
        BindDeviceInfoReq req = new BindDeviceInfoReq(userId, terminal);
        ServiceFactory.getServiceFactory().getAccountService()
                .bindDeviceInfo(req)
                .compose(RxHelper.io2MainThread())
                .subscribe(new HttpRxObserver<VoidResponse>("bindDeviceInfo") {
                    @Override
                    public void fail(Throwable e) {
                        // Failures are only printed, and success does nothing, so a failed report
                        // is not retried.
                        if (null != e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void start(Disposable disposable) {
                    }

                    @Override
                    public void success(VoidResponse response) {
                    }
                });
    }

    @Override
    public void unBindPushAccount() {
        // Uses the same empty-device-id guard as bindPushAccount.
        if (TextUtils.isEmpty(getDeviceId())) {
            return;
        }
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                NLog.log(tag, "unBindAccount : " + s);
            }

            @Override
            public void onFailed(String s, String s1) {
                NLog.log(tag, "unBindAccount : " + s + ",s1 = " + s1);
            }
        });
    }

    @Override
    public String getDeviceId() {
        // Read fresh from the SDK on every call; the bind and unbind methods treat an empty value
        // as a reason to skip.
        return PushServiceFactory.getCloudPushService().getDeviceId();
    }


    @Override
    public void openPush(boolean isOpen) {
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        if (isOpen) {
            pushService.turnOnPushChannel(new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    NLog.info(tag, "打开推送：" + s);
                    // Notification channels are initialized only after turning the push channel on
                    // has succeeded.
                    BaseApplication.get().initChannelAboveO();
                }

                @Override
                public void onFailed(String s, String s1) {
                    NLog.info(tag, "打开推送失败" + s1);

                }
            });
        } else {
            pushService.turnOffPushChannel(new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    NLog.info(tag, "关闭推送" + s);
                }

                @Override
                public void onFailed(String s, String s1) {
                    NLog.info(tag, "关闭推送失败：" + s1);

                }
            });
        }
    }


}
