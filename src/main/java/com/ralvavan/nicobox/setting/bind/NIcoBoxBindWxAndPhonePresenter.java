/*
 * Drives the screen that shows an account's phone and WeChat bindings and switches between the
 * linked accounts. init loads the bind status into the view and keeps the phone and WeChat user
 * ids from it. The change methods use those ids to switch accounts, and a successful switch saves
 * the new login, rebinds push, runs the required-info check that opens the home page, and notifies
 * other services and listeners. The constructor looks up the ARouter services itself, so the
 * presenter works without a separate injection call.
 */
package com.ralvavan.nicobox.setting.bind;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.AccountVo;
import com.dorrotor.base_lib.event.status.LoginChangeEvent;
import com.dorrotor.base_lib.event.status.LoginStatusEvent;
import com.dorrotor.base_lib.model.AccountBindModel;
import com.dorrotor.base_lib.net.res.QueryUserInfoRes;
import com.dorrotor.base_lib.service.IAppService;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.INgmmPlayerService;
import com.dorrotor.base_lib.service.IPushService;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.WebViewCookieUtils;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class NIcoBoxBindWxAndPhonePresenter implements NicoBoxBindWxAndPhoneContract.Presenter {
    public NicoBoxBindWxAndPhoneContract.View mView;

    private final Context context;
    /**
     * Both ids stay 0 until init succeeds with a bind reference, so switching before then sends 0.
     */
    private long phoneUserId;
    private long authLoginUserId;

    @Autowired
    IPushService pushService;
    @Autowired
    IAppService appService;
    @Autowired
    IGlobalService globalService;
    @Autowired
    INgmmPlayerService ngmmPlayerService;


    public NIcoBoxBindWxAndPhonePresenter(NicoBoxBindWxAndPhoneContract.View view) {
        this.mView = view;
        this.context = view.getViewContext();
        pushService = ARouter.getInstance().navigation(IPushService.class);
        appService = ARouter.getInstance().navigation(IAppService.class);
        globalService = ARouter.getInstance().navigation(IGlobalService.class);
        ngmmPlayerService = ARouter.getInstance().navigation(INgmmPlayerService.class);
    }

    @Override
    public void init() {

        AccountBindModel
                .queryUserInfo(LoginUtils.getUserId(), AppUtils.getTerminal(mView.getViewContext()))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<QueryUserInfoRes>(context, this + "bindWx") {
                    @Override
                    public void success(QueryUserInfoRes bindSatus) {
                        mView.updateView(bindSatus);
                        // The view is updated even when the response or its bind reference is
                        // null; the stored ids change only when a bind reference is present.
                        if (bindSatus != null && bindSatus.getBindRef() != null) {
                            setPhoneUserId(bindSatus.getBindRef().getPhoneUserId());
                            setWXUserId(bindSatus.getBindRef().getAuthLoginUserId());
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

    /**
     * Persists the new user id, access token and both bind flags, then rebuilds the WebView
     * cookies from the context.
     */
    private void saveAccountVo(AccountVo accountVo){
        LoginUtils.saveUserId(mView.getViewContext(), accountVo.getUserId());
        LoginUtils.saveAccessToken(mView.getViewContext(), accountVo.getAccessToken());
        LoginUtils.saveBindSatus(mView.getViewContext(),accountVo.isBindWx(),accountVo.isBindPhone());
        WebViewCookieUtils.initCookie(mView.getViewContext());
    }




    /**
     * The home page opens whether the check succeeds or fails; with no app service nothing opens
     * at all.
     */
    private void checkRequired(Long userId) {
        if (appService == null) {
            return;
        }
        appService.checkRequiredObservable(true).subscribe(
                personRequiredInfo -> {
                    mView.openHomeMainPage();
                },
                throwable -> {
                    throwable.printStackTrace();
                    mView.openHomeMainPage();
                }
        );

    }

    @Override
    public void changePhoneAccount() {
        // Sends the phone user id with 0 for the WeChat side, so the switch targets the phone
        // account; changeWechatAccount does the reverse.
        switchAccount(phoneUserId, 0);

    }

    @Override
    public void changeWechatAccount() {
        switchAccount(0, authLoginUserId);
    }

    private void switchAccount(long phoneUserId, long authLoginUserId) {
        AccountBindModel.switchAccount(phoneUserId, authLoginUserId,
                AppUtils.getTerminal(mView.getViewContext()))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<AccountVo>(context,this +"switchAccount") {
                    @Override
                    public void success(AccountVo accountVo) {
                        onChangeLoginSuccess(accountVo);
                    }

                    // These empty overrides replace the base observer's failure and start
                    // handling, so a failed switch changes nothing on screen.
                    @Override
                    public void fail(Throwable throwable) {
                    }

                    @Override
                    public void start(Disposable d) {
                    }
                });
    }

    /**
     * The new account is saved before push binding, the required-info check and the login-type
     * change run, so those steps come after the new user id and token are stored. LoginStatusEvent
     * goes out first and LoginChangeEvent after the local state has been updated.
     */
    protected void onChangeLoginSuccess(AccountVo accountVo) {
        EventBus.getDefault().post(new LoginStatusEvent(true));
        Long userId = accountVo.getUserId();
        saveAccountVo(accountVo);
        pushService.bindPushAccount(userId);
        checkRequired(userId);
        LoginUtils.changeLoginType(mView.getViewContext());
        EventBus.getDefault().post(new LoginChangeEvent(true, false));
        // The global and player services are null-checked before use, so a missing one is simply
        // skipped.
        if (globalService != null) {
            globalService.accountChange();
        }
        if (ngmmPlayerService != null) {
            ngmmPlayerService.releaseAudioPlayer();
        }
    }

}
