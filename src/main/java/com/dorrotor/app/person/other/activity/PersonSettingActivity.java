/*
 * Account settings screen. onCreate inflates the view binding, fills the @Autowired services, then
 * runs initView, initData and initListener in that order. Most rows open another page through
 * ARouterEx routes; some switches change stored modes in place. Row clicks wired in initListener
 * go through onClick, which branches on the view id and reports every click to Sensors. Logout
 * goes from a confirmation dialog to doLogout, whose Retrofit callback clears local login state,
 * opens the home page, finishes this activity and posts a LoginStatusEvent. onLoginStateUpdate
 * reruns initData so the screen follows login changes.
 */
package com.dorrotor.app.person.other.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.didiglobal.booster.instrument.ShadowToast;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.status.LoginStatusEvent;
import com.dorrotor.base_lib.learn.LearnUtil;
import com.dorrotor.base_lib.model.LiveModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.live.LiveIsCanaryUserResponse;
import com.dorrotor.base_lib.net.req.LogoutReq;
import com.dorrotor.base_lib.net.res.VoidResponse;
import com.dorrotor.base_lib.service.IAppService;
import com.dorrotor.base_lib.service.IOnlineService;
import com.dorrotor.base_lib.service.IPushService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.tracker.sensordata.SensorsDataMgr;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.ClipboardMgr;
import com.dorrotor.base_lib.utils.DataCleanUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.WebViewCookieUtils;
import com.dorrotor.base_lib.widget.DialogOnClickListener;
import com.dorrotor.base_lib.widget.NormalAlertDialog;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

import mall.dorrotor.com.person.databinding.PersonActivitySettingBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in onCreate before any init method runs; every other method reaches its views
     * through it, so none of them may run before inflation.
     */
    public PersonActivitySettingBinding binding;

    /**
     * Filled by ARouter.inject in onCreate and only used in doLogout, which null-checks it because
     * injection may leave it unset.
     */
    @Autowired
    IPushService pushService;

    @Autowired
    IOnlineService onlineService;

    /**
     * Kept only so onDestroy can drop the reference.
     */
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PersonActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before any logout can happen, since doLogout reads the injected services.
        ARouter.getInstance().inject(this);

        // initView sets the initial switch states and the RxHelper click handlers, initData fills
        // the values that depend on login state, and initListener wires the remaining rows to
        // onClick.
        initView();
        initData();
        initListener();

        // Status bar styling is wrapped so that a failure here is only printed and the screen
        // still opens.
        try {
            mImmersionBar = ImmersionBar.with(this)
                    .navigationBarEnable(false)
                    .statusBarDarkFont(true);
            mImmersionBar.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // The title reads "设置" (Settings).
        binding.tbPersonSettingTitle.getRoot().setCenterStr("设置");
        binding.btnSwitchPersonNightMode.setSelected(nightMode);
        // The logout row appears only for a logged-in user; onLoginStateUpdate applies the same
        // rule again after a login change.
        binding.llPersonLogout.setVisibility(LoginUtils.isLogin() ? View.VISIBLE : View.GONE);
        // RxHelper.clickViews runs the lambda when any of the listed views is clicked; whether
        // this debug row is visible at all is decided later by initDebugTools.
        RxHelper.clickViews(() -> {
            ARouterEx.Person.skipToDebugToolsPage().navigation(PersonSettingActivity.this);
        }, binding.rlDebugTools);

        /*早教新版老版切换*/
        binding.btnSwitchLearnOldVersion.setSelected(LearnUtil.version1());

        RxHelper.clickViews(() -> {
            ARouterEx.Person.skipToPersonAccountCancelReason().navigation(PersonSettingActivity.this);
        }, binding.llUserTerminate);

        RxHelper.clickViews(() -> {
            ARouterEx.Messages.skipToMessageSettingActivity().navigation(PersonSettingActivity.this);
        }, binding.llNotification);


        // Each of the next four rows opens an in-app web page whose address is the app host URL
        // plus a fixed path, for example host + "agreement/private/sdk" for the SDK list.
        RxHelper.clickViews(() -> {
            ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "agreement/private/personalInfoListV2").navigation(PersonSettingActivity.this);
        }, binding.rlPersonCollectList);

        RxHelper.clickViews(() -> {
            ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "agreement/private/sdk").navigation(PersonSettingActivity.this);
        }, binding.rlPersonShareList);

        RxHelper.clickViews(() -> {
            ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "agreement/private/permission").navigation(PersonSettingActivity.this);
        }, binding.rlPersonPermissionList);

        RxHelper.clickViews(() -> {
            ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "agreement/private/privacyBrief").navigation(PersonSettingActivity.this);

        }, binding.rlPrivacySimple);

        RxHelper.clickViews(() -> {
            ARouterEx.Person.skipToPersonRecommendSwitchPage().navigation(PersonSettingActivity.this);
        }, binding.llSwitchRecommend);
    }

    private void initData() {
        // Writes the current cache size into the label that cleanCash later reads to decide
        // whether anything can be cleared.
        getCashSize();
        // The phone and WeChat icons use the normal drawable when that binding is available and
        // the "_disable" drawable otherwise.
        binding.ivPersonFragmentMeComponentPhoneBindStatus.setImageDrawable(ContextCompat.getDrawable(
                this, LoginUtils.isPhoneAble(this)
                        ? R.drawable.person_phone
                        : R.drawable.person_phone_disable));
        binding.ivPersonFragmentMeComponentWechatBindStatus.setImageDrawable(ContextCompat.getDrawable(
                this, LoginUtils.isWeachatAble(this)
                        ? R.drawable.person_wechat
                        : R.drawable.person_wechat_disable));
        // The live list row is only changed for logged-in users; otherwise it keeps whatever
        // visibility it already had.
        if(LoginUtils.isLogin()){
            LiveModel.isCanaryUser().subscribe(new HttpRxObserver<LiveIsCanaryUserResponse>("isCanaryUser") {
                @Override
                public void start(Disposable d) {}

                @Override
                public void success(LiveIsCanaryUserResponse response) {
                    // The row is shown only when the response is non-null and reports a canary
                    // user; every other result hides it.
                    binding.rlLiveList.setVisibility(response!=null&&response.isCanaryUser() ? View.VISIBLE:View.GONE);
                }
                @Override
                public void fail(Throwable e) {
                    e.printStackTrace();
                    // A failed request hides the row, so a network error never leaves it showing.
                    binding.rlLiveList.setVisibility(View.GONE);
                }
            });
        }
        initDebugTools();
        showUserId();
    }

    private void showUserId(){
        // The user ID line and its copy button are shown or hidden together depending on login
        // state.
        boolean isLogin = LoginUtils.isLogin();
        binding.tvUserId.setVisibility(isLogin?View.VISIBLE:View.GONE);
        binding.tvCopyUserId.setVisibility(isLogin?View.VISIBLE:View.GONE);
        if(isLogin){
            final long userId = LoginUtils.getUserId();
            // The ID is formatted as a decimal number; for example, user 12345 gives "用户ID：12345".
            binding.tvUserId.setText(String.format(Locale.CHINA,"用户ID：%d",userId));
            // Clicking either the ID text or the copy button copies the ID; the first callback
            // shows the success toast and the second asks the user to grant clipboard permission.
            RxHelper.clickViews(() -> {
                ClipboardMgr.getInstance().copyInfoToClipboard(this, String.valueOf(userId),
                        () -> {
                            ToastUtils.toast("用户ID已复制到剪切板");
                        }, () -> {
                            ToastUtils.toast("请到设置-系统权限管理打开剪切板权限后再试~");
                        });
            },binding.tvUserId,binding.tvCopyUserId);
        }

    }

    /**
     * Runs when the login state changes: initData refreshes the icons, the canary row, the debug
     * row and the user ID, then the logout row is shown or hidden again.
     */
    @Override
    public void onLoginStateUpdate(long userId) {
        super.onLoginStateUpdate(userId);
        initData();
        binding.llPersonLogout.setVisibility(LoginUtils.isLogin() ? View.VISIBLE : View.GONE);
    }

    private void initListener() {
        // The back arrow in the title bar only finishes this activity.
        binding.tbPersonSettingTitle.getRoot().setLeftOneImg(R.drawable.base_arrow_l);
        binding.tbPersonSettingTitle.getRoot().setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        // These rows, unlike the ones set up in initView, all go through the shared onClick
        // dispatcher.
        binding.rlPersonEditInfo.setOnClickListener(this);
        binding.rlPersonAboutUs.setOnClickListener(this);
        binding.rlPersonCleanCash.setOnClickListener(this);
        binding.llPersonLogout.setOnClickListener(this);
        binding.rlPersonAddressManager.setOnClickListener(this);
        binding.rlPersonRealName.setOnClickListener(this);
        binding.btnSwitchPersonNightMode.setOnClickListener(this);
        /*早教新版老版切换*/
        binding.btnSwitchLearnOldVersion.setOnClickListener(this);
        binding.rlPersonBindType.setOnClickListener(this);
        binding.rlLiveList.setOnClickListener(this);
        binding.llFeedback.setOnClickListener(this);
        binding.llQuestionnaire.setOnClickListener(this);
        binding.llSystemPermission.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The click is matched against one view id at a time; an id that matches no branch still
        // reaches the tracking call at the end.
        int viewId = view.getId();
        if (viewId == R.id.rl_person_edit_info) {
            editInfo();
        } else if (viewId == R.id.rl_person_about_us) {
            aboutUs();
        } else if (viewId == R.id.btn_switch_person_night_mode) {
            // The switch is flipped only when switchNightMode returns true, so its selected state
            // follows the requested mode.
            boolean nightModel = binding.btnSwitchPersonNightMode.isSelected();
            if (switchNightMode(!nightModel)) {
                binding.btnSwitchPersonNightMode.setSelected(!nightModel);
            }
        } else if (viewId == R.id.btn_switch_learn_old_version) {
            // Toggles between the two learn versions, then reads version1 again so the switch
            // shows the state that was actually stored.
            if (LearnUtil.version1()) {
                // 切换到2
                LearnUtil.changeToVersion2();
            } else {
                // 切换到1
                LearnUtil.changeToVersion1();
            }

            binding.btnSwitchLearnOldVersion.setSelected(LearnUtil.version1());

            // Tracking is wrapped so that an exception here cannot undo or interrupt the version
            // switch that already happened.
            try {
                CommonAppElementClickBean.Builder builder = new CommonAppElementClickBean.Builder();
                builder.elementName("早教新老版本切换")
                        .pageName("设置")
                        .pageTitle(" 早教新老版本切换");
                Tracker.App.appElementClick(builder);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (viewId == R.id.rl_person_clean_cash) {
            cleanCash();
        } else if (viewId == R.id.ll_person_logout) {
            logout();
        } else if (viewId == R.id.rl_person_address_manager) {
            //统一入口
            GuestEngine.INSTANCE.pretreatmentMethod(3, this::openAddressManagerPage,true,null);
        } else if (viewId == R.id.rl_person_real_name) {
            // Like the address and questionnaire rows, this page is passed to
            // GuestEngine.pretreatmentMethod as a method reference rather than opened directly.
            GuestEngine.INSTANCE.pretreatmentMethod(3, this::openRealNamePage,true,null);
        }  else if (viewId == R.id.rl_person_bind_type) {
           openBindPage();
        } else if (viewId == R.id.rl_live_list) {
           ARouterEx.Live.skipToPlayList().navigation(this);
       } else  if (viewId == R.id.ll_feedback){

            // The click is tracked before navigating; a tracking failure is only printed and the
            // feedback page still opens.
            try {
                CommonAppElementClickBean.Builder builder = new CommonAppElementClickBean.Builder();
                builder.elementName("投诉建议")
                        .pageName("设置页面")
                        .pageTitle("设置");

                Tracker.App.appElementClick(builder);
            }catch (Exception e)
            {
                e.printStackTrace();
            }

            ARouterEx.Person.skipFeedback().navigation(PersonSettingActivity.this);
        }else  if (viewId == R.id.ll_system_permission){
            ARouterEx.Person.skipToSystemPermissionPage().navigation(PersonSettingActivity.this);
        } else if (viewId == R.id.ll_questionnaire) {
            //统一入口
            GuestEngine.INSTANCE.pretreatmentMethod(3, this::openQuestionnairePage,true,null);
        }
        // Every click, whichever branch ran, is reported to Sensors auto-tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void openBindPage(){
        // Two tracking events are sent before the bind page opens: a generic element click and a
        // mine-page click.
        Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                .elementName("【帐号设置/绑定】")
                .pageName("设置页面").pageTitle("我的"));
        // 埋点：我的-帐号绑定
        Tracker.Person.clickMinePage("帐号绑定");
        ARouterEx.Person.skipToBindWxAndPhone().navigation(PersonSettingActivity.this);
    }

    /**
     * 跳转问卷调查页面
     */
    private void openQuestionnairePage() {
        //标识来源shortKey=USER_SATISFACTION&fromType=app
        ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "questionnaire?shortKey=USER_SATISFACTION&fromType=app").navigation(PersonSettingActivity.this);
    }

    /**
     * 实名绑定页面
     */
    private void openRealNamePage() {
        // The real-name page is a web page at the app host plus "identity/list".
        ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "identity/list").navigation(PersonSettingActivity.this);
    }

    private void openAddressManagerPage() {
        ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "address-list").navigation(PersonSettingActivity.this);
    }


    private void editInfo() {
        ARouterEx.Person.skipToEditPage().navigation(PersonSettingActivity.this);
    }


    private void aboutUs() {
        ARouterEx.Person.skipToAboutUsPage().navigation(PersonSettingActivity.this);
    }

    /**
     * Always returns true; the toast is shown only when the mode is turned on.
     */
    private boolean switchNightMode(boolean isEnabled) {
        if (isEnabled) {
            openNightMode(true);

            Toast toast = Toast.makeText(this, "夜间模式开启", Toast.LENGTH_SHORT);
            ShadowToast.show(toast);
        } else {
            openNightMode(false);
        }
        return true;
    }

    private void cleanCash() {
        // No dialog appears when the size label is null or reads exactly "0K", which is how
        // getCashSize shows an empty cache.
        if (binding.ivSettingCashSize.getText() == null
                || "0K".contentEquals(binding.ivSettingCashSize.getText())) {
            return;
        }

        // With cancel-on-outside-touch off, the dialog can only be closed with one of its two
        // buttons.
        NormalAlertDialog dialog = new NormalAlertDialog.Builder(this)
                .setHeight(0.24f)
                .setWidth(0.8f)
                .setTitleVisible(false)
                .setContentText("确定清除所有缓存吗?")
                .setContentTextColor(R.color.base_black000)
                .setContentTextSize(16)
                .setSingleMode(false)
                .setLeftButtonText("取消")
                .setLeftButtonTextColor(R.color.base_222222)
                .setRightButtonText("确定")
                .setRightButtonTextColor(R.color.base_FF2266)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogOnClickListener() {
                    @Override
                    public void clickLeftButton(Dialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(Dialog dialog, View view) {
                        // The cache is cleared before the dialog is dismissed, so the label is
                        // already recalculated when the dialog closes.
                        cleanAllCash();

                        dialog.dismiss();
                    }
                })
                .build();
        dialog.show();
    }

    /**
     * Recomputes the size right after clearing, so the label and the "0K" check in cleanCash match
     * the new state.
     */
    public void cleanAllCash() {
        DataCleanUtils.clearAllCache(this);

        getCashSize();
        ToastUtils.toast("清除缓存成功", ToastUtils.NO_BOTTOM_TAB);
    }

    private void logout() {
        NormalAlertDialog dialog = new NormalAlertDialog.Builder(this)
                .setHeight(0.24f)
                .setWidth(0.8f)
                .setTitleVisible(false)
                .setContentText("确定退出当前账号吗?")
                .setContentTextColor(R.color.base_black000)
                .setContentTextSize(16)
                .setSingleMode(false)
                .setLeftButtonText("取消")
                .setLeftButtonTextColor(R.color.base_222222)
                .setRightButtonText("确定")
                .setRightButtonTextColor(R.color.base_FF2266)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogOnClickListener() {
                    @Override
                    public void clickLeftButton(Dialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(Dialog dialog, View view) {
                        // The progress dialog started here is stopped on every path of the
                        // doLogout callback: success, failure code, bad HTTP status, null body and
                        // network error.
                        ProgressDialogUtil.startLoad(PersonSettingActivity.this, "退出登录中... ");
                        doLogout();

                        dialog.dismiss();
                    }
                })
                .build();
        dialog.show();
    }

    /**
     * Builds the request from the stored access token, user ID and terminal, then sends it
     * asynchronously; all results are handled in the Retrofit callbacks.
     */
    public void doLogout() {
        LogoutReq logoutReq = new LogoutReq();
        // The second argument is passed through to getAccessToken.
        logoutReq.setAccessToken(LoginUtils.getAccessToken(PersonSettingActivity.this, ""));
        logoutReq.setUserId(LoginUtils.getUserId(PersonSettingActivity.this));
        logoutReq.setTerminal(AppUtils.getTerminal(PersonSettingActivity.this));

        ServiceFactory.getServiceFactory().getAccountService()
                .logout(logoutReq).enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                // A non-successful HTTP status, a null body and a code other than 10000 all lead
                // to the same result: the progress dialog stops and a failure toast is shown.
                if (!response.isSuccessful()) {
                    ProgressDialogUtil.stopLoad();
                    ToastUtils.toast("退出登录失败");
                    return;
                }
                VoidResponse voidResponse = response.body();
                if (voidResponse == null) {
                    ProgressDialogUtil.stopLoad();
                    ToastUtils.toast("退出登录失败");
                    return;
                }

                // Only code 10000 counts as a successful logout; local data is cleared only after
                // the server has accepted it.
                if (10000 == voidResponse.getCode()) {
                    LoginUtils.logoutClear(PersonSettingActivity.this);
                    SharePreferenceUtils.Member.saveMember(false);
                    //用户登出时，清空缓存信息
                    BaseApplication.get().getShareInfo().clearAllData();
                    //删除神策用户ID缓存
                    SensorsDataMgr.getInstance().logout();
                    WebViewCookieUtils.clearLoginInfoCookie(PersonSettingActivity.this);
                    //重置商城tab的小红点状态
                    SharePreferenceUtils.setShowedTabTips(PersonSettingActivity.this, "tab_mall", false);
                    // The home page is opened before the progress dialog stops and before this
                    // activity finishes.
                    ARouterEx.App.skipToMainHomeActivity().navigation(PersonSettingActivity.this);
                    ProgressDialogUtil.stopLoad();

                    // Both injected services are null-checked because ARouter injection may not
                    // have resolved them.
                    if(pushService != null) {
                        pushService.unBindPushAccount();
                    }

                    if(onlineService != null){
                        onlineService.logout();
                    }

                    // 释放播放资源
                    if (AudioPlayClient.getInstance().hasPlayed()){
                        AudioPlayClient.getInstance().loginOutRelease();
                    }

                    // The activity finishes first, then LoginStatusEvent(false) tells subscribers
                    // that the user is now logged out.
                    finish();
                    EventBusX.post(new LoginStatusEvent(false));
                } else {
                    ProgressDialogUtil.stopLoad();
                    ToastUtils.toast("退出登录失败");
                }
            }

            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {
                ProgressDialogUtil.stopLoad();
                // This message is for transport failures, as opposed to a server refusal, which
                // shows "退出登录失败".
                ToastUtils.toast("网络开小差,请稍后重试");
            }
        });
    }

    private void getCashSize() {
        // If the size cannot be computed, a toast is shown and the label keeps its previous text.
        try {
            final String totalCacheSize = DataCleanUtils.getTotalCacheSize(this);
            binding.ivSettingCashSize.setText(totalCacheSize);
        } catch (Exception e) {
            ToastUtils.toast("计算缓存失败", ToastUtils.NO_BOTTOM_TAB);
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the ImmersionBar created in onCreate.
        mImmersionBar = null;
    }

    private void initDebugTools() {
        // IAppService is looked up through ARouter; the debug row is shown only when the service
        // exists and getServerEnv() is not 2, and it is hidden otherwise, including when the
        // service is null.
        IAppService appService = ARouter.getInstance().navigation(IAppService.class);
        if(appService!= null && appService.getServerEnv() != 2){
            binding.rlDebugTools.setVisibility(View.VISIBLE);
        }else {
            binding.rlDebugTools.setVisibility(View.GONE);
        }
    }
}
