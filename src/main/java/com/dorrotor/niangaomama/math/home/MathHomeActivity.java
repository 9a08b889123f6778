/*
 * Acts as the view half of a presenter pair. It builds the widgets and forwards lifecycle calls,
 * clicks, category scrolling and two EventBus events to MathHomePresenter. The presenter answers
 * through the IView methods here: updating the title, the adapter and the buy button, opening
 * dialogs and showing loading or error states. On creation it reuses a layout that
 * MathHomeDataManager inflated in advance when that view is still alive. Otherwise it inflates the
 * layout itself. initView must run before presenter.onCreate, because the IView methods
 * dereference the widget fields that initView assigns.
 */
package com.dorrotor.niangaomama.math.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.advert.AdMainHomeLandPopDialog;
import com.dorrotor.base_lib.advert.AdMainHomeManager;
import com.dorrotor.base_lib.advert.AdMainHomePopDialog;
import com.dorrotor.base_lib.bean.AppSeriesDialogBean;
import com.dorrotor.base_lib.bean.BoxCategoryListBean;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.math.BuyCourseSuccessEvent;
import com.dorrotor.base_lib.event.math.OpenCategoryEvent;
import com.dorrotor.base_lib.net.bean.TopicPostListItemBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.ad.AdInfoBean;
import com.dorrotor.base_lib.net.seriescourse.SeriesTeacherDialog;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNPopWindowResult;
import com.dorrotor.niangaomama.math.base.BaseMathActivity;
import com.dorrotor.niangaomama.math.home.dialog.BuyMathCourseDialog;
import com.dorrotor.niangaomama.math.home.dialog.JumpToLearnDialog;
import com.dorrotor.niangaomama.math.home.slide.MathHomeCategoryAdapter;
import com.dorrotor.niangaomama.math.home.slide.MathHomeCategoryRecyclerView;
import com.dorrotor.niangaomama.math.home.slide.data.MathHomeCategoryUtil;
import com.dorrotor.niangaomama.math.widget.MathTopicFlipperView;
import com.dorrotor.niangaomama.math.widget.MathUnlockFailView;
import com.dorrotor.niangaomama.math.widget.MathUnlockSuccessView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 数学首页Activity
 */
public class MathHomeActivity extends BaseMathActivity implements MathHomeContract.IView, View.OnClickListener {

    /**
     * Page name passed to every Tracker.Math call in this class; the Tracker.App popup calls use a
     * separate literal page name.
     */
    private static final String TRACKER_PAGE_NAME = "星球主页";

    public MathHomeContract.IPresenter mPresenter;

    private ImageView mTitleName;
    private ImageView mBuyArrow;
    private TextView mTitleBuy;
    private TextView mAddTeacher;
    private FrameLayout mTitleBuyContainer;
    private LinearLayout mTryOutZone;

    private MathHomeCategoryRecyclerView mMathHomeCategoryRecyclerView;
    private MathHomeCategoryAdapter mMathHomeCategoryAdapter;
    private MathTopicFlipperView mMathTopicFlipperView;
    /**
     * No line in this class assigns courseId; it is read only after ARouter.inject in onCreate,
     * then passed to the presenter and used as the key for the dialog show count.
     */
    long courseId;
    long courseNodeId;
    /**
     * Holds the category id from the latest showUnlockSuccessDialog call, because the reused
     * dialog's listener is created only once.
     */
    private long mUnlockCategoryId;


    /**
     * Both dialogs are created on first use and kept for reuse; the presenter may also read them,
     * since they are public.
     */
    public JumpToLearnDialog mJumpToLearnDialog;
    public BuyMathCourseDialog mBuyMathCourseDialog;


    /**
     * Reports the add-teacher dialog's show, close and click; close and click differ only in the
     * boolean passed to popupClick. The field is nulled in onDestroy.
     */
    private SeriesTeacherDialog.TeacherDialogTracker teacherDialogTracker = new SeriesTeacherDialog.TeacherDialogTracker() {
        @Override
        public void onCloseTrack(AppSeriesDialogBean.SeriesDialogInfoBean info) {
            Tracker.App.popupClick("", info.getData(), "数学盒子学习主页", false, "引导加老师弹窗");
        }

        @Override
        public void onClickTrack(AppSeriesDialogBean.SeriesDialogInfoBean info) {
            Tracker.App.popupClick("", info.getData(), "数学盒子学习主页", true, "引导加老师弹窗");
        }

        @Override
        public void onShowTrack(AppSeriesDialogBean.SeriesDialogInfoBean info) {
            Tracker.App.popupview(info.getData(), "数学盒子学习主页", "引导加老师弹窗");
        }
    };

    /**
     * Counts a show for this course before opening the dialog, and when it is dismissed asks the
     * presenter to check the report again, which lets the presenter chain a further step.
     */
    @Override
    public void showMathDialog() {
        SharePreferenceUtils.setMathDialogShowCount(courseId);

        new SeriesTeacherDialog(this)
                .setShowStyle(1)
                .setTeacherDialogTracker(teacherDialogTracker)
                .setDismissListener(() -> mPresenter.checkReportAgain(courseId))
                .show();
    }

    /**
     * Reports the personalised ad popup by ad id; a click is also recorded as a pop-window node
     * with the same id.
     */
    private AdMainHomePopDialog.IAdPopTracker adPopTracker = new AdMainHomePopDialog.IAdPopTracker() {
        @Override
        public void onShowTrack(AdInfoBean info) {
            Tracker.App.popupview(String.valueOf(info.getId()), "数学盒子学习主页", "千人千面弹窗");
        }

        @Override
        public void onCloseTrack(AdInfoBean info) {
            Tracker.App.popupClick(String.valueOf(info.getId()), info.getUrl(), "数学盒子学习主页", false, "千人千面弹窗");
        }

        @Override
        public void onClickTrack(AdInfoBean info) {
            Tracker.App.popupClick(String.valueOf(info.getId()), info.getUrl(), "数学盒子学习主页", true, "千人千面弹窗");
            YNPopWindowResult.INSTANCE.recordPopWindowNode("数学盒子学习主页",
                    "千人千面弹窗",
                    info.getId(), true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null view means the preloaded layout is still referenced. It is dropped right
        // after use, so a later activity inflates its own layout instead of reusing a view that
        // already has a parent.
        View mMathView = MathHomeDataManager.getInstance().getMainHomeView();
        if (mMathView != null) {
            setContentView(mMathView);
            MathHomeDataManager.getInstance().dropHomeView();
        } else {
            setContentView(R.layout.math_activity_math_home);
        }

        // Injection has to come before the presenter calls below that read courseId.
        ARouter.getInstance().inject(this);

        // Registered before the presenter exists, so the two @Subscribe handlers, which run on the
        // main thread, can reach the presenter once it is created; unregistered in onDestroy.
        EventBusX.register(this);

        mPresenter = new MathHomePresenter(getApplicationContext(), this);

        initView();
        // Runs after initView, so view callbacks from the presenter find their widgets set.
        mPresenter.onCreate(courseId, getIntent());
        Tracker.Math.mathAppPageView("", TRACKER_PAGE_NAME);

        // Starts the report check; showMathDialog's dismiss listener continues it with
        // checkReportAgain.
        mPresenter.checkReport(courseId);
    }

    @Override
    public void showPopupAd(AdInfoBean adInfo) {
        // Does nothing for a null ad or a destroyed activity. Otherwise the show time and ad id
        // are recorded with the ad manager before the dialog opens.
        if (adInfo != null && !ActivityUtils.isDestroy(this)) {
            AdMainHomeManager.getInstance().recordPopupAd(System.currentTimeMillis(), adInfo.getId());
            new AdMainHomeLandPopDialog(this)
                    .setAdInfoBean(adInfo)
                    .setAdPopTracker(adPopTracker)
                    .show();
        }
    }

    @Override
    public void showAddTeacher(boolean show) {
        mAddTeacher.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMathCourseBuySuccess(BuyCourseSuccessEvent eventBusBean) {
        // This local shadows the field, so the presenter gets the course id carried by the event,
        // not the one this page was opened with.
        long courseId = eventBusBean.getCourseId();

        mPresenter.buyCourseSuccess(courseId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unlockCategoryInCategory(OpenCategoryEvent redPacketEvent) {
        long categoryId = redPacketEvent.getCategoryId();
        // Forwards the category id carried by the event to the presenter unchanged.
        mPresenter.unlockCategory(categoryId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        mPresenter.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        mPresenter.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering first means no event reaches the presenter after its onDestroy.
        EventBusX.unregister(this);
        mPresenter.onDestroy();
        teacherDialogTracker = null;
        adPopTracker = null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mPresenter.onLowMemory();
    }

    private void initView() {
        ImageView titleBack = findViewById(R.id.math_home_title_back);
        mTitleName = findViewById(R.id.math_home_title_name);
        mTitleBuy = findViewById(R.id.math_home_title_buy);
        mBuyArrow = findViewById(R.id.math_home_title_buy_arrow);
        mAddTeacher = findViewById(R.id.tv_math_add_teacher);
        mTitleBuyContainer = findViewById(R.id.math_home_title_buy_container);
        mTryOutZone = findViewById(R.id.math_home_title_try_zone);

        // 品类承载列表初始化
        mMathHomeCategoryRecyclerView = findViewById(R.id.math_activity_home_recycler);
        // Each change in the centred category is reported to the presenter by position.
        mMathHomeCategoryRecyclerView.setOnSelectChangeListener(position -> mPresenter.onSelectCategoryChange(position));
        // A tap on a category that isn't the selected one only scrolls to it; a tap on the
        // selected one opens it. For example, with actual position 2, tapping item 3
        // smooth-scrolls, while tapping item 2 calls onCategoryClick with its categoryId.
        mMathHomeCategoryAdapter = new MathHomeCategoryAdapter(getApplicationContext(), (position, categoryId) -> {
            if (position != mMathHomeCategoryRecyclerView.getActualPosition()) {
                mMathHomeCategoryRecyclerView.smoothScrollToPosition(position);
            } else {
                mPresenter.onCategoryClick(categoryId);
            }
        });
        mMathHomeCategoryRecyclerView.setAdapter(mMathHomeCategoryAdapter);

        // 社区话题背景展示初始化
        mMathTopicFlipperView = findViewById(R.id.math_home_bottom_community);
        // A flipper tap both opens the community through the presenter and logs the element click.
        mMathTopicFlipperView.setOnFlipperClickListener(() -> {
            mPresenter.onCommunityClick();
            Tracker.Math.mathAppElementClick("星球社区", "", TRACKER_PAGE_NAME);
        });
        titleBack.setOnClickListener(this);
        mTitleBuyContainer.setOnClickListener(this);
        // Add-teacher taps go through RxHelper.clickViews instead of onClick.
        RxHelper.clickViews(() -> mPresenter.goAddTeacher(), mAddTeacher);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the back button and the buy container are handled; trackViewOnClick still runs for
        // any view routed here.
        if (viewId == R.id.math_home_title_back) {
            mPresenter.onTitleBackClick();
        } else if (viewId == R.id.math_home_title_buy_container) {
            mPresenter.onRightFunBtnClick();
            // isBuy is read after the click was forwarded, so the label reflects the state after
            // onRightFunBtnClick: "继续学习" when bought, else "立即购买".
            if (mPresenter.isBuy()) {
                Tracker.Math.mathAppElementClick("继续学习", "", TRACKER_PAGE_NAME);
            } else {
                Tracker.Math.mathAppElementClick("立即购买", "", TRACKER_PAGE_NAME);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void updateCategoryAdapter(boolean isBuy, long courseId, int levelType, List<BoxCategoryListBean.CategoryItemBean> categoryList) {
        // Course, buy state and level type are pushed before the list, so items bound by
        // updateStarData see current values.
        mMathHomeCategoryAdapter.updateCourseId(courseId);
        mMathHomeCategoryAdapter.updateBuyState(isBuy);
        mMathHomeCategoryAdapter.updateLevelType(levelType);
        mMathHomeCategoryAdapter.updateStarData(categoryList);

        // 设定首页默认的title
        if (mMathHomeCategoryRecyclerView.getCurrentPosition() == -1 && categoryList != null && categoryList.size() >= 1) {
            BoxCategoryListBean.CategoryItemBean mathCategoryItemBean = categoryList.get(0);
            updateTitle(MathHomeCategoryUtil.getInstance().getMathHomeTitleResId(levelType, 0), !isBuy && mathCategoryItemBean.isTryOut());
        }
    }

    @Override
    public void finishActivity() {
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void updateRightFunBtn(int visible, boolean needArrow, String title) {
        // visible is a View visibility constant applied as is; the arrow is shown only when
        // needArrow is true.
        mTitleBuy.setText(title);
        if (needArrow) {
            mBuyArrow.setVisibility(View.VISIBLE);
        } else {
            mBuyArrow.setVisibility(View.GONE);
        }
        mTitleBuyContainer.setVisibility(visible);
    }

    @Override
    public void slideToSpecifyCategory(int position) {
        // Jumps without animation, then rebinds every item.
        mMathHomeCategoryRecyclerView.scrollToPosition(position);
        mMathHomeCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateTitle(int resId, boolean needTryOut) {
        // The try-out zone is VISIBLE only when needTryOut is true, else GONE.
        mTitleName.setImageResource(resId);
        if (needTryOut) {
            mTryOutZone.setVisibility(View.VISIBLE);
        } else {
            mTryOutZone.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUnlockSuccessDialog(long categoryId) {
        // The dialog is built once and reused, and its listener reads the categoryId passed on
        // the latest call.
        mUnlockCategoryId = categoryId;
        if (mJumpToLearnDialog == null) {
            mJumpToLearnDialog = new JumpToLearnDialog(this, new MathUnlockSuccessView.OnZoneClickListener() {
                @Override
                public void onCloseClick() {
                    mJumpToLearnDialog.dismiss();
                }

                @Override
                public void onEnterStudyClick() {
                    mPresenter.unlockSuccessDialogToStudyClick(mUnlockCategoryId);
                    mJumpToLearnDialog.dismiss();
                }
            });
        }

        // Repeated calls while the dialog is open only update mUnlockCategoryId.
        if (!mJumpToLearnDialog.isShowing()) {
            mJumpToLearnDialog.show();
        }

    }

    @Override
    public void showBuyCourseDialog() {

        if (mBuyMathCourseDialog == null) {
            // Built once like the unlock-success dialog; the unlock button tells the presenter
            // first and then dismisses.
            mBuyMathCourseDialog = new BuyMathCourseDialog(this, new MathUnlockFailView.OnZoneClickListener() {
                @Override
                public void onCloseClick() {
                    mBuyMathCourseDialog.dismiss();
                }

                @Override
                public void onToUnLockClick() {
                    mPresenter.unlockDialogUnlockClick();
                    mBuyMathCourseDialog.dismiss();
                }
            });
        }

        if (!mBuyMathCourseDialog.isShowing()) {
            mBuyMathCourseDialog.show();
        }

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void reload() {
        // Hands reload straight back to the presenter.
        mPresenter.reload();
    }

    @Override
    public void updateFlipperTopic(long courseId, List<TopicPostListItemBean> topicList) {
        // The courseId argument is not used here; only the topic list reaches the flipper.
        mMathTopicFlipperView.updateData(topicList);
    }


    @Override
    public void showLoadingOver(boolean isDisplay) {
        // Delegates to the base activity's loading display.
        showLoading(isDisplay);
    }

    @Override
    public void showNetError(boolean isDisplay, String errMsg) {
        // Delegates to the base activity's error display with the given message.
        showError(isDisplay, errMsg);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The presenter is told after the base class has saved its state; nothing is added to
        // outState here.
        mPresenter.onSaveInstanceState();
    }

    /**
     * Both context getters return this activity, not the application context given to the
     * presenter.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
