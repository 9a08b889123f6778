/*
 * Shows the detail page of one sign-in activity subscription and hosts the fragment that draws it.
 * onCreate injects the routed arguments, shows the loading state and asks the presenter for the
 * detail of subscriptionId. The presenter answers in updateView, which on the first usable result
 * picks one fragment subclass by activity type. On every result it passes the owner flag and data
 * into that fragment and then requests flipper data, which updateFlipperView forwards to the same
 * fragment. Mission, mission-complete and user-activity-change events, retries and refreshData all
 * reload the same detail.
 */
package com.dorrotor.niangaomama.learn.sign.v2.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.bean.BarrageListItemBean;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.mission.LearnMissionCompleteEvent;
import com.dorrotor.base_lib.event.mission.LearnMissionEvent;
import com.dorrotor.base_lib.net.res.learn.ActivityDetailRes;
import com.dorrotor.base_lib.service.IOnlineService;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.dorrotor.niangaomama.learn.sign.MissionCompleteDialog;
import com.dorrotor.niangaomama.learn.sign.v2.detail.base.SignDetailBaseFragment;
import com.dorrotor.niangaomama.learn.sign.v2.detail.day100.SignDetail100Fragment;
import com.dorrotor.niangaomama.learn.sign.v2.detail.day21.SignDetail21Fragment;
import com.dorrotor.niangaomama.learn.sign.v2.detail.day300.SignDetail300Fragment;
import com.ralvavan.nicobox.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignActivityDetailActivity extends BaseStatusActivity implements SignActivityDetailContract.IView {

    private SignDetailBaseFragment mSignDetailFragment;
    private FrameLayout mContent;
    private SignActivityDetailPresenter mPresenter;
    private ActivityDetailRes mActivityDetailRes;

    @Autowired
    public IOnlineService onlineService;

    @Autowired
    boolean isOwner;

    @Autowired
    public long subscriptionId;

    private boolean mOnDestroy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before subscriptionId and isOwner are read below; until then they
        // hold their defaults.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.learn_sign_detail_activity_layout);
        initView();
        mPresenter = new SignActivityDetailPresenter(this, this);

        initPageManager();
        showLoading();
        mPresenter.getUserActivityDetail(subscriptionId);
        // Registered after the first request. onDestroy unregisters, so the three @Subscribe
        // handlers only fire while the activity is alive.
        EventBusX.register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the detail with the subscriptionId field as it already stands.
        mPresenter.getUserActivityDetail(subscriptionId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy so presenter callbacks that arrive late return early instead
        // of touching views or fragments.
        mOnDestroy = true;
        EventBusX.unregister(this);
    }


    @Override
    public void updateView(ActivityDetailRes activityDetailRes) {
        if (mOnDestroy) {
            return;
        }
        this.mActivityDetailRes = activityDetailRes;
        if (mActivityDetailRes == null) {
            showError();
            return;
        }
        showContent();
        // The fragment is created and added only once, and later results reuse it. If the type is
        // unknown, for example 4, the error page is shown and the field stays null, so the next
        // result tries again.
        if (this.mSignDetailFragment == null) {
            int activityType = this.mActivityDetailRes.getActivityType();
            if (activityType == 1) {
                this.mSignDetailFragment = new SignDetail21Fragment();
            } else if (activityType == 2) {
                this.mSignDetailFragment = new SignDetail300Fragment();
            } else if (activityType == 3) {
                this.mSignDetailFragment = new SignDetail100Fragment();
            } else {
                showError();
            }

            if (this.mSignDetailFragment != null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.learn_sign_detail_activity_layout_content, this.mSignDetailFragment)
                        .commitAllowingStateLoss();
            }
        }

        if (this.mSignDetailFragment != null) {
            this.mSignDetailFragment.setOwner(isOwner);
            // This can run right after the add, before the fragment's view exists; updateData in
            // the fragment defers its view work for that case.
            this.mSignDetailFragment.updateData(mActivityDetailRes);
        }
        // Flipper tips are fetched after each detail load, so they always follow a fresh detail.
        mPresenter.getFlipperData();
    }

    @Override
    public void updateFlipperView(List<BarrageListItemBean> barrageList) {
        if (mOnDestroy) {
            return;
        }

        if (this.mSignDetailFragment != null) {
            this.mSignDetailFragment.updateFlipperView(barrageList);
        }
    }

    private void initView() {
        this.mContent = findViewById(R.id.learn_sign_detail_activity_layout_content);
        TitleBar titleBar = findViewById(R.id.learn_sign_detail_activity_layout_title);
        titleBar.setLeftImg(R.drawable.base_back_white);
        titleBar.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                if(!isFinishing()){
                    finish();
                }
            }
        });
        titleBar.showTitleDivider(false);
    }

    @Override
    public Runnable getRetryAction() {
        // The retry on the error page repeats the same detail request.
        return () -> mPresenter.getUserActivityDetail(subscriptionId);
    }

    @Override
    public View generateMultiStatusPage() {
        // The status pages (loading, error, content) are laid over mContent, which initView has
        // already found.
        return this.mContent;
    }

    @Override
    public void refreshData() {
        mPresenter.getUserActivityDetail(subscriptionId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLearnMissionEvent(LearnMissionEvent missionEvent) {
        int isComplete = missionEvent.getIsComplete();
        if (isComplete == 1) {
            // Limits the completion dialog to once per day. The show time is recorded before
            // showing, so a second event on the same day skips the dialog.
            boolean today = TimeFormatterUtils.isToday(LoginUtils.getLearnMissionCompleteDialogShowTime());
            if (!today) {
                LoginUtils.recordLearnMissionCompleteDialogShow(System.currentTimeMillis());
                new MissionCompleteDialog(this).show();
            }
        }

        // isTypeX is true only for type 2 (the 300-day fragment). It stays false while no detail
        // has loaded yet.
        boolean isTypeX = false;
        if (mActivityDetailRes != null) {
            isTypeX = mActivityDetailRes.getActivityType() == 2;
        }

        boolean isSign = missionEvent.getIsSign() == 1;
        boolean isShare = missionEvent.getIsShare() == 1;
        if (mSignDetailFragment != null) {
            mSignDetailFragment.updateMissionView(isTypeX, isSign, isShare);
        }
        // Each mission event also reloads the detail, so the calendar and rewards reflect the new
        // sign or share state.
        mPresenter.getUserActivityDetail(subscriptionId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLearnMissionCompleteEvent(LearnMissionCompleteEvent missionCompleteEvent) {
        // Only reloads when the event actually carries completion info.
        if (missionCompleteEvent.getMissionCompleteInfoBean() != null) {
            mPresenter.getUserActivityDetail(subscriptionId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userActivityChange(UserActivityChangeEvent userActivityChangeEvent) {
        mPresenter.getUserActivityDetail(subscriptionId);
    }
}
