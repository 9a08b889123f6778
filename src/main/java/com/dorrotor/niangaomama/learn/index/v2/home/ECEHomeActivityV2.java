/*
 * Hosts the early-education home screen and picks its content from the user's purchase state.
 * onCreate sets the layout and status bar, has ARouter fill the routed fields, builds the
 * presenter and asks it for the buy state; the answer comes back through decorateViewByBuyState,
 * which swaps in the bought or trial fragment, or shows the error state with its own back title
 * bar. Sharing goes one of two ways: distribution users get a link dialog built here, others get a
 * picture dialog once the presenter has a background bitmap. Fragments call back through the host
 * interface to share, open customer service or close the screen.
 */
package com.dorrotor.niangaomama.learn.index.v2.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.learn.SimpleControlManager;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.IOnlineService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.dorrotor.niangaomama.learn.index.v2.IECEHomeActivity;
import com.dorrotor.niangaomama.learn.index.v2.TrackerUtil;
import com.dorrotor.niangaomama.learn.index.v2.home.bought.LearnBoughtFragment;
import com.dorrotor.niangaomama.learn.index.v2.home.trial.LearnTrialFragment;
import com.ralvavan.nicobox.R;

/**
 * 童学首页
 */
public class ECEHomeActivityV2 extends BaseStatusActivity implements ECEHomeActivityV2Contract.IView, IECEHomeActivity {
    /**
     * Package-private so the injector in this package can assign it; injection overwrites it only
     * when the matching extra is present.
     */
    String fromType;
    /**
     * Tab handed to the bought fragment; it stays 0 when the extra is absent.
     */
    int tabIndex;

    long evaluationBabyId;

    /**
     * openCustomer checks this service for null before using it.
     */
    IOnlineService onlineService;

    IGlobalService globalService;

    private ECEHomePresenterV2 mPresenter;
    private FrameLayout mContent;
    private TitleBar mErrorTitleBar;
    /**
     * Each fragment is created at most once, on the first successful result of its kind, and the
     * reference doubles as the flag that prevents a repeated replace.
     */
    private LearnTrialFragment mLearnTrialFragment;
    private LearnBoughtFragment mLearnBoughtFragment;
    private ImmersionBar immersionBar;

    /**
     * Both dialogs are built lazily on first use and then reused, so their content is fixed by
     * that first build.
     */
    private ShareDialog normalShareDialog;
    private ShareDialog distShareDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_ece_home_v2);
        initStatusBar();
        // Injection has to come before the buy-state query, because the fragments built from its
        // result read tabIndex and fromType.
        ARouter.getInstance().inject(this);
        initView();
        // The presenter keeps this activity as its view and reports results back through the
        // contract methods.
        mPresenter = new ECEHomePresenterV2(this);
        initPageManager();
        LearnHomeDataManager.getInstance(this).initData();
        // Starts the asynchronous query; the container holds no fragment until
        // decorateViewByBuyState runs.
        mPresenter.queryUserBuyState();
        Tracker.Learn.seePage("早教主页", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the from-mission flag in both places it is kept, so a later visit does not
        // inherit it.
        LoginUtils.setLearnHomeFromMission(false);
        SimpleControlManager.getInstance().setFromMission(false);
        immersionBar = null;
    }

    private void initView() {
        mErrorTitleBar = findViewById(R.id.learn_activity_ece_home_v2_null_title);
        mContent = findViewById(R.id.learn_activity_ece_home_v2_content);

        mErrorTitleBar.setLeftImg(R.drawable.base_back_black);
        mErrorTitleBar.setItemClickListener(new TitleBar.ItemClickListener() {
            @Override
            public void onLeftClick() {
                // Stops a second finish when the button is tapped while the activity is already
                // closing.
                if (isFinishing()) {
                    return;
                }
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
    }

    @Override
    public void decorateViewByBuyState(boolean success, boolean isBuy) {
        if (success) {
            showContent();
            mErrorTitleBar.setVisibility(View.GONE);

            // Reapplies the transparent status bar styling when the content becomes visible.
            initStatusBar();

            // The presenter passes !mIsPreBuy here, so a presale answer of false arrives as isBuy
            // true and shows the bought fragment.
            if (isBuy) {
                if (mLearnBoughtFragment == null) {
                    mLearnBoughtFragment = LearnBoughtFragment.newInstance(tabIndex, fromType);
                    mLearnBoughtFragment.attachHostActivity(this);
                    // commitAllowingStateLoss lets the replace go through even if the result
                    // arrives after state was saved, at the cost of that transaction not being
                    // kept in the saved state.
                    getSupportFragmentManager().beginTransaction()
                                               .replace(R.id.learn_activity_ece_home_v2_content,
                                                   mLearnBoughtFragment)
                                               .commitAllowingStateLoss();
                }
            } else {
                if (mLearnTrialFragment == null) {
                    mLearnTrialFragment = LearnTrialFragment.newInstance(fromType);
                    mLearnTrialFragment.attachHostActivity(this);
                    getSupportFragmentManager().beginTransaction()
                                               .replace(R.id.learn_activity_ece_home_v2_content,
                                                   mLearnTrialFragment)
                                               .commitAllowingStateLoss();
                }
            }
        } else {
            showError();
            // The error title bar provides a way back while there is no fragment content.
            mErrorTitleBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void toastMessage(String message) {
        ToastUtils.toast(message);
    }

    @Override
    public void decorateNormalShareDialog(Bitmap bgBitmap) {
        // The bitmap from the first call is the one the dialog keeps; later calls only show it
        // again.
        if (normalShareDialog == null) {
            normalShareDialog = new ShareDialog.Builder(this)
                    .setShareItems("wxSession", "wxTimeline")
                    .setShareBitmapParams(new ShareBitmapParams(bgBitmap))
                    .setShareListener(new ShareDialog.SimpleShareListener() {
                        @Override
                        public void startShare(String type, String typeName) {
                            shareTracker(type, typeName);
                        }
                    })
                    .build();
        }
        if (!normalShareDialog.isShowing()) {
            normalShareDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bought fragment's address dialog is dismissed only for result code 403 from this
        // request, and only while that fragment is attached.
        if (requestCode == REQ_WRITE_ADDRESS && resultCode == 403) {
            if (mLearnBoughtFragment != null && mLearnBoughtFragment.isAdded()) {
                mLearnBoughtFragment.dismissWriteAddressDialog();
            }
        }
    }

    @Override
    public void openCustomer(String type) {
        if (null != onlineService) {
            onlineService.openOnlineServicePage(type, null);
        }
    }

    @Override
    public boolean isDistUser() {
        return globalService.isJoinDistribution();
    }

    @Override
    public void closeHostActivity() {
        if (isFinishing()) {
            return;
        }
        finish();
    }

    @Override
    public void shareClick() {
        // Distribution users share a link tagged with their user id; everyone else shares a
        // picture that may have to be downloaded first.
        if (globalService.isJoinDistribution()) {
            showDistShareDialog();
        } else {
            showNormalShareDialog();
        }
    }

    private void initStatusBar() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.transparentStatusBar().fitsSystemWindows(false)
                    .statusBarDarkFont(true)
                    .init();
    }



    private void showDistShareDialog() {
        if (distShareDialog == null) {
            // The thumbnail is decoded only once, when the dialog is first built.
            Bitmap thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.learn_dist_share_icon);
            // The link is the education introduce page on the app host, passed through
            // DistributionUtil together with the user id.
            ShareLinkParams params = new ShareLinkParams(
                    "给你推荐年糕妈妈早教盒子",
                    "不贵不累免接送，专业早教在家上",
                    DistributionUtil.getDistUrl(AppUrlAddress.getAppHostUrl() + "education/introduce", globalService.getUserId()),
                    thumbBitmap, true);

            distShareDialog = new ShareDialog.Builder(this)
                    .setShareItems("wxSession", "wxTimeline")
                    .setShareLinkParams(params)
                    .setShareListener(new ShareDialog.SimpleShareListener() {
                        @Override
                        public void startShare(String type, String typeName) {
                            shareTracker(type, typeName);
                        }
                    }).build();
        }
        if (!distShareDialog.isShowing()) {
            distShareDialog.show();
        }
    }

    private void showNormalShareDialog() {
        // The toast is shown first because the presenter may need a URL fetch and a download
        // before decorateNormalShareDialog runs; with a cached bitmap it runs right away.
        ToastUtils.toast("努力下载分享图片中，请稍候~");
        mPresenter.getNormalShareDialogBgBitmap();
    }

    @Override
    public Runnable getRetryAction() {
        // Retrying re-runs the buy-state query, which again ends in decorateViewByBuyState.
        return () -> mPresenter.queryUserBuyState();
    }

    @Override
    public View generateMultiStatusPage() {
        // The content container is the view handed to the base class for its status pages.
        return mContent;
    }

    @Override
    public void onBackPressed() {
        // While the trial fragment is attached, back goes to its leave handling instead of closing
        // the activity.
        if (mLearnTrialFragment != null && mLearnTrialFragment.isAdded()) {
            mLearnTrialFragment.onLeaveClick();
        } else {
            super.onBackPressed();
        }
    }

    public void shareTracker(String type, String typeName) {
        // The buy flag comes from the presenter, which reports not bought until a query succeeds,
        // because mIsPreBuy starts as true.
        TrackerUtil.INSTANCE.learnShareTracker(mPresenter.isBuy(), typeName, type);
    }

    /**
     * Request code compared in onActivityResult.
     */
    public final static int REQ_WRITE_ADDRESS = 0x01;
}
