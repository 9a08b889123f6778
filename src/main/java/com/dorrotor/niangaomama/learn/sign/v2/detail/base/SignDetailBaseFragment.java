/*
 * Shared base for the per-type sign detail fragments. It binds the common views and wires their
 * clicks to a SignDetailBasePresenter built with the subclass's activity type. Type-specific
 * drawing (decorateViewByData), reward taking and tracking hooks are left to subclasses. The host
 * activity pushes data through updateData, possibly before onViewCreated has run. In that case the
 * subscription id is kept and onViewCreated replays the update once the views exist. Presenter
 * callbacks fill the calendar, show dialogs and pop-up windows, and after a successful give-up,
 * reward take or compensate sign they ask the host activity to reload, which calls updateData
 * again.
 */
package com.dorrotor.niangaomama.learn.sign.v2.detail.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.bean.BarrageListItemBean;
import com.dorrotor.base_lib.net.res.learn.ActivityDetailRes;
import com.dorrotor.base_lib.net.res.learn.MissionCalendarBean;
import com.dorrotor.base_lib.net.res.learn.PageQueryCompensateCardRes;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.dialog.select.RowTwoSelectDialog;
import com.dorrotor.base_lib.widget.dialog.select.SimpleBaseClickListener;
import com.dorrotor.niangaomama.learn.sign.RewardTakeSuccessDialog;
import com.dorrotor.niangaomama.learn.sign.bean.SignActivityRewardBean;
import com.dorrotor.niangaomama.learn.sign.v2.SignActivityDialogUtil;
import com.dorrotor.niangaomama.learn.sign.v2.common.rule.SignActivityRulePopWindow;
import com.dorrotor.niangaomama.learn.sign.v2.common.signcard.MySignCardPopWindow;
import com.dorrotor.niangaomama.learn.sign.v2.detail.SignActivityDetailActivity;
import com.dorrotor.niangaomama.learn.sign.v2.detail.widget.bottom.SignBottomOperateView;
import com.dorrotor.niangaomama.learn.sign.v2.detail.widget.bottom.SimpleSignBottomOperateViewListener;
import com.dorrotor.niangaomama.learn.sign.v2.detail.widget.info.SignTopInfoView;
import com.dorrotor.niangaomama.learn.sign.widget.certificate.SignCertificateView;
import com.dorrotor.niangaomama.learn.sign.widget.flipper.SignInfoFlipperView;
import com.dorrotor.niangaomama.learn.sign.widget.mission.SignMissionView;
import com.dorrotor.niangaomama.learn.sign.widget.mission.SignMissionViewV2;
import com.dorrotor.niangaomama.learn.sign.widget.reward.SignRewardsView;
import com.dorrotor.niangaomama.learn.sign.widget.sign.SignCalendarSummaryView;
import com.dorrotor.niangaomama.learn.sign.widget.sign.SimpleFunctionItemClickListener;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public abstract class SignDetailBaseFragment extends BaseFragment implements SignDetailBaseContract.IView {

    protected SignDetailBaseContract.IPresenter mPresenter;
    /**
     * Holds the calendar entries last delivered by the presenter. updateSignCalendarView replaces
     * the reference.
     */
    protected List<MissionCalendarBean> beanList = new ArrayList<>();
    protected ActivityDetailRes mActivityDetailRes;
    /**
     * Stays true until the host calls setOwner with the routed flag.
     */
    protected boolean isOwner = true;
    /**
     * Becomes true only at the end of onViewCreated; updateData uses it to decide whether views
     * can be touched yet.
     */
    protected boolean isViewCreated = false;
    /**
     * -1 means no pending id. Otherwise it holds the id from an updateData call that arrived
     * before the views were created.
     */
    protected long mSubscriptionId = -1L;

    protected FrameLayout mTopBg;
    protected FrameLayout mShotContent;
    protected SignTopInfoView mActivityInfoView;
    protected FrameLayout mSummaryBg;
    protected SignCalendarSummaryView mSignCalendarSummaryView;
    protected SignMissionView mSignMissionView;
    protected SignMissionViewV2 mSignMissionViewV2;
    protected SignRewardsView mSignRewardsView;
    protected SignCertificateView mSignCertificateView;
    protected SignBottomOperateView mSignBottomOperateView;
    protected SignInfoFlipperView mNormalFlipperView;
    private FrameLayout mContainer;

    /**
     * Built on the first give-up click and reused afterwards; its texts are refreshed before each
     * show.
     */
    public RowTwoSelectDialog mGiveUpDialog;

    private SignActivityRulePopWindow mRulePopWindow;

    private RewardTakeSuccessDialog mRewardTakeSuccessDialog;
    protected MySignCardPopWindow mMySignCardPopWindow;
    /**
     * Guards showSignCardList, whose result can arrive after the fragment is destroyed.
     */
    private boolean mOnDestroy = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, before any view exists, so generateActivityType in a subclass must
        // not depend on views.
        mPresenter = new SignDetailBasePresenter(this, generateActivityType());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.learn_sign_detail_fragment_base, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mTopBg = view.findViewById(R.id.learn_sign_detail_fragment_base_top);
        this.mShotContent = view.findViewById(R.id.learn_sign_detail_fragment_base_shot);
        this.mActivityInfoView = view.findViewById(R.id.learn_sign_detail_fragment_base_info);
        this.mSummaryBg = view.findViewById(R.id.learn_sign_detail_fragment_base_calendar_bg);
        this.mSignCalendarSummaryView = view.findViewById(R.id.learn_sign_detail_fragment_base_calendar);
        this.mSignMissionView = view.findViewById(R.id.learn_sign_detail_fragment_base_missions);
        this.mSignMissionViewV2 = view.findViewById(R.id.learn_sign_detail_fragment_base_missions_2);
        this.mSignRewardsView = view.findViewById(R.id.learn_sign_detail_fragment_base_scholarship);
        this.mSignCertificateView = view.findViewById(R.id.learn_sign_detail_fragment_base_certificate);
        this.mSignBottomOperateView = view.findViewById(R.id.learn_sign_detail_fragment_base_bottom);
        // Routed through onRuleClick so subclasses can override it; by default it opens the rule
        // pop-up.
        this.mActivityInfoView.setRuleClickListener(this::onRuleClick);

        this.mSignCalendarSummaryView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.base_FFFFFF));
        this.mSignCalendarSummaryView.setRuleVisible(View.GONE);
        this.mSignCalendarSummaryView.setFunctionClickListener(new SimpleFunctionItemClickListener() {
            @Override
            public void onLeftArrowClick(int year, int month) {
                // Both arrows pass the newly selected year and month to the presenter, which
                // returns the entries through updateSignCalendarView.
                mPresenter.onCalendarChange(year, month);
            }

            @Override
            public void onRightArrowClick(int year, int month) {
                mPresenter.onCalendarChange(year, month);
            }

            @Override
            public void onMyCardClick() {
                // The card list comes back later through showSignCardList.
                mPresenter.pageQueryCompensateCard();
                mySignCardClickTracker();
            }
        });
        mSignMissionView.setOnBtnClickListener(new SignMissionView.IOnBtnClickListener() {
            @Override
            public void onSignClick() {
                missionSignClickTracker();
            }

            @Override
            public void onShareClick() {
                missionShareClickTracker();
            }
        });
        // The first mission view starts with every state false and hidden.
        mSignMissionView.updateState(false, false, false);
        mSignMissionView.setVisibility(View.GONE);
        mSignRewardsView.setOnRewardItemTakeListener(this::onTakeRewardClick);
        mSignBottomOperateView.setBtnText("查看其它活动");
        mSignBottomOperateView.setClickListener(new SimpleSignBottomOperateViewListener() {
            @Override
            public void onBtnClick() {
                viewOtherActivityTracker();
                ARouterEx.Learn.skipToLearnRewardActivityList().navigation(requireContext());
            }

            @Override
            public void onGiveUpClick() {
                // Nothing happens before the detail has loaded, because the dialog text and the
                // give-up request both need it.
                if (mActivityDetailRes == null) {
                    return;
                }
                giveUpActivityTracker();
                if (mGiveUpDialog == null) {
                    mGiveUpDialog = new RowTwoSelectDialog(requireContext());
                    mGiveUpDialog.setSelectClickListener(new SimpleBaseClickListener() {
                        @Override
                        public void onLeftClick() {
                            // The listener reads mActivityDetailRes when clicked, not when the
                            // dialog was built, so the latest ids are sent. A success comes back
                            // through giveUpActivitySuccess.
                            mPresenter.giveUpActivity(mActivityDetailRes.getActivityId(), mActivityDetailRes.getSubscriptionId());
                            mGiveUpDialog.dismiss();
                        }

                        @Override
                        public void onRightClick() {
                            mGiveUpDialog.dismiss();
                        }
                    });
                    mGiveUpDialog.setLeftText("确定放弃");
                    mGiveUpDialog.setRightText("我再想想");
                    mGiveUpDialog.setNoticeTwoColor(ContextCompat.getColor(requireContext(), R.color.base_FFC700));
                }

                // Title and both notices are recomputed on every show, so a reused dialog reflects
                // the current data.
                mGiveUpDialog.setTitle(SignActivityDialogUtil.getGiveUpDialogTitle(getContext(), mActivityDetailRes));
                mGiveUpDialog.setNoticeOne(SignActivityDialogUtil.getGiveUpDialogDescOne(getContext(), mActivityDetailRes));
                mGiveUpDialog.setNoticeTwo(SignActivityDialogUtil.getGiveUpDialogDescTwo(getContext(), mActivityDetailRes));
                mGiveUpDialog.show();
            }
        });

        this.mNormalFlipperView = view.findViewById(R.id.learn_sign_detail_fragment_base_flipper);
        this.mContainer = view.findViewById(R.id.learn_sign_detail_fragment_base_container);
        // Replays an updateData call that came in before the views existed. The id is only
        // forwarded if one was stored, so the default -1 is never sent.
        if (mActivityDetailRes != null) {
            if (mSubscriptionId != -1L) {
                updateSubscriptionId(mSubscriptionId);
            }
            decorateViewByData();
            mPresenter.updateCalendar();
        }
        // Set last, after every view is bound, because updateData touches these views as soon as
        // the flag is true.
        this.isViewCreated = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mOnDestroy = true;
    }

    public void updateData(ActivityDetailRes activityDetailRes) {
        this.mActivityDetailRes = activityDetailRes;

        // Runs on every update even before the views exist, so overrides must not rely on views.
        doAfterDataSet();
        // 因为fragment的创建跟添加并不是同步的，所以这里要加入一个viewCreate是否完成的判断
        if (isViewCreated) {
            // With views ready, the id goes straight to the presenter. Otherwise it is stored for
            // onViewCreated.
            updateSubscriptionId(activityDetailRes.getSubscriptionId());
            decorateViewByData();
            mPresenter.updateCalendar();
        } else {
            this.mSubscriptionId = activityDetailRes.getSubscriptionId();
        }
    }

    protected void setTagImg(int tagImg) {
        // Requires the views to exist, so it is only safe from onViewCreated onward.
        this.mActivityInfoView.setTagImg(tagImg);
    }

    protected abstract void decorateViewByData();

    protected abstract int generateActivityType();

    protected abstract void onTakeRewardClick(SignActivityRewardBean signActivityRewardBean);

    protected void doAfterDataSet() {

    }

    protected void onRuleClick() {
        showRuleDialog();
    }


    @Override
    public void updateSignCalendarView(List<MissionCalendarBean> list) {
        // The old list is cleared and the reference then swapped for the presenter's list before
        // the summary view is redrawn.
        this.beanList.clear();
        this.beanList = list;
        mSignCalendarSummaryView.updateSignCalendar(list);
    }

    @Override
    public void showMissionCompleteDialog() {

    }


    @Override
    public void showRewardTakeSuccessDialog(long rewardId, int rewardType) {
        // Any dialog still showing is dismissed first, so at most one is visible. A new one is
        // built each time because rewardType can differ.
        if (mRewardTakeSuccessDialog != null && mRewardTakeSuccessDialog.isShowing()) {
            mRewardTakeSuccessDialog.dismiss();
        }

        mRewardTakeSuccessDialog = new RewardTakeSuccessDialog(requireContext(), rewardType);
        mRewardTakeSuccessDialog.show();
    }

    @Override
    public void toastMsg(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void showSignCardList(List<PageQueryCompensateCardRes.CardBean> cardList) {
        if (mOnDestroy) {
            return;
        }

        // Created once and reused; only its card data changes per call.
        if (mMySignCardPopWindow == null) {
            mMySignCardPopWindow = new MySignCardPopWindow(requireActivity());
        }
        mMySignCardPopWindow.updateData(cardList);
        mMySignCardPopWindow.showAtLocation(mContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Dims the host window to 0.7 while the pop-up shows. The dismiss listener, set again on
        // each show, restores it to 1.
        Window window = requireActivity().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.alpha = 0.7f;
            window.setAttributes(layoutParams);

            mMySignCardPopWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams layoutParams1 = window.getAttributes();
                layoutParams1.alpha = 1f;
                window.setAttributes(layoutParams1);
            });
        }
    }


    @Override
    public void updateMissionView(boolean isTypeX, boolean isSign, boolean isShare) {

    }

    public void updateSubscriptionId(long subscriptionId) {
        mPresenter.updateSubscriptionId(subscriptionId);
    }

    public void signCompensate(String signDate, long activityId) {
        mPresenter.compensateSign(signDate, activityId);
    }

    public void setOwner(boolean owner) {
        // Only stores the flag; subclasses read isOwner when drawing.
        if (this.isOwner != owner) {
            this.isOwner = owner;
        }
    }

    public void updateFlipperView(List<BarrageListItemBean> barrageList) {
        // Forwards the tips the host fetched after each detail load to the flipper view.
        mNormalFlipperView.updateTips(barrageList);
    }

    //trackers
    protected void mySignCardClickTracker() {

    }

    protected void missionSignClickTracker() {

    }

    protected void missionShareClickTracker() {

    }

    protected void giveUpActivityTracker() {

    }

    protected void viewOtherActivityTracker() {

    }

    @Override
    public void giveUpActivitySuccess() {
        // A successful give-up reloads the whole page through the host.
        hostActivityRefresh();
    }

    /**
     * Renders mShotContent through its drawing cache, saves a non-null result to the gallery and
     * returns it; the result may be null.
     */
    public Bitmap screenShot() {
        this.mShotContent.setDrawingCacheEnabled(true);
        this.mShotContent.buildDrawingCache();
        Bitmap bitmap = this.mShotContent.getDrawingCache();
        if (bitmap != null) {
            BitmapUtils.saveImageToGallery(requireContext(), bitmap);
        }
        return bitmap;
    }

    protected List<MissionCalendarBean> getSignCalendarBean(int year, int month) {
        // Delegates to the presenter, which owns the calendar entries per year and month.
        return mPresenter.getSignCalendarBean(year, month);
    }

    @Override
    public void takeRewardSuccess() {
        hostActivityRefresh();
    }

    @Override
    public void compensateSignSuccess() {
        hostActivityRefresh();
    }

    private void hostActivityRefresh() {
        // getActivity is null once the fragment is detached. Otherwise the host is cast to
        // SignActivityDetailActivity and asked to reload its detail.
        if (getActivity() != null) {
            ((SignActivityDetailActivity) getActivity()).refreshData();
        }
    }


    @Override
    public void showRuleDialog() {
        // The pop-up is built from the detail, so nothing opens before the data arrives.
        if (mActivityDetailRes == null) {
            return;
        }
        FragmentActivity parentActivity = requireActivity();
        if (ActivityUtils.isDestroy(parentActivity)) {
            return;
        }

        if (mRulePopWindow == null) {
            // Built on the first open with that moment's activity type and reused afterwards.
            mRulePopWindow = new SignActivityRulePopWindow(parentActivity, mActivityDetailRes.getActivityType());
        }
        mRulePopWindow.showAtLocation(mContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Uses the same dim-and-restore handling as the sign card pop-up: alpha 0.7 while shown
        // and 1 after dismissal.
        Window window = parentActivity.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.alpha = 0.7f;
            window.setAttributes(layoutParams);

            mRulePopWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams layoutParams1 = window.getAttributes();
                layoutParams1.alpha = 1f;
                window.setAttributes(layoutParams1);
            });
        }
    }
}
