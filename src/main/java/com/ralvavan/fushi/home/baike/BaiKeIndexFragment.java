/*
 * Shows the encyclopedia home page: a native header with a category bar, a tip image and a
 * resource banner, above a web view whose page is chosen by category. onCreate registers for
 * events, and onViewCreated wires the bar, tip, pull-to-refresh and banner listeners.
 * onActivityCreated builds the web view holder and the presenter, then loads the default page. The
 * presenter reports back through initPageData, which loads the selected category's page and fills
 * the bar, and through showResourcePlaceholder for the banner. Pull-to-refresh, baby-state updates
 * and PersonInfoChangedEvent each rerun the presenter's init.
 */
package com.ralvavan.fushi.home.baike;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.dorrotor.base_lib.base.BabyDataManager;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.person.PersonInfoChangedEvent;
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo;
import com.dorrotor.base_lib.net.res.ad.AdPopupHo;
import com.dorrotor.base_lib.net.res.parent_channel.CategoryIndexRes;
import com.dorrotor.base_lib.resource.ResourceBannerView;
import com.dorrotor.base_lib.resource.ResourceTracker;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.widget.ScrollDetector;
import com.dorrotor.base_lib.yieldtrace.node_build.YNBannerResult;
import com.ralvavan.fushi.databinding.FushiHomeFragmentEncyclopedicIndexBinding;
import com.ralvavan.fushi.home.baike.widget.BaiKeSuspensionBar;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 百科大全首页
 */
public class BaiKeIndexFragment extends BaseFragment implements BaiKeIndexContract.View{
    public static final String TAG = "EncyclopedicIndexFragment";
    /**
     * The %d slot takes a category id, so an id of 12 gives the same page as webPageUrl with
     * ?parentId=12 appended.
     */
    public final String webPageUrlFormat = AppUrlAddress.getAppHostUrl() + "parentingChannel/baike/index?parentId=%d";
    public BaseWebViewHolder webViewHolder;
    private BaiKeIndexPresenter mPresenter;
    /**
     * Default page loaded in onActivityCreated before any category is known; loadWebUrl overwrites
     * it with each URL it actually loads.
     */
    private String webPageUrl = AppUrlAddress.getAppHostUrl() + "parentingChannel/baike/index";
    public static Fragment newInstance() {
        return new BaiKeIndexFragment();
    }

    public FushiHomeFragmentEncyclopedicIndexBinding binding;

    /**
     * Held so showPostTipAnim can tell whether the bounce is still running and avoid starting a
     * second one.
     */
    private ObjectAnimator postTipAnim;
    /**
     * Optional; set through setFragmentListener and null-checked before each banner callback.
     */
    public EncyclopedicIndexFragmentListener fragmentListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events are received for the fragment's whole
        // life, not only while its view exists.
        EventBusX.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FushiHomeFragmentEncyclopedicIndexBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored flag that hideTipsView clears, so the tip bounces on each visit until the user
        // dismisses it once.
        boolean isShowTips = LoginUtils.getParentChannelIndexTips();
        if (isShowTips) {
            showPostTipAnim();
        }
        binding.encyclopedicSuspensionBar.setListener(new BaiKeSuspensionBar.EncyclopedicSuspensionBarListener() {
            @Override
            public void switchAgeCategory(@NonNull CategoryIndexRes.FirstCategoryItem item) {
                // Switching a tab only reloads the web view with that category's page; the
                // presenter is not asked again.
                String url = String.format(webPageUrlFormat, item.getId());
                loadWebUrl(url);
            }

            @Override
            public void openUserCollectionPage() {
                // The collection page opens through GuestEngine's pretreatment, which receives the
                // navigation as a callback instead of it running directly.
                GuestEngine.INSTANCE.pretreatmentMethod(3,
                        () -> ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "parentingChannel/mySilkBag")
                                .navigation(requireActivity()),true, null);
            }

            @Override
            public void openSearchPage() {
                ARouterEx.Search.skipToSearchPage(0, "百科大全首页")
                        .navigation(requireActivity());
            }

            @Override
            public void hideTopTips(){
                hideTipsView();
            }
        });
        binding.ivTips.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                hideTipsView();
            }
        });
        // Only pull-down refresh is used; load-more is switched off.
        binding.refreshLayoutParentChannelEncyclopedic.setEnableLoadMore(false);
        binding.refreshLayoutParentChannelEncyclopedic.setOnRefreshListener(refreshLayout -> {
            //更新宝宝信息
            BabyDataManager.INSTANCE.updateCurrentBabyInfo();
            refreshPage();
        });

        binding.resourceBannerView.setResourceBannerViewListener( new ResourceBannerView.ResourceBannerViewListener() {
            @Override
            public void onClickPopup(String tag, Pair<AdPopupHo, AdPopupDetailHo> pair) {
                AdPopupHo adPopupHo = pair.first;
                AdPopupDetailHo adPopupDetailHo = pair.second;
                // Both halves of the pair are needed for tracking, so a partial pair is ignored.
                if (adPopupHo == null || adPopupDetailHo == null) {
                    return;
                }

                Tracker.App.popupClick(ResourceTracker.popupClick(tag, adPopupHo, adPopupDetailHo)
                        .pageTitle("百科大全首页")
                        .elementName("跳转链接"));
                //百科大全顶部banner点击
                YNBannerResult.INSTANCE.recordCommonBannerNode("百科大全首页");
            }

            @Override
            public void onViewPopup(String tag, Pair<AdPopupHo, AdPopupDetailHo> pair) {
                AdPopupHo adPopupHo = pair.first;
                AdPopupDetailHo adPopupDetailHo = pair.second;

                if (adPopupHo == null || adPopupDetailHo == null) {
                    return;
                }

                Tracker.App.popupView(ResourceTracker.popupView(tag, adPopupHo, adPopupDetailHo)
                        .pageTitle("百科大全首页"));
                // The host hears that the banner is showing only after a complete pair has been
                // tracked.
                if (fragmentListener != null) {
                    fragmentListener.onBannerResourceShow();
                }
            }

            @Override
            public void onDismissPopup(String tag, Pair<AdPopupHo, AdPopupDetailHo> pair) {
                //关闭事件
                Tracker.App.popupClick( ResourceTracker.popupClick(tag, pair.first, pair.second)
                        .pageTitle("百科大全首页")
                        .elementName("关闭"));

                if (fragmentListener != null) {
                    // The host is told of the dismissal after the close click has been tracked.
                    fragmentListener.onResourceBannerDismiss();
                }
            }
        });
        initAddBabyGuestView();
    }

    @Override
    public void onBabyStateUpdate(BabyInfo babyInfo) {
        initAddBabyGuestView();
        refreshPage();
    }

    /**
     * The add-baby guide shows only in guest mode with no current baby; every other case hides it.
     */
    private void initAddBabyGuestView() {
        if (GuestEngine.INSTANCE.isOpenGuest()) {
            if (BaseApplication.get().getShareInfo().getBabyInfo().getValue() == null) {
                binding.viewAddBabyGuide.setVisibility(View.VISIBLE);
            } else {
                binding.viewAddBabyGuide.setVisibility(View.GONE);
            }
        }else {
            binding.viewAddBabyGuide.setVisibility(View.GONE);
        }
    }

    public void hideTipsView() {
        binding.ivTips.setVisibility(View.GONE);
        // Persisting false stops onViewCreated from showing the tip on later visits.
        LoginUtils.setParentChannelIndexTips(false);
    }

    public void showPostTipAnim() {
        binding.ivTips.setVisibility(View.VISIBLE);
        if (postTipAnim == null || !postTipAnim.isRunning()) {
            // Each cycle moves the tip 4dp down and back; repeatCount 2 with RESTART plays it
            // three times at 1000 ms each, about 3 s in total, ending at 0.
            postTipAnim = ObjectAnimator.ofFloat(binding.ivTips, "translationY", 0f, ScreenUtils.dp2px(requireContext(), 4), 0f);
            postTipAnim.setDuration(1000);
            postTipAnim.setRepeatCount(2);
            postTipAnim.setInterpolator(new LinearInterpolator());//线性
            postTipAnim.setRepeatMode(ObjectAnimator.RESTART);
            postTipAnim.start();
        }
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an activity no web view or presenter is built, and loadWebUrl and refreshPage
        // then do nothing because both check for null.
        if (getActivity() == null) {
            return;
        }

        webViewHolder = new BaseWebViewHolder(getActivity()) {
            @Override
            public void onWebViewPageFinished() {
                super.onWebViewPageFinished();
                // Ends the pull-to-refresh spinner whenever a page finishes loading, whether it
                // came from a refresh or a tab switch.
                binding.refreshLayoutParentChannelEncyclopedic.finishRefresh();
            }

            @Override
            public void onScrollChanged(int currentVerticalDistance){
                super.onScrollChanged(currentVerticalDistance);
                // canScrollVertically(-1) is true once the page is scrolled below its top, so the
                // shadow shows only while content is hidden above.
                if (webViewHolder.viewOfWebView().canScrollVertically(-1) ) {
                    binding.viewShadow.setVisibility(View.VISIBLE);
                } else {
                    binding.viewShadow.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollChanged2(int l, int t, int oldl, int oldt) {
                super.onScrollChanged2(l, t, oldl, oldt);
                // The banner hides or shows following the scroll direction that ScrollDetector
                // reads from the new and old top offsets.
                if (ScrollDetector.isScrollUp(t, oldt)) {
                    binding.resourceBannerView.hide();
                }
                if (ScrollDetector.isScrollDown(t, oldt)) {
                    binding.resourceBannerView.show();
                }
            }


        };
        // The web view must be initialised and attached to its container before the first loadUrl
        // below.
        webViewHolder.initWebView();
        webViewHolder.bindParent(binding.llWebviewContainer);

        // The presenter is built after the holder, so the categories it returns can be loaded
        // through loadWebUrl; init(null) passes no parent id.
        mPresenter = new BaiKeIndexPresenter(this);
        mPresenter.init(null);
        // Loads the bare page straight away; initPageData replaces it once the categories arrive.
        loadWebUrl(webPageUrl);
    }

    private void refreshPage() {
        // Null before onActivityCreated, so refresh requests that come earlier are dropped.
        if (mPresenter != null) {
            mPresenter.init(null);
        }
    }

    public void loadWebUrl(String url) {
        if (webViewHolder != null) {
            // The URL is stored only when it is actually loaded.
            webPageUrl = url;
            webViewHolder.loadUrl(url);
        }
    }

    @Override
    public void initPageData(@Nullable CategoryIndexRes res) {
        if (res == null) {
            return;
        }

        // The location index picks both the page to load and the bar's selected tab; with index 1
        // and a list [A, B], B's id goes into the URL.
        int currentIndex = res.getFirstCategoryLocationIndex();
        List<CategoryIndexRes.FirstCategoryItem> firstCategoryList = res.getFirstCategoryList();

        if (!CollectionUtils.isEmpty(firstCategoryList)) {
            CategoryIndexRes.FirstCategoryItem item = firstCategoryList.get(currentIndex);
            if (item != null) {
                loadWebUrl(String.format(webPageUrlFormat, item.getId()));
            }
        }

        // The bar is initialised even when the list is empty, using the index that came back.
        binding.encyclopedicSuspensionBar.init(currentIndex, firstCategoryList);
    }

    @Override
    public void finishRefresh() {
        binding.refreshLayoutParentChannelEncyclopedic.finishRefresh();
    }

    @Override
    public void showResourcePlaceholder(Pair<AdPopupHo, AdPopupDetailHo> pair) {
        // A null pair leaves the banner as it was.
        if (pair == null) {
            return;
        }

        binding.resourceBannerView.setVisibility(View.VISIBLE);
        // APP_WIKI is the same resource key the presenter requests.
        binding.resourceBannerView.showResource("APP_WIKI", pair);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);

    }
    /**
     * Any person-info change reloads the categories and the banner through the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBabyInfoChange(PersonInfoChangedEvent infoChangedEvent) {
       refreshPage();
    }

    @Override
    public Context getViewContext() {
        // getContext returns null when the fragment is not attached; the presenter reads this
        // once, in its constructor.
        return this.getContext();
    }

    public void setFragmentListener(EncyclopedicIndexFragmentListener listener) {
        this.fragmentListener = listener;
    }


    public interface EncyclopedicIndexFragmentListener {
        void onBannerResourceShow();
        void onResourceBannerDismiss();
    }
}
