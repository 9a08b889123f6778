/*
 * Runs a math lesson screen that loads lesson data through a presenter and lets the user switch
 * between an intro web page and a video panel, or open a game page. onCreate injects the route
 * parameters, binds views, sets the background and then asks the presenter to fetch the lesson.
 * showContent stores the result in viewData, which every tab handler, the buy click and the click
 * trackers read afterwards. The intro and video tabs share one content container and are swapped
 * by hiding whichever fragment showFragment points to. Until viewData arrives, tab clicks only
 * show a toast. Review events from the event bus go to the review panel and can open a thank-you
 * dialog.
 */
package com.dorrotor.niangaomama.math.learn;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.knowledge.ReviewEvent;
import com.dorrotor.base_lib.jsbridge.NormalWebViewFragment;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.box.CourseRelaWebVO;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.dialog.vote.ThankToReviewDialog;
import com.dorrotor.niangaomama.math.base.BaseMathActivity;
import com.dorrotor.niangaomama.math.learn.review.MathLearnRightReviewView;
import com.dorrotor.niangaomama.math.learn.video.MathLearnVideoFragment;
import com.dorrotor.niangaomama.math.learn.video.MathLearnVideoFragmentBean;
import com.dorrotor.niangaomama.math.utils.MathBackgroundUtils;
import com.ralvavan.nicobox.R;

import dyp.com.library.manager.NicoVideoManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MathLearnActivity extends BaseMathActivity implements MathLearnContract.View {
    private static final String Tracker_Page_Name = "星球学习页";
    private NormalWebViewFragment webViewFragment;
    private MathLearnVideoFragment videoFragment;

    /**
     * The fragment now visible in the content container; each tab handler hides it before showing
     * the newly chosen one, so only one tab's fragment is visible at a time.
     */
    private Fragment showFragment;

    private MathLearnPresenter mPresenter;
    private ImageView ivBack;
    private Button btnIntro;
    private Button btnVideo;
    private Button btnGame;

    private ImageView ivBg;
    private LinearLayout llBuy;
    private MathLearnRightReviewView mMathLearnRightReviewView;

    /**
     * These fields are filled by ARouter.inject in onCreate from the route's extras; the three ids
     * go into the presenter request, and relaId is also matched against incoming review events.
     */
    @Autowired(name = "courseId")
    long courseId;
    @Autowired(name = "relaId")
    long relaId;
    @Autowired(name = "categoryId")
    long categoryId;
    @Autowired(name = "levelPosition")
    int levelPosition;
    @Autowired(name = "bgPosition")
    int bgPosition;
    @Autowired(name = "categoryName")
    String categoryName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.math_activity_math_learn);

        // Registering here pairs with the unregister in onDestroy, so the bus never holds a
        // reference to a destroyed activity.
        EventBusX.register(this);

        // Injection has to run before initData and initEvent, because they read levelPosition,
        // bgPosition and the ids.
        ARouter.getInstance().inject(this);
        // The order matters: initData uses ivBg, which initView binds, and initEvent calls
        // mPresenter, which initData creates.
        initView();
        initListener();
        initData();
        initEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReviewSuccess(ReviewEvent event) {
        // The event goes to the review panel only while that panel is visible.
        if (mMathLearnRightReviewView != null && mMathLearnRightReviewView.getVisibility() == View.VISIBLE) {
            mMathLearnRightReviewView.onReviewSuccess(event);
        }
        // The thank-you dialog opens only for review type 2 events whose id equals this screen's
        // relaId.
        if (event.getReviewType() == 2 && event.getId() == relaId) {
            new ThankToReviewDialog(this).showStyle(2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);
    }

    /**
     * Set by showContent; it stays null until the first successful load, and the tab handlers and
     * the buy click check it before use.
     */
    public CourseRelaWebVO viewData;

    private void initData() {
        // Turns the level and background positions from the route into a drawable resource id for
        // the page background.
        int mathHomeStarBean = MathBackgroundUtils.getInstance().init(true).getMathHomeStarBean(levelPosition, bgPosition);
        ivBg.setBackgroundResource(mathHomeStarBean);
        mPresenter = new MathLearnPresenter(this);
    }

    private void initEvent() {
        mPresenter.init(courseId, relaId, categoryId);
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        btnIntro = findViewById(R.id.btn_intro);
        btnVideo = findViewById(R.id.btn_video);
        btnGame = findViewById(R.id.btn_game);

        ivBg = findViewById(R.id.iv_math_learn_bg);

        llBuy = findViewById(R.id.ll_math_learn_buy);
        mMathLearnRightReviewView = findViewById(R.id.math_learn_review);
        mMathLearnRightReviewView.setOnReviewClickListener(new MathLearnRightReviewView.OnReviewClickListener() {
            @Override
            public void onLikeClick() {
                // viewData can still be null at this point; the catch swallows the resulting
                // exception, so a tracking failure never breaks the click.
                try {
                    Tracker.Math.mathAppElementClick("点赞", viewData.getTitle(), Tracker_Page_Name);
                } catch (Exception ignore) {

                }
            }

            @Override
            public void onFeedbackClick() {
                try {
                    Tracker.Math.mathAppElementClick("吐槽", viewData.getTitle(), Tracker_Page_Name);
                } catch (Exception ignore) {

                }
            }
        });
    }

    private void initListener() {
        // Each tab click switches the tab first and then reports the click, so a failed tracking
        // call cannot stop the switch.
        RxHelper.clickViews(() -> {
            selectIntroTab();
            try {
                Tracker.Math.mathAppElementClick("家长指南", viewData.getTitle(), Tracker_Page_Name);
            } catch (Exception ignore) {

            }
        }, btnIntro);
        RxHelper.clickViews(() -> {
            selectVideoTab();
            try {
                Tracker.Math.mathAppElementClick("课程视频", viewData.getTitle(), Tracker_Page_Name);
            } catch (Exception ignore) {

            }
        }, btnVideo);
        RxHelper.clickViews(() -> {
            selectGameTab();
            try {
                Tracker.Math.mathAppElementClick("课后游戏", viewData.getTitle(), Tracker_Page_Name);
            } catch (Exception ignore) {

            }
        }, btnGame);
        RxHelper.clickViews(this::closePage, ivBack);
        RxHelper.clickViews(() -> {
            // The buy area opens the course detail page only after the lesson data has loaded;
            // before that, the click does nothing.
            if (viewData != null) {
                ARouterEx.Math.skipToMathCourseDetailActivity(viewData.getCourseId()).navigation(this);
            }
        }, llBuy);
    }

    private void closePage() {
        finish();
    }

    private void selectIntroTab() {
        // Clicking the tab that is already active does nothing, so no second transaction is made.
        if (btnIntro.isSelected()) {
            return;
        }
        // Before data has loaded the tab is not marked selected, so showContent can still open it.
        if (viewData == null) {
            ToastUtils.toast("数据初始化中");
            return;
        }
        // Intro and video exclude each other; the game button never takes a selected state because
        // it opens a separate page.
        btnIntro.setSelected(true);
        btnVideo.setSelected(false);

        String introUrl = getIntroUrl(viewData);

        // The fragment is built once, with the URL from the first selection; later selections
        // reuse it even after reload replaces viewData.
        if (webViewFragment == null) {
            webViewFragment = NormalWebViewFragment.newInstance(introUrl);
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        if (showFragment != null) {
            transaction.hide(showFragment);
        }
        // The lookup by tag means the fragment is added to the container only the first time and
        // is just shown after that.
        Fragment intro = supportFragmentManager.findFragmentByTag("intro");
        if (intro == null) {
            transaction.add(R.id.fl_content, webViewFragment, "intro");
        } else {
            transaction.show(intro);
        }
        showFragment = webViewFragment;
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state, for example when showContent arrives while the screen is in the background; that
        // change may then be missing from the saved state.
        transaction.commitAllowingStateLoss();
    }

    private void selectVideoTab() {
        if (btnVideo.isSelected()) {
            return;
        }
        if (viewData == null) {
            ToastUtils.toast("数据初始化中");
            return;
        }
        btnVideo.setSelected(true);
        btnIntro.setSelected(false);
        // The bean carries the lesson data plus the level and category name; like the intro
        // fragment, it is built only once.
        if (videoFragment == null) {
            MathLearnVideoFragmentBean bean = new MathLearnVideoFragmentBean(viewData);
            bean.setLevelType(levelPosition);
            bean.setCategoryName(categoryName);
            videoFragment = MathLearnVideoFragment.newInstance(bean);
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        if (showFragment != null) {
            transaction.hide(showFragment);
        }
        Fragment video = supportFragmentManager.findFragmentByTag("video");
        if (video == null) {
            transaction.add(R.id.fl_content, videoFragment, "video");
        } else {
            transaction.show(video);
        }
        showFragment = videoFragment;
        transaction.commitAllowingStateLoss();
    }

    private void selectGameTab() {
        // This tab has no selected-state guard, so every click opens a new landscape web page.
        if (viewData == null) {
            ToastUtils.toast("数据初始化中");
            return;
        }
        String gameUrl = viewData.getSourceGameUrl();

        // Append with '&' if the URL already has a query string, else start one
        Pattern pattern = Pattern.compile("\\?");
        Matcher matcher = pattern.matcher(gameUrl);
        if (matcher.find()) {
            gameUrl += "&courseId=" + viewData.getCourseId() + "&relaId=" + viewData.getRelaId() + "&categoryId=" + viewData.getCategoryId();
        } else {
            gameUrl += "?courseId=" + viewData.getCourseId() + "&relaId=" + viewData.getRelaId() + "&categoryId=" + viewData.getCategoryId();
        }
        ARouterEx.Base.skipToNormalLandscapeWebPage(gameUrl, false, false).navigation(this);
    }


    @Override
    public void showContent(CourseRelaWebVO res) {
        // A null result leaves the screen as it is, with the previous viewData kept.
        if (res == null) {
            return;
        }

        viewData = res;
        String sourceGameUrl = viewData.getSourceGameUrl();

        // This call reads viewData, so it has to come after the assignment above.
        handlerFunctionRightZone();

        // With no game URL the game button is hidden, so selectGameTab is only reachable when one
        // exists.
        btnGame.setVisibility(TextUtils.isEmpty(sourceGameUrl) ? View.GONE : View.VISIBLE);
        // Opens the intro tab as the default view once data is present; on a reload where intro is
        // already selected, this returns early.
        selectIntroTab();

        try {
            Tracker.Math.mathAppPageView(res.getTitle(), Tracker_Page_Name);
        } catch (Exception ignore) {

        }

    }

    private String getIntroUrl(CourseRelaWebVO data) {
        String url;
        // For a purchased lesson the intro URL also carries goodsId, set to the course id, and
        // sourceId; both forms include detailId and frontCover.
        if (data.isBuy()) {
            url = AppUrlAddress.getAppHostUrl() + "knowledge/app/detail?" +
                    "goodsId=" + data.getCourseId() +
                    "&sourceId=" + data.getSourceId() +
                    "&detailId=" + data.getDetailId() +
                    "&frontCover=" + data.getFrontCover();
        } else {
            url = AppUrlAddress.getAppHostUrl() + "knowledge/app/detail?" +
                    "detailId=" + data.getDetailId() +
                    "&frontCover=" + data.getFrontCover();
        }
        return url;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses go first to the video manager, keyed by this activity's simple class name;
        // if it returns true, the default handling, such as Back closing the page, is skipped.
        if (NicoVideoManager.newInstance().onKeyDown(keyCode, this.getClass().getSimpleName())) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void reload() {
        // Clears the error state and runs the presenter request again; the new result goes through
        // showContent once more.
        showError(false, "");
        initEvent();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    private void handlerFunctionRightZone() {
        if (viewData == null) {
            return;
        }
        boolean isBuy = viewData.isBuy();
        // The buy entry is shown only for lessons not yet purchased.
        llBuy.setVisibility(isBuy ? View.GONE : View.VISIBLE);
        mMathLearnRightReviewView.setCourseRelaWebVO(viewData);
    }

}
