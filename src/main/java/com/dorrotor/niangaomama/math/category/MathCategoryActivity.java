/*
 * Shows one category of a math course. The screen has a header with the name, a learned-count
 * progress bar and a badge, a horizontal lesson list, buy and outline entries, and an optional
 * community topic flipper. On create it binds views, wires listeners and sets up the list, then
 * shows loading and asks the presenter to load. The presenter answers through contract callbacks
 * such as initCategoryData, CategoryCanOpen or CategoryNeedBuy. position is this category's index
 * and is reused for the list, the background and every route to the next category or a lesson.
 */
package com.dorrotor.niangaomama.math.category;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.math.BuyCourseSuccessEvent;
import com.dorrotor.base_lib.net.bean.CategoryCourseBean;
import com.dorrotor.base_lib.net.bean.NextCategoryBean;
import com.dorrotor.base_lib.net.bean.TopicPostListItemBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.niangaomama.math.base.BaseMathActivity;
import com.dorrotor.niangaomama.math.category.recycler.CategoryRecyclerAdapter;
import com.dorrotor.niangaomama.math.category.recycler.CategoryRecyclerItemListener;
import com.dorrotor.niangaomama.math.home.dialog.BuyMathCourseDialog;
import com.dorrotor.niangaomama.math.home.dialog.JumpToLearnDialog;
import com.dorrotor.niangaomama.math.utils.CategoryBgHelper;
import com.dorrotor.niangaomama.math.utils.MathBackgroundUtils;
import com.dorrotor.niangaomama.math.utils.widget.SeekbarImage;
import com.dorrotor.niangaomama.math.widget.MathTopicFlipperView;
import com.dorrotor.niangaomama.math.widget.MathUnlockFailView;
import com.dorrotor.niangaomama.math.widget.MathUnlockSuccessView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 数学分类详情页面
 * */

public class MathCategoryActivity extends BaseMathActivity implements View.OnClickListener, CategoryRecyclerItemListener, MathCategoryContract.View {

    /** 神策埋点 **/
    private static final String TrackerPageName = "星球课程目录页";

    /**
     * Course id; it is sent with every navigation and compared against purchase events.
     */
    long courseId;

    long categoryId;

    /**
     * Zero means there is no community topic. In that case no flipper click handler is set, and
     * the presenter is told the topic list failed.
     */
    long topicId;

    /**
     * Index of this category within the course; the next category is always opened at position +
     * 1.
     */
    int position;

    private MathCategoryPresenter mPresenter;

    private ImageView ivBg;
    private ImageView ivBack; //返回按钮
    private TextView tvName; //分类名称
    private SeekbarImage sbiImage; //分类进度条
    private TextView tvPrecent; //分类学习百分比
    private ImageView ivBadge; //徽章
    private LinearLayout llBuy; //立即购买
    private LinearLayout llDirectory; //课程大纲
    private RecyclerView recyclerView;
    private CategoryRecyclerAdapter recyclerAdapter;
    public JumpToLearnDialog dialog; //开启下一个分类对话框
    public BuyMathCourseDialog mBuyMathCourseDialog; //购买课程对话框
    private MathTopicFlipperView mMathTopicFlipperView; //话题滚动view

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the presenter is built, because the presenter captures courseId and
        // categoryId when it is constructed.
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy, so buyCourseSuccess receives events for
        // the page's whole life.
        EventBusX.register(this);
        setContentView(R.layout.math_category_activity);
        mPresenter = new MathCategoryPresenter(this, courseId, categoryId);
        initView();
        initListener();
        initData();
        initEvent();
    }

    private void initView() {
        ivBg = findViewById(R.id.iv_category_background);
        ivBack = findViewById(R.id.iv_category_head_back);
        tvName = findViewById(R.id.tv_category_head_name);
        sbiImage = findViewById(R.id.sbi_category_head_seekbar_image);
        tvPrecent = findViewById(R.id.tv_category_head_learn_precent);
        ivBadge = findViewById(R.id.iv_category_head_badge);
        llBuy = findViewById(R.id.ll_category_head_buy);
        llDirectory = findViewById(R.id.ll_category_course_directory);
        recyclerView = findViewById(R.id.rv_category_recyclerview);
        mMathTopicFlipperView = findViewById(R.id.math_category_topic_flipper);
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        llBuy.setOnClickListener(this);
        llDirectory.setOnClickListener(this);
        // topicId is checked once at create time; a later change does not add or remove the
        // handler.
        if (topicId != 0) {
            mMathTopicFlipperView.setOnFlipperClickListener(()-> {
                 mPresenter.onCommunityClick();
                 Tracker.Math.mathAppElementClick("星球社区",
                         getCategoryName(),
                         TrackerPageName);
            });
        }
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerAdapter = new CategoryRecyclerAdapter(this, this);
        recyclerView.setAdapter(recyclerAdapter);
    }

    /**
     * Shared by the first load, reload from the error dialog and refresh after a purchase. It
     * clears any error, shows loading, then restarts the presenter.
     */
    private void initEvent() {
        showError(false, "");
        showLoading(true);
        mPresenter.init();
    }

    @Override
    public void initCategoryData(CategoryCourseBean categoryCourseBean) {
        // A null bean or a null list leaves the page as it was, with nothing in it updated.
        if (categoryCourseBean == null || categoryCourseBean.getDataList() == null) {
            return;
        }
        Tracker.Math.mathAppPageView(categoryCourseBean.getCategoryName(), TrackerPageName);
        //背景和标题
        CategoryBgHelper.getCategoryBg(ivBg, categoryCourseBean.getCategoryName());
        tvName.setText(categoryCourseBean.getCategoryName());
        //进度
        FrameLayout.LayoutParams ivSeekbarParams = (FrameLayout.LayoutParams) sbiImage.getLayoutParams();
        // Bar width is the learned fraction of 117 dp. With 3 of 6 lessons learned, 3 × 1.0f / 6 =
        // 0.5, so the width is half of dp2px(117). Multiplying by 1.0f first keeps the division
        // from truncating to zero.
        ivSeekbarParams.width = (int) (categoryCourseBean.getLearnedCount() * 1.0f / categoryCourseBean.getDataList().size() * ScreenUtils.dp2px(117));
        sbiImage.setLayoutParams(ivSeekbarParams);
        // A learned count at or above the lesson count, such as 6 of 6, shows the badge instead of
        // the text. Otherwise, for example 3 of 6, the text reads "3/6".
        if (categoryCourseBean.getLearnedCount() >= categoryCourseBean.getDataList().size()) {
            tvPrecent.setVisibility(View.GONE);
            ivBadge.setVisibility(View.VISIBLE);
        } else {
            tvPrecent.setVisibility(View.VISIBLE);
            ivBadge.setVisibility(View.GONE);
            tvPrecent.setText(String.format(Locale.CHINA, "%d/%d", categoryCourseBean.getLearnedCount(), categoryCourseBean.getDataList().size()));
        }

        //RecyclerView
        recyclerAdapter.setData(categoryCourseBean, position);
        recyclerAdapter.notifyDataSetChanged();
        //立即购买
        llBuy.setVisibility(categoryCourseBean.isBuy() ? View.GONE : View.VISIBLE);
        //课程大纲
        llDirectory.setVisibility(View.VISIBLE);

        // Topic data is requested only after category data has arrived.
        if (topicId != 0) {
            mPresenter.initTopicListData(topicId);
        } else {
            mPresenter.getTopicListFail();
        }

        // This resource, chosen from levelType and position, is set on ivBg after the name-based
        // helper call.
        int result = MathBackgroundUtils.getInstance().init(false).getMathHomeStarBean(categoryCourseBean.getLevelType(), position);
        ivBg.setImageResource(result);


    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void showCategoryOpen(Boolean isShow, NextCategoryBean nextCategoryBean, int nextCategoryIndex) {
        // Only true has any effect, and a new dialog replaces the field on each call. Choosing to
        // study closes it and routes to the next category at nextCategoryIndex with the same
        // course and topic.
        if (isShow) {
            this.dialog = new JumpToLearnDialog(this, new MathUnlockSuccessView.OnZoneClickListener() {
                @Override
                public void onEnterStudyClick() {
                    dialogDismiss(dialog);
                    ARouterEx.Math.skipToMathCategoryPage(courseId, nextCategoryBean.getCategoryId(), nextCategoryIndex, topicId).navigation();
                }
                @Override
                public void onCloseClick() {
                    dialogDismiss(dialog);
                }
            });
            this.dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by id. The tracking call at the end runs for every click, including
        // back.
        if (v.getId() == R.id.iv_category_head_back) {
            goBack();
        } else if (v.getId() == R.id.ll_category_head_buy) {
            skipToMathCourseDetailPage(courseId);
            Tracker.Math.mathAppElementClick("立即购买",
                    getCategoryName(),
                    TrackerPageName);
        } else if (v.getId() == R.id.ll_category_course_directory) {
            goCourseDirectory();
            Tracker.Math.mathAppElementClick("课程大纲",
                    getCategoryName(),
                    TrackerPageName);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 返回
     */

    private void goBack() {
        finish();
    }
    /**
     * 课程大纲
     */
    private void goCourseDirectory() {
        if (mPresenter != null && mPresenter.getCategoryCourseBean() != null) {
            // The cover URL goes through Uri.encode so its own slashes, ampersands and query
            // characters stay inside the frontCover value. Nothing happens until the presenter
            // holds category data.
            ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "knowledge/app/detail?courseId=" + courseId +
                    "&detailId=" + mPresenter.getCategoryCourseBean().getOutlineId() +
                    "&frontCover=" + Uri.encode(mPresenter.getCategoryCourseBean().getCourseFrontCover())).navigation();
        }

    }

    @Override
    public void CategoryNotOpen(String msg) {
        toast(msg);
    }

    @Override
    public void CategoryCanOpen(CategoryCourseBean categoryCourseBean) {
        // Lets the presenter open the next category, passing its index as position + 1.
        mPresenter.openNextCategory(categoryCourseBean, position+1);
    }

    @Override
    public void CategoryHasOpen(NextCategoryBean nextCategoryBean) {
        // The next category is already open, so it is navigated to directly without a dialog.
        ARouterEx.Math.skipToMathCategoryPage(courseId, nextCategoryBean.getCategoryId(), position+1, topicId).navigation();
    }

    @Override
    public void skipToLearnPage(long courseId, long categoryId, int lessonId, long topicId, String lessonName) {
        // The activity's own position is sent rather than a parameter, and this route takes
        // topicId before lessonId.
        ARouterEx.Math.skipToMathLearnPage(courseId, categoryId, topicId, lessonId, position, lessonName).navigation();
    }

    @Override
    public void skipToMathCourseDetailPage(long courseId) {
        Postcard postcard = com.dorrotor.base_lib.utils.ARouterEx.Math.skipToMathCourseDetailActivity(courseId);
        // experienceType is sent as the string "false", not as a boolean extra.
        postcard.withString("experienceType", "false");
        postcard.navigation(this);
    }

    @Override
    public void skipToLearnPageAndUnlock(long courseId, long categoryId, long topicId, int lessonIndex) {
        // Unlocking is handed to the presenter together with this category's position.
        mPresenter.openCourse(courseId, categoryId, topicId, position, lessonIndex);
    }

    @Override
    public void CategoryNeedBuy() {
        // The buy dialog is created once and reused; a call while it is already showing does
        // nothing.
        if (mBuyMathCourseDialog == null) {
            mBuyMathCourseDialog = new BuyMathCourseDialog(this, new MathUnlockFailView.OnZoneClickListener() {
                @Override
                public void onCloseClick() {
                    dialogDismiss(mBuyMathCourseDialog);
                }

                @Override
                public void onToUnLockClick() {
                    // Navigates to the course detail page first, then closes the dialog.
                    skipToMathCourseDetailPage(courseId);
                    dialogDismiss(mBuyMathCourseDialog);
                }

            });
        }
        if (!mBuyMathCourseDialog.isShowing()) {
            mBuyMathCourseDialog.show();
        }


    }

    public void dialogDismiss(Dialog dialog) {
        // Null dialogs are ignored. After a dismissal the navigation bar is hidden again.
        if (dialog != null) {
            dialog.dismiss();
            hideNavigationBar();
        }
    }

    @Override
    public void updateFlipperTopic(long levelType, List<TopicPostListItemBean> topicPostBean) {
        // levelType is not used; only the post list reaches the flipper.
        mMathTopicFlipperView.updateData(topicPostBean);
    }

    private void refreshPage() {
        initEvent();
    }

    /**
     * Delivered on the main thread, so the view work in refreshPage can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buyCourseSuccess(BuyCourseSuccessEvent event) {
        //购买成功 刷新页面 如果是其他课程 同样也是购买成功 关闭当前页面
        if (event.getCourseId() != courseId) {
            finish();
        } else {
            refreshPage();
        }
    }

    @Override
    public void reload() {
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Context getViewContext() {
        return MathCategoryActivity.this;
    }

    private String getCategoryName() {
        // Reads the name from the presenter's loaded bean, so it relies on category data having
        // arrived.
        return mPresenter.getCategoryCourseBean().getCategoryName();
    }
}
