/*
 * Renders a configurable page. The presenter loads a MicroPageDataVo, and showMicroPageData turns
 * its component list into adapters stacked in one DelegateAdapter on a VirtualLayoutManager. When
 * the data is null or empty, or rendering throws, it falls back to a web view loaded from
 * getWebUrl. A single scroll listener drives load-more, audio player hide and show, group-buy
 * barrage visibility and every adapter observer. The adapters and adapterObservers lists are
 * rebuilt on each render and released before a re-render, when switching to the web view and on
 * detach. Reloads come from pull-to-refresh, the retry action, EventBus events and baby or login
 * changes, and subclasses steer behaviour through overridable hooks such as getAppType,
 * supportAudioPlayerView and isChildHandleRefreshData.
 */
package com.ralvavan.niangaomama.micropage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.JsonObject;
import com.dorrotor.base_lib.base.BabyDataManager;
import com.dorrotor.base_lib.base.rx.RefreshDebounce;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.AppConfigBean;
import com.dorrotor.base_lib.bean.MicroPageDataVo;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.database.DBManager;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.buy.PaySuccessEvent;
import com.dorrotor.base_lib.event.mall.ShopCartNumberChangeEvent;
import com.dorrotor.base_lib.event.member.MemberConfigRefreshEvent;
import com.dorrotor.base_lib.event.member.RefreshKeyFromBuyMemberEvent;
import com.dorrotor.base_lib.event.person.PersonRecommendSwitchEvent;
import com.dorrotor.base_lib.event.status.LoginChangeEvent;
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.dorrotor.base_lib.jsbridge.webview.IWebView;
import com.dorrotor.base_lib.link.DeepLinkManager;
import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.micropage.MicroCouponBean;
import com.dorrotor.base_lib.micropage.MicroGoodsBean;
import com.dorrotor.base_lib.micropage.groupbuy.MicroPageGroupBuyDataManager;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.member.PersonalMemberBean;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.res.FetchCouponRes;
import com.dorrotor.base_lib.net.res.FetchGroupBuyPopupCouponRes;
import com.dorrotor.base_lib.net.res.QueryGroupBuyPopupRes;
import com.dorrotor.base_lib.net.res.nico60.HomeLoreRes;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.IMallService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.app.MicroPageViewBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.GainCouponDialogHelper;
import com.dorrotor.base_lib.widget.ToolbarShopCartView;
import com.dorrotor.lib.base.BaseMediaControlFragment;
import com.ralvavan.niangaomama.columntab.IColumnTabChild;
import com.ralvavan.niangaomama.columntab.IColumnTabParent;
import com.ralvavan.niangaomama.micropage.audioplayer.MicroAudioPlayerController;
import com.ralvavan.niangaomama.micropage.blackcardcenter.viewmodel.MicroMemberRightsViewModel;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapterObserver;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.niangaomama.micropage.component.bottomtab.MicroBottomTabBean;
import com.ralvavan.niangaomama.micropage.component.bottomtab.MicroBottomTabDelegate;
import com.ralvavan.niangaomama.micropage.component.bottomtab.MicroBottomTabItemBean;
import com.ralvavan.niangaomama.micropage.component.bottomtab.MicroBottomTabView;
import com.ralvavan.niangaomama.micropage.component.headbar.HomeHeaderView;
import com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.HomePageNavBarDataCallback;
import com.ralvavan.niangaomama.micropage.component.nico60.Douyin60LikeEvent;
import com.ralvavan.niangaomama.micropage.component.nico60.MicroNico60Adapter;
import com.ralvavan.niangaomama.micropage.component.nicoradio.MicroNicoRadioAdapter;
import com.ralvavan.niangaomama.micropage.component.nicoradio.MicroNicoRadioExecutor;
import com.ralvavan.niangaomama.micropage.component.storeyfloor.FloorView2;
import com.ralvavan.niangaomama.micropage.component.storeyfloor.FloorViewIndicatorOnRecycler;
import com.ralvavan.niangaomama.micropage.component.storeyfloor.MicroStoreyBean;
import com.ralvavan.niangaomama.micropage.component.topbanner.ConfigBean;
import com.ralvavan.niangaomama.micropage.core.MicroAdapterFactory;
import com.ralvavan.niangaomama.micropage.listener.MicroFetchCouponListener;
import com.ralvavan.niangaomama.micropage.listener.MicroGoodsAddCartListener;
import com.ralvavan.niangaomama.micropage.listener.MicroSliderColorChangeListener;
import com.ralvavan.niangaomama.micropage.shopcart.MicroShopCartContract;
import com.ralvavan.niangaomama.micropage.shopcart.MicroShopCartPresenter;
import com.ralvavan.niangaomama.micropage.widget.FetchCouponSuccessDialog;
import com.ralvavan.niangaomama.micropage.widget.MicroGroupBuyBarrageView;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Subclasses must supply getWebUrl and getLayoutId. That layout must contain frame,
 * ll_web_container, rv_list and refresh_layout, because onViewCreated looks them up and uses
 * rvList and refreshLayout without null checks.
 */
public abstract class MicroPageFragment extends BaseMediaControlFragment implements MicroPageContract.View, OnRefreshListener, MicroShopCartContract.View, MicroGoodsAddCartListener, MicroSliderColorChangeListener, MicroFetchCouponListener, IColumnTabChild {
    public static final String TAG = "排查购物车问题";
    public static final String REFRESH_TAG = "MicroPageFragment";

    /**
     * Assigned by initPresenter during onCreate. An override of initPresenter must still set this
     * field, because onCreate calls setWebUrl on it immediately afterwards.
     */
    protected MicroPagePresenter microPresenter;
    public BaseWebViewHolder webViewHolder;
    /**
     * Time of the last accepted retry tap, used by getRetryAction for its one-second throttle.
     */
    private long lastClick;
    protected View mFragmentView;
    private FrameLayout frameContainer;
    private LinearLayout llWebViewContainer;
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView rvList;

    /**
     * Replaced wholesale with a new list on every render in initAdapterList. It holds the same
     * objects as adapterObservers, seen through the adapter type.
     */
    public List<BaseMicroAdapter> adapters = new ArrayList<>();
    /**
     * Stays null until the first render. It is emptied by notifyReleaseRecyclerAdapters after each
     * adapter has been told to release, so it only lists adapters of the page currently shown.
     */
    private CopyOnWriteArrayList<BaseMicroAdapterObserver> adapterObservers;

    protected DelegateAdapter delegateAdapter;
    /**
     * Written only by loadMoreEnable, so it can be true only when getAppType returns 1 or 4.
     */
    private boolean isLoadMoreEnable;
    public ViewModelProvider viewModelProvider;
    private FloorViewIndicatorOnRecycler floorViewIndicator;
    private IMallService mallService;
    protected MicroPageDataVo microPageDataVo;
    private MicroShopCartPresenter shopCartPresenter;

    /**
     * Title and id of the last rendered page. The id stays 0 until a page renders, so getPageId
     * returns "0" before that. Both are read by the gray theme check and the bottom tab.
     */
    protected String yn_pageTitle = null;
    protected long yn_pageId = 0L;

    /**
     * May be set through setChannelCodeMall before the view exists. It is handed to the shop cart
     * presenter in onViewCreated and can be replaced by handleDeepLink on every resume.
     */
    private String channelCodeMall;
    private MicroGroupBuyBarrageView groupBuyBarrageView;
    /**
     * groupBuyBarrageExist, hasBottomTab and isListOver2Screen are three of the conditions
     * updateGroupBuyBarrageView checks before showing the barrage.
     */
    private boolean groupBuyBarrageExist = false;
    private String groupBuyBarrageAppLink = "";
    boolean hasBottomTab = false;
    /**
     * Recomputed on scrolls larger than 10 px. With a screen 2000 px tall, an offset of 4001 px
     * from the list start makes this true and hides the barrage.
     */
    boolean isListOver2Screen = false;
    /**
     * startExitAnim and startEnterAnim refuse to run while either flag is set, so the two slide
     * animations never overlap.
     */
    public boolean exiting = false;//是否正在退出动画
    public boolean entering = false;//是否正在进入动画
    private ConfigBean microTopBannerConfig;

    public IColumnTabParent columnTabParent;
    protected boolean realResume = false;

    //列表累计纵向滚动距离
    protected long totalY;
    protected long scroll2TopTriggerDistance;
    /**
     * Created in onAttach and set back to null in onDetach, so callRefresh does nothing outside
     * that window.
     */
    private RefreshDebounce refreshDebounce;//合并宝宝或登录状态变化引起的重复刷新
    /**
     * Created lazily on the first render and reused across later renders. Only its id, title and
     * position fields are overwritten each time.
     */
    private MicroGroupBuyBarrageView.TrackerBean mGroupBuyTrackerBean;
    /**
     * The order matters. The ViewModelProvider must exist before handlerGroupBuyBarrage reads from
     * it, and the presenter must exist before its web URL and app type are set. The audio
     * controller is set up last, because it depends on subclass hooks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModelProvider = new ViewModelProvider(this);
        initPresenter();
        microPresenter.setWebUrl(getWebUrl());
        microPresenter.setAppType(getAppType());
        mallService = ARouter.getInstance().navigation(IMallService.class);
        initAudioPlayerController();
    }

    /**
     * Subclasses may override this to install a different presenter.
     */
    protected void initPresenter() {
        microPresenter = new MicroPagePresenter(this);
    }

    /**
     * Registers for EventBus events and binds the debouncer to refreshMicroData, so a burst of
     * baby or login changes leads to one reload instead of several.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        EventBusX.register(this);
        refreshDebounce = new RefreshDebounce();
        refreshDebounce.register(this::refreshMicroData);
    }

    /**
     * Inflates the subclass layout without attaching it. The root is kept in mFragmentView for
     * every later view lookup and for the delayed posts made by the event handlers.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragmentView = inflater.inflate(getLayoutId(), container, false);
        return mFragmentView;
    }

    /**
     * Load-more stays disabled here until the presenter calls loadMoreEnable. The first data load
     * starts only at the end, once rvList and refreshLayout exist to receive the result.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        frameContainer = mFragmentView.findViewById(R.id.frame);
        llWebViewContainer = mFragmentView.findViewById(R.id.ll_web_container);
        rvList = mFragmentView.findViewById(R.id.rv_list);
        refreshLayout = mFragmentView.findViewById(R.id.refresh_layout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        // One listener feeds every scroll-driven feature: the totalY accumulation, the audio
        // player, the barrage and the adapter observers.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                handleScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                handleRecyclerViewScrolled(recyclerView, dx, dy);
                // The 10 px threshold filters out tiny moves. dy = 11 counts as scrolling down, dy
                // = -11 counts as scrolling up, and dy = 5 triggers neither the audio calls nor
                // the barrage recheck.
                try {
                    if (dy > 10) {
                        onPageScrollDown();
                    } else if (dy < -10) {
                        onPageScrollUp();
                    }
                    if (Math.abs(dy) > 10) {
                        // The layout manager is null before the first render, so the cast result
                        // is null-checked before use.
                        VirtualLayoutManager linearLayoutManager = (VirtualLayoutManager) rvList.getLayoutManager();
                        if (linearLayoutManager != null) {
                            isListOver2Screen = linearLayoutManager.getOffsetToStart() > ScreenUtils.getScreenHeight() * 2;
                        }
                        updateGroupBuyBarrageView();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs on every scroll callback, even below the 10 px threshold, so visible-range
                // updates and load-more checks are never skipped.
                onRecyclerScrollChange(recyclerView);
            }
        });
        // Created after the views exist and given the channel code known at this moment. A later
        // deep-link code reaches only the adapters, not this presenter.
        shopCartPresenter = new MicroShopCartPresenter(this);
        shopCartPresenter.setChannelCodeMall(channelCodeMall);
        refreshMicroData();
    }

    /**
     * Keeps the running vertical scroll total that showMicroPageData resets to 0. Overrides should
     * call super, or totalY stops growing.
     */
    protected void handleRecyclerViewScrolled(RecyclerView rvList, int dx, int dy) {
        totalY += dy;
    }

    /**
     * Empty hook for subclasses that react to scroll state changes.
     */
    protected void handleScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    /**
     * Finds the first MicroNicoRadioAdapter, asks its async executor to run its on-resume work,
     * and stops there. The cast assumes that adapter's executor is a MicroNicoRadioExecutor. Any
     * exception is only printed.
     */
    protected void handlerRefreshNicoRadioData() {
        try {
            if (!CollectionUtils.isEmpty(adapters)) {
                for (BaseMicroAdapter baseMicroAdapter : adapters) {
                    if (baseMicroAdapter instanceof MicroNicoRadioAdapter) {
                        MicroNicoRadioExecutor microNicoRadioExecutor = (MicroNicoRadioExecutor) baseMicroAdapter.getAsyncDataExecutor();
                        microNicoRadioExecutor.executeWhenResume();
                        break;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getChannelCodeMall() {
        return channelCodeMall;
    }

    /**
     * Hook that receives the list's offset from its start after every scroll. The dy passed from
     * onRecyclerScrollChange is always 0.
     */
    protected void firstViewScroll(int offset, int dy) {

    }

    //每个 Item 滚动到屏幕/滚动事件
    public void onRecyclerScrollChange(RecyclerView rvList) {
        // Returns early before the first render, when there is no VirtualLayoutManager yet.
        // Otherwise it passes the last visible position to the load-more check, gives every
        // observer the first and last visible positions, and then reports the offset to
        // firstViewScroll.
        RecyclerView.LayoutManager layoutManager = rvList.getLayoutManager();
        if (!(layoutManager instanceof VirtualLayoutManager)) {
            return;
        }
        VirtualLayoutManager linearLayoutManager = (VirtualLayoutManager) layoutManager;
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        onItemScrolled(lastVisibleItemPosition);
        if (!CollectionUtils.isEmpty(adapterObservers)) {
            for (BaseMicroAdapterObserver adapterObserver : adapterObservers) {
                adapterObserver.notifyRecyclerScrollChange(firstVisibleItemPosition, lastVisibleItemPosition);
            }
        }

        int offset = linearLayoutManager.getOffsetToStart();
        firstViewScroll(offset, 0);
    }

    /**
     * Returns "0" until a page has been rendered.
     */
    public String getPageId() {
        return String.valueOf(yn_pageId);
    }

    /**
     * Reads the stored gray-page config. It returns true only when the config is enabled, its app
     * type list is non-empty, and the list contains either this fragment's app type or the page
     * id. For example, a list of [3, 1024] with app type 3 gives true. Any missing piece falls
     * back to the superclass answer.
     */
    @Override
    public boolean enableGrayTheme() {
        AppConfigBean.GrayPageAndroidConfig grayPageAndroidConfig = DBManager.getInstance().get(AppConfigBean.GrayPageAndroidConfig.class);
        if (grayPageAndroidConfig != null) {
            AppConfigBean.GrayPageAndroidItemConfig grayPageAndroidItemConfig = grayPageAndroidConfig.getNicoBox();
            if (grayPageAndroidItemConfig != null && grayPageAndroidItemConfig.isEnable() && !CollectionUtils.isEmpty(grayPageAndroidItemConfig.getAppTypes())) {
                return grayPageAndroidItemConfig.getAppTypes().contains((long) getAppType())||grayPageAndroidItemConfig.getAppTypes().contains(yn_pageId);
            } else {
                return super.enableGrayTheme();
            }
        } else {
            return super.enableGrayTheme();
        }
    }

    /**
     * Returns the host activity, which is null when the fragment is not attached.
     */
    @Override
    public Context getViewContext() {
        return getActivity();
    }

    /**
     * Drops taps that come less than 1000 ms after the last accepted one. If a tap is accepted at
     * 5000 ms, a tap at 5600 is ignored and a tap at 6000 reloads, since 6000 - 5000 is not below
     * 1000.
     */
    @Override
    public Runnable getRetryAction() {
        return () -> {
            long now = System.currentTimeMillis();
            if (now - lastClick < 1000) {
                return;
            }
            lastClick = now;
            refreshMicroData();
        };
    }

    @Override
    public View getContainerView() {
        return frameContainer;
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg, ToastUtils.HAS_BOTTOM_TAB);
    }

    @Override
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(0);
        }
    }

    /**
     * Main render path. Any exception inside it falls back to the web view.
     */
    @Override
    public void showMicroPageData(MicroPageDataVo microPageDataVo) {
        // A new page starts at the top, so the accumulated scroll distance restarts from 0.
        totalY = 0;
        this.microPageDataVo = microPageDataVo;
        try {
            // With nothing to lay out natively, the web page from getWebUrl is shown instead.
            if (microPageDataVo == null || CollectionUtils.isEmpty(microPageDataVo.getList())) {
                showContent();
                showWebView();
                return;
            }

            // Updates the tracker bean before handlerGroupBuyBarrage can inflate the barrage view
            // that reads it.
            initGroupBuyViewTrackerBean(microPageDataVo);

            rvList.setVisibility(View.VISIBLE);
            llWebViewContainer.setVisibility(View.GONE);

            // Adapters of the previous page are released before the old DelegateAdapter is emptied
            // and replaced.
            notifyReleaseRecyclerAdapters();

            if (delegateAdapter != null) {
                delegateAdapter.clear();
                delegateAdapter.notifyItemRangeRemoved(0, delegateAdapter.getItemCount());
            }

            // The page id must be stored before enableGrayThemeIfNeed, because enableGrayTheme
            // matches against yn_pageId.
            yn_pageTitle = microPageDataVo.getTitle();
            yn_pageId = microPageDataVo.getId();
            enableGrayThemeIfNeed();
            updateMicroPageTitle(microPageDataVo.getTitle());
            updateMicroPageDesc(microPageDataVo.getDes());
            updateShareTitle(microPageDataVo.getShareTitle());
            // Builds and attaches the new adapters. This has to come before onRecyclerViewInit,
            // the floor setup that changes rvList margins, and the barrage scan.
            List<DelegateAdapter.Adapter> delegateAdapterList = initAdapterList(microPageDataVo);
            onRecyclerViewInit();
            initStoreyFloorsIfHas(delegateAdapterList, microPageDataVo.getStoreyList());
            handlerGroupBuyBarrage(microPageDataVo);
            // The bottom tab is updated only while the fragment is visible. A hidden fragment
            // keeps its previous tab state.
            if (!isHidden()) {
                updateBottomTabIfHas();
            }
            updateToolbarShopCart(microPageDataVo);
            updateShareBitMap(microPageDataVo.getShareImage());

            // In column tab mode the parent decides when the page view is recorded by running the
            // callback. Otherwise it is recorded straight away.
            if (isColumnTabMode()) {
                columnTabParent.delegateTrackPageView(this, () -> trackPageView(microPageDataVo));
            } else {
                trackPageView(microPageDataVo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showContent();
            showWebView();
        }
    }

    /**
     * Applies the gray theme at most once per page manager, and only when enableGrayTheme
     * approves.
     */
    private void enableGrayThemeIfNeed() {
        if (enableGrayTheme() && pageManager != null && !pageManager.hasEnableGrayTheme()) {
            pageManager.enableGrayTheme();
        }
    }

    /**
     * Does nothing unless a subclass returns a toolbar cart view. The cart appears when the
     * factory says the page needs it or the subclass forces it, and its count is refreshed just
     * before it is shown.
     */
    private void updateToolbarShopCart(MicroPageDataVo microPageDataVo) {
        ToolbarShopCartView toolbarShopCartView = getToolbarShopCartView();
        if (toolbarShopCartView != null) {
            if (MicroAdapterFactory.getInstance().needShowCart(microPageDataVo) || forceShowShopCartView()) {
                updateShopCartNumber();
                toolbarShopCartView.setVisibility(View.VISIBLE);
            } else {
                toolbarShopCartView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Needs a delegate that owns a tab view. The tab is filled from the current page data and
     * hidden when the factory finds no tab bean, and the delegate is told either way.
     */
    public void updateBottomTabIfHas() {
        if (!supportBottomTab()) {
            return;
        }
        MicroPageDataVo microPageDataVo = this.microPageDataVo;
        MicroBottomTabView microBottomTabView = bottomTabDelegate.getMicroBottomTabView();
        MicroBottomTabBean bean = MicroAdapterFactory.filterBottomTabBean(microPageDataVo);
        boolean hasBean = bean != null;
        if (hasBean) {
            microBottomTabView.setTabItemListener(this::onBottomTabItemClick);
            microBottomTabView.updateTab(bean, yn_pageId, yn_pageTitle, getAppType(), this.channelCodeMall);
        }
        microBottomTabView.setVisibility(hasBean ? View.VISIBLE : View.GONE);
        bottomTabDelegate.onBottomTabShowChange(hasBean);
    }

    public boolean supportBottomTab() {
        return bottomTabDelegate != null && bottomTabDelegate.getMicroBottomTabView() != null;
    }

    /**
     * Returns Unit because it is passed as a function-typed tab listener. Items that are not micro
     * pages open as an ordinary link; micro-page items switch pages through the delegate.
     */
    private Unit onBottomTabItemClick(BaseMicroAdapter adapter, MicroBottomTabItemBean item) {
        if (!item.getDataIsMicroPage()) { //点击一个普通链接
            MicroNodeUtil.onMicroImageClick(adapter, item);
        } else if (bottomTabDelegate != null) {
            bottomTabDelegate.switchPage(item);
        }
        return Unit.INSTANCE;
    }

    /**
     * Null unless setBottomTabDelegate is called, and in that case supportBottomTab returns false
     * and every tab update is skipped.
     */
    protected MicroBottomTabDelegate bottomTabDelegate;

    public void setBottomTabDelegate(MicroBottomTabDelegate bottomTabDelegate) {
        this.bottomTabDelegate = bottomTabDelegate;
    }

    /**
     * Asks the global service whether the user is a new group-buy customer. If the service is
     * missing or the call errors, the answer is false. The page view is then recorded with the
     * user id, a 1/0 flag for the recommendation switch, and a customer-type label chosen from
     * that boolean.
     */
    private void trackPageView(MicroPageDataVo microPageDataVo) {
        try {
            IGlobalService globalService = ARouter.getInstance().navigation(IGlobalService.class);
            Observable<Boolean> observable = (globalService != null) ? globalService.isMallGroupBuyNewUser() : Observable.just(false);
            observable.onErrorReturnItem(false).subscribe(new RxObserver<Boolean>("globalService.isMallGroupBuyNewUser()") {
                // Builds the tracking bean from the page data captured when trackPageView was
                // called, not from the current field.
                @Override
                public void success(Boolean aBoolean) {
                    int openFlag = SharePreferenceUtils.getPersonRecommendSwitchStatus() ? 1 : 0;
                    String uid = String.valueOf(LoginUtils.getUserId());
                    MicroPageViewBean microPageViewBean = new MicroPageViewBean(microPageDataVo.getTitle(), String.valueOf(microPageDataVo.getId()));
                    microPageViewBean.setUserid(uid);
                    microPageViewBean.setOpenRecFlag(openFlag);
                    microPageViewBean.setUser_type(aBoolean ? "电商新客" : "电商老客");
                    Tracker.MicroPage.microPageView(microPageViewBean);
                }

                @Override
                public void start(Disposable d) {

                }

                @Override
                public void fail(Throwable e) {
                    if (e == null) {
                        return;
                    }
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The position is POSITION_MALL_HOME when getAppType returns 3 and POSITION_MALL_INNER for any
     * other value. Errors are only printed.
     */
    private void initGroupBuyViewTrackerBean(MicroPageDataVo microPageDataVo) {
        try {
            if(mGroupBuyTrackerBean == null){
                mGroupBuyTrackerBean = new MicroGroupBuyBarrageView.TrackerBean();
            }
            mGroupBuyTrackerBean.setMicroPageId(String.valueOf(microPageDataVo.getId()));
            mGroupBuyTrackerBean.setPageTitle(microPageDataVo.getTitle());

            if(getAppType() == 3){
                mGroupBuyTrackerBean.setPosition(MicroGroupBuyBarrageView.POSITION_MALL_HOME);
            }else{
                mGroupBuyTrackerBean.setPosition(MicroGroupBuyBarrageView.POSITION_MALL_INNER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Overrides that also update a visible title should call super, so that cart events still
     * carry the page title.
     */
    protected void updateMicroPageTitle(String title) {
        if (shopCartPresenter != null) {
            shopCartPresenter.setPageTitle(title);
        }
    }

    /**
     * Every render gets a new layout manager and DelegateAdapter. Each adapter from the factory is
     * given its index, the page metadata and the shared RecyclerView. The fields are replaced, the
     * layout manager is set before the adapter is attached, and only then are the async and
     * real-time data requests started.
     */
    private List<DelegateAdapter.Adapter> initAdapterList(MicroPageDataVo microPageDataVo) {
        // Page info is registered under this fragment's toString key, so each fragment instance
        // has its own navigation bar callback.
        HomePageNavBarDataCallback.Companion.getInstance(this.toString()).setMicroPageInfo(microPageDataVo.getId(), microPageDataVo.getTitle(), microPageDataVo.getAppType());
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireActivity());
        delegateAdapter = new DelegateAdapter(layoutManager);

        List<BaseMicroAdapter> adapters = MicroAdapterFactory.getInstance().createMicroAdapters(this, microPageDataVo, canShowSearchBar(), delegateAdapter, rvList);

        List<DelegateAdapter.Adapter> delegateAdapterList = new ArrayList<>();
        List<BaseMicroAdapterObserver> observers = new ArrayList<>();
        for (BaseMicroAdapter adapter : adapters) {
            // The index equals the number of adapters already added, so the adapters receive 0, 1,
            // 2 and so on, in list order.
            adapter.setAdapterIndex(delegateAdapterList.size()); //记录每个适配器的位置
            adapter.setPageType(getAppType());
            adapter.setRecyclerView(rvList);
            // The in-index-page flag is true only for app type 3.
            adapter.setInIndexPage(getAppType() == 3);
            adapter.setPageId(microPageDataVo.getId());
            adapter.setPageName(microPageDataVo.getTitle());
            delegateAdapterList.add(adapter);
            observers.add(adapter);
        }
        // The field gets its own list, separate from the one the factory returned.
        this.adapters = new ArrayList<>(adapters);
        adapterObservers = new CopyOnWriteArrayList<>(observers);
        rvList.setLayoutManager(layoutManager);
        delegateAdapter.addAdapters(delegateAdapterList);
        rvList.setAdapter(delegateAdapter);

        //请求子组件异步数据
        if (microPresenter != null) {
            microPresenter.requestAdaptersAsyncData(this.adapters);
            microPresenter.realTimeData(this.adapters);
        }
        return delegateAdapterList;
    }

    /**
     * With no adapters, the floor bar is hidden and rvList margins are left untouched. Otherwise
     * the list gets a top margin equal to the floor bar height when floors exist, and no top
     * margin when they do not.
     */
    private void initStoreyFloorsIfHas(List<DelegateAdapter.Adapter> delegateAdapterList, List<JsonObject> storeyList) {
        boolean hasFloor = !CollectionUtils.isEmpty(storeyList);
        boolean hasMicro = !CollectionUtils.isEmpty(delegateAdapterList);
        if (!hasMicro) {
            if (floorViewIndicator != null) {
                floorViewIndicator.show(false);
            }
            return;
        }
        //布局和实际展示列表的外边距
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rvList.getLayoutParams();
        // Height reserved for the floor bar. At a density of 3 this is 114 px.
        int floorViewHeight = ScreenUtils.dp2px(38);
        layoutParams.setMargins(0, hasFloor ? floorViewHeight : 0, 0, 0);
        //如果有楼层数据，则初始化FloorView2
        List<MicroStoreyBean> floors = new ArrayList<>();
        if (hasFloor) {
            // The stub can be inflated only once, so the indicator is created on the first page
            // that has floors and reused after that.
            if (floorViewIndicator == null) {
                ViewStub floorViewStub = mFragmentView.findViewById(R.id.vs_floorview2);
                floorViewStub.inflate();
                FloorView2 floorView = mFragmentView.findViewById(R.id.floor_view);
                floorViewIndicator = new FloorViewIndicatorOnRecycler(rvList, floorView);
            }
            floorViewIndicator.show(true);

            //获取业务微页面楼层数据
            for (JsonObject jsonObject : storeyList) {
                // Each floor is serialized back to JSON text and parsed into a MicroStoreyBean, in
                // the order the server sent them.
                floors.add(JSONUtils.parseObject(jsonObject.toString(), MicroStoreyBean.class));
            }
            //楼层数据填充到楼层组件
            floorViewIndicator.showFloors(floors, 0);
        } else {
            if (floorViewIndicator != null) {
                floorViewIndicator.show(false);
            }
        }
    }

    //初始化webView
    private void initWebViewHolder() {
        // Does nothing once the activity is destroyed. A new holder is built on every call, and
        // the container is emptied first so that it holds only the new web view.
        FragmentActivity activity = getActivity();
        if (ActivityUtils.isDestroy(activity)) {
            return;
        }
        webViewHolder = new BaseWebViewHolder(activity) {
            @Override
            public void onWebViewReceivedError() {
                // A failed web load switches the page to its error state.
                MicroPageFragment.this.showError();
            }

            @Override
            public void onWebViewPageFinished() {
                MicroPageFragment.this.showContent();
                // If the web page has finished loading and sits at its top, the refresh layout is
                // scrolled back to 0, 0.
                if (webViewHolder != null && webViewHolder.viewOfWebView().getScrollY() == 0) {
                    refreshLayout.scrollTo(0, 0);
                }
            }

            @Override
            public void onScrollChanged(int scrollY) {
                // Pull-to-refresh is enabled only while the web content is at scrollY 0, so
                // pulling down inside a scrolled page scrolls the web content instead.
                refreshLayout.setEnableRefresh(scrollY == 0);
            }
        };
        IWebView iWebView = webViewHolder.initWebView();
        if (iWebView != null && llWebViewContainer != null) {
            llWebViewContainer.removeAllViews();
            iWebView.bindParent(llWebViewContainer);
        }
    }

    /**
     * Forwarded to the audio controller only when the subclass supports the player and the
     * controller was created.
     */
    protected void onPageScrollDown() {
        if (supportAudioPlayerView()) {
            if (audioPlayerController != null) {
                audioPlayerController.onPageScrollDown();
            }
        }
    }

    protected void onPageScrollUp() {
        if (supportAudioPlayerView()) {
            if (audioPlayerController != null) {
                audioPlayerController.onPageScrollUp();
            }
        }
    }

    /**
     * Pull-to-refresh reloads the page, refreshes the current baby info and drops cached cart
     * selections.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshMicroData();
        BabyDataManager.INSTANCE.updateCurrentBabyInfo();
        if (shopCartPresenter != null) {
            shopCartPresenter.clearCacheSelectionData();
        }
    }

    /**
     * Skipped entirely when a subclass takes over its own reloads. All refresh paths except the
     * recommendation-switch event go through this method.
     */
    protected void refreshMicroData() {
        if (!isChildHandleRefreshData()) {
            if (microPresenter != null) {
                microPresenter.loadData();
            }
        }

    }

    /**
     * Each state change also ends the pull-to-refresh animation, so the spinner does not stay up.
     */
    @Override
    public void showContent() {
        super.showContent();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(0);
        }
    }

    @Override
    public void showError() {
        super.showError();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(0);
        }
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(0);
        }
    }

    /**
     * Null in the base class, which turns every cart-count and cart-visibility update into a no-op
     * and leaves the add-to-cart animation without an end view.
     */
    public ToolbarShopCartView getToolbarShopCartView() {
        return null;
    }

    public boolean hasBottomResource() {
        return false;
    }

    /**
     * Starts loading more when the last visible position is the last item. With 20 items, a last
     * visible position of 19 triggers it, unless a load is already running. Exceptions are only
     * printed.
     */
    private void onItemScrolled(int lastCompletelyVisibleItemPosition) {
        try {
            if (isLoadMoreEnable && delegateAdapter.getItemCount() - 1 == lastCompletelyVisibleItemPosition) {
                if (!refreshLayout.isLoading()) {
                    refreshLayout.autoLoadMore(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Load-more is allowed only for app types 1 and 4. App type 2 with b = true still disables it.
     * The layout's own auto-load-at-bottom stays off because onItemScrolled triggers loading
     * itself.
     */
    @Override
    public void loadMoreEnable(boolean b) {
        int appType = getAppType();
        this.isLoadMoreEnable = (appType == 1 || appType == 4) && b;
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(isLoadMoreEnable);//是否启用加载更多功能
            refreshLayout.setEnableAutoLoadMore(false);//开启/关闭滑到底部自动加载更多功能
            refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的内容滚动
            if (isLoadMoreEnable) {
                // The listener hands over whatever adapters list is current when the user pulls
                // up, not the list at the time it was registered.
                refreshLayout.setOnLoadMoreListener(refreshLayout -> microPresenter.loadMoreMicroFeedData(adapters));
            } else {
                refreshLayout.setOnLoadMoreListener(null);
            }

        }
    }

    @Override
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(0);
        }
    }

    /**
     * Reloads 500 ms after the event is posted, using mFragmentView as the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberConfigRefreshEvent(MemberConfigRefreshEvent memberConfigRefreshEvent) {
        mFragmentView.postDelayed(this::refreshMicroData, 500L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPersonRecommendSwitchEvent(PersonRecommendSwitchEvent personRecommendSwitchEvent) {
        if (shouldRefreshOnPersonRecommendSwitchEvent()) {
            mFragmentView.postDelayed(() -> {
                if (microPresenter != null) {
                    microPresenter.loadData();
                }
            }, 500L);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PaySuccessEvent paySuccessEvent) {
        mFragmentView.postDelayed(this::refreshMicroData, 500L);
    }

    protected boolean shouldRefreshOnPersonRecommendSwitchEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopCartNumberChangeEvent(ShopCartNumberChangeEvent event) {
        updateShopCartNumber();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyMemberRefreshEvent(RefreshKeyFromBuyMemberEvent event) {
        mFragmentView.postDelayed(this::refreshMicroData, 500L);
    }

    /**
     * Every MicroNico60Adapter is checked, and any item whose relaId equals the event's id takes
     * the event's praise state. Items with a null relaId are skipped. The data object is then set
     * back on the adapter so it can redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDouyinLikeEvent(Douyin60LikeEvent event) {
        try {
            if (CollectionUtils.isEmpty(adapters)) {
                return;
            }
            for (DelegateAdapter.Adapter adapter : adapters) {
                if (adapter instanceof MicroNico60Adapter) {
                    MicroNico60Adapter nico60Adapter = (MicroNico60Adapter) adapter;
                    HomeLoreRes nico60DataVO = nico60Adapter.getViewData();
                    if (nico60DataVO == null) {
                        continue;
                    }
                    List<HomeLoreRes.LoreVOListItem> list = nico60DataVO.getLoreVOList();
                    if (list == null) {
                        continue;
                    }
                    for (HomeLoreRes.LoreVOListItem homeLoreBean : list) {
                        Long relaId = homeLoreBean.getRelaId();
                        if (relaId == null) {
                            continue;
                        }
                        if (event.getRelaId() == relaId.longValue()) {
                            homeLoreBean.setPraised(event.isPraise());
                        }
                    }
                    nico60Adapter.setViewData(nico60DataVO);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBabyStateUpdate(BabyInfo newBaby) {
        callRefresh(refreshDebounce);
    }

    public void callRefresh(RefreshDebounce refreshDebounce) {
        if (refreshDebounce != null) {
            refreshDebounce.callRefresh();
        }
    }

    @Override
    public void onLoginStateUpdate(long userId) {
        callRefresh(refreshDebounce);
    }

    private void updateShopCartNumber() {
        // Shows 0 when the mall service cannot be found.
        int shopCartNumber = mallService != null ? mallService.getShopCartNumber() : 0;
        ToolbarShopCartView toolbarShopCartView = getToolbarShopCartView();
        if (toolbarShopCartView != null) {
            toolbarShopCartView.setNumber(shopCartNumber);
        }
    }

    /**
     * Used twice: handed to the presenter in onCreate, and loaded whenever the page falls back to
     * the web view.
     */
    public abstract String getWebUrl();

    protected abstract int getLayoutId();

    @Override
    public void onDetach() {
        super.onDetach();
        EventBusX.unregister(this);
        notifyReleaseRecyclerAdapters();
        if (refreshDebounce != null) {
            refreshDebounce.unRegister();
            refreshDebounce = null;
        }
    }

    @Override
    public void showWebView() {
        rvList.setVisibility(View.GONE);
        llWebViewContainer.setVisibility(View.VISIBLE);
        notifyReleaseRecyclerAdapters();
        initWebViewHolder();
        if (webViewHolder != null) {
            String url = getWebUrl();
            webViewHolder.loadUrl(url);
        }
    }

    /**
     * Each observer is notified and then the list is cleared, so a second call does nothing until
     * the next render fills it again.
     */
    private void notifyReleaseRecyclerAdapters() {
        if (!CollectionUtils.isEmpty(adapterObservers)) {
            for (BaseMicroAdapterObserver baseMicroAdapterObserver : adapterObservers) {
                baseMicroAdapterObserver.notifyRelease();
            }
            adapterObservers.clear();
        }
    }

    /**
     * Returns -1 in the base class. The value decides whether load-more is allowed, the index-page
     * flag, the barrage tracking position and one of the gray-theme matches.
     */
    public int getAppType() {
        return -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        microPresenter.realTimeData(adapters);
        handleDeepLink();
    }

    /**
     * Expects a non-null code from DeepLinkManager. An empty code leaves the stored one unchanged.
     * A new code is stored and pushed to every current adapter, but only after a page has
     * rendered.
     */
    private void handleDeepLink() {
        String channelCodeMall = DeepLinkManager.getInstance().getTabChannelCodeMall(getAppType(), isColumnTabMode(), getPageId());
        if (channelCodeMall.isEmpty()) {
            return;
        }
        this.channelCodeMall = channelCodeMall;
        if (CollectionUtils.isEmpty(adapters)) {
            return;
        }
        for (BaseMicroAdapter adapter : adapters) {
            adapter.setChannelCodeMall(this.channelCodeMall);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            microPresenter.realTimeData(adapters);
            if (supportAudioPlayerView()) {
                if (audioPlayerController != null) {
                    audioPlayerController.updatePlayerVisible();
                }
            }
        }
    }

    public boolean supportReNew() {
        return true;
    }

    // region 购物车

    @Override
    public void onClickAddCart(BaseMicroComponentBean microBean, MicroGoodsBean microGoods, View animStartView) {
        // The add-to-cart action runs only if GuestEngine.pretreatmentMethod invokes the callback.
        // The cart presenter is null-checked because the action can arrive before the view exists.
        GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
            if (shopCartPresenter != null) {
                shopCartPresenter.onClickAddCart(microBean, microGoods, animStartView);
            }
        }, false, null);
    }

    @Override
    public void onClickCoupon(MicroCouponBean microCouponBean) {
        microPresenter.fetchCoupon(microCouponBean);
    }

    @Override
    public void onFetchCoupon(MicroCouponBean microCouponBean, BaseResponse<FetchCouponRes> fetchCouponResBaseResponse) {
        String url = "";
        int receiveCouponCode = fetchCouponResBaseResponse.getCode();
        FetchCouponRes fetchCouponRes = fetchCouponResBaseResponse.getData();
        if (fetchCouponRes != null) {
            url = fetchCouponRes.getUseUrlApp();
            if (TextUtils.isEmpty(url)) {
                url = fetchCouponRes.getUseUrl();
            }
        }

        if (microCouponBean.popResult() && (receiveCouponCode == 10000 || receiveCouponCode == 11300004)) {
            popResult(fetchCouponResBaseResponse.getCode() == 11300004, url);
        } else {
            autoSkipResult(fetchCouponResBaseResponse.getCode(), fetchCouponResBaseResponse.getDesc(), url, !microCouponBean.autoSkipResult());
        }
    }

    @Override
    public void fetchGroupBuyCoupon(FetchGroupBuyPopupCouponRes couponRes, long groupBuyId) {
    }

    /**
     * Codes 10000 and 11300004 open the gain-coupon flow, with 11300004 marked as a coupon pack.
     * Any other code shows the failure view with the server's message.
     */
    protected void autoSkipResult(int code, String msg, String url, boolean autoSkip) {
        //领取优惠券结果逻辑
        if (code == 10000 || code == 11300004) { //直接领取优惠券或领取优惠券包
            GainCouponDialogHelper.newInstance().startLoad(getActivity(), url, code == 11300004, autoSkip);
        } else if (code != 10000) {
            GainCouponDialogHelper.newInstance().startLoadFailView(getActivity(), msg);
        }
    }

    @Override
    public void onFetchCouponPacks(MicroCouponBean microCouponBean, BaseResponse<List<FetchCouponRes>> fetchCouponResBaseResponse) {
        int receiveCouponCode = fetchCouponResBaseResponse.getCode();
        String url = AppUrlAddress.getAppHostUrl() + "index";
        if (AppUtils.isNicoboxApp(getActivity())) {
            url = AppUrlAddress.getAppHostUrl() + "app_nicobox_index";
        }

        if (microCouponBean.popResult() && (receiveCouponCode == 10000 || receiveCouponCode == 11300004)) {
            popResult(fetchCouponResBaseResponse.getCode() == 11300004, url);
        } else {
            autoSkipResult(fetchCouponResBaseResponse.getCode(), fetchCouponResBaseResponse.getDesc(), url, !microCouponBean.autoSkipResult());
        }
    }

    /**
     * requireActivity throws if the fragment has already been detached when the result arrives.
     */
    private void popResult(boolean hasCouponPack, String url) {
        FetchCouponSuccessDialog dialog = new FetchCouponSuccessDialog(requireActivity(), hasCouponPack, url);
        dialog.show();
    }

    //加购动画的终点视图
    @Override
    public View getAnimEndView() {
        // The cart icon is where the add-to-cart animation ends, so it is null whenever
        // getToolbarShopCartView is not overridden.
        return getToolbarShopCartView();
    }

    @Override
    public Activity getAttachActivity() {
        return getActivity();
    }
    // endregion

    @Override
    public void onDestroy() {
        // Also unregisters here, in addition to onDetach.
        super.onDestroy();
        EventBusX.unregister(this);
    }

    public void setChannelCodeMall(String channelCodeMall) {
        this.channelCodeMall = channelCodeMall;
    }

    /**
     * When the member-rights float button is showing, the barrage is switched off and hidden.
     * Otherwise the flags are reset and every component is scanned for type "barrage". If several
     * components match, the last appLink wins. A component without a type or appLink throws, which
     * skips the remaining components and the final visibility update.
     */
    private void handlerGroupBuyBarrage(MicroPageDataVo pageDataVo) {
        try {
            MicroMemberRightsViewModel microMemberRightsViewModel = viewModelProvider.get(MicroMemberRightsViewModel.class);
            Boolean microMemberRightsHasFloatButton = microMemberRightsViewModel.getMicroMemberRightsHasFloatButton().getValue();
            if (microMemberRightsHasFloatButton != null && microMemberRightsHasFloatButton) {
                groupBuyBarrageExist = false;
                if (groupBuyBarrageView != null) {
                    groupBuyBarrageView.setVisibility(View.GONE);
                }
                return;
            }
            List<JsonObject> storeyList = pageDataVo.getList();
            // Uses the same test as updateBottomTabIfHas, so the barrage stays hidden whenever a
            // bottom tab is shown.
            hasBottomTab = supportBottomTab() && MicroAdapterFactory.filterBottomTabBean(pageDataVo) != null;
            isListOver2Screen = false;
            groupBuyBarrageExist = false;
            groupBuyBarrageAppLink = "";
            if (groupBuyBarrageView != null) {
                groupBuyBarrageView.setVisibility(View.GONE);
            }
            for (JsonObject jsonObject : storeyList) {
                JSONObject jsonParams = new JSONObject(jsonObject.toString());
                String type = jsonParams.getString("type");
                if (type.equals("barrage")) {
                    String appLink = jsonParams.getString("appLink");
                    groupBuyBarrageExist = true;
                    groupBuyBarrageAppLink = appLink;
                }
            }
            updateGroupBuyBarrageView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts only on a visible container while no animation is running.
     */
    public void startExitAnim(View groupBuyContainer) {
        if (groupBuyContainer == null || groupBuyContainer.getVisibility() != View.VISIBLE || exiting || entering) {
            return;
        }

        groupBuyContainer.startAnimation(generateExitAnim(groupBuyContainer));
    }

    /**
     * Starts only on a container that is GONE while no animation is running.
     */
    public void startEnterAnim(View groupBuyContainer) {
        if (groupBuyContainer == null || groupBuyContainer.getVisibility() != View.GONE || entering || exiting) {
            return;
        }
        groupBuyContainer.startAnimation(generateEnterAnim(groupBuyContainer));
    }


    /**
     * Slides the view down by its own height over 600 ms, speeding up as it goes, and marks it
     * GONE at the end. A 120 px bar moves from 0 to 120 px down.
     */
    private AnimationSet generateExitAnim(View container) {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new AccelerateInterpolator()); // 加速
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 动画开始时设置标志位为正在退出
                exiting = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                exiting = false;
                if (container != null) {
                    container.setVisibility(View.GONE); // 动画结束后将视图隐藏
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1
        );
        translateAnimation.setDuration(600);
        animationSet.addAnimation(translateAnimation);

        return animationSet;
    }

    /**
     * Makes the view visible as soon as the animation starts, then slides it up from one full
     * height below its place over 600 ms, slowing down as it arrives.
     */
    private AnimationSet generateEnterAnim(View container) {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new DecelerateInterpolator());//先最快后最慢
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 动画开始时设置标志位为正在进入
                entering = true;
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                entering = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0
        );
        translateAnimation.setDuration(600);
        animationSet.addAnimation(translateAnimation);
        return animationSet;
    }

    /**
     * The barrage shows only when no audio list exists, there is no bottom tab, the list is within
     * two screen heights of its start, the page contains a barrage component and the subclass
     * reports no bottom resource. Failing any one of these hides it.
     */
    protected void updateGroupBuyBarrageView() {
        if (!isAudioListViewExist() && !hasBottomTab && !isListOver2Screen && groupBuyBarrageExist && !hasBottomResource()) {
            showGroupBuyView();
        } else {
            if (groupBuyBarrageView != null) {
                groupBuyBarrageView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The stub is inflated once. That first call attaches the tracker bean with the barrage link,
     * records a view, loads the link and subscribes to the shared list of group-buy users. Later
     * calls only make the existing view visible.
     */
    private void showGroupBuyView() {

        if (groupBuyBarrageView == null) {
            ViewStub groupBuyBarrageViewStub = mFragmentView.findViewById(R.id.vs_group_buy_barrage);
            if (groupBuyBarrageViewStub != null) {
                groupBuyBarrageView = (MicroGroupBuyBarrageView) groupBuyBarrageViewStub.inflate();

                try{
                    mGroupBuyTrackerBean.setAdLink(groupBuyBarrageAppLink);
                    groupBuyBarrageView.setTrackerBean(mGroupBuyTrackerBean);
                    groupBuyBarrageView.trackerView();
                }catch(Exception e){
                    e.printStackTrace();
                }
                groupBuyBarrageView.setVisibility(View.VISIBLE);
                groupBuyBarrageView.updateData(groupBuyBarrageAppLink);
                MicroPageGroupBuyDataManager.getInstance()
                        .getGroupBuyUserBeanListObservable()
                        .subscribe(groupBuyUserBeans -> groupBuyBarrageView.updateBarrageList(groupBuyUserBeans), Throwable::printStackTrace);
            }
        } else {
            groupBuyBarrageView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Holds the last top banner config so subclasses can restore it later through
     * getMicroTopBannerConfig.
     */
    public void saveTopBanner(ConfigBean lastBannerConfig) {
        microTopBannerConfig = lastBannerConfig;
    }

    public ConfigBean getMicroTopBannerConfig() {
        return microTopBannerConfig;
    }

    /**
     * Empty hook for subclasses that show a notice badge.
     */
    public void showNoticePoint(int count){
        
    }

    @NonNull
    @Override
    public Fragment asFragment() {
        return this;
    }

    @Override
    public void setColumnParent(IColumnTabParent columnTabParent) {
        this.columnTabParent = columnTabParent;
    }

    /**
     * True once a column tab parent has been set through setColumnParent.
     */
    @Override
    public boolean isColumnTabMode() {
        return columnTabParent != null;
    }

    @Override
    public boolean isForeverListen() {
        return true;
    }

    /**
     * realResume tracks the resume and pause calls from the column tab parent, separately from the
     * fragment's own onResume.
     */
    @Override
    public void onRealResume() {
        realResume = true;
    }

    @Override
    public void onRealPause() {
        realResume = false;
    }

    @Override
    public void showGroupBuyV2CouponFloorView(long groupBuyId, long couponId, String couponName) {
    }

    @Override
    public void hideGroupBuyV2CouponFloorView() {
    }

    @Override
    public void setGroupBuyInfo(QueryGroupBuyPopupRes popupGroupBuyInfoRes) {
    }

    @Override
    public void setHasGroupBuyV2Coupon(boolean hasGroupBuyV2Coupon) {
    }

    /**
     * Null unless the subclass supports the audio player and both view ids are non-negative.
     */
    public MicroAudioPlayerController audioPlayerController = null;

    /**
     * Runs from onCreate, before any view exists. The controller receives the stub and player ids,
     * and the barrage is rechecked whenever the player refreshes, because an existing audio list
     * keeps the barrage hidden.
     */
    protected void initAudioPlayerController() {
        if (!supportAudioPlayerView()) {
            return;
        }
        int stubLayoutId = getViewStubId();
        int audioViewId = getViewAudioPlayerId();
        // An override that returns a negative id turns the player off without changing
        // supportAudioPlayerView.
        if (stubLayoutId < 0 || audioViewId < 0) {
            return;
        }
        audioPlayerController = new MicroAudioPlayerController(this, stubLayoutId, audioViewId);
        audioPlayerController.setOnAudioPlayerRefresher(this::updateGroupBuyBarrageView);
        audioPlayerController.registerLifecycleObserver();
    }

    protected int getViewStubId() {
        return R.id.vs_audioplayer;
    }

    protected int getViewAudioPlayerId() {
        return R.id.view_audio_player;
    }

    /**
     * False whenever no controller was created.
     */
    protected boolean isAudioListViewExist() {
        if (audioPlayerController != null) {
            return audioPlayerController.isAudioListViewExist();
        }
        return false;
    }

    protected boolean supportAudioPlayerView() {
        return false;
    }

    /**
     * Hook that runs after the adapters are attached and before the floor bar is set up.
     */
    protected void onRecyclerViewInit() {

    }

    // region topBanner 用的

    @Override
    public void topBannerChangeIng(float alpha, String navBarBackgroundColor, String contentColor) {

    }

    /**
     * Passed to the adapter factory on every render.
     */
    protected boolean canShowSearchBar() {
        return false;
    }

    protected void updateMicroPageDesc(String des){

    }

    protected void updateShareTitle(String shareTitle){

    }

    protected void updateShareBitMap(String shareImage){

    }

    // endregion

    protected boolean forceShowShopCartView() {
        // When true, the toolbar cart is shown even if the page data does not require it.
        return false;
    }

    /**
     * When true, refreshMicroData does nothing and the subclass must load data itself.
     */
    protected boolean isChildHandleRefreshData(){
        return false;
    }

    public HomeHeaderView getHeaderView() {
        return null;
    }

    public PersonalMemberBean getPersonalMemberBean() {
        return null;
    }

    /**
     * Empty subscriber; login changes reach the page through onLoginStateUpdate and the debouncer
     * instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginChangeEvent loginChangeEvent) {

    }
}
