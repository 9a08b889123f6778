/*
 * Shows which phone number and WeChat account the signed-in user has bound, and lets them bind the
 * missing one or switch to a related account. onCreate builds a BindWxAndPhonePresenter with this
 * activity as its view, wires the click handlers and asks the presenter to load bind info. The
 * presenter answers through updateView, which picks a layout from the bindRef refType and the
 * loginType. Results of binding come back through bindSuccess and onMergeSuccess, and both
 * account-not-changed callbacks reload the data through initEvent. EventBusX registration made in
 * onCreate, and the LoginCallbackManager registration made when binding a phone, are both removed
 * in onDestroy.
 */
package com.dorrotor.app.person.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bind.BindSuccessWithAccountNotChangeEvent;
import com.dorrotor.base_lib.bind.LoginCallbackManager;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.BindResultRes;
import com.dorrotor.base_lib.net.res.QueryUserInfoRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.bind.BindPhoneOrWxDialog;
import com.dorrotor.base_lib.widget.bind.BindPhoneOrWxHelper;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindWxAndPhoneActivity extends BaseActivity implements BindWxAndPhoneContract.View, BindPhoneOrWxHelper.OnBindWxListener, BindPhoneOrWxDialog.BindClickListener, LoginCallbackManager.Listener {

    private ImmersionBar immersionBar;
    private TitleBar mTitleBar;
    private TextView tvPhoneNum;
    private TextView tvBindPhone;
    private TextView tvWechatStatus;
    private TextView tvBindWechat;
    private RelativeLayout rlChangePhoneAccount;
    private TextView tvChangePhoneNum;
    private TextView tvChangePhoneAccount;
    private RelativeLayout rlChangeWechatAccount;

    private TextView tvChangeWechatName;
    private TextView tvChangeWechatAccount;
    private BindWxAndPhonePresenter mPresenter;
    private BindPhoneOrWxDialog bindWxDialog;

    /**
     * When true, back navigation opens the main home page and finishes this screen instead of
     * doing the default back behavior.
     */
    boolean loginBindSkip;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_bind_wx_and_phone);
        ARouter.getInstance().inject(this);
        // Registered before the presenter starts loading, so events posted during or after the
        // load reach onAccountNotChange; unregistered in onDestroy.
        EventBusX.register(this);
        mPresenter = new BindWxAndPhonePresenter(this);
        initView();
        initListener();
        // initView must run before initEvent, because initEvent starts the load whose callback,
        // updateView, writes into the views found there.
        initData();
        initEvent();

        Tracker.App.APPPageView("帐号", "帐号设置");
    }

    private void initView() {
        mTitleBar = findViewById(R.id.person_activity_bind_wx_and_phone_title);

        //手机绑定信息
        tvPhoneNum = findViewById(R.id.tv_bind_wx_and_phone_phone_num);
        tvBindPhone = findViewById(R.id.tv_bind_wx_and_phone_phone_bind);

        //微信绑定信息
        tvWechatStatus = findViewById(R.id.tv_bind_wx_and_phone_wechat_status);
        tvBindWechat = findViewById(R.id.tv_bind_wx_and_phone_wechat_bind);


        //已有手机关联微信后显示
        rlChangePhoneAccount = findViewById(R.id.rl_bind_wx_and_phone_change_phone_account);

        tvChangePhoneNum = findViewById(R.id.tv_bind_wx_and_phone_change_phone_num);
        tvChangePhoneAccount = findViewById(R.id.tv_bind_wx_and_phone_change_phone_account);
        //已有微信关联手机后显示
        rlChangeWechatAccount = findViewById(R.id.rl_bind_wx_and_phone_change_wechat_account);
        tvChangeWechatName = findViewById(R.id.tv_bind_wx_and_phone_change_wechat_num);
        tvChangeWechatAccount = findViewById(R.id.tv_bind_wx_and_phone_change_wechat_account);

    }

    private void initListener() {
        RxHelper.clickViews(this::bindPhone, tvBindPhone);
        RxHelper.clickViews(this::bindWechat, tvBindWechat);
        RxHelper.clickViews(this::changePhoneAccount, tvChangePhoneAccount);
        RxHelper.clickViews(this::changeWechatAccount, tvChangeWechatAccount);
    }


    private void initData() {
        mTitleBar.setLeftImg(R.drawable.base_back);
        mTitleBar.setCenterStr(R.string.person_bind_wx_and_phone);
        mTitleBar.setItemClickListener(new TitleBar.ItemClickListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {

            }
        });
        //沉浸式状态栏样式设置
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.fitsSystemWindows(false).statusBarColor(R.color.base_whiteFFF).statusBarDarkFont(true).init();
    }
    @Override
    public void onBackPressed() {
        // Navigating home and finishing here replaces the normal back step, so the user does not
        // return to whatever screen opened this one.
        if (loginBindSkip) {
            ARouterEx.App.skipToMainHomeActivity().navigation(this);
            finish();
            return;
        }
        super.onBackPressed();
    }
    /**
     * Reloads bind info from the server; it runs at startup and again whenever an
     * account-not-changed signal arrives.
     */
    private void initEvent() {
        mPresenter.init();
    }

    private void changeWechatAccount() {
        trackElementName("切换帐号");
        mPresenter.changeWechatAccount();
    }

    private void changePhoneAccount() {
        trackElementName("切换帐号");
        mPresenter.changePhoneAccount();
    }

    private void bindWechat() {
        trackElementName("微信绑定");
        mPresenter.bindWechat(this);
    }

    private void bindPhone() {
        trackElementName("手机绑定");
        mPresenter.bindPhone(this);
    }
    private void trackElementName(String name) {
        Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                .elementName(name)
                .pageName("帐号设置").pageTitle("帐号"));
    }

    @Override
    public void bindWx() {

    }

    @Override
    public void bindSkip() {

    }

    /**
     * Style 0 and the page name are passed to the dialog, which reports clicks back to this
     * activity. Any exception is printed and swallowed, so no dialog appears. The field keeps the
     * last dialog created, so updateDialogUI and dialogDismiss act on it.
     */
    @Override
    public void showBindWxDialog() {
        try {
            bindWxDialog = new BindPhoneOrWxDialog(this);
            bindWxDialog.showStyle(0);
            bindWxDialog.setBindListener(this,"帐号设置");
            bindWxDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void updateView(QueryUserInfoRes info) {
        if (info == null) {
            return;
        }
        if (info.getBindRef() != null) {
            String refType = info.getBindRef().getRefType();
            if ("relate".equals(refType)) {//关联帐号
                showRelateStyle(info);
            } else if ("merge".equals(refType)) {//合并帐号
                showMergeStyle(info);
            }else {//未绑定过帐号
                showNoBindStyle(info);
            }
        }else {//未绑定过帐号
            showNoBindStyle(info);
        }

    }

    private void showNoBindStyle(QueryUserInfoRes info) {
        showTopStyle(false, info);
        showBottomRelateStyle(false, info);
    }

    private void showMergeStyle(QueryUserInfoRes info) {
        showTopStyle(true, info);
        showBottomRelateStyle(false, info);
    }

    private void showRelateStyle(QueryUserInfoRes info) {
        showTopStyle(false, info);
        showBottomRelateStyle(true, info);
    }


    /**
     * isLogin is true only for a merged account, where both phone and WeChat are shown as bound.
     */
    private void showTopStyle(boolean isLogin, QueryUserInfoRes info) {
        if (isLogin) {
            showTopBindStyle(info);
        } else {
            showTopNobindOrRelateStyle(info);
        }
    }

    /**
     * isRelate is true only from showRelateStyle, which updateView reaches only after checking
     * that bindRef is non-null. With loginType "APP_WECHAT" the phone switch row shows the related
     * phone number. With "PHONE" the WeChat switch row shows the related nickname. Any other login
     * type hides both rows.
     */
    private void showBottomRelateStyle(boolean isRelate, QueryUserInfoRes info) {
        if (isRelate) {
            String loginType = info.getLoginType();
            if ("APP_WECHAT".equals(loginType)) {//当前登录的是微信，显示修改绑定的手机帐号
                rlChangePhoneAccount.setVisibility(View.VISIBLE);
                rlChangeWechatAccount.setVisibility(View.GONE);
                tvChangePhoneNum.setText(info.getBindRef().getPhoneNumber());
            } else if ("PHONE".equals(loginType)) {//当前登录的是手机号，显示修改关联的微信帐号昵称
                rlChangePhoneAccount.setVisibility(View.GONE);
                rlChangeWechatAccount.setVisibility(View.VISIBLE);
                tvChangeWechatName.setText(info.getBindRef().getAuthLoginUserNickName());
            }else {
                rlChangePhoneAccount.setVisibility(View.GONE);
                rlChangeWechatAccount.setVisibility(View.GONE);
            }
        } else {
            rlChangePhoneAccount.setVisibility(View.GONE);
            rlChangeWechatAccount.setVisibility(View.GONE);
        }
    }


    /**
     * For a merged account, the phone number comes from bindRef rather than from info.getPhone.
     */
    private void showTopBindStyle(QueryUserInfoRes info) {
        //手机号绑定情况
        showBindPhone(true);
        tvPhoneNum.setText(info.getBindRef().getPhoneNumber());
        //微信绑定情况
        showBindWX(true);

    }

    /**
     * Only the method used to log in is shown as bound. For example, a WeChat login shows the
     * phone bind button and the WeChat status. Login types other than "APP_WECHAT" and "PHONE"
     * leave these views as they were.
     */
    private void showTopNobindOrRelateStyle(QueryUserInfoRes res) {
        //手机号绑定情况
        String loginType = res.getLoginType();
        if ("APP_WECHAT".equals(loginType)) {
            //当前是微信登录的，未绑定手机号
            showBindPhone(false);
            showBindWX(true);
        }else if ("PHONE".equals(loginType)){
            //当前是手机登录的，未绑定微信号
            showBindPhone(true);
            tvPhoneNum.setText(res.getPhone());
            showBindWX(false);
        }

    }

    /**
     * Exactly one of the number text and the bind button is visible at a time; showBindWX applies
     * the same rule to the WeChat views.
     */
    private void showBindPhone(boolean isBindPhone) {
        tvPhoneNum.setVisibility(isBindPhone ? View.VISIBLE : View.GONE);
        tvBindPhone.setVisibility(isBindPhone ? View.GONE : View.VISIBLE);
    }

    private void showBindWX(boolean isBindWX) {
        tvWechatStatus.setVisibility(isBindWX ? View.VISIBLE : View.GONE);
        tvBindWechat.setVisibility(isBindWX ? View.GONE : View.VISIBLE);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void openAddBabyInfoPage() {
        // In guest mode the profile setup page is not opened, and nothing else is opened in its
        // place.
        if (!GuestEngine.INSTANCE.isOpenGuest()) {
            ARouterEx.App.skipToPersonInfoInitActivity().navigation(this);
        }
    }

    @Override
    public void openHomeMainPage() {
        // NEW_TASK with CLEAR_TASK makes home the root of a fresh task, so back cannot return to
        // this screen.
        ARouterEx.App.skipToMainHomeActivity().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(this);
    }

    @Override
    public void openAddBabyInfoPageAndSkipChangeAccount() {
        if (!GuestEngine.INSTANCE.isOpenGuest()) {
            ARouterEx.App.skipToPersonInfoInitActivity()
                    .withBoolean("changeAccount", true)
                    .navigation(this);
        }
    }

    @Override
    public void loginSuccess() {
    }

    @Override
    public void loginFailOrSkip() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        immersionBar = null;
        EventBusX.unregister(this);
        // Removes the listener that the presenter's bindPhone registered.
        LoginCallbackManager.INSTANCE.unRegister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountNotChange(BindSuccessWithAccountNotChangeEvent event) {
        initEvent();
    }

    @Override
    public void onAccountNotChange(boolean accountNotChange) {
        if (accountNotChange) {
            initEvent();
        }
    }

    @Override
    public void bindSuccess(BindResultRes res) {
        if (res != null) {
            QueryUserInfoRes info = new QueryUserInfoRes();
            QueryUserInfoRes.BindRefBean bean = info.new BindRefBean();
            bean.setAuthLoginUserNickName(res.getAuthLoginUserNickName());
            bean.setPhoneNumber(res.getPhone());
            mPresenter.setPhoneUserId(res.getPhoneUserId());
            mPresenter.setWXUserId(res.getAuthLoginUserId());
            bean.setRefType(res.getRefType());
            info.setBindRef(bean);
            info.setLoginType(LoginUtils.getLoginType(this)==1L?"PHONE":"APP_WECHAT");
            updateView(info);
        }
    }

    @Override
    public void updateDialogUI(BindResultRes res) {
        if (bindWxDialog != null) {
            bindWxDialog.updateUI(res);
        }
    }

    @Override
    public void dialogDismiss() {
        if (bindWxDialog != null) {
            bindWxDialog.dismiss();
        }
    }

    @Override
    public void onMergeSuccess(BindResultRes res) {
        if (mPresenter != null) {
            mPresenter.onMergeSuccess(res);
        }
        tvWechatStatus.setVisibility(View.VISIBLE);
        tvBindWechat.setVisibility(View.GONE);
    }


}
