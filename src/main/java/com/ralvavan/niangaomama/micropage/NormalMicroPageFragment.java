/*
 * Shows a micro page in a fragment with a title bar that carries share, close, cart and
 * customer-service actions, and adds two group-buy timers on top. onViewCreated binds the layout
 * and then runs initView, initData, initListener and initEvent in that order. The title-bar flag
 * and the title are read once at that point, so later setter calls don't reach those views; only
 * updateMicroPageTitle changes the title text afterwards. A delay timer started from
 * setGroupBuyInfo asks the presenter for a popup coupon when it expires. onPause stops it and
 * onResume re-arms it until it has fired once. A second timer drives a countdown banner above the
 * refresh layout, and the update callbacks collect the title, description and thumbnail that
 * share() uses.
 */
package com.ralvavan.niangaomama.micropage;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.MicroPageDataVo;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.FetchGroupBuyPopupCouponRes;
import com.dorrotor.base_lib.net.res.QueryGroupBuyPopupRes;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.IOnlineService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonShareCommodityBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.animator.ViewAnimator;
import com.dorrotor.base_lib.utils.glide.GlideApp;
import com.dorrotor.base_lib.widget.ToolbarShopCartView;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.base_lib.yieldtrace.node_build.YNMicroPage;
import com.ralvavan.niangaomama.library.databinding.LibraryFragmentNormalMicroPageBinding;
import com.ralvavan.niangaomama.micropage.fulishe.FuLiSheDialog;
import com.ralvavan.niangaomama.micropage.widget.GroupBuyCouponCountDownTimer;
import com.ralvavan.niangaomama.micropage.widget.GroupBuyCouponCountDownTimerListener;
import com.ralvavan.niangaomama.micropage.widget.GroupBuyCouponDialog;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class NormalMicroPageFragment extends MicroPageFragment {

    /**
     * Assigned in onViewCreated; every view access goes through it, so methods that touch views
     * only work after that call.
     */
    protected LibraryFragmentNormalMicroPageBinding binding;
    /**
     * Created lazily on the first initStatusBar call and reused for later ones.
     */
    protected ImmersionBar mImmersionBar;

    public String title;
    public String linkDesc;// 默认为分享逻辑中的shareDesc
    public String wholeLink;
    public String shareTitle;
    public String pageId;

    /**
     * Last accepted thumbnail URL, compared in updateShareBitMap so the same image isn't
     * downloaded twice; an empty string means no URL.
     */
    public String shareBitmapUrl = "";
    /**
     * 小程序分享截屏图
     */
    public Bitmap miniAppShareBitmap = null;

    /**
     * 是否显示顶部栏统一返回按钮 和 打开链接的图标
     */
    private boolean showTitleBar = true;
    /**
     * Default share icon, decoded on the first share and cached for later shares.
     */
    private Bitmap shareBitmap = null;

    private boolean hasCountDown;//是否已经触发过大的轮播倒计时
    /**
     * Held in milliseconds: setGroupBuyInfo multiplies the popup's delay seconds by 1000.
     */
    private int countDownTime;//轮播倒计时时间
    /**
     * Popup config id, sent to fetchGroupBuyPopupCoupon when the delay timer finishes.
     */
    private long configId;
    /**
     * Set through setHasGroupBuyV2Coupon; when true, onResume queries the popup again on group-buy
     * V2 pages.
     */
    private boolean hasCoupon;
    /**
     * Delay timer that ticks every 1000 ms and acts only in onFinish; null whenever it isn't
     * running.
     */
    private GroupBuyCouponCountDownTimer groupBuyCouponCountDownTimer;
    /**
     * Banner timer that ticks every 100 ms to refresh the countdown text; cleared in
     * onDestroyView, not in onPause.
     */
    private GroupBuyCouponCountDownTimer couponTimeLeftCountDownTimer;
    /**
     * Set once a popup passes the checks in setGroupBuyInfo; onResume restarts the delay timer
     * only when this is true.
     */
    private boolean isGroupBuyCountDownPopPage;
    /**
     * Inflated from its ViewStub the first time the banner is shown; null until then, so every use
     * checks for null.
     */
    private TextView groupBuyCouponDesc;

    /**
     * Stays null on pages that never get the welfare button.
     */
    private View vFuliShe;
    /**
     * Pulse animation of the welfare button, started again in onStart and cancelled in onStop.
     */
    private ViewAnimator viewAnimator;

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The parent's setup runs first; the binding and the init steps below rely on the view it
        // created.
        super.onViewCreated(view, savedInstanceState);
        binding = LibraryFragmentNormalMicroPageBinding.bind(view);
        initView();
        initData();
        initListener();
        initEvent();
    }

    private void initView() {
        // With the bar hidden, initStatusBar also returns early, so the status bar keeps whatever
        // styling it already had.
        if(!showTitleBar){
            binding.titleBar.setVisibility(View.GONE);
        }

        binding.ivKefu.setVisibility(showKeFu() ? View.VISIBLE : View.GONE);

    }

    /**
     * Hook that defaults to hiding the customer-service icon; a subclass returns true to show it.
     */
    protected boolean showKeFu(){
        return false;
    }

    private void initData() {
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        // The service lookup can return null, and in that case the distribution tag is hidden.
        IGlobalService globalService = ARouter.getInstance().navigation(IGlobalService.class);
        if (null != globalService && globalService.isJoinDistribution()) {  //判断用户是否为分销用户
            binding.baseDistributionTagText.setVisibility(View.VISIBLE);
        } else {
            binding.baseDistributionTagText.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        binding.ivShareContainer.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                share();
            }
        });

        binding.ivClose.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // getActivity is null once the fragment is detached; the close click then does
                // nothing.
                FragmentActivity fragmentActivity = getActivity();
                if(fragmentActivity!=null){
                    fragmentActivity.onBackPressed();
                }
            }
        });

        binding.shopCartView.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // 免登录逻辑
                GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
                    ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getShopCartUrl()).navigation(getContext());
                },false,()->{});
                YNMicroPage.INSTANCE.recordTopShopCartClick(title, pageId);
            }
        });

        RxHelper.clickViews(() -> {
            IOnlineService onlineService = ARouter.getInstance().navigation(IOnlineService.class);
            if(onlineService != null){
                // A title is passed only when this page's URL is the black-card center URL; every
                // other page opens the service page with a null title.
                String title = null;
                if(AppUrlAddress.getBlackCardCenterUrl().equals(getWebUrl())){
                    title = "示例商城黑卡中心页";
                }

                onlineService.openOnlineServicePage(title,null);
            }
        }, binding.ivKefu);
    }

    private void initEvent() {
        // Guests never start the group-buy delay flow from here.
        if (LoginUtils.isLogin()) {
            microPresenter.queryGroupBuyV2Popup();
        }
    }

    @Override
    public void showMicroPageData(MicroPageDataVo microPageDataVo) {
        super.showMicroPageData(microPageDataVo);
        // The welfare button is re-evaluated every time page data is shown.
        updateFuliSheIfNeed();
    }

    private void updateFuliSheIfNeed() {
        // Only these two page ids get the button; on any other page, a button that was already
        // inflated is hidden.
        if (yn_pageId != 9829 && yn_pageId != 9495) {
            if (vFuliShe != null) {
                vFuliShe.setVisibility(View.GONE);
            }
            return;
        }

        // The first display inflates the stub once, wires the click, starts the pulse and logs one
        // view event; later calls only make the view visible again.
        if (vFuliShe == null) {
            ((ViewStub)mFragmentView.findViewById(R.id.vs_fulishe)).inflate();
            vFuliShe = mFragmentView.findViewById(R.id.tv_fulishi);

            vFuliShe.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View v) {
                    // requireActivity throws if the fragment is detached; that exception and any
                    // dialog failure are caught and printed, so a failed click doesn't crash.
                    try {
                        FuLiSheDialog fuLiSheDialog = new FuLiSheDialog(requireActivity(),yn_pageId);
                        fuLiSheDialog.show();

                        Tracker.App.popupClick(new CommonPopupClickBean.Builder()
                                .elementName("领取专享好礼")
                                .popupPosition("微页面")
                                .microPageId(String.valueOf(yn_pageId))
                                .popupType("引导关注福利社按钮"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Scales 1 → 0.9 → 1 over 2000 ms and repeats from the start indefinitely.
            viewAnimator = ViewAnimator.animate(vFuliShe)
                    .scale(1f, 0.9f, 1f)
                    .duration(2000)
                    .repeatMode(ValueAnimator.RESTART)
                    .repeatCount(ValueAnimator.INFINITE)
                    .start();
            Tracker.App.popupView(new CommonPopupViewBean.Builder()
                    .elementName("领取专享好礼")
                    .popupPosition("微页面")
                    .microPageId(String.valueOf(yn_pageId))
                    .popupType("引导关注福利社按钮"));
        }

        vFuliShe.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop cancels the pulse, so each start restarts it.
        if (viewAnimator != null) {
            viewAnimator.start();
        }
        // The status bar is reapplied on every start and whenever the fragment becomes visible
        // again.
        initStatusBar();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewAnimator != null) {
            viewAnimator.cancel();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only when shown, because a hidden fragment must not restyle the shared window.
        if (!hidden) {
            initStatusBar();
        }
    }

    /**
     * 状态栏是否透明，默认不透明
     */
    protected boolean statusBarTransparent() {
        return false;
    }

    /**
     * Uses dark status-bar icons. An opaque setup gives a white bar and fits system windows; a
     * transparent one lets content run under the bar. Failures are printed and ignored.
     */
    protected void initStatusBar() {
        if (!showTitleBar) {
            return;
        }
        try {
            if (mImmersionBar == null) {
                mImmersionBar = ImmersionBar.with(this);
            }
            mImmersionBar.fitsSystemWindows(!statusBarTransparent())
                    .statusBarColor(statusBarTransparent() ? R.color.base_transparent : R.color.base_whiteFFF)
                    .statusBarDarkFont(true)
                    .navigationBarEnable(false)
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void share() {
        if (shareBitmap == null) {
            // Decoded lazily so the resource is only read when the user actually shares.
            shareBitmap = BitmapFactory.decodeResource(requireContext().getResources(),
                    R.drawable.base_share_to_wx_icon);
        }
        String webUrl = getWebUrl();

        IGlobalService globalService = ARouter.getInstance().navigation(IGlobalService.class);
        // Distribution users share a URL built with their user id, and the same check sets the
        // distribution flag on the share params.
        if (null != globalService && globalService.isJoinDistribution()) {  //判断用户是否为分销用户, 分销分享跳转URL需要加专属userID
            webUrl = DistributionUtil.getDistUrl(webUrl, globalService.getUserId());
        }
        // shareTitle wins when it isn't empty; otherwise the page title is used.
        String shareToken = !TextUtils.isEmpty(shareTitle) ? shareTitle : title;
        ShareLinkParams shareLinkParams = new ShareLinkParams(shareToken, linkDesc, webUrl, shareBitmap,
                null != globalService && globalService.isJoinDistribution());
        // 如果是打开小程序分享
        if (!TextUtils.isEmpty(wholeLink) && wholeLink.contains("shareMiniprogramPage")) {
            // The mini-program id comes from the link's query parameter. A missing or non-numeric
            // value makes parseLong throw before any mini-program field is set, so the share falls
            // back to a plain link. Example: shareMiniprogramPage=12 gives pages
            // "12/pages/smallPage/index?id=" + pageId + ….
            try {
                Uri uri = Uri.parse(wholeLink);
                String shareMiniProgramId = uri.getQueryParameter("shareMiniprogramPage");
                long originId = Long.parseLong(shareMiniProgramId);
                shareLinkParams.setWxAppOriginalID("YOUR_WX_MINI_PROGRAM_ORIGINAL_ID");
                shareLinkParams.setWxAppPages(originId+"/pages/smallPage/index?id=" + pageId + "&shareFrom=APP&sharePlatform=andriod");
                // Uses the downloaded thumbnail once Glide has delivered it; otherwise the bundled
                // icon is used.
                if (miniAppShareBitmap == null) {
                    shareLinkParams.setWxAppThumbBitmap(BitmapFactory.decodeResource(requireContext().getResources(), R.drawable.library_micro_share_mini_icon));
                } else {
                    shareLinkParams.setWxAppThumbBitmap(miniAppShareBitmap);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Offers two share targets; each started share is tracked with the shared content as its
        // URL and the chosen item as its method.
        new ShareDialog.Builder(getActivity())
                .setShareItems("wxSession", "wxTimeline")
                .setShareLinkParams(shareLinkParams)
                .setShareListener(new ShareDialog.SimpleShareListener() {
                    @Override
                    public void startShare(String currentItem, String shareContent) {
                        super.startShare(currentItem, shareContent);
                        Tracker.Share.shareCommodity(new CommonShareCommodityBean.Builder()
                                .shareUrl(shareContent)
                                .shareMethod(currentItem)
                                .businessLine("")
                                .columnName(StringUtils.notNullToString(title))
                                .position("APP微页面")
                                .build());
                    }
                })
                .build()
                .show();
    }

    @Override
    public String getWebUrl() {
        // Derived from pageId. share() and the customer-service title check both use it.
        return AppUrlAddress.getMicroPageH5Url(pageId);
    }

    @Override
    public ToolbarShopCartView getToolbarShopCartView() {
        return binding.shopCartView;
    }

    @Override
    protected void updateMicroPageTitle(String title) {
        super.updateMicroPageTitle(title);
        // The view gets the text through StringUtils.notNullToString, while the field keeps the
        // raw value that share() reads.
        binding.tvTitle.setText(StringUtils.notNullToString(title));
        this.title = title;
    }

    @Override
    protected void updateMicroPageDesc(String desc) {
        this.linkDesc = desc;
    }

    @Override
    public String getPageId() {
        return pageId;
    }

    public void setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLinkDesc(String linkDesc) {
        this.linkDesc = linkDesc;
    }

    public void setWholeLink(String wholeLink) {
        this.wholeLink = wholeLink;
    }

    @Override
    protected void updateShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    @Override
    protected void updateShareBitMap(String bitmapUrl) {
        // An empty URL only resets the stored URL; any thumbnail loaded earlier stays in
        // miniAppShareBitmap and is still used by share().
        if (TextUtils.isEmpty(bitmapUrl)) {
            shareBitmapUrl = "";
            return;
        }

        // For the same URL, the image is reloaded only if no bitmap has arrived yet. For a new URL
        // it is always reloaded, and the old bitmap stays in use until the new one lands.
        if (shareBitmapUrl.equals(bitmapUrl)) {
            if (this.miniAppShareBitmap == null) {
                downloadMiniBitmap();
            }
        } else {
            shareBitmapUrl = bitmapUrl;
            downloadMiniBitmap();
        }
    }

    /**
     * 加载小程序分享图
     */
    private void downloadMiniBitmap() {
        // Loaded at a 400×400 target and tied to this fragment's lifecycle; onLoadCleared leaves
        // the last bitmap reference as it is.
        GlideApp
                .with(this)
                .asBitmap()
                .load(shareBitmapUrl)
                .into(new CustomTarget<Bitmap>(400,400){
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        miniAppShareBitmap = resource;
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public void setGroupBuyInfo(QueryGroupBuyPopupRes popupRes) {
        // A null response is ignored and leaves any running timer unchanged.
        if (popupRes == null) {
            return;
        }
        // Only group-buy V2 pages inside the popup window qualify. Example: delayTipsTime 5 gives
        // countDownTime 5000, so the coupon fetch fires after 5 s.
        if (microPresenter.isGroupBuyV2Page(pageId) && needShowGroupBuyPop(popupRes)) {
            isGroupBuyCountDownPopPage = true;
            countDownTime = popupRes.getDelayTipsTime() * 1000;
            configId = popupRes.getId();
            restartCountDownTimer();
        }
    }

    private boolean needShowGroupBuyPop(QueryGroupBuyPopupRes popupRes) {
        // The comparisons are strict, so the exact start and end instants don't qualify;
        // hasCountDown blocks a second run after the timer has fired.
        return System.currentTimeMillis() < popupRes.getEndTime()
                && System.currentTimeMillis() > popupRes.getStartTime()
                && popupRes.getDelayTipsTime() > 0
                && !hasCountDown;
    }

    /**
     * Cancels and nulls the timer, so calling it again or with no timer does nothing.
     */
    public void clearCountDownTimer() {
        if (groupBuyCouponCountDownTimer != null) {
            groupBuyCouponCountDownTimer.cancel();
            groupBuyCouponCountDownTimer = null;
        }
    }

    private void restartCountDownTimer() {
        // Clearing first ensures only one delay timer exists at a time.
        clearCountDownTimer();
        startCountDownTimer();
    }

    private void startCountDownTimer() {
        groupBuyCouponCountDownTimer = new GroupBuyCouponCountDownTimer(countDownTime, 1000, new GroupBuyCouponCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // countDownFinish sets hasCountDown before the timer is cleared, so a later
                // onResume won't re-arm it.
                countDownFinish();
                clearCountDownTimer();
            }
        });
        groupBuyCouponCountDownTimer.start();
    }

    @Override
    public void fetchGroupBuyCoupon(FetchGroupBuyPopupCouponRes popupRes,long dataId) {
        try {
            // Exceptions while building or showing the dialog are printed and swallowed, so no
            // coupon dialog appears in that case.
            GroupBuyCouponDialog couponView = new GroupBuyCouponDialog(getViewContext());
            couponView.setData(popupRes);
            couponView.setTrackerData(title, pageId, dataId);
            couponView.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void countDownFinish() {
        // Flagged before the request, so a failed fetch still counts as fired and isn't retried by
        // onResume.
        hasCountDown = true;
        microPresenter.fetchGroupBuyPopupCoupon(configId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer restarts from the full delay, because onPause drops the remaining time.
        // Example: with a 5 s delay paused after 3 s, resuming waits another 5 s.
        if (countDownTime > 0 && isGroupBuyCountDownPopPage && !hasCountDown) {
            restartCountDownTimer();
        }
        if (microPresenter.isGroupBuyV2Page(pageId) && hasCoupon) {
            microPresenter.queryGroupBuyV2Popup();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the delay timer stops here; the banner countdown keeps ticking while paused.
        clearCountDownTimer();
    }

    @Override
    public void onDestroyView() {
        // The banner timer is cleared before the parent tears down the view, so no tick touches
        // the view hierarchy being destroyed.
        clearCouponCountDownTimer();
        super.onDestroyView();
    }

    @Override
    public void showGroupBuyV2CouponFloorView(long refreshAmount, long refreshInterval, String refreshPageId) {
        // Responses for another page, or with a zero or negative amount, are ignored.
        if (pageId == null || !pageId.equals(refreshPageId) || refreshAmount <= 0) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.refreshLayout.getLayoutParams();
        // A positive interval shows the banner, restarts its countdown and pushes the refresh
        // layout down 33dp. Otherwise the banner is hidden and the margin reset to zero.
        if (refreshInterval > 0) {
            if (groupBuyCouponDesc == null) {
                groupBuyCouponDesc = (TextView) binding.vsGroupBuyCouponFloorview.inflate();
            }
            groupBuyCouponDesc.setVisibility(View.VISIBLE);
            restartCouponCountDownTimer(refreshAmount, refreshInterval);
            marginLayoutParams.setMargins(0, ScreenUtils.dp2px(33), 0, 0);
        } else {
            if (groupBuyCouponDesc != null) {
                groupBuyCouponDesc.setVisibility(View.GONE);
            }
            marginLayoutParams.setMargins(0, 0, 0, 0);
        }
    }

    @Override
    public void setHasGroupBuyV2Coupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    @Override
    public void hideGroupBuyV2CouponFloorView() {
        // Acts only while the banner is visible. Resetting hasCountDown lets needShowGroupBuyPop
        // accept a later popup again.
        if (groupBuyCouponDesc != null && groupBuyCouponDesc.getVisibility() == View.VISIBLE) {
            hasCountDown = false;
            groupBuyCouponDesc.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.refreshLayout.getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 0, 0);
        }
    }


    private void restartCouponCountDownTimer(long refreshAmount, long refreshInterval) {
        clearCouponCountDownTimer();
        startCouponCountDownTimer(refreshAmount, refreshInterval);
    }

    private void startCouponCountDownTimer(long refreshAmount, long refreshInterval) {
        // The 100 ms tick keeps the text close to the true time. Example: a 60000 ms interval
        // produces about 600 text updates before onFinish.
        couponTimeLeftCountDownTimer = new GroupBuyCouponCountDownTimer(refreshInterval, 100, new GroupBuyCouponCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // If formatting or setting the text throws, the countdown stops and the banner
                // closes instead of showing stale text.
                try {
                    setCouponCountTime(millisUntilFinished, refreshAmount);
                } catch (Exception e) {
                    e.printStackTrace();
                    clearCouponCountDownTimer();
                    countDownFinishCloseView();
                }
            }

            @Override
            public void onFinish() {
                clearCouponCountDownTimer();
                countDownFinishCloseView();
            }
        });
        couponTimeLeftCountDownTimer.start();
    }

    public void setCouponCountTime(long millisUntilFinished, long refreshAmount) throws Exception {
        // The text is the formatted remaining time, followed by refreshAmount passed through
        // AmountUtils.changeF2Y.
        String intervalTimeStr = TimeFormatterUtils.convertXHMMSS2(millisUntilFinished);
        String content = intervalTimeStr + " 内支付 立享" + AmountUtils.changeF2Y(refreshAmount) + "元拼团红包";
        groupBuyCouponDesc.setText(content);
    }

    public void countDownFinishCloseView() {
        // Used by both the normal finish and the error path; it removes the 33dp offset and hides
        // the banner if it was inflated.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) binding.refreshLayout.getLayoutParams();
        p.setMargins(0, 0, 0, 0);
        if (groupBuyCouponDesc != null) {
            groupBuyCouponDesc.setVisibility(View.GONE);
        }
    }

    public void clearCouponCountDownTimer() {
        // Cancels and nulls the timer, so repeated calls are harmless.
        if (couponTimeLeftCountDownTimer != null) {
            couponTimeLeftCountDownTimer.cancel();
            couponTimeLeftCountDownTimer = null;
        }
    }

    @Override
    protected boolean canShowSearchBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        // The layout that LibraryFragmentNormalMicroPageBinding.bind expects in onViewCreated.
        return R.layout.library_fragment_normal_micro_page;
    }


}
