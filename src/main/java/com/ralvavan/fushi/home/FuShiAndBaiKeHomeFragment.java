/*
 * Builds a two-page pager, BaiKeIndexFragment then FuShiHomeFragment, with a tab indicator, and
 * drives an audio player bar that slides in or out. Each child reports banner show or dismiss
 * through a listener into recordBannerResourceMap, keyed by the child's simple class name.
 * initPlayerStatus reads that map for the visible child to choose the bar's state, and it runs on
 * resume, on banner dismiss and on audio events. Views are found in onViewCreated;
 * onActivityCreated then builds the pager, the indicator and their binding, and runs any queued
 * anchor request. A sticky EventBus anchor event switches to page 1.
 */
package com.ralvavan.fushi.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.tracker.sensordata.SensorsDataMgr;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.indicator.ScaleNavigatorSearchAdapter;
import com.dorrotor.base_lib.yieldtrace.node_build.YNResourceResult;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView;
import com.ralvavan.fushi.home.baike.BaiKeIndexFragment;
import com.ralvavan.fushi.home.food.FuShiHomeFragment;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义父频道index tab
 */
public class FuShiAndBaiKeHomeFragment extends BaseFragment {


    /**
     * Log tag passed to NLog.info in the animation callbacks.
     */
    public static final String TAG = "FuShiHomeFragment";
    private ViewPager viewPager;
    private MagicIndicator indicator;

    private ParentChannelIndexAdapter parentChannelIndexAdapter;

    private ImmersionBar immersionBar;

    /**
     * Holds anchor requests that arrive before the pager exists. onActivityCreated runs only the
     * head and then clears the rest; every entry is the same anchorRunnable, so repeated requests
     * collapse into one page switch.
     */
    private Queue<Runnable> anchorRunnableQueue = new LinkedList<>();

    /**
     * Targets index 1, which is FuShiHomeFragment given the order used in initViewPager. The
     * isAdded check skips the switch if the fragment has been detached by the time the runnable
     * runs.
     */
    private Runnable anchorRunnable = () -> {
        if (isAdded()) {
            switchIndicator(1);
        }
    };

    //记录每个资源楼层是否存在
    public HashMap<String, Boolean> recordBannerResourceMap = new HashMap<>();
    //存储index tab 的fragment 集合
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate, before any view exists, so handlers can fire while
        // viewPager, the adapter or audioListPlayerView are still null. That is why those handlers
        // null-check or queue.
        EventBusX.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluates the player bar each time the fragment resumes, because playback may have
        // started or stopped elsewhere in the meantime.
        initPlayerStatus();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fushi_home_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        indicator = view.findViewById(R.id.indicator);
        viewPager = view.findViewById(R.id.vp);
        // Must be found here: onActivityCreated sets a listener on it without a null check, so the
        // layout has to contain this id.
        audioListPlayerView = view.findViewById(R.id.view_audio_player_parent_channel_detail);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Created before initStatusBar, which does nothing while immersionBar is null;
        // onHiddenChanged reuses the same instance.
        immersionBar = ImmersionBar.with(this);
        initStatusBar();
        initViewPager(activity);
        initIndicator(activity);
        // Binding needs both the adapter and the navigator in place, so it comes after the two
        // init calls; it keeps tab highlight and page scrolling in sync.
        ViewPagerHelper.bind(indicator, viewPager);

        // When the player view invokes this listener the bar is simply set to GONE, with no slide
        // animation and the animation flags left untouched.
        audioListPlayerView.setOnAudioListPlayerListener(() -> {
            if (audioListPlayerView != null) {
                audioListPlayerView.setVisibility(View.GONE);
            }
        });

        // Runs the queued anchor now that parentChannelIndexAdapter is set, so switchIndicator's
        // bounds check can pass.
        Runnable runnable = anchorRunnableQueue.poll();
        if (runnable != null) {
            runnable.run();
            anchorRunnableQueue.clear();
        }
    }

    private void initStatusBar() {
        if (immersionBar != null) {
            // statusBarView uses the placeholder view with this id to size the status bar area;
            // the bar is white with dark icons, and the navigation bar is left unmanaged.
            immersionBar.statusBarView(R.id.view_status_bar_parent_channeL_index)
                    .statusBarColor("#FFFFFF").statusBarDarkFont(true)
                    .navigationBarEnable(false).init();
        }
    }

    private void initViewPager(FragmentActivity activity) {

        // Placed first in fragmentList, so it is page 0; the cast assumes newInstance returns a
        // BaiKeIndexFragment.
        BaiKeIndexFragment encyclopedicFragment = (BaiKeIndexFragment) BaiKeIndexFragment.newInstance();
        encyclopedicFragment.setFragmentListener(new BaiKeIndexFragment.EncyclopedicIndexFragmentListener() {
            @Override
            public void onResourceBannerDismiss() {
                // The key is the simple class name, the same string hasResourceByName compares
                // against. The map therefore holds at most one entry per child class. Only dismiss
                // re-evaluates the bar; show just records true.
                recordBannerResourceMap.put(encyclopedicFragment.getClass().getSimpleName(), false);
                initPlayerStatus();
            }

            @Override
            public void onBannerResourceShow() {
                recordBannerResourceMap.put(encyclopedicFragment.getClass().getSimpleName(), true);
            }
        });

        FuShiHomeFragment assistFuShiHomeFragment = FuShiHomeFragment.newInstance();
        assistFuShiHomeFragment.setFragmentListener(new FuShiHomeFragment.AssistedFoodFragmentListener() {
            @Override
            public void onBannerResourceDismiss() {
                recordBannerResourceMap.put(assistFuShiHomeFragment.getClass().getSimpleName(), false);
                initPlayerStatus();
            }

            @Override
            public void onBannerResourceShow() {
                recordBannerResourceMap.put(assistFuShiHomeFragment.getClass().getSimpleName(), true);
            }
        });

        // Clearing first keeps the list at exactly two entries if initViewPager runs again on the
        // same instance.
        fragmentList.clear();
        fragmentList.add(encyclopedicFragment);
        fragmentList.add(assistFuShiHomeFragment);
        // The child FragmentManager ties the pages to this fragment, and it is also where
        // initPlayerStatus looks for the visible page.
        parentChannelIndexAdapter = new ParentChannelIndexAdapter(getChildFragmentManager());
        parentChannelIndexAdapter.setFragmentList(fragmentList);
        viewPager.setAdapter(parentChannelIndexAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                trackViewChildFragment();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // onPageSelected is not fired for the starting page, so the first page is tracked
        // explicitly here.
        trackViewChildFragment();

    }

    private void initIndicator(FragmentActivity activity) {
        // Title order must match fragmentList order: the first title labels the BaiKe page at
        // index 0 and the second labels the FuShi page at index 1.
        ArrayList<String> titleList = new ArrayList<>();

        titleList.add("百科知识");

        titleList.add("辅食大全");
        CommonNavigator commonNavigator = new CommonNavigator(activity);

        ScaleNavigatorSearchAdapter adapter = new ScaleNavigatorSearchAdapter(titleList);
        adapter.setTitleColor(R.color.fushi_index_tab_title);
        adapter.setIndicatorImg(R.drawable.base_indicator_fushi);
        // A tab click scrolls the pager with animation; selecting index 1 also records the tab
        // node "fushihome".
        adapter.setItemClickListener(position -> {
            viewPager.setCurrentItem(position, true);
            if (position == 1) {
                YNResourceResult.INSTANCE.recordTabNode("fushihome");
            }
        });
        commonNavigator.setAdapter(adapter);

        indicator.setNavigator(commonNavigator);


        // Dividers go only between titles (SHOW_DIVIDER_MIDDLE). The default ColorDrawable is
        // transparent, so it adds only space, and its width override sets that gap to 7dp; at a
        // density of 3 that is 21px.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ScreenUtils.dp2px(activity, 7);
            }
        });

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reapplies the status bar settings whenever the fragment is shown again through
        // show/hide.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initStatusBar();
        }
    }


    //音频播放state
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStatusChanged(AudioChangeEvent event) {
        AudioPlayClient.getInstance();
        NLog.d("辅食页音频列表状态: " + event.getAction());
        // Action 1 re-initialises the player view and then refreshes the bar; actions 14 and 15
        // only refresh it; every other action is ignored.
        switch (event.getAction()) {
            case 1:
                if (audioListPlayerView != null) {
                    audioListPlayerView.initPlayer();
                }
                initPlayerStatus();
                break;
            case 14:
            case 15:
                initPlayerStatus();
                break;
        }
    }


    /**
     * Null until onViewCreated runs, so event-driven code checks it before use.
     */
    public AudioListPlayerView audioListPlayerView;

    /**
     * 初始化音频播放条的状态
     */
    public void initPlayerStatus() {
        // The bar can only be shown while audio plays in the background and that audio is not a
        // learn-course module item. In every other case it is set to GONE immediately, with no
        // animation.
        AudioPlayClient audioPlayClient = AudioPlayClient.getInstance();
        AudioBean currentAudioInfo = audioPlayClient.getCurrentAudioInfo();
        final boolean isBackGroundPlaying = audioPlayClient.hasAudioPlayInBackStage();
        boolean isAudioBookPlaying = currentAudioInfo != null && currentAudioInfo.isLearnCourseModuleAudio();

        if (isBackGroundPlaying && !isAudioBookPlaying) {

            //当前tab，当前fragment是否有音频资源
            List<Fragment> indexFragments = getChildFragmentManager().getFragments();
            boolean hasAudioByCurrentFragment = false;
            Fragment currentFragment = null;
            // Picks the first child of either page type whose user-visible hint is true, then
            // looks up that page's banner flag by class name.
            for (Fragment fragment : indexFragments) {
                if ((fragment instanceof FuShiHomeFragment || fragment instanceof BaiKeIndexFragment) && fragment.getUserVisibleHint()) {
                    hasAudioByCurrentFragment = hasResourceByName(fragment.getClass().getSimpleName());
                    currentFragment = fragment;
                    break;
                }
            }

            // 没有可见的子fragment时直接显示播放条
            if (currentFragment == null) {
                if (audioListPlayerView != null) {
                    audioListPlayerView.setVisibility(View.VISIBLE);
                }
                return;
            }

            // A visible banner on the current page hides the bar; no banner shows it. For example,
            // after BaiKe reports show, the map holds BaiKeIndexFragment=true, so on that page a
            // VISIBLE bar gets hideRunnable posted. The flags stop a second post while an
            // animation of the same direction is running.
            if (hasAudioByCurrentFragment) {
                if (audioListPlayerView != null && audioListPlayerView.getVisibility() == View.VISIBLE) {
                    if (isPlayingHideAudioAnimation) {
                        return;
                    }

                    postRunnable(hideRunnable);
                }
            } else {
                if (audioListPlayerView != null && audioListPlayerView.getVisibility() != View.VISIBLE) {
                    if (isPlayingShowAudioAnimation) {
                        return;
                    }
                    postRunnable(showRunnable);
                }
            }
        } else {
            NLog.d("没有音频在后台播放");
            if (audioListPlayerView != null) {
                audioListPlayerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts to the root view's queue so the animation starts on a later UI pass. Without a view it
     * runs at once, which still touches audioListPlayerView.
     */
    private void postRunnable(Runnable runnable) {
        View rootView = getView();
        if (rootView != null) {
            rootView.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Both animators are kept so that each direction can cancel whatever the other started.
     */
    private ViewPropertyAnimator showAnimator;
    private ViewPropertyAnimator hideAnimator;


    /**
     * Cancels any hide in progress, then slides the bar back to translationY 0 over 500 ms.
     * Visibility becomes VISIBLE at animation start, so the bar is seen while it slides in.
     */
    private synchronized void showAudioListPlayer() {
        if (hideAnimator != null) {
            hideAnimator.cancel();

        }
        showAnimator = audioListPlayerView.animate();

        showAnimator
                .setDuration(500)
                .translationY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        isPlayingShowAudioAnimation = true;
                        audioListPlayerView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        NLog.info(TAG, "onAnimationEnd thread = " + Thread.currentThread().getName());
                        isPlayingShowAudioAnimation = false;
                    }

                })
                .start();
    }

    /**
     * Created once as method references, so the same instances are posted each time.
     */
    private Runnable hideRunnable = this::hideAudioListPlayer;
    private Runnable showRunnable = this::showAudioListPlayer;

    /**
     * Cancels any show in progress and slides the bar down by its measured height. For example,
     * with a 150px bar it ends at translationY 150. Visibility only becomes GONE when the
     * animation ends.
     */
    private synchronized void hideAudioListPlayer() {
        NLog.info(TAG, "**** 隐藏动画 ***");
        if (showAnimator != null) {
            showAnimator.cancel();

        }
        hideAnimator = audioListPlayerView.animate();
        hideAnimator.setDuration(500)
                .translationY(audioListPlayerView.getMeasuredHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        isPlayingHideAudioAnimation = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        NLog.info(TAG, "onAnimationEnd thread = " + Thread.currentThread().getName());
                        audioListPlayerView.setVisibility(View.GONE);
                        isPlayingHideAudioAnimation = false;
                    }

                })
                .start();

    }

    /**
     * Set true in onAnimationStart and false in onAnimationEnd; initPlayerStatus reads them so it
     * does not post the same direction twice while an animation is running.
     */
    public boolean isPlayingShowAudioAnimation = false;
    public boolean isPlayingHideAudioAnimation = false;

    // 记录每个tab, 哪一个fragment有音频资源
    private boolean hasResourceByName(String name) {
        // Scans the keys for an exact equals match and returns the stored flag. An empty name, an
        // absent key or a null value gives false, and meeting a null key during the scan also ends
        // it with false. For example, with map {FuShiHomeFragment=true}, the name
        // FuShiHomeFragment gives true and BaiKeIndexFragment gives false.
        if (TextUtils.isEmpty(name)) return false;
        HashMap<String, Boolean> tempMap = recordBannerResourceMap;
        if (tempMap == null) return false;
        Set<String> keys = tempMap.keySet();
        for (String key : keys) {
            if (key == null) return false;
            if (name.equals(key)) {
                Boolean hasResource = recordBannerResourceMap.get(key);
                if (hasResource == null) return false;
                return hasResource;
            }
        }
        return false;
    }

    /**
     * Does nothing before the pager is built. Indexes outside 0 to count-1 are ignored, so with
     * two pages index 1 switches and index 2 does nothing.
     */
    public void switchIndicator(int index) {
        if (viewPager != null && parentChannelIndexAdapter != null) {
            int itemCount = parentChannelIndexAdapter.getCount();
            if (index >= 0 && index < itemCount) {
                viewPager.setCurrentItem(index);
            }
        }
    }

    /**
     * Sticky, so an event posted before registration is delivered during register in onCreate. The
     * adapter is still null at that point, so the request is queued. The event's content is not
     * read; every anchor means page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAnchorEvent(FushiAnchor event) {
        // When not added or the pager is not set up yet, the request is queued and run from
        // onActivityCreated.
        if (isAdded() && parentChannelIndexAdapter != null) {
            anchorRunnable.run();
        } else {
            anchorRunnableQueue.offer(anchorRunnable);
        }
    }

    /**
     * Reports a screen view for the current page's fragment; any exception from the adapter or
     * tracker is printed and swallowed.
     */
    public void trackViewChildFragment() {
        try {
            if (viewPager == null || parentChannelIndexAdapter == null) return;

            int mCurrentPosition = viewPager.getCurrentItem();
            Fragment childFragment = parentChannelIndexAdapter.getItem(mCurrentPosition);
            SensorsDataMgr.getInstance().trackViewScreen(childFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering comes before the fields are nulled, so no later event handler runs against
        // the cleared state.
        EventBusX.unregister(this);

        if (anchorRunnableQueue != null) {
            anchorRunnableQueue.clear();
            anchorRunnableQueue = null;
        }

        anchorRunnable = null;
        hideAnimator = null;
        showAnimator = null;

        if (fragmentList != null) {
            fragmentList.clear();
            fragmentList = null;
        }

        hideRunnable = null;
        showRunnable = null;

        if (recordBannerResourceMap != null) {
            recordBannerResourceMap.clear();
            recordBannerResourceMap = null;
        }
    }
}
