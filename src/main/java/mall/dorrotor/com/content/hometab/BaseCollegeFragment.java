/*
 * Base fragment for the course page on top of a micro page: it lays out a title bar with close,
 * audio and search controls, keeps the status bar transparent with dark icons, and routes clicks
 * to the audio list, the search page or closing the activity. View setup runs in a fixed order on
 * view creation, initView, then initListener, then initData, and subclasses extend these hooks.
 * The ImmersionBar instance is created lazily, reapplied whenever the fragment is shown again, and
 * dropped in onDestroy.
 */
package mall.dorrotor.com.content.hometab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.IOnFocusListenable;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.ralvavan.nicobox.R;
import com.ralvavan.niangaomama.micropage.MicroPageFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 课程页
 *
 */


public abstract class BaseCollegeFragment extends MicroPageFragment implements View.OnClickListener, IOnFocusListenable {
    /**
     * Read only by initData to decide whether the close button is visible; false hides it.
     */
    protected boolean isMainHomeChild = false;

    private View rvTitle;
    private ImageView ivClose;
    protected ImageView ivAudio;
    protected TextView tvSearchTip;
    protected View llSearch;
    protected ImmersionBar mImmersionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARouter fills any route-injected fields from the launching arguments before the view is
        // built.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners need the views found by initView and initData needs them too, so this order
        // must be kept.
        initStatusBar();
        initView();
        initListener();
        initData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applied again here and in onHiddenChanged because showing a hidden fragment does not
        // rerun onViewCreated.
        initStatusBar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initStatusBar();
        }
    }

    private void initStatusBar() {
        // Any exception from status-bar setup is printed and swallowed so the lifecycle callback
        // carries on.
        try {
            // Created once per fragment instance; onDestroy clears it so a later call builds a new
            // one.
            if (mImmersionBar == null) {
                mImmersionBar = ImmersionBar.with(this);
            }
            mImmersionBar.transparentStatusBar()
                    .statusBarDarkFont(true)
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.content_fragment_college;
    }

    @Override
    protected boolean supportAudioPlayerView() {
        // Enables the audio player view, which onWindowFocusChanged also checks before updating
        // it.
        return true;
    }

    /**
     * mFragmentView is the inflated content_fragment_college layout; overrides must call super
     * first so these fields are set.
     */
    protected void initView() {
        ivClose = mFragmentView.findViewById(R.id.iv_close);
        ivAudio = mFragmentView.findViewById(R.id.iv_audio);
        tvSearchTip = mFragmentView.findViewById(R.id.tv_tips);
        llSearch = mFragmentView.findViewById(R.id.ll_search);
        rvTitle = mFragmentView.findViewById(R.id.title_bar);
    }

    protected void initListener() {
        // All three controls share this fragment's onClick, which tells them apart by view id.
        ivAudio.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        llSearch.setOnClickListener(this);
    }

    protected void initData() {
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        // Top padding equal to the status bar height keeps the title bar below the transparent
        // status bar.
        rvTitle.setPadding(0, statusBarHeight, 0, 0);
        ivClose.setVisibility(isMainHomeChild ? View.VISIBLE : View.GONE);
        String collegeSearchTips = SharePreferenceUtils.getCollegeSearchTips();
        // Falls back to the built-in hint when the stored tip is null or empty.
        tvSearchTip.setText(TextUtils.isEmpty(collegeSearchTips) ? "搜索关键词，找到你需要的好课" : collegeSearchTips);
        ivAudio.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_audio) {
            openContentAudio();
        } else if (viewId == R.id.ll_search) {
            openSearchPage();
        } else if (viewId == R.id.iv_close) {
            requireActivity().finish();
        }
        // Runs after every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void openContentAudio() {
        ARouterEx.Content
                .skipToNewPurchasedActivity()
                .navigation(requireActivity());
    }

    protected void openSearchPage() {
        ARouterEx.Search
                .skipToSearchPage(3, null)
                .navigation(requireContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mImmersionBar = null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The controller is null-checked because it may not exist when focus changes.
        if (supportAudioPlayerView() && audioPlayerController != null) {
            audioPlayerController.updatePlayerVisible();
        }
    }
}
