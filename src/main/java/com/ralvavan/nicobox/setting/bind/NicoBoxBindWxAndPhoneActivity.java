/*
 * Account settings screen that shows whether a phone number and a WeChat account are bound, and
 * offers bind or switch-account actions. onCreate inflates the layout, injects route extras,
 * registers for events, creates the presenter, wires the click handlers and the title and status
 * bars, and then asks the presenter to load data. The presenter calls back into updateView, which
 * picks a layout from the bind reference type. A BindSuccessWithAccountNotChangeEvent re-runs the
 * presenter load to refresh the rows. When loginBindSkip is set, back navigation opens the home
 * screen instead of returning to the previous page.
 */
package com.ralvavan.nicobox.setting.bind;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bind.BindSuccessWithAccountNotChangeEvent;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.QueryUserInfoRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;
import com.ralvavan.nicobox.databinding.NicoboxActivityBindWxAndPhoneBinding;
import com.ralvavan.nicobox.login.binddialog.NicoBoxBindPhoneOrWxDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NicoBoxBindWxAndPhoneActivity extends BaseActivity
        implements NicoBoxBindWxAndPhoneContract.View, NicoBoxBindPhoneOrWxDialog.BindDialogListener {

    /**
     * The presenter is created in onCreate with this activity as its view. initEvent and the
     * switch-account handlers all rely on it being set first.
     */
    private NIcoBoxBindWxAndPhonePresenter mPresenter;
    private NicoboxActivityBindWxAndPhoneBinding binding;

    /**
     * 是否是登录后绑定手机号跳转
     * 是的话，点击返回 跳转首页
     */
    boolean loginBindSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NicoboxActivityBindWxAndPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection runs inside onCreate, so loginBindSkip is already filled before any back press
        // can read it.
        ARouter.getInstance().inject(this);

        // This registration is paired with the unregister call in onDestroy. Without it,
        // onAccountNotChange would never receive refresh events.
        EventBusX.register(this);

        mPresenter = new NIcoBoxBindWxAndPhonePresenter(this);

        initListener();
        initData();
        initEvent();
        Tracker.App.APPPageView("帐号", "帐号设置");
    }

    private void initListener() {
        RxHelper.clickViews(this::bindPhone, new View[]{binding.tvBindWxAndPhonePhoneBind});
        RxHelper.clickViews(this::bindWechat, new View[]{binding.tvBindWxAndPhoneWechatBind});
        RxHelper.clickViews(this::changePhoneAccount, new View[]{binding.tvBindWxAndPhoneChangePhoneAccount});
        RxHelper.clickViews(this::changeWechatAccount, new View[]{binding.tvBindWxAndPhoneChangeWechatAccount});
    }

    private void initData() {
        binding.personActivityBindWxAndPhoneTitle.getRoot().setLeftImg(R.drawable.base_back);
        binding.personActivityBindWxAndPhoneTitle.getRoot().setCenterStr(R.string.nicobox_bind_wx_and_phone);
        binding.personActivityBindWxAndPhoneTitle.getRoot().setItemClickListener(new TitleBar.ItemClickListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {

            }
        });

        // An existing ImmersionBar instance is reused. onDestroy clears the field, so the next
        // creation builds a fresh one.
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }

        immersionBar.fitsSystemWindows(false)
                .statusBarColor(R.color.base_whiteFFF)
                .statusBarDarkFont(true)
                .init();

    }

    @Override
    public void onBackPressed() {
        // After a post-login bind flow, a back press goes to the home screen. The activity then
        // finishes so it does not stay on the back stack. Otherwise the default back behaviour
        // applies.
        if (loginBindSkip) {
            ARouterEx.App.skipToMainHomeActivity().navigation(this);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void initEvent() {
        mPresenter.init();
    }


    /**
     * Both switch-account handlers log the same element name and then leave the switching itself
     * to the presenter.
     */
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
        NicoBoxBindPhoneOrWxDialog dialog = new NicoBoxBindPhoneOrWxDialog();
        // The dialog reports back through onDialogBindFinish or onDialogBindCancel, and both of
        // those finish this screen.
        dialog.showStyle(3);
        dialog.setBindListener(this,"帐号设置");
        dialog.show(getSupportFragmentManager(), "BindWxDialog");
    }

    private void bindPhone() {
        trackElementName("手机绑定");
        // Phone binding opens a separate page, passing this page's name as the source.
        ARouterEx.Login.skipToPhoneBindNew("帐号设置")
                .navigation(this);
    }

    /**
     * Each click event is logged with the same fixed page name and title as the page view recorded
     * in onCreate.
     */
    private void trackElementName(String elementName) {
        Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                .elementName(elementName)
                .pageName("帐号设置")
                .pageTitle("帐号"));
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }


    /**
     * A null response is ignored, which leaves the rows as they were. Example: refType "merge"
     * shows phone and WeChat both bound and hides both switch rows. "relate" shows the login
     * account's own row as bound and adds a switch row for the other account type. Any other
     * refType, or a null bindRef, uses the no-bind layout.
     */
    @Override
    public void updateView(QueryUserInfoRes queryUserInfoRes) {
        if (queryUserInfoRes == null) {
            return;
        }
        if (queryUserInfoRes.getBindRef() != null) {
            String refType = queryUserInfoRes.getBindRef().getRefType();
            if ("relate".equals(refType)) {
                showRelateStyle(queryUserInfoRes);
            } else if ("merge".equals(refType)) {
                showMergeStyle(queryUserInfoRes);
            } else {
                showNoBindStyle(queryUserInfoRes);
            }
        } else {
            showNoBindStyle(queryUserInfoRes);
        }
    }

    @Override
    public void openAddBabyInfoPage() {
        // In guest mode the baby-info page is skipped entirely.
        if (!GuestEngine.INSTANCE.isOpenGuest()){
            ARouterEx.App.skipToPersonInfoInitActivity()
                    .navigation(this);
        }
    }

    @Override
    public void openHomeMainPage() {
        // The intent flags are passed as a raw value to the home-screen route.
        ARouterEx.App.skipToMainHomeActivity()
                .withFlags(0x10008000)
                .navigation(this);
    }

    /**
     * The screen closes whatever needSwitch says.
     */
    @Override
    public void onDialogBindFinish(boolean needSwitch) {
        finish();
    }

    @Override
    public void onDialogBindCancel() {
        finish();
    }

    private void showNoBindStyle(QueryUserInfoRes queryUserInfoRes) {
        showTopStyle(false, queryUserInfoRes);
        showBottomRelateStyle(false, queryUserInfoRes);
    }

    private void showMergeStyle(QueryUserInfoRes queryUserInfoRes) {
        showTopStyle(true, queryUserInfoRes);
        showBottomRelateStyle(false, queryUserInfoRes);
    }

    private void showRelateStyle(QueryUserInfoRes queryUserInfoRes) {
        showTopStyle(false, queryUserInfoRes);
        showBottomRelateStyle(true, queryUserInfoRes);
    }

    /**
     * isBindSubAccount is true only on the "merge" path. Both other paths derive the top rows from
     * the login type.
     */
    private void showTopStyle(boolean isBindSubAccount, QueryUserInfoRes queryUserInfoRes) {
        if (isBindSubAccount) {
            showTopBindStyle(queryUserInfoRes);
        } else {
            showTopNoBindOrRelateStyle(queryUserInfoRes);
        }
    }

    /**
     * In the "relate" case, a WeChat login shows the phone switch row with the bound phone number.
     * A phone login shows the WeChat switch row with the bound nickname. An unrecognised login
     * type hides both rows, as does every non-relate case.
     */
    private void showBottomRelateStyle(boolean isRelate, QueryUserInfoRes queryUserInfoRes) {
        if (isRelate) {
            String loginType = queryUserInfoRes.getLoginType();
            if (NicoboxBindLoginTypeConstant.WX_Login_Type.equals(loginType)) {
                binding.rlBindWxAndPhoneChangePhoneAccount.setVisibility(View.VISIBLE);
                binding.rlBindWxAndPhoneChangeWechatAccount.setVisibility(View.GONE);
                binding.tvBindWxAndPhoneChangePhoneNum.setText(queryUserInfoRes.getBindRef().getPhoneNumber());
            } else if (NicoboxBindLoginTypeConstant.phone_Login_Type.equals(loginType)) {
                binding.rlBindWxAndPhoneChangePhoneAccount.setVisibility(View.GONE);
                binding.rlBindWxAndPhoneChangeWechatAccount.setVisibility(View.VISIBLE);
                binding.tvBindWxAndPhoneChangeWechatNum.setText(queryUserInfoRes.getBindRef().getAuthLoginUserNickName());
            } else {
                binding.rlBindWxAndPhoneChangePhoneAccount.setVisibility(View.GONE);
                binding.rlBindWxAndPhoneChangeWechatAccount.setVisibility(View.GONE);
            }
        } else {
            binding.rlBindWxAndPhoneChangePhoneAccount.setVisibility(View.GONE);
            binding.rlBindWxAndPhoneChangeWechatAccount.setVisibility(View.GONE);
        }

    }

    /**
     * The merge layout takes the phone number from the bind reference, not from getPhone, because
     * the phone belongs to the bound account.
     */
    private void showTopBindStyle(QueryUserInfoRes queryUserInfoRes) {
        showBindPhone(true);
        binding.tvBindWxAndPhonePhoneNum.setText(queryUserInfoRes.getBindRef().getPhoneNumber());
        showBindWX(true);
    }

    /**
     * If the login type matches neither constant, no visibility is changed, so the rows keep their
     * layout defaults or the previous update's state.
     */
    private void showTopNoBindOrRelateStyle(QueryUserInfoRes queryUserInfoRes) {
        String loginType = queryUserInfoRes.getLoginType();
        if (NicoboxBindLoginTypeConstant.WX_Login_Type.equals(loginType)) {
            showBindPhone(false);
            showBindWX(true);
        } else if (NicoboxBindLoginTypeConstant.phone_Login_Type.equals(loginType)) {
            showBindPhone(true);
            binding.tvBindWxAndPhonePhoneNum.setText(queryUserInfoRes.getPhone());
            showBindWX(false);
        }
    }

    /**
     * The phone number text and the bind button are always shown exclusively. A bound phone hides
     * the button.
     */
    private void showBindPhone(boolean isBindPhone) {
        binding.tvBindWxAndPhonePhoneNum.setVisibility(isBindPhone ? View.VISIBLE : View.GONE);
        binding.tvBindWxAndPhonePhoneBind.setVisibility(isBindPhone ? View.GONE : View.VISIBLE);
    }

    /**
     * The WeChat status text and the bind button swap visibility in the same way as the phone row.
     */
    private void showBindWX(boolean isBindWX) {
        binding.tvBindWxAndPhoneWechatStatus.setVisibility(isBindWX ? View.VISIBLE : View.GONE);
        binding.tvBindWxAndPhoneWechatBind.setVisibility(isBindWX ? View.GONE : View.VISIBLE);
    }

    private ImmersionBar immersionBar;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bar reference is dropped and the event subscription removed so a destroyed activity
        // receives no further refresh events.
        immersionBar = null;
        EventBusX.unregister(this);
    }

    /**
     * Delivered on the main thread because the reload ends in updateView, which changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountNotChange(BindSuccessWithAccountNotChangeEvent event) {
        initEvent();
    }

}
