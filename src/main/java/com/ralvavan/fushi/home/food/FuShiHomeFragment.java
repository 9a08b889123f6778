/*
 * Shows a food home page as one RecyclerView under a VirtualLayoutManager, where each section
 * (baby info, banners, recipes, knowledge, cookbook, food flow, end footer) is a DelegateAdapter
 * supplied by FuShiHomePresenter. The presenter is created in onViewCreated, loads data through
 * init() and reports back through the View callbacks such as onDataInit, loadMoreFinish,
 * notifyShowBabyInfo and showResourcePlaceholder. Behaviour splits on whether a column-tab parent
 * was set: with one, a GIF side logo, a bottom cart button and parent-delegated page tracking are
 * used; without one, a suspension bar with search and cart entries is shown. EventBus events,
 * received while the view exists, drive audio player visibility, cart counts, baby info reloads
 * and the side logo, while scrolling toggles the audio player, resource banner and side logo.
 */
package com.ralvavan.fushi.home.food;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.IOnFocusListenable;
import com.dorrotor.base_lib.base.BabyDataManager;
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.mall.ShopCartNumberChangeEvent;
import com.dorrotor.base_lib.event.notify.BabyInfoChangedEvent;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo;
import com.dorrotor.base_lib.net.res.ad.AdPopupHo;
import com.dorrotor.base_lib.resource.ResourceBannerView;
import com.dorrotor.base_lib.resource.ResourceTracker;
import com.dorrotor.base_lib.service.IMallService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.ScrollDetector;
import com.dorrotor.base_lib.yieldtrace.node_build.YNBannerResult;
import com.dorrotor.base_lib.yieldtrace.node_build.YNSolidFoodResult;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView;
import com.dorrotor.lib.audioplayer.widget.AudioPlayerViewBehavior;
import com.dorrotor.lib.audioplayer.widget.IAudioListPlayer;
import com.ralvavan.fushi.databinding.FushiHomeFoodFragmentBinding;
import com.ralvavan.fushi.home.food.adapter.BabyInfoAdapter;
import com.ralvavan.fushi.home.food.viewholder.BabyInfoHolder;
import com.ralvavan.fushi.home.food.widget.FoodSuspensionBar;
import com.ralvavan.niangaomama.columntab.IColumnTabChild;
import com.ralvavan.niangaomama.columntab.IColumnTabParent;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.dorrotor.base_lib.utils.FilterClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, the refresh layout's refresh and load-more listener, a column-tab
 * child and the audio list player's listener.
 */
public class FuShiHomeFragment extends BaseFragment implements FuShiHomeContract.View, OnRefreshListener, OnLoadMoreListener, IColumnTabChild, IAudioListPlayer.OnAudioListPlayerListener, IOnFocusListenable {

    public static final String TAG = "AssistedFoodFragment";

    /**
     * Replaced by a new presenter on every onViewCreated; null before the first view is created.
     */
    private FuShiHomePresenter mPresenter;

    public FushiHomeFoodFragmentBinding binding;

    private DelegateAdapter vAdapter;

    public AudioPlayerViewBehavior<AudioListPlayerView> audioPlayerBehavior;

    public AssistedFoodFragmentListener fragmentListener;

    /**
     * Sum of every vertical scroll delta since the last initRecyclerView, compared with scrollDiff
     * (45 dp, about 135 px at a density of 3) to decide whether the side logo stays visible.
     */
    public int totalDy = 0;
    private RecyclerView.OnScrollListener sideScrollListener;
    public final int scrollDiff = ScreenUtils.dp2px(45);

    public boolean showSideLogo = false;

    public static final String POPUP_POSITION = "辅食大全主页";

    private boolean realResume = false;
    /**
     * Counts how many side-logo checks have been skipped; the first check after (re)creation is
     * swallowed, later ones send popup-view tracking.
     */
    private int ignoreSideLogoViewWhenReLifecycle = 0;

    /**
     * Mirrors the baby info card's expanded state from SideLogoShowEvent; while true the side logo
     * is neither shown nor counted.
     */
    public boolean babyInfoExpand = false;

    /**
     * A non-null value switches the fragment into column-tab mode (see isColumnTabMode); set
     * through setColumnParent.
     */
    public IColumnTabParent columnTabParent;


    public static FuShiHomeFragment newInstance() {
        return new FuShiHomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only reports the search config when the parent was set before onCreate runs.
        if (columnTabParent != null) {
            columnTabParent.onChildSearchConfigLoaded(this, true, 0, null);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The presenter is null until the view exists, so a visibility hint that arrives earlier
        // skips the resource load.
        if (isVisibleToUser && mPresenter != null)
            mPresenter.initResource();
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the audio player with background playback, which may have changed while the
        // page was away.
        initPlayerStatus();

        if (columnTabParent != null) {
            mPresenter.initResource();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            initPlayerStatus();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so subscribers, which all touch binding,
        // only get events while the view exists.
        EventBusX.register(this);
        binding = FushiHomeFoodFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusX.unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A presenter that already exists here means the view was recreated for the same instance,
        // so the side-logo skip counter starts over.
        if (null != mPresenter) {
            ignoreSideLogoViewWhenReLifecycle = 0;
        }

        // The presenter must exist before initRecyclerView, which asks it for every section
        // adapter; init() runs last so data lands in adapters that are already attached.
        this.mPresenter = new FuShiHomePresenter(this);
        initView();
        initListener();
        initRecyclerView();
        mPresenter.init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks the mall service, if one is registered, to refresh the cart count each time the
        // fragment starts.
        syncShopCartNumber();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When the presenter reports no more pages, the footer animation is stopped at once and a
        // toast is shown instead of loading.
        if (mPresenter.canLoadMore()) {
            mPresenter.loadMoreRecipe();
        } else {
            binding.refreshLayoutParentChannelComplementary.finishLoadMore();
            ToastUtils.toast("没有更多食谱啦～");
        }
    }

    private void initListener() {
        binding.refreshLayoutParentChannelComplementary.setOnRefreshListener(this);
        binding.refreshLayoutParentChannelComplementary.setOnLoadMoreListener(this);
        binding.widgetResourceBannerView.setResourceBannerViewListener(new ResourceBannerView.ResourceBannerViewListener() {
            @Override
            public void onClickPopup(String resourceKey, Pair<AdPopupHo, AdPopupDetailHo> popup) {
                // Tracking and the banner node record happen only when both halves of the pair are
                // present.
                AdPopupHo popUpBean = popup.first;
                AdPopupDetailHo popUpDetailBean = popup.second;
                if (popUpBean != null && popUpDetailBean != null) {
                    Tracker.App.popupClick(ResourceTracker.popupClick(resourceKey, popUpBean, popUpDetailBean)
                            .pageTitle("辅食大全首页")
                            .elementName("跳转链接"));

                    YNBannerResult.INSTANCE.recordCommonBannerNode("辅食大全首页");
                }
            }

            @Override
            public void onViewPopup(String resourceKey, Pair<AdPopupHo, AdPopupDetailHo> popup) {
                AdPopupHo popUpBean = popup.first;
                AdPopupDetailHo popUpDetailBean = popup.second;
                if (popUpBean != null && popUpDetailBean != null) {
                    Tracker.App.popupView(ResourceTracker.popupView(resourceKey, popUpBean, popUpDetailBean)
                            .pageTitle("辅食大全首页"));
                    // The host is notified only after a popup with both halves has been tracked.
                    if (fragmentListener != null) {
                        fragmentListener.onBannerResourceShow();
                    }
                }
            }

            @Override
            public void onDismissPopup(String resourceKey, Pair<AdPopupHo, AdPopupDetailHo> popup) {
                // Dismissal is tracked and forwarded to the host without checking the pair's
                // halves.
                Tracker.App.popupClick(ResourceTracker.popupClick(resourceKey, popup.first, popup.second)
                        .pageTitle("辅食大全首页")
                        .elementName("关闭"));
                if (fragmentListener != null) {
                    fragmentListener.onBannerResourceDismiss();
                }
            }
        });
    }

    private void initRecyclerView() {
        // Runs again from onBabyStateUpdate, so a fresh layout manager and adapter are built each
        // time.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        // Removing the old listener keeps rebuilds from stacking several scroll listeners that
        // would each add to totalDy.
        if (sideScrollListener != null) {
            binding.recyclerView.removeOnScrollListener(sideScrollListener);
        }
        totalDy = 0;
        sideScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (null != audioPlayerBehavior) {
                    // A negative dy (content moving toward the top) shows the audio player; zero
                    // or positive dy hides it.
                    boolean visible = dy < 0 ? true : false;
                    audioPlayerBehavior.showAudioListPlayer(visible, false, false);
                }

                // The resource banner hides or shows according to how ScrollDetector classifies
                // this dy.
                if (ScrollDetector.isDistanceYScrollUp(dy)) {
                    binding.widgetResourceBannerView.hide();
                }
                if (ScrollDetector.isDistanceYScrollDown(dy)) {
                    binding.widgetResourceBannerView.show();
                }

                totalDy += dy;

                if (isColumnTabMode()) {
                    //展示时才显示
                    if (showSideLogo && !babyInfoExpand) {
                        // Example: with scrollDiff 135 and totalDy 100 the logo shows, and if it
                        // was hidden the view is counted or tracked through sideLogoViewIgnore; at
                        // totalDy 200 it hides.
                        if (totalDy <= scrollDiff) {
                            if (!binding.sideLogo.getMShowNow()) {
                                sideLogoViewIgnore();
                            }

                            binding.sideLogo.show();
                        } else {
                            binding.sideLogo.hide();
                        }
                    }
                }
            }
        };
        binding.recyclerView.addOnScrollListener(sideScrollListener);

        // The order of addAdapter calls is the on-screen section order; baby info must be index 0
        // because the side-logo click tests findAdapterByIndex(0).
        vAdapter = new DelegateAdapter(layoutManager);

        //宝宝信息
        DelegateAdapter.Adapter topBabyInfoAdapter = mPresenter.getTopBabyInfoAdapter();
        // Carries the current expand state into the adapter so a rebuilt list keeps it.
        if (topBabyInfoAdapter instanceof BabyInfoAdapter) {
            ((BabyInfoAdapter)topBabyInfoAdapter).setExpand(babyInfoExpand);
        }
        vAdapter.addAdapter(topBabyInfoAdapter);

        //食谱上Banner
        vAdapter.addAdapter(mPresenter.getFoodMenuUpBannerAdapter());
        //食谱
        vAdapter.addAdapter(mPresenter.getFoodMenuAdapter());
        //食谱下面banner
        vAdapter.addAdapter(mPresenter.getFoodMenuDownBannerAdapter());
        //育儿知识标题
        vAdapter.addAdapter(mPresenter.getFoodKnowTitleAdapter());
        //育儿知识列表
        vAdapter.addAdapter(mPresenter.getFoodKnowAdapter());
        //辅食菜谱
        vAdapter.addAdapter(mPresenter.getCookbookTitleAdapter());
        vAdapter.addAdapter(mPresenter.getCookbookAdapter());
        //食谱下Banner
        vAdapter.addAdapter(mPresenter.getCookBookDownBannerAdapter());
        //辅食刷
        vAdapter.addAdapter(mPresenter.getFoodFlowTitleAdapter());
        vAdapter.addAdapter(mPresenter.getFoodFlowAdapter());
        //没有更多
        vAdapter.addAdapter(mPresenter.getLoadAllAdapter());
        binding.recyclerView.setAdapter(vAdapter);
    }

    private void initView() {
        initAudioPlayer();
        initSuspensionBar();
    }

    private void initAudioPlayer() {
        // The behavior is created before any scroll or audio event can call showAudioListPlayer on
        // it.
        audioPlayerBehavior = AudioPlayerViewBehavior.create(binding.audioPlayer);
        binding.audioPlayer.setOnAudioListPlayerListener(this);
    }

    private void initPlayerStatus() {
        // The player is gone when nothing plays in the background; otherwise it is made visible
        // and shown through the behavior.
        if (!AudioPlayClient.getInstance().hasAudioPlayInBackStage()) {
            binding.audioPlayer.setVisibility(View.GONE);

        } else {
            binding.audioPlayer.setVisibility(View.VISIBLE);
            if (null != audioPlayerBehavior) {
                audioPlayerBehavior.showAudioListPlayer(true, false,true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStatusEvent(AudioChangeEvent event) {
        // Only actions 1 and 15 are handled; action 1 also re-initialises the player before its
        // visibility is re-synced, and other actions are ignored.
        switch (event.getAction()) {
            case 1:
                binding.audioPlayer.initPlayer();
                initPlayerStatus();
                break;
            case 15:
                initPlayerStatus();
                break;
        }
    }

    private void initSuspensionBar() {
        // Column-tab mode uses the animated side logo and bottom cart button; otherwise the
        // suspension bar is shown.
        if (isColumnTabMode()) {
            Glide.with(binding.sideLogo)
                    .asGif()
                    .load(R.drawable.fushi_child_info_side_logo)
                    .into(binding.sideLogo);

            // Clicks on the side logo go through RxHelper.clickViews with a 1000 ms argument.
            RxHelper.clickViews(() -> {
                DelegateAdapter.Adapter topBabyInfoAdapter = mPresenter.getTopBabyInfoAdapter();
                if (topBabyInfoAdapter instanceof BabyInfoAdapter) {
                    binding.recyclerView.scrollToPosition(0);
                    // The baby info adapter is removed when the card collapses, so it is put back
                    // at index 0 before the card is shown again.
                    if (!(vAdapter.findAdapterByIndex(0) instanceof BabyInfoAdapter)) {
                        vAdapter.addAdapter(0, topBabyInfoAdapter);
                    }

                    ((BabyInfoAdapter) topBabyInfoAdapter).showBabyInfo();

                    // The logo hides once the card itself is on screen.
                    binding.sideLogo.setVisibility(View.GONE);


                }
            }, 1000L, binding.sideLogo);

            binding.bottomShopcart.setVisibility(View.VISIBLE);
            binding.bottomShopcart.setOnClickListener( new FilterClickListener() {
                @Override
                public void onFilterClick(View v) {
                    openShopCartPage();
                }
            });
        } else {
            binding.complementarySuspensionBar.setVisibility(View.VISIBLE);
            binding.complementarySuspensionBar.setListener(new FoodSuspensionBar.ComplementarySuspensionBarListener() {
                @Override
                public void openSearchPage() {
                    ARouterEx.Search.skipToSearchPage(0, null)
                            .navigation(FuShiHomeFragment.this.getActivity());

                    Tracker.App.appElementClick("搜索框", "辅食大全主页", "辅食大全主页");

                }

                @Override
                public void openShopCart() {
                    openShopCartPage();
                }
            });
        }
    }

    public void openShopCartPage() {
        // Navigation to the cart and its tracking run only inside the callback handed to
        // GuestEngine.pretreatmentMethod, so that call decides whether they happen.
        GuestEngine.INSTANCE.pretreatmentMethod(3,
                () -> {
                    ARouterEx.Mall.skipToCart()
                            .navigation(FuShiHomeFragment.this.getActivity());

                    Tracker.App.appElementClick("购物车", "辅食大全主页", "辅食大全主页");
                    YNSolidFoodResult.SolidFoodIndex.INSTANCE.recordShopCart();
                }, true, null);
    }

    @Override
    public void onBabyStateUpdate(BabyInfo babyInfo) {
        super.onBabyStateUpdate(babyInfo);
        // Clears the old sections, then rebuilds the list with a new adapter and reloads data for
        // the new baby.
        vAdapter.clear();
        initRecyclerView();
        mPresenter.init();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 刷新baby信息
        BabyDataManager.INSTANCE.updateCurrentBabyInfo();
        // The pull-to-refresh animation is ended later, in onDataInit, once the presenter has
        // loaded.
        mPresenter.init();
    }

    @Override
    public void onDataInit() {
        // Called when the presenter's initial load completes, so it ends any pull-to-refresh in
        // progress.
        binding.refreshLayoutParentChannelComplementary.finishRefresh();

        if (isColumnTabMode()) {
            // In column-tab mode the parent decides when the page view is tracked, receiving
            // trackerAPPPageView as the callback.
            columnTabParent.delegateTrackPageView(this, this::trackerAPPPageView);
        } else {
            trackerAPPPageView();
        }
    }

    private void trackerAPPPageView() {
        Tracker.App.APPPageView("辅食大全主页", "辅食大全主页");
    }

    @Override
    public void loadMoreFinish() {
        binding.refreshLayoutParentChannelComplementary.finishLoadMore();
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void showResourcePlaceholder(Pair<AdPopupHo, AdPopupDetailHo> popup) {
        // A null popup leaves the banner view as it was.
        if (popup != null) {
            binding.widgetResourceBannerView.setVisibility(View.VISIBLE);
            binding.widgetResourceBannerView.showResource("APP_COMP_FOOD", popup);
        }
    }

    @Override
    public void onRealResume() {
        // realResume gates side-logo popup-view tracking, so views are only reported while the
        // page is really resumed.
        realResume = true;
        sideLogoView();
    }

    @Override
    public void onRealPause() {
        realResume = false;
    }

    private void sideLogoView() {
        // Tracks only when the logo is allowed to show and the page is really resumed; the page
        // title is empty outside column-tab mode.
        if (showSideLogo && realResume) {
            Tracker.App.popupView(new CommonPopupViewBean.Builder()
                    .popupPosition(POPUP_POSITION)
                    .popupType("辅食糕妈小人")
                    .pageTitle(columnTabParent != null ? columnTabParent.tabName(this) : ""));
        }
    }

    public void sideLogoViewIgnore() {
        // Example: after (re)creation the counter is 0, so the first call just raises it to 1;
        // every later call tracks a view, since the counter is never lowered.
        if (ignoreSideLogoViewWhenReLifecycle >= 1) {
            sideLogoView();
        } else {
            ++ignoreSideLogoViewWhenReLifecycle;
        }
    }

    @Override
    public void notifyShowBabyInfo() {
        DelegateAdapter.Adapter babyInfoAdapter = mPresenter.getTopBabyInfoAdapter();
        if (babyInfoAdapter == null) {
            return;
        }

        if (isColumnTabMode()) {
            // Example: a baby info adapter with 0 items, or an expanded card, hides the logo; 1 or
            // more items with a collapsed card shows it.
            showSideLogo = babyInfoAdapter.getItemCount() != 0 && !babyInfoExpand;
            binding.sideLogo.setVisibility(showSideLogo ? View.VISIBLE : View.GONE);

            sideLogoViewIgnore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBabyInfoChange(BabyInfoChangedEvent event) {
        // Any baby info change reloads all sections through the presenter.
        mPresenter.init();
    }

    @Override
    public void setColumnParent(IColumnTabParent columnTabParent) {
        this.columnTabParent = columnTabParent;
    }

    @Override
    public boolean isColumnTabMode() {
        // Column-tab mode is decided only by whether a parent has been set.
        return this.columnTabParent != null;
    }

    @Override
    public void onCancelPlayingAudio() {
        if(audioPlayerBehavior != null) {
            // Hides the audio player through the behavior when the user cancels playback.
            audioPlayerBehavior.showAudioListPlayer(false, true, false);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Window focus changes also re-sync the player with background playback.
        initPlayerStatus();
    }

    /**
     * Lets the host react when the resource banner popup is shown or dismissed.
     */
    public interface AssistedFoodFragmentListener {
        void onBannerResourceShow();

        void onBannerResourceDismiss();
    }

    public void setFragmentListener(AssistedFoodFragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopCartNumberChangeEvent(ShopCartNumberChangeEvent event) {
        // Both cart widgets get the new count, whichever of them is visible in the current mode.
        binding.complementarySuspensionBar.updateShopCartNumber(event.getShopCartNumber());

        binding.bottomShopcart.setNumber(event.getShopCartNumber());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSideLogo(final BabyInfoHolder.SideLogoShowEvent event) {
        if (isColumnTabMode() && event != null) {
            // babyInfoExpand is set before notifyShowBabyInfo so the side logo decision uses the
            // new state; a collapse also drops the baby info section from the list until the logo
            // is clicked again.
            babyInfoExpand = event.expand;
            notifyShowBabyInfo();
            if (!event.expand) {
                vAdapter.removeAdapter(mPresenter.getTopBabyInfoAdapter());
            }
            Tracker.App.popupClick(new CommonPopupClickBean.Builder()
                    .elementName(babyInfoExpand ? "跳转链接" : "关闭展示内容")
                    .popupPosition(POPUP_POSITION)
                    .popupType("辅食糕妈小人")
                    .pageTitle(columnTabParent != null ? columnTabParent.tabName(FuShiHomeFragment.this) : ""));
        }
    }

    private void syncShopCartNumber() {
        // The ARouter lookup may return null, in which case no count refresh is requested.
        IMallService mallService = ARouter.getInstance().navigation(IMallService.class);
        if (mallService != null) {
            mallService.updateShopCartNumber();
        }
    }

    @Override
    public Fragment asFragment() {
        return this;
    }

}
