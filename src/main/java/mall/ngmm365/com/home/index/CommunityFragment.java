/*
 * Hosts the community screen: a ViewPager with three child pages (a focus feed, a recommend feed
 * and a find page fetched through ARouter) tied to a tab indicator. It also holds a post button, a
 * bouncing post tip shown until dismissed, a search bar and a message badge. It acts as the view
 * for a presenter built in onCreate, which refreshes the unread message count on resume, on being
 * shown again and on each MessageNotifyEvent, and reports back through showMessageNum and
 * showFeedTabRed. EventBus subscriptions live from onCreate to onDestroy; they switch to the first
 * page after a successful post and clear the feed tab's red point through the model. Posting
 * passes a guest check, then a storage privacy check, then the presenter's forbidden-user check.
 */
package mall.ngmm365.com.home.index;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.actions.Event;
import com.dorrotor.base_lib.event.notify.MessageNotifyEvent;
import com.dorrotor.base_lib.event.status.PostCummnitySucessEvent;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.ResetNewMsgNumParams;
import com.dorrotor.base_lib.service.post.PostReleaseParams;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog;
import com.dorrotor.base_lib.widget.indicator.redpoint.RedScaleNavigatorAdapter;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import mall.ngmm365.com.home.focus.FocusFragment;
import mall.ngmm365.com.home.recommend.RecommendFragment;
import mall.ngmm365.com.home.recommend.adapter.BaseFragmentPageAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityFragment extends BaseFragment implements View.OnClickListener, CommunityContract.View {

    private View fragmentView;
    private ViewPager vpContainer;
    private ImageView ivPost;
    private ImageView ivPostTip;
    private ImageView ivClose;
    private MagicIndicator indicator;
    public RedScaleNavigatorAdapter navigatorAdapter;
    //沉浸式状态栏
    private ImmersionBar mImmersionBar;
    /**
     * Read once in initView, so it must be set before onCreateView to take effect. True shows the
     * close button and hides the message icon.
     */
    protected boolean isMainHomeChild = false;
    private CommunityPresenter mPresenter;
    private CommunityModel mModel;
    private RelativeLayout rlMessageIcon;
    private TextView tvMessageNum;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive for the fragment's whole
        // lifetime, even while its view is gone.
        EventBusX.register(this);
        ARouter.getInstance().inject(this);
        mModel = new CommunityModel();
        mPresenter = new CommunityPresenter(this, mModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // ivPostTip is null until the view is created, which showPostTipAnimIfNeed checks for.
        showPostTipAnimIfNeed(ivPostTip);
    }

    /**
     * Kept so that repeated starts do not launch parallel animations, and so that hidePostTips can
     * cancel the running one.
     */
    private ObjectAnimator animator;
    private void showPostTipAnimIfNeed(ImageView ivPostTip) {
        if (ivPostTip == null) return;
        // The preference is set to true only in hidePostTips, so the tip keeps bouncing on each
        // start until the user taps it or the post button.
        boolean hasShownPostTips = SharePreferenceUtils.isShowedPostTips(requireContext());
        ivPostTip.setVisibility(hasShownPostTips ? View.GONE :View.VISIBLE);
        if (!hasShownPostTips) {
            showPostTipAnim(ivPostTip);
        }
    }

    private void showPostTipAnim(View ivPostTip) {
        // Prevents stacked animators when onStart and onHiddenChanged both fire.
        if (animator != null && animator.isRunning()) {
            return;
        }
        // Moves the tip down 4 dp and back. With a repeat count of 2 it plays three times at 1000
        // ms each, about 3 seconds in all, and ends at rest.
        animator = ObjectAnimator.ofFloat(ivPostTip, "translationY",
                0f, ScreenUtils.dp2px(requireContext(), 4), 0f);
        animator.setDuration(1000);
        animator.setRepeatCount(2);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.start();
    }

    private void cancelPostTipAnim() {
        if( animator != null && animator .isRunning()) {
            animator .cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the unread count each time the fragment resumes; the presenter reports back
        // through showMessageNum.
        mPresenter.initMessageInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment toggled with show and hide does not get onResume, so the status bar, tip and
        // message count are refreshed here when it becomes visible.
        if (!hidden) {
            initStatusBar();
            showPostTipAnimIfNeed(ivPostTip);
            mPresenter.initMessageInfo();
        }
    }

    private void initStatusBar() {
        // Failures while styling the status bar are only logged, so the screen still opens.
        try {
            if (mImmersionBar == null) {
                mImmersionBar = ImmersionBar.with(this);
            }
            mImmersionBar.statusBarDarkFont(true)
                    .navigationBarEnable(false)
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.home_fragment_community, container, false);
        // initView must run first, because initListener and initData use the views it finds.
        initView();
        initListener();
        initData();
        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusBar();
    }

    private LinearLayout llSearch;

    private void initView() {
        ivClose = fragmentView.findViewById(R.id.iv_close);
        rlMessageIcon = (RelativeLayout) fragmentView.findViewById(R.id.rl_message_icon);
        tvMessageNum = (TextView) fragmentView.findViewById(R.id.tv_message_num);
        indicator = fragmentView.findViewById(R.id.indicator);
        vpContainer = fragmentView.findViewById(R.id.vp_container);
        ivPost = fragmentView.findViewById(R.id.iv_post);
        ivPostTip = fragmentView.findViewById(R.id.iv_post_tip);
        llSearch = fragmentView.findViewById(R.id.ll_search);
        TextView tvTip = fragmentView.findViewById(R.id.searchTip);

        // Exactly one of the close button and the message icon is visible.
        ivClose.setVisibility(isMainHomeChild ? View.VISIBLE : View.GONE);
        rlMessageIcon.setVisibility(isMainHomeChild ? View.GONE : View.VISIBLE);
        initFragmentPages();
        initIndicator();
        // Binding needs both the indicator's navigator and the pager's adapter, which the two
        // calls above set up. The current page is set only afterwards, so the indicator follows
        // it.
        ViewPagerHelper.bind(indicator, vpContainer);
        // Opens on the second page, the recommend feed, rather than the first.
        vpContainer.setCurrentItem(1);
        SharePreferenceUtils.setSearchHintTips(tvTip, 5);
    }

    private void initListener() {
        ivClose.setOnClickListener(this);
        rlMessageIcon.setOnClickListener(this);
        ivPostTip.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        //发布
        RxHelper.clickViews(() -> {
            goPost();
            hidePostTips();
        }, new View[]{ivPost});
    }

    private void initData() {
        showMessageNum(0);
    }

    public void initFragmentPages() {
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        //关注
        FocusFragment focusFragment = FocusFragment.newInstance();
        fragmentArrayList.add(focusFragment);
        //推荐
        RecommendFragment recommendFragment = RecommendFragment.newInstance();
        fragmentArrayList.add(recommendFragment);
        //发现tab
        Fragment findFragment = (Fragment) ARouter.getInstance().build("/home/find/index")
                .navigation();
        fragmentArrayList.add(findFragment);

        // Without an activity the pager gets no adapter, and the pages built above are dropped.
        if (getActivity() == null) {
            return;
        }

        // Pages are held by this fragment's child FragmentManager.
        BaseFragmentPageAdapter adapter = new BaseFragmentPageAdapter(
                getChildFragmentManager(),
                fragmentArrayList);
        vpContainer.setAdapter(adapter);
    }

    public void initIndicator() {
        ArrayList<String> titles = new ArrayList<>();
        // The titles must stay in the same order as the pages in initFragmentPages, because the
        // indicator maps each index to a page.
        titles.add( "关注");
        titles.add("精选");
        titles.add("发现");
        if (getActivity() == null) {
            return;
        }
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        navigatorAdapter = new RedScaleNavigatorAdapter(getContext(), titles);
        // Tapping a tab moves the pager to the same index.
        navigatorAdapter.setItemClickListener(CommunityFragment.this::clickTab);
        commonNavigator.setAdapter(navigatorAdapter);
        indicator.setNavigator(commonNavigator);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_post_tip) {
            hidePostTips();
        }
        else if (v.getId() == R.id.rl_message_icon) {
            openMessagePage();
        }
        else if (v.getId() == R.id.ll_search) {
            openSearchPage();
        } else if (v.getId() == R.id.iv_close) {
            // Reachable only when the close button is visible, which is when isMainHomeChild was
            // true at view creation.
            requireActivity().finish();
        }
        // Every click is tracked, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void hidePostTips() {
        //隐藏发帖提示气泡，不再显示
        if (!SharePreferenceUtils.isShowedPostTips(requireContext())) {
            cancelPostTipAnim();
            SharePreferenceUtils.setShowPostTips(requireContext(), true);
        }
        ivPostTip.setVisibility(View.GONE);
    }

    //打开搜索页
    private void openSearchPage() {
        ARouterEx.Search.skipToSearchPage(5, null)
                .navigation(requireActivity());
    }

    private void openMessagePage() {
        ARouterEx.Messages.skipToMessagesCenterActivity()
                .navigation(requireActivity());
    }

    public void clickTab(int position) {
        vpContainer.setCurrentItem(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostResultEvent(PostCummnitySucessEvent baseEvent){
        // Jumps without animation to page 0, the focus feed, after a successful post.
        vpContainer.setCurrentItem(0,false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Any other action is ignored.
        if ("com.ngmm.action.hide_feed_redpoint".equals(event.getAction())) {
            hideRedPointApi();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(MessageNotifyEvent event) {
        if (mPresenter != null) {
            mPresenter.initMessageInfo();
        }
    }

    //隐藏tab小红点
    private void hideRedPointApi() {
        ResetNewMsgNumParams params = new ResetNewMsgNumParams(ResetNewMsgNumParams.RESET_RED_NUM_FEED_BUBBLE_KEY);
        // On success the tab's red point is cleared and the indicator redrawn; on failure the red
        // point is left as it was.
        mModel.resetRedNum(params, new CommunityModel.ResetNewMsgNumListener() {
            @Override
            public void doInSuccess() {
                navigatorAdapter.setRedPointShow(false);
                navigatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void doInFail(String msg) {

            }
        });
    }

    @Override
    public void showFeedTabRed(int count) {
        // navigatorAdapter stays null until initIndicator runs with an activity, so earlier
        // reports are dropped.
        if (navigatorAdapter != null) {
            // 显示红点
            navigatorAdapter.setRedPointShow(count > 0);
            navigatorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);
        // Cleared so that a later initStatusBar call would create a fresh ImmersionBar.
        mImmersionBar = null;
    }

    private void goPost() {
        // 判断权限
        GuestEngine.INSTANCE.pretreatmentMethod(3, this::storagePermissions,true,null);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void openPostReleasePage() {
        // Requests that picture selection pop up first; post() then dispatches the parameters.
        PostReleaseParams params = new PostReleaseParams.Builder()
                .bizType(1)
                .popSelectPicture(true)
                .build();
        params.post();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg, ToastUtils.HAS_BOTTOM_TAB);
    }

    @Override
    public void showMessageNum(int num) {
        // For example, 0 hides the badge, 7 shows "7" and 150 shows "99+".
        if (num > 0 ){
            tvMessageNum.setVisibility(View.VISIBLE);
            if ( num > 99) {
                tvMessageNum.setText("99+");
            }else {
                tvMessageNum.setText(String.valueOf(num));
            }

        }
        else{
            tvMessageNum.setVisibility(View.GONE);
        }
    }

    private void storagePermissions() {

        // The first callback runs when the storage privacy check passes and asks the presenter
        // whether the user is forbidden. The second shows a toast asking the user to enable
        // storage permission in system settings.
        PermissionPrivacyInformDialog.Companion.checkPermissionPrivacy("special_privacy_inform_for_image_storage",
                () -> mPresenter.checkUserForbidden(),
                () -> ToastUtils.toast("保存到相册需要打开存储权限，请到系统设置打开后再试~")
        );
    }

}
