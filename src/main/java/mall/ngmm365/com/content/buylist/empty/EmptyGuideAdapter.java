/*
 * Shows a single empty-state row in the purchase list. The row has a button leading to the college
 * tab and, depending on login and bind state, a link to bind WeChat or a phone number. Binding the
 * row first queries the server's bind config and stores it through LoginUtils, and only then lets
 * the holder decide what to show. The adapter is also the listener for the bind helper and dialog.
 * It handles an account merge by saving the master account, binding push to it and checking
 * required profile info, and it routes to profile or home pages afterward.
 */
package mall.ngmm365.com.content.buylist.empty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.AccountVo;
import com.dorrotor.base_lib.bean.PersonRequiredInfo;
import com.dorrotor.base_lib.event.status.LoginStatusEvent;
import com.dorrotor.base_lib.model.AccountBindModel;
import com.dorrotor.base_lib.net.res.BindResultRes;
import com.dorrotor.base_lib.net.res.QueryConfigRes;
import com.dorrotor.base_lib.service.IAppService;
import com.dorrotor.base_lib.service.IPushService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.DeviceUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.WebViewCookieUtils;
import com.dorrotor.base_lib.widget.bind.BindPhoneOrWxDialog;
import com.dorrotor.base_lib.widget.bind.BindPhoneOrWxHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import mall.ngmm365.com.content.R;
import mall.ngmm365.com.content.buylist.common.BasePurchaseListAdapter;

import org.greenrobot.eventbus.EventBus;

public class EmptyGuideAdapter extends BasePurchaseListAdapter<PurchaseEmptyGuideViewHolder> implements BindPhoneOrWxHelper.OnBindWxListener, BindPhoneOrWxDialog.BindClickListener {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private Activity mActivity;

      /**
       * Created in showBindWxDialog and null until then, so updataDialogUI and dialogDismiss do
       * nothing before the dialog is first shown.
       */
      private BindPhoneOrWxDialog bindWxDialog;

    /**
     * Defaults to true. setShowGuide changes it, and the value is read each time the row is bound.
     */
    private boolean mShowGuide = true;

    @Autowired
    IPushService pushService;

    @Autowired
    IAppService appService;

    public interface OnZoneClickListener {
        void onZoneClick();
    }

    private OnZoneClickListener mListener;

    public void setListener(OnZoneClickListener listener) {
        this.mListener = listener;
    }

    public EmptyGuideAdapter(Context context) {
        mContext = context.getApplicationContext();
        mActivity= ActivityUtils.getActivity(context);
        mLayoutInflater = LayoutInflater.from(mContext);
        // Both services are fetched here through ARouter.getInstance().navigation, rather than
        // waiting for the @Autowired fields to be injected.
        pushService = ARouter.getInstance().navigation(IPushService.class);
        appService = ARouter.getInstance().navigation(IAppService.class);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public PurchaseEmptyGuideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = mLayoutInflater.inflate(R.layout.content_purchase_empty_guide, parent, false);
        // The button goes to the main home on the "tab_college" tab, then tells the optional zone
        // listener.
        rootView.findViewById(R.id.content_purchase_empty_guide_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                 Tracker.Review.appElementClick("逛学院，享新人好礼");
                ARouterEx.App.skipToMainHomeActivity("tab_college").navigation();
                if (mListener != null) {
                    mListener.onZoneClick();
                }
            }
        });
        rootView.findViewById(R.id.ll_content_purchase_empty_guide_go_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // Passes this adapter as the OnBindWxListener, so the helper's callbacks, such as
                // showBindWxDialog and onMergeSuccess, come back here.
                bindWxOrPhone(EmptyGuideAdapter.this);
            }
        });


        return new PurchaseEmptyGuideViewHolder(rootView);
    }


    private void bindWxOrPhone(BindPhoneOrWxHelper.OnBindWxListener listener){
        // With phone login, the user is offered a WeChat bind, but only if WeChat is installed;
        // otherwise a toast appears. With WeChat login, the user is offered a phone bind. With
        // neither login, nothing happens.
        if (LoginUtils.isPhoneLogin(mContext)){
            //绑定微信
            if (DeviceUtils.isWeixinAvilible(mContext)){
                //判断是否安装微信
                BindPhoneOrWxHelper.getInstance().bindWx(AppUtils.getWxAppId(BaseApplication.appContext), AppUtils.getBindTerminal(), listener, "已购课程");
            }else {
                ToastUtils.toast("您还没有安装微信");
            }
        }else if (LoginUtils.isWxLogin(mContext)){
            //绑定手机号
            BindPhoneOrWxHelper.getInstance().bindPhone("已购课程");
        }
    }

    @Override
    public void onBindViewHolder(PurchaseEmptyGuideViewHolder holder, int i) {
        // A config request is made on every bind. Both success and failure end by updating the
        // holder, so the row refreshes even when the request fails. A null response skips saving
        // the config.
        AccountBindModel.queryConfig().subscribe(new RxObserver<QueryConfigRes>("QueryConfig") {
            @Override
            public void start(Disposable d) {

            }

            @Override
            public void success(QueryConfigRes res) {
                if (res != null){
                    LoginUtils.setSkipBindStatus(BaseApplication.appContext,res.getValsBean());
                }

                holder.updateGuideVisibility(mShowGuide);
            }

            @Override
            public void fail(Throwable e) {
                holder.updateGuideVisibility(mShowGuide);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is zero or one, following the inherited mShow flag.
        return mShow ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The single row always uses view type 5.
        return 5;
    }

    @Override
    public void showBindWxDialog() {
        // Each call builds a new dialog and replaces the stored reference. The dialog is shown
        // through mActivity, which is resolved in the constructor.
        bindWxDialog = new BindPhoneOrWxDialog();
        bindWxDialog.showStyle(0);
        bindWxDialog.setBindListener(this, "已购课程");
        bindWxDialog.show(mActivity.getFragmentManager(),"BindWxDialog");
    }

    @Override
    public void updataDialogUI(BindResultRes res) {
        if (bindWxDialog != null){
            bindWxDialog.updataUI(res);
        }
    }

    @Override
    public void bindWx() {

    }

    @Override
    public void dialogDismiss() {
        if (bindWxDialog != null){
            bindWxDialog.dismiss();
        }
    }

    @Override
    public void onMergeSuccess(BindResultRes data) {
        // A merge switches to the master account. The login event is posted first, then the master
        // id and token are saved with both bind flags set to true, push is bound to the master id,
        // and the required-info check runs.
        EventBus.getDefault().post(new LoginStatusEvent(true));

        Long masterUserId = data.getMasterUserId();

        AccountVo vo = new AccountVo();
        vo.setUserId(data.getMasterUserId());
        vo.setAccessToken(data.getMasterToken());
        vo.setBindWx(true);
        vo.setBindPhone(true);
        saveAccountVo(vo);

        pushService.bindPushAccount(masterUserId);

        checkMergeResultRequired(masterUserId);
    }

    private void checkMergeResultRequired(Long userId) {
        if(appService != null) {
            // The profile info that comes back is not used, and errors are only printed. The check
            // is skipped when the service could not be resolved.
            appService.checkRequiredObservable(true).subscribe(new Consumer<PersonRequiredInfo>() {
                @Override
                public void accept(PersonRequiredInfo personRequiredInfo) throws Exception {
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    e.printStackTrace();
                }
            });
        }
    }

    private void saveAccountVo(AccountVo vo) {
        LoginUtils.saveUserId(mContext,vo.getUserId());
        LoginUtils.saveAccessToken(mContext,vo.getAccessToken());
        LoginUtils.saveBindSatus(mContext,vo.isBindWx(),vo.isBindPhone());
        // Cookie setup runs only after the id, token and bind flags have been saved.
        WebViewCookieUtils.initCookie(mContext);
    }

    @Override
    public void openAddBabyInfoPage() {
        Log.v("accountbind","course:openAddBabyInfoPage");

        // In guest mode, the user goes to the birth-status page instead of the profile setup page.
        if (GuestEngine.INSTANCE.isOpenGuest()) {
            ARouterEx.Base.skipToMyBirthStatus().navigation();
        } else {
            ARouterEx.App.skipToPersonInfoInitActivity().navigation();
        }
    }

    @Override
    public void openHomeMainPage() {
        Log.v("accountbind","course:openHomeMainPage");
        // The task is cleared, so the main home becomes the only activity on the stack.
        ARouterEx.App.skipToMainHomeActivity().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }

    @Override
    public void openAddBabyInfoPageAndSkipChangeAccount() {
        Log.v("accountbind","course:openAddBabyInfoPageAndSkipChangeAccount");

        if (GuestEngine.INSTANCE.isOpenGuest()){
            ARouterEx.Base.skipToMyBirthStatus().navigation();
        }else {
            // Same routing as openAddBabyInfoPage, except the non-guest path adds changeAccount
            // set to true.
            ARouterEx.App.skipToPersonInfoInitActivity().withBoolean("changeAccount",true).navigation();
        }
    }

    @Override
    public void onAccountNotChange(boolean isNotChange) {
        Log.v("accountbind","course:onAccountNotChange:" + isNotChange);
        if (isNotChange){
            // A full refresh binds the row again, which makes a new config query and then updates
            // visibility.
            notifyDataSetChanged();
        }
    }

    /**
     * Does not notify the adapter itself, so the new value shows on the next bind.
     */
    public void setShowGuide(boolean showGuide) {
        this.mShowGuide = showGuide;
    }
}
