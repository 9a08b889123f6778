/*
 * Shows the user's sign activities, supplied by a presenter, in a RecyclerView and handles the
 * presenter's view callbacks. It fills the list or shows an error page, and asks for confirmation
 * before joining or switching activities. It shows the card and rule pop-ups over a dimmed window
 * and closes itself after a successful join. Event-bus change events reload the list, and app bar
 * offset changes drive the title, the back icon and the status bar font color. onDestroy dismisses
 * each dialog and pop-up it holds, sets a flag that updateView and showSignCardList check, and
 * unregisters from the bus.
 */
package com.dorrotor.niangaomama.learn.sign.v2.list;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.res.learn.PageQueryCompensateCardRes;
import com.dorrotor.base_lib.net.res.learn.UserActivityListRes;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.dorrotor.base_lib.widget.appbar.BaseFreeCourseAppBar;
import com.dorrotor.base_lib.widget.dialog.select.RowOneSelectDialog;
import com.dorrotor.base_lib.widget.dialog.select.RowTwoSelectDialog;
import com.dorrotor.base_lib.widget.dialog.select.SimpleBaseClickListener;
import com.dorrotor.niangaomama.learn.sign.SignActivityTrackUtil;
import com.dorrotor.niangaomama.learn.sign.v2.common.rule.SignActivityRulePopWindow;
import com.dorrotor.niangaomama.learn.sign.v2.common.signcard.MySignCardPopWindow;
import com.dorrotor.niangaomama.learn.sign.v2.detail.UserActivityChangeEvent;
import com.dorrotor.niangaomama.learn.sign.v2.list.widget.ActivityListAppBar;
import com.dorrotor.niangaomama.learn.sign.v2.list.widget.AgeBelow6Dialog;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignActivityListActivity extends BaseStatusActivity implements
        SignActivityListListContract.IView, AppBarLayout.OnOffsetChangedListener {

    private static final String LOG_TAG = "SignActivityListActivity";

    private ActivityListAppBar        mActivityListAppBar;
    private FrameLayout mContainer;

    private SignActivityListAdApter                             mSignActivityListAdApter;
    /**
     * Created in onCreate after initView; the click lambdas set up in initView read it only when
     * tapped, so it is assigned by then.
     */
    public SignActivityListPresenter mPresenter;

    private SignActivityRulePopWindow mRulePopWindow;
    private MySignCardPopWindow       mMySignCardPopWindow;
    private AgeBelow6Dialog           mAgeBelow6Dialog;
    /**
     * Both dialogs are created lazily and reused; each showDialog call replaces their text and
     * click listener.
     */
    public  RowOneSelectDialog        mOpenDialog;
    public  RowTwoSelectDialog        mSwitchDialog;
    protected ImmersionBar immersionBar;
    /**
     * Starts null, so the first onOffsetChanged call always enters a branch and applies the
     * expanded or collapsed effects.
     */
    protected CollapsingToolbarLayoutState state;

    /**
     * 页面销毁标记，用于接口回调处理
     */
    private boolean mOnDestroy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_sign_activity_list_layout);
        // Paired with the unregister call in onDestroy; userActivityChange receives events only
        // between the two calls.
        EventBusX.register(this);

        // initView must come first: it creates the adapter and container that the presenter's
        // callbacks, starting with loadData's result in updateView, write into.
        initView();
        mPresenter = new SignActivityListPresenter(this, this);
        mPresenter.loadData();

        //打点
        SignActivityTrackUtil.pageViewTrack("打卡领取奖学金");
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialogs and pop-ups from staying attached to the window of an
        // activity that is being destroyed.
        if (null != mOpenDialog) {
            mOpenDialog.dismiss();
        }
        if (null != mSwitchDialog) {
            mSwitchDialog.dismiss();
        }
        if (null != mAgeBelow6Dialog) {
            mAgeBelow6Dialog.dismiss();
        }
        if (null != mMySignCardPopWindow) {
            mMySignCardPopWindow.dismiss();
        }
        if (null != mRulePopWindow) {
            mRulePopWindow.dismiss();
        }
        super.onDestroy();
        // updateView and showSignCardList return early once this is set, so results that arrive
        // late do not touch the views.
        mOnDestroy = true;
        EventBusX.unregister(this);
        // Cleared so that the null checks in onOffsetChanged skip status bar updates after
        // destruction.
        immersionBar = null;
    }

    @Override
    public void updateView(UserActivityListRes activityListRes) {
        if (mOnDestroy){
            return;
        }

        // A null response switches to the error page; its retry action, from getRetryAction, calls
        // loadData again.
        if (null == activityListRes) {
            showError();
        } else {
            showContent();
            mSignActivityListAdApter.updateDataList(activityListRes.getData());
        }
    }

    @Override
    public void showDialog(UserActivityListRes.DataBean targetActivity, UserActivityListRes.DataBean otherActivity) {
        // With no otherActivity, type 1 joins at once and any other type first asks in
        // mOpenDialog; with an otherActivity, mSwitchDialog asks whether to give it up for the
        // target.
        if (null == otherActivity) {
            // 参加新活动
            if (targetActivity.getActivityType() == 1) {
                // 参加21天活动，直接参加
                mPresenter.joinActivity(targetActivity.getActivityId(), -1L);
            } else {
                // Created once with fixed button texts; the title, notice and listener are reset
                // below on every call, so the listener captures the current targetActivity.
                if (null == mOpenDialog) {
                    mOpenDialog = new RowOneSelectDialog(this);
                    // 参加 100天 / 300天活动，弹窗提示参加
                    mOpenDialog.setLeftText("我再想想");
                    mOpenDialog.setRightText("现在开启");
                }
                // The title placeholder takes the day count and the content placeholder takes the
                // plan name; for example, type 3 gives 100 and "100天陪娃计划". For a type not matched
                // below, both strings are used unformatted.
                String title = getResources().getString(R.string.learn_sign_open_title_join);
                String content = getResources().getString(R.string.learn_sign_open_content_join);
                String openTitle = title;
                String openContent = content;
                if (targetActivity.getActivityType() == 1) {
                    openTitle = String.format(title, 21);
                    openContent = String.format(content, "21天活动");
                } else if (targetActivity.getActivityType() == 3) {
                    openTitle = String.format(title, 100);
                    openContent = String.format(content, "100天陪娃计划");
                } else if (targetActivity.getActivityType() == 2) {
                    openTitle = String.format(title, 300);
                    openContent = String.format(content, "300天陪娃计划");
                }
                mOpenDialog.setTitle(openTitle);
                mOpenDialog.setNotice(openContent);
                mOpenDialog.setSelectClickListener(new SimpleBaseClickListener() {
                    @Override
                    public void onLeftClick() {
                        super.onLeftClick();
                        mOpenDialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        super.onRightClick();
                        mOpenDialog.dismiss();
                        mPresenter.joinActivity(targetActivity.getActivityId(), -1L);
                    }
                });
                // Skips show() when the dialog is already visible, for example after a repeated
                // tap.
                if (!mOpenDialog.isShowing()) {
                    mOpenDialog.show();
                }
            }
        } else {
            // 切换新活动
            if (null == mSwitchDialog) {
                // Here the left button confirms the join, the reverse of mOpenDialog, where the
                // right button confirms.
                mSwitchDialog = new RowTwoSelectDialog(this);
                mSwitchDialog.setLeftText("放弃并加入");
                mSwitchDialog.setRightText("我再想想");
                mSwitchDialog.setNoticeTwoColor(ContextCompat.getColor(this, R.color.base_FFC700));
            }
            // initDialog fills the title and notices from both activities' types before the click
            // listener is replaced.
            initDialog(targetActivity, otherActivity);
            mSwitchDialog.setSelectClickListener(new SimpleBaseClickListener() {
                @Override
                public void onLeftClick() {
                    super.onLeftClick();
                    mSwitchDialog.dismiss();
                    // The join result returns through the presenter; success calls
                    // joinActivitySuccess, which closes this screen.
                    mPresenter.joinActivity(targetActivity.getActivityId(), -1L);
                }

                @Override
                public void onRightClick() {
                    super.onRightClick();
                    mSwitchDialog.dismiss();
                }
            });
            mSwitchDialog.show();
        }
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
        // The pop-up is reused and receives the new card list on every call.
        if (null == mMySignCardPopWindow) {
            mMySignCardPopWindow = new MySignCardPopWindow(this);
        }
        mMySignCardPopWindow.updateData(cardList);
        mMySignCardPopWindow.showAtLocation(mContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the whole window to 0.7 alpha while the pop-up is shown; the dismiss listener sets
        // it back to 1.
        WindowManager.LayoutParams windowLayoutParam = getWindow().getAttributes();
        windowLayoutParam.alpha = 0.7f;
        getWindow().setAttributes(windowLayoutParam);
        mMySignCardPopWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1f;
            getWindow().setAttributes(params);
        });
    }

    @Override
    public void showBelow6MonthDialog() {
        if (null == mAgeBelow6Dialog) {
            mAgeBelow6Dialog = new AgeBelow6Dialog(this);
        }
        if (!mAgeBelow6Dialog.isShowing()) {
            mAgeBelow6Dialog.show();
        }
    }

    @Override
    public void joinActivitySuccess() {
        // Guards against calling finish a second time, for example after the back button was
        // already pressed.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void showRuleDialog(int activityId) {
        //弹出打卡规则
        if (null == mRulePopWindow) {
            // The first call builds the pop-up for this activityId; later calls keep the instance
            // and only point it at the new id through updateUrl.
            mRulePopWindow = new SignActivityRulePopWindow(this, activityId);
        } else {
            mRulePopWindow.updateUrl(activityId);
        }
        mRulePopWindow.showAtLocation(mContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        WindowManager.LayoutParams windowLayoutParam = getWindow().getAttributes();
        windowLayoutParam.alpha = 0.7f;
        getWindow().setAttributes(windowLayoutParam);
        mRulePopWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1f;
            getWindow().setAttributes(params);
        });
    }

    private void initView() {
        mContainer = findViewById(R.id.learn_reward_list_layout_container);
        mActivityListAppBar = findViewById(R.id.learn_sign_activity_list_layout_appbar);
        LinearLayout myCardContainer = findViewById(R.id.learn_sign_activity_list_layout_my_card_container);
        RecyclerView recyclerView = findViewById(R.id.learn_sign_activity_list_layout_recycler);

        // Scroll offsets of the app bar drive onOffsetChanged below.
        mActivityListAppBar.addOnOffsetChangedListener(this);
        mActivityListAppBar.hideStyle(false, true);
        mActivityListAppBar.setBackImg(R.drawable.base_back_white);
        mActivityListAppBar.setTitleClickListener(new BaseFreeCourseAppBar.OnTitleClickListener() {
            @Override
            public void backClick() {
                if(!isFinishing()){
                    finish();
                }
            }

            @Override
            public void shareClick() {

            }
        });
        mActivityListAppBar.setOnRuleClickListener(() -> {
            // The rules page URL is the app host followed by a fixed path.
            ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "education/activity-rules").navigation();
            SignActivityTrackUtil.activityListClickTrack("活动规则");
        });
        myCardContainer.setOnClickListener(view -> {
            // The card list comes back through showSignCardList, which opens the card pop-up.
            mPresenter.pageQueryCompensateCard();

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSignActivityListAdApter = new SignActivityListAdApter(this, this);
        recyclerView.setAdapter(mSignActivityListAdApter);
        // 标题栏
        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false).statusBarDarkFont(false).statusBarColor(R.color.base_transparent).keyboardEnable(true).init();
    }

    @Override
    public Runnable getRetryAction() {
        // Retrying repeats the same load as onCreate.
        return () -> mPresenter.loadData();
    }

    @Override
    public View generateMultiStatusPage() {
        return mContainer;
    }

    /**
     * Maps the activity type to a day count: 1 gives 21, 3 gives 100, 2 gives 300, and any other
     * type gives -1.
     */
    private int getActivityDay(UserActivityListRes.DataBean dataBean) {
        int result = -1;
        if (dataBean.getActivityType() == 1) {
            result = 21;
        } else if (dataBean.getActivityType() == 3) {
            result = 100;
        } else if (dataBean.getActivityType() == 2) {
            result = 300;
        }
        return result;
    }

    private void initDialog(UserActivityListRes.DataBean targetActivity, UserActivityListRes.DataBean otherActivity) {
        // dialog提示内容
        String jumpTitle = getResources().getString(R.string.learn_sign_switch_title);
        int targetActivityDay = getActivityDay(targetActivity);
        int otherActivityDay = getActivityDay(otherActivity);
        // The first placeholder takes the other activity's day count and the second the target's;
        // for example, other type 1 and target type 3 format with (21, 100). An unknown type
        // formats as -1.
        String title = String.format(jumpTitle, otherActivityDay, targetActivityDay);
        mSwitchDialog.setTitle(title);

        //先处理公共部分
        String suffix = String.format(getResources().getString(R.string.learn_sign_switch_content_one),
                SignActivityListItemDataUtil.getActivityName(otherActivity));
        // suffix, built just above from the other activity's name, opens the first notice in every
        // branch; contentCommon is the second notice for types 3 and 2, unless type 2 has sign-up
        // type 2.
        String contentCommon = "且不可再次参与该活动!";
        String contentItem;

        //处理单个item
        if (otherActivity.getActivityType() == 2) {
            String content;
            // Sign-up type 2 replaces the common second notice with a different warning text.
            if (otherActivity.getSignUpType() == 2) {
                content = "补款补退还,且不可再次参与！";
            } else {
                content = contentCommon;
            }

            mSwitchDialog.setNoticeOne(suffix);
            mSwitchDialog.setNoticeTwo(content);

        } else if (otherActivity.getActivityType() == 3) {
            mSwitchDialog.setNoticeOne(suffix);
            mSwitchDialog.setNoticeTwo(contentCommon);

        } else if (otherActivity.getActivityType() == 1) {
            // For a type 1 other activity the whole message goes into notice one: target type 3
            // appends the 100-day wording and any other target the 300-day wording. Notice two is
            // not set in this branch, and for types other than 1, 2 and 3 neither notice is set.
            contentItem = suffix;
            if (targetActivity.getActivityType() == 3) {
                contentItem += "100天活动成功/失败后，可继续参与21天活动";
            } else {
                contentItem += "300天活动成功/失败后，可继续参与21天活动";
            }

            mSwitchDialog.setNoticeOne(contentItem);

        }
    }

    /**
     * 页面收到打卡活动变化、默认重新刷新列表进行兼容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userActivityChange(UserActivityChangeEvent event){
        // Delivered on the main thread; any change event reloads the whole list instead of
        // patching single items.
        NLog.info(LOG_TAG, "userActivityChange(...)");
        mPresenter.loadData();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when fully expanded and grows negative as the bar scrolls up; an
        // absolute value at or beyond the total scroll range means fully collapsed.
        if (verticalOffset == 0) {
            // The state check runs the expand or collapse effects and the ImmersionBar re-init
            // once per entry into a state, not on every offset callback.
            if (state != CollapsingToolbarLayoutState.EXPANDED) {
                state = CollapsingToolbarLayoutState.EXPANDED;
                mActivityListAppBar.onCollapsingToolbarLayoutExpanded();
                if (null != immersionBar) {
                    immersionBar.statusBarDarkFont(false).init();
                }
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                state = CollapsingToolbarLayoutState.COLLAPSED;
                mActivityListAppBar.onCollapsingToolbarLayoutCollapsed();
                if (null != immersionBar) {
                    immersionBar.statusBarDarkFont(true).init();
                }
            }
        } else {
            // In the middle range the title and back icon switch at the halfway point on every
            // callback; for example, with a range of 400, an offset of -250 gives 250 > 200, so
            // the title and dark back icon appear, while -150 clears the title and restores the
            // white icon.
            if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                state = CollapsingToolbarLayoutState.INTERNEDIATE;
            }
            int offset = Math.abs(verticalOffset);
            int total = appBarLayout.getTotalScrollRange();
            if (offset > total / 2) {
                mActivityListAppBar.setTitle("打卡领奖学金");
                mActivityListAppBar.setBackImg(R.drawable.base_content_free_course_black_back);
            } else {
                mActivityListAppBar.setTitle("");
                mActivityListAppBar.setBackImg(R.drawable.base_back_white);
            }
            // Passes the absolute offset and the total range so the app bar can adjust itself to
            // the partial scroll.
            mActivityListAppBar.onCollapsingToolbarLayoutInternediate(offset, total);
        }
    }
}
