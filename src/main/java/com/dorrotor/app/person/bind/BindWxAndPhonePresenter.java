/*
 * Backs the bind screen: it loads bind info, starts phone or WeChat binding, and switches or
 * merges the session into another account. phoneUserId and authLoginUserId hold the related
 * account ids, set by init or by the view's bindSuccess, and they stay 0 until set. A switch or
 * merge saves the new user id, token and bind flags through LoginUtils and binds push to the new
 * user. It then requests the required profile info; only a switch uses the answer to route to home
 * or to profile setup, and only a switch posts LoginChangeEvent and notifies the global and player
 * services.
 */
package com.dorrotor.app.person.bind;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.AccountVo;
import com.dorrotor.base_lib.bean.PersonRequiredInfo;
import com.dorrotor.base_lib.bind.LoginCallbackManager;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.status.LoginChangeEvent;
import com.dorrotor.base_lib.event.status.LoginStatusEvent;
import com.dorrotor.base_lib.model.AccountBindModel;
import com.dorrotor.base_lib.net.res.BindResultRes;
import com.dorrotor.base_lib.net.res.QueryUserInfoRes;
import com.dorrotor.base_lib.service.IAppService;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.INgmmPlayerService;
import com.dorrotor.base_lib.service.IPushService;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.DeviceUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.WebViewCookieUtils;
import com.dorrotor.base_lib.widget.bind.BindPhoneOrWxHelper;

public class BindWxAndPhonePresenter implements BindWxAndPhoneContract.Presenter {
    public final BindWxAndPhoneContract.View mView;
    private final Context context;


    IPushService pushService;
    IAppService appService;
    IGlobalService globalService;
    INgmmPlayerService ngmmPlayerService;


    private long phoneUserId;
    private long authLoginUserId;

    /**
     * Services are looked up once through ARouter. Later code null-checks appService,
     * globalService and ngmmPlayerService before using them.
     */
    public BindWxAndPhonePresenter(BindWxAndPhoneContract.View view) {
        this.mView = view;
        this.context = view.getViewContext();

        pushService = ARouter.getInstance().navigation(IPushService.class);
        appService = ARouter.getInstance().navigation(IAppService.class);
        globalService = ARouter.getInstance().navigation(IGlobalService.class);
        ngmmPlayerService = ARouter.getInstance().navigation(INgmmPlayerService.class);
    }

    @Override
    public void init() {
        // Queries with the stored user id and terminal. updateView is called even with a null
        // info, which the view ignores. The ids are updated only when bindRef is present;
        // otherwise the earlier values stay.
        AccountBindModel.queryUserInfo(LoginUtils.getUserId(), AppUtils.getTerminal(mView.getViewContext())).subscribe(new HttpRxObserver<QueryUserInfoRes>(context, this + "init") {
            @Override
            public void success(QueryUserInfoRes info) {
                mView.updateView(info);
                if (info != null && info.getBindRef() != null) {
                    setPhoneUserId(info.getBindRef().getPhoneUserId());
                    setWXUserId(info.getBindRef().getAuthLoginUserId());
                }
            }
        });
    }
    public void setPhoneUserId(long phoneUserId) {
        this.phoneUserId = phoneUserId;
    }

    public void setWXUserId(long authLoginUserId) {
        this.authLoginUserId = authLoginUserId;
    }

    @Override
    public void bindPhone(LoginCallbackManager.Listener listener) {
        // The listener is registered before navigating, so the phone-bind page's result reaches
        // the view; the activity unregisters it in onDestroy.
        LoginCallbackManager.INSTANCE.register(listener);
        ARouterEx.Login.skipToPhoneBindNew("帐号设置").navigation();
    }

    @Override
    public void bindWechat(BindPhoneOrWxHelper.OnBindWxListener listener) {
        // Without WeChat installed, binding never starts and only a toast is shown.
        if (DeviceUtils.isWeChatAvailable()) {
            BindPhoneOrWxHelper.getInstance().bindWx(AppUtils.getWxAppId(mView.getViewContext()), AppUtils.getBindTerminal(), listener,"帐号设置");
        } else {
            ToastUtils.toast("您还没有安装微信");
        }
    }

    @Override
    public void onMergeSuccess(BindResultRes res) {
        EventBusX.post(new LoginStatusEvent(true));
        Long userId = res.getMasterUserId();
        AccountVo vo = new AccountVo();
        vo.setUserId(res.getMasterUserId());
        vo.setAccessToken(res.getMasterToken());
        vo.setBindWx(true);
        vo.setBindPhone(true);
        saveAccountVo(vo);
        pushService.bindPushAccount(userId);
        checkMergeResultRequired();
    }
    /**
     * initCookie runs last, after the id, token and bind flags have been stored.
     */
    private void saveAccountVo(final AccountVo data) {
        LoginUtils.saveUserId(mView.getViewContext(), data.getUserId());
        LoginUtils.saveAccessToken(mView.getViewContext(), data.getAccessToken());
        LoginUtils.saveBindSatus(mView.getViewContext(), data.isBindWx(), data.isBindPhone());
        WebViewCookieUtils.initCookie(mView.getViewContext());
    }

    /**
     * Only fires the required-info request. The observer overrides no callbacks, so unlike
     * checkRequired nothing navigates on the result.
     */
    private void checkMergeResultRequired() {
        if (appService!=null){
            appService.checkRequiredObservable(true).subscribe(new HttpRxObserver<PersonRequiredInfo>(null));
        }
    }
    /**
     * Routing: a failure or a null answer opens home. A user without baby info gets the profile
     * setup page, which the view skips in guest mode. Everyone else opens home.
     */
    private void checkRequired() {
        if (appService!=null){
            appService.checkRequiredObservable(true).subscribe(new HttpRxObserver<PersonRequiredInfo>(context, this + "checkRequired") {
                @Override
                public void fail(Throwable e) {
                    if (e != null) {
                        e.printStackTrace();
                    }
                    mView.openHomeMainPage();
                }

                @Override
                public void success(PersonRequiredInfo requiredInfo) {
                    if (requiredInfo == null) {
                        mView.openHomeMainPage();
                        return;
                    }
                    if (!LoginUtils.isHasBabyInfo(mView.getViewContext())) {
                        mView.openAddBabyInfoPage();
                    } else {
                        mView.openHomeMainPage();
                    }
                }
            });
        }

    }

    @Override
    public void changePhoneAccount() {
        // Only one id is sent and the other is 0. For example, phoneUserId 42 sends (42, 0);
        // changeWechatAccount sends (0, authLoginUserId).
        switchAccount(phoneUserId,0);
    }

    @Override
    public void changeWechatAccount() {
        switchAccount(0,authLoginUserId);
    }

    private void switchAccount(long phoneUserId,long authLoginUserId) {
        AccountBindModel.switchAccount(phoneUserId,authLoginUserId, AppUtils.getTerminal(mView.getViewContext())).subscribe(new HttpRxObserver<AccountVo>(context, this + "switchAccount") {
            @Override
            public void success(AccountVo accountVo) {
                onChangeLoginSuccess(accountVo);
            }

            @Override
            public void fail(Throwable e) {
                e.printStackTrace();
            }
        });
    }
    /**
     * Order: announce login, persist the new account, bind push, then start the required-info
     * check that routes the view. After that it updates the login type, posts LoginChangeEvent and
     * notifies the global and player services when they are present.
     */
    protected void onChangeLoginSuccess(AccountVo data) {
        EventBusX.post(new LoginStatusEvent(true));
        Long userId = data.getUserId();
        saveAccountVo(data);
        pushService.bindPushAccount(userId);
        checkRequired();
        LoginUtils.changeLoginType(mView.getViewContext());
        EventBusX.post(new LoginChangeEvent(true,false));
        if (globalService!=null){globalService.accountChange();}
        if (ngmmPlayerService!=null){ ngmmPlayerService.releaseAudioPlayer();}
    }

}
