/*
 * Shows one category of a poem read-along course: a collapsing header with cover art and stats, a
 * tab strip over a ViewPager with a description page and a poem directory, a purchase bar at the
 * bottom, and a floating audio player. onCreate builds the presenter with the course and category
 * ids, wires the listeners, then calls mPresenter.init(). The presenter's results come back
 * through showView and initIndicatorAndVPView, which fill the header and rebuild the tabs and
 * pages. Purchases, free claims, login changes and the retry action all call refreshPage, which
 * calls init again, and a successful purchase or claim sets needRefreshAlbum so goBack can report
 * it. The app bar offset sets the toolbar colour and status bar style through the state field,
 * while resume, focus changes and audio events re-sync the player bar.
 */
package mall.ngmm365.com.readafter.category;

import android.net.Uri;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.CommonBuyRes;
import com.dorrotor.base_lib.net.res.FollowReadCategoryDetailRes;
import com.dorrotor.base_lib.net.res.FollowReadCategoryListRes;
import com.dorrotor.base_lib.service.IOnlineService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.tracker.bean.mall.ShareCommodity;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.PictureUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.dorrotor.base_lib.widget.indicator.ScaleNavigatorSearchAdapter;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.base_lib.widget.toolbar.BaseToolBar;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyFragmentPagerAdapter;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.widget.AudioPlayerViewBehavior;
import com.dorrotor.lib.audioplayer.widget.IAudioListPlayer;
import com.dorrotor.lib.base.component.coursedesc.CourseDescFragment;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

import mall.dorrotor.com.content.databinding.ContentReadAfterCategoryDetailActivityBinding;
import mall.ngmm365.com.content.detail.common.framework.KnowledgeAudioPlayViewInteraction;
import mall.dorrotor.com.content.detail.common.framework.KnowledgeFrameworkBean;
import mall.ngmm365.com.content.detail.common.framework.KnowledgeFrameworkBottomView;
import mall.ngmm365.com.content.detail.common.framework.ShowIntegralListener;
import mall.ngmm365.com.content.detail.utils.KnowledgeBeanConvertUtil;
import mall.dorrotor.com.readafter.album.directory.ReadAfterDirectoryFragment;
import mall.dorrotor.com.readafter.category.ReadAfterDetailCategoryContract;
import mall.dorrotor.com.readafter.category.ReadAfterDetailCategoryPresenter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadAfterCategoryDetailActivity extends BaseStatusActivity
        implements ReadAfterDetailCategoryContract.View,
        AppBarLayout.OnOffsetChangedListener,
        ShowIntegralListener, IAudioListPlayer.OnAudioListPlayerListener, KnowledgeAudioPlayViewInteraction {


    /**
     * Course id passed to the presenter in onCreate and reused for navigation, the share URL and
     * the directory fragment.
     */
    long courseId;

    /**
     * Category id, used together with courseId for the presenter, the share URL and the directory
     * fragment.
     */
    long categoryId;

    /**
     * Forwarded to the album page, the checkout page and the presenter's free-claim call.
     */
    String channelCode;

    /**
     * Only the literal value "backKey" changes behaviour: goAlbum then just closes this page, and
     * goBack may return result code 432.
     */
    String backKey;

    /**
     * When this is null, openCustomerService does nothing.
     */
    IOnlineService onlineService;

    private ContentReadAfterCategoryDetailActivityBinding binding;

    /**
     * Created in onCreate before any click can reach it, yet the click handlers still null-check
     * it and toast "页面初始化中" if it is missing.
     */
    public ReadAfterDetailCategoryPresenter mPresenter;

    /**
     * Pager pages, in the same order as the tab labels built in initIndicator; the adapter reads
     * this list directly, so it is cleared and refilled rather than replaced.
     */
    public ArrayList<Fragment> fragmentList;

    /**
     * Last app bar state seen by onOffsetChanged; it starts null, so the first offset always fires
     * the matching handler.
     */
    private CollapsingToolbarLayoutState state;

    /**
     * Created lazily by whichever status bar method runs first, and set to null in onDestroy.
     */
    private ImmersionBar immersionBar;

    /**
     * Set once a paid checkout or free claim succeeds; goBack turns it into result 432 only when
     * backKey is "backKey".
     */
    private boolean needRefreshAlbum;//返回专辑页时是否需要刷新
    /**
     * Created in initListener around ll_read_after_behavior; every show or hide call null-checks
     * it.
     */
    private AudioPlayerViewBehavior<LinearLayout> audioPlayerBehavior;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy, so onAudioStatusChanged gets events for
        // the whole life of the page.
        EventBusX.register(this);
        binding = ContentReadAfterCategoryDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The ids are set before initEvent calls mPresenter.init(), so the first request uses
        // them.
        mPresenter = new ReadAfterDetailCategoryPresenter(this);
        mPresenter.setCourseId(courseId);
        mPresenter.setCategoryId(categoryId);

        initListener();

        initPageManager(false);
        initSpecialView();
        // initData sets up the status bar; initEvent runs last and starts the load.
        initData();
        initEvent();
    }


    private void initListener() {
        // Each app bar scroll reaches onOffsetChanged, which sets the toolbar colour and status
        // bar style.
        binding.abReadAfterCategoryAppbar.addOnOffsetChangedListener(this);
        binding.alpvReadAfterAudioplayerview.setOnAudioListPlayerListener(this);
        audioPlayerBehavior = AudioPlayerViewBehavior.create(binding.llReadAfterBehavior);
        binding.tbReadAfterCategoryTitlebar.setOnToolBarListener(new BaseToolBar.OnToolBarListener() {
            @Override
            public void back() {
                goBack();
            }

            @Override
            public void share() {
                goShare();
            }

            @Override
            public void audio() {

            }
        });
        // The toolbar's audio button is hidden, so its audio() callback is left empty.
        binding.tbReadAfterCategoryTitlebar.hideAudioButton(true);

        // Each guarded click passes through GuestEngine.pretreatmentMethod with code 3 before its
        // action runs.
        RxHelper.clickViews(() ->
                GuestEngine.INSTANCE.pretreatmentMethod(3, () ->
                        goMyReadAfter(courseId), true, null)
                , binding.tvReadAfterCategoryMine);

        RxHelper.clickViews(() ->
                GuestEngine.INSTANCE.pretreatmentMethod(3, this::openCustomerService, true, null)
                , binding.llReadAfterCategoryCustomerService);
        RxHelper.clickViews(this::goAlbum, binding.llReadAfterGoalbum);


        // An audition click jumps to the second pager page and collapses the header so the list
        // comes into view.
        binding.readAfterDetailActivityNewBottom.getRoot().setIAuditionListener(bean -> {

                    GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {

                        if (null == mPresenter) {
                            toast("页面初始化中");
                            return;
                        }

                        // Index 1 is the directory only when the description page also exists;
                        // ViewPager clamps the index, so with a single page it stays on that page.
                        binding.vpMathReadAfterCategoryViewpager.setCurrentItem(1, true);
                        binding.abReadAfterCategoryAppbar.setExpanded(false);

                    }, true, null);
                }

        );

        // A normal buy goes straight to checkout; a free buy hands channelCode to the presenter.
        binding.readAfterDetailActivityNewBottom.getRoot().setIBuyListener(new KnowledgeFrameworkBottomView.IBuyListener() {
            @Override
            public void onClick(boolean isIllustrated) {
                GuestEngine.INSTANCE.pretreatmentMethod(
                        3,
                        () -> {
                            onNormalBuyClick();
                        }, false, null);
            }

            @Override
            public void onFreeBuyClick() {
                // Unlike the normal buy path, this null check runs before the guest check.
                if (null == mPresenter) {
                    toast("页面初始化中");
                    return;
                }
                GuestEngine.INSTANCE.pretreatmentMethod(
                        3,
                        () -> {
                            mPresenter.onFreeBuyClick(channelCode);
                        }, false, null);
            }

        });

        binding.readAfterDetailActivityNewBottom.getRoot().setICustomerServiceListener(() ->
                GuestEngine.INSTANCE.pretreatmentMethod(3, this::openCustomerService, true, null));
        // Reserves or frees bottom space in the pager whenever the purchase bar shows or hides.
        binding.readAfterDetailActivityNewBottom.getRoot().setIVisibilityChangeListener(visibility -> {
            fitContent(visibility == View.VISIBLE);
        });

        binding.vpMathReadAfterCategoryViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting any page shows the audio player bar again.
                showPlayView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 底部按钮展示的时候给他留出底部空间
     *
     * @param isShow
     */
    private void fitContent(boolean isShow) {
        // Visible bar: 49dp of bottom padding on the pager; hidden bar: zero padding.
        if (isShow) {
            binding.vpMathReadAfterCategoryViewpager.setPadding(0, 0, 0, UIUtil.dip2px(getViewContext(), 49));
        } else {
            binding.vpMathReadAfterCategoryViewpager.setPadding(0, 0, 0, 0);
        }
    }


    /**
     * 回到跟读专辑详情
     */
    private void goAlbum() {
        // When this page was opened from the album page, finishing returns to it and lets goBack
        // report a refresh; otherwise a new album page opens with courseId and channelCode.
        if ("backKey".equals(backKey)) {
            goBack();
        } else {
            ARouterEx.Content.skipToReadAfterDetail(courseId, channelCode).navigation(this);
        }
    }

    /**
     * Opens the user's own read-along list for the course and logs a click named "我的跟读".
     */
    private void goMyReadAfter(long courseId) {
        ARouterEx.Content.skipToMyReadAfterList(courseId).navigation(this);
        trackerElement("我的跟读");
    }

    public void onNormalBuyClick() {
        skipTradeCheckout();
    }

    private void skipTradeCheckout() {
        // Takes the course id from the presenter's loaded detail rather than the courseId field;
        // request code 411 is matched in onActivityResult together with result 421.
        ARouterEx.Base.skipToKnowledgeCheckOut(mPresenter.getFollowReadCategoryDetailRes().getCourseId(),
                10, channelCode)
                .navigation(this, 411);
    }

    protected void openCustomerService() {
        if (null != onlineService) {
            // The page label joins the category title and "已购" or "未购", depending on the purchase
            // state.
            CommonAppElementClickBean.Builder builder = new CommonAppElementClickBean.Builder().elementName("客服入口")
                    .pageTitle(mPresenter.getFollowReadCategoryDetailRes().getCategoryTitle() + "_" +
                            (mPresenter.getFollowReadCategoryDetailRes().isBuy() ? "已购" : "未购"))
                    .pageName("古诗跟读课程详情页-二级列表页");
            onlineService.openOnlineServicePage("古诗跟读课程详情页-二级列表页", builder);
        }
    }

    public void goBack() {
        // The early return stops repeated back presses from setting the result or finishing a
        // second time.
        if (isFinishing()) {
            return;
        }

        // Result 432 is sent only when the page came from the album page and a purchase or claim
        // succeeded here.
        if ("backKey".equals(backKey) && needRefreshAlbum) {
            setResult(432);
        }

        finish();
    }

    public void goShare() {
        // Sharing does nothing until the presenter has loaded the detail.
        if (null == mPresenter.getFollowReadCategoryDetailRes()) {
            return;
        }

        FollowReadCategoryDetailRes followReadcategoryDetailRes = mPresenter.getFollowReadCategoryDetailRes();

        String title = followReadcategoryDetailRes.getCategoryTitle();
        String desc = "诵千古名句，传中华文化。与声音大咖对读古诗，书香气质从小培养";
        String url = AppUrlAddress.Gendu.getReadAfterDetailCategoryShareUrl(courseId, categoryId);
        // The category cover is first loaded as a 150x150 bitmap; the dialog opens from
        // onResourceReady, so it appears only once that load delivers an image.
        Glide.with(this)
                .asBitmap()
                .load(followReadcategoryDetailRes.getCategoryFrontCover())
                .apply(GlideHelper.getAvatatOptions(this))
                .into(new CustomTarget<Bitmap>(150, 150) {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                                Transition<? super Bitmap> transition) {
                        startShare(title, desc, url, resource, followReadcategoryDetailRes.getImageUrl());
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    /**
     * The bitmap becomes the link thumbnail, and cover is passed on to the poster page if the
     * cover option is chosen.
     */
    public void startShare(String title, String desc, String url,
                           Bitmap bitmap, String cover) {
        ShareDialog.Builder builder = new ShareDialog.Builder(this)
                .setShareItems("wxSession", "wxTimeline", "createCover",
                        "copyLink")
                .setShareLinkParams(new ShareLinkParams(title, desc, url, bitmap, false));
        builder.setShareListener(new ShareDialog.SimpleShareListener() {
            @Override
            public void startShare(String menu, String url) {
                // Each chosen share menu logs a share event with its method and URL.
                Tracker.Share.shareCommodity(JSONUtils.toJSONObject(new ShareCommodity.Builder()
                        .share_method(menu)
                        .share_url(url)
                        .business_line("课程")
                        .column_name("古诗跟读")
                        .position("古诗跟读专辑详情页")
                        .build()));
            }

            @Override
            public void sharePostCover(String postUrl) {
                // The poster page gets the post URL with "&isCoverShare=true" appended, plus the
                // image URL passed in from goShare.
                ARouterEx.Content.skipToShareImagePoster(postUrl + "&isCoverShare=true", cover)
                        .navigation(ReadAfterCategoryDetailActivity.this);
            }
        }).build().show();
    }


    private void initData() {
        binding.tbReadAfterCategoryTitlebar.hideAudioButton(true);
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        // Content draws under a transparent status bar with light icons, matching the expanded
        // header.
        immersionBar.fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.base_transparent)
                .init();
    }

    private void initEvent() {
        // Starts or restarts the load; refreshPage and the retry action both reuse it.
        mPresenter.init();
    }


    /**
     * 特殊页面布局
     */
    private void initSpecialView() {
        //空页面布局
        ImageView ivBackEmpty = findViewById(R.id.iv_back_base_page_empty);
        TextView tvTitleEmpty = findViewById(R.id.tv_title_base_page_empty);
        // The empty and error layouts may not be in the hierarchy yet, so each view is set up only
        // when findViewById finds it; both back buttons route to goBack.
        if (ivBackEmpty != null) {
            RxHelper.clickViews(this::goBack, ivBackEmpty);
        }
        if (tvTitleEmpty != null) {
            tvTitleEmpty.setText("课程详情");
        }

        //失败界面布局
        ImageView ivBackError = findViewById(R.id.iv_back_base_page_error);
        TextView tvTitleError = findViewById(R.id.tv_title_base_page_error);
        if (ivBackError != null) {
            RxHelper.clickViews(this::goBack, ivBackError);
        }
        if (tvTitleError != null) {
            tvTitleError.setText("课程详情");
        }
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when fully expanded and reaches -totalScrollRange when fully
        // collapsed; e.g. with range 400, -400 counts as collapsed and -150 calls the intermediate
        // handler with (150, 400).
        if (verticalOffset == 0) {
            // The expanded and collapsed handlers fire only on a state change, while the
            // intermediate handler below runs on every offset so the fade can follow the scroll.
            if (state != CollapsingToolbarLayoutState.EXPANDED) {
                state = CollapsingToolbarLayoutState.EXPANDED;
                onCollapsingToolbarLayoutExpanded();
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                state = CollapsingToolbarLayoutState.COLLAPSED;
                onCollapsingToolbarLayoutCollapsed();
            }
        } else {
            if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                state = CollapsingToolbarLayoutState.INTERNEDIATE;
            }
            onCollapsingToolbarLayoutInternediate(Math.abs(verticalOffset), appBarLayout.getTotalScrollRange());
        }
    }

    public void onCollapsingToolbarLayoutExpanded() {
        // 0xffffff has a zero alpha byte, so the toolbar becomes fully transparent over the header
        // image.
        binding.tbReadAfterCategoryToolbar.setBackgroundColor(0xffffff);
        binding.tbReadAfterCategoryTitlebar.expand();

        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.base_transparent)
                .init();
    }

    public void onCollapsingToolbarLayoutCollapsed() {
        binding.tbReadAfterCategoryToolbar.setBackgroundColor(Color.WHITE);
        binding.tbReadAfterCategoryTitlebar.collapse();

        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        // Collapsed means a white status bar with dark icons.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.base_whiteFFF)
                .init();
    }

    public void onCollapsingToolbarLayoutInternediate(int verticalOffset, int totalScrollRange) {
        // The background is left alone for the first half of the scroll range, and alpha rises
        // from 0 to 255 over the second half; e.g. range 400 and offset 300 give (300-200)/200*255
        // = 127.5, cast to 127.
        if (verticalOffset > (totalScrollRange / 2)) {
            double alpha = ((verticalOffset - ((double) totalScrollRange / 2)) / ((double) totalScrollRange / 2) * 255);
            int color = Color.argb((int) alpha, 255, 255, 255);
            binding.tbReadAfterCategoryToolbar.setBackgroundColor(color);
        }
        // The title bar gets the raw values on every intermediate step.
        binding.tbReadAfterCategoryTitlebar.intermediate(verticalOffset, totalScrollRange);
    }


    @Override
    public void refreshPage() {
        // Reruns the presenter's init after login changes, purchases, free claims and retries.
        initEvent();
    }

    @Override
    public void showView(FollowReadCategoryDetailRes followReadcategoryDetailRes, FollowReadCategoryListRes followReadcategoryAllListRes) {
        // A null list result leaves the page untouched; the detail argument must be non-null here,
        // since it is read without a check.
        if (followReadcategoryAllListRes == null) {
            return;
        }

        // The spacer view shows only for users who have not bought.
        initBuySpace(followReadcategoryDetailRes.isBuy());

        // Falls back to "课程详情" when the category title is empty.
        binding.tbReadAfterCategoryTitlebar.setTitleName(!TextUtils.isEmpty(followReadcategoryDetailRes.getCategoryTitle()) ? followReadcategoryDetailRes.getCategoryTitle() : "课程详情");
        //页面打点
        Tracker.Content.knowledgeAppPageView(
                followReadcategoryDetailRes.getCategoryTitle() + "_" +
                        (followReadcategoryDetailRes.isBuy() ? "已购" : "未购")
                , "古诗跟读专辑二级列表页"
        );

        // Buyers get a customer service entry in the header; the bottom bar's listener offers it
        // as well.
        binding.llReadAfterCategoryCustomerService.setVisibility(followReadcategoryDetailRes.isBuy() ? View.VISIBLE : View.GONE);

        // The bottom bar is rebuilt from the detail on every load.
        KnowledgeFrameworkBean bottomBean = KnowledgeBeanConvertUtil.convertFollowReadCategoryToFrameWork(followReadcategoryDetailRes);
        binding.readAfterDetailActivityNewBottom.getRoot().setBaseBean(bottomBean, this);

        initPageView(followReadcategoryDetailRes);
    }


    @Override
    public void initIndicatorAndVPView(FollowReadCategoryDetailRes followReadcategoryDetailRes, FollowReadCategoryListRes followReadcategoryAllListRes) {
        // Both results are required; tabs are built before pages, and both use the same conditions
        // so tab i matches page i.
        if (null == followReadcategoryDetailRes || null == followReadcategoryAllListRes) {
            return;
        }
        initIndicator(followReadcategoryDetailRes, followReadcategoryAllListRes);
        initFragments(followReadcategoryDetailRes, followReadcategoryAllListRes);
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void startPay(CommonBuyRes buyResponse) {
        // An isFree value of 1 means the claim finished at once, so the page reloads. Any other
        // value opens the cashier for the order with request code 400, which onActivityResult
        // pairs with result 409.
        if (1 == buyResponse.getIsFree()) {//直接免费领取成功
            refreshPage();
            needRefreshAlbum = true;
        } else {
            ARouterEx.Pay.skipToPayCashierActivity(2,
                    buyResponse.getOrderNo())//订单号
                    .navigation(this, 400);
        }

    }

    private void initFragments(FollowReadCategoryDetailRes followReadcategoryDetailRes, FollowReadCategoryListRes followReadcategoryAllListRes) {

        // On a repeat call each old fragment is removed in its own transaction with
        // commitAllowingStateLoss, so removal still goes through after state is saved, and the
        // list is emptied before it is refilled.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        } else {
            for (Fragment fragment : fragmentList) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
            fragmentList.clear();
        }

        // The description page comes first and is added only when a detail id exists; the
        // directory follows only when the list has data.
        if (!TextUtils.isEmpty(followReadcategoryDetailRes.getCategoryDetailId())) {
            CourseDescFragment descFragment = CourseDescFragment.newInstance(buildDescUrl(followReadcategoryDetailRes));

            fragmentList.add(descFragment);
        }

        if (!CollectionUtils.isEmpty(followReadcategoryAllListRes.getData())) {
            // The directory gets the whole list result, the purchase flag, both ids and the value
            // 1.
            ReadAfterDirectoryFragment directoryFragment = ReadAfterDirectoryFragment.newInstance(
                    followReadcategoryAllListRes, followReadcategoryDetailRes.isBuy(), courseId, categoryId, 1);

            fragmentList.add(directoryFragment);
        }

        // With no pages at all, no new adapter is set.
        if (fragmentList.size() > 0) {
            LazyFragmentPagerAdapter adapter = new LazyFragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                protected Fragment getItem(ViewGroup container, int position) {
                    // Returns the instances already held in fragmentList instead of creating new
                    // ones.
                    return fragmentList.get(position);
                }

                @Override
                public int getCount() {
                    return fragmentList.size();
                }
            };
            binding.vpMathReadAfterCategoryViewpager.setAdapter(adapter);
        }

        //已购买且详情和古诗都有内容时, 默认展示古诗列表
        if (followReadcategoryDetailRes.isBuy() && !TextUtils.isEmpty(followReadcategoryDetailRes.getCategoryDetailId()) && !CollectionUtils.isEmpty(followReadcategoryAllListRes.getData())) {
            binding.vpMathReadAfterCategoryViewpager.setCurrentItem(1);
        }
    }

    /**
     * Buyers get goodsId as well as detailId. For example: host +
     * "knowledge/app/detail?goodsId=<courseId>&detailId=<id>&frontCover=<cover>". Non-buyers get
     * only detailId. The cover is URL-encoded; the other values are appended as they come.
     */
    private String buildDescUrl(FollowReadCategoryDetailRes followReadcategoryDetailRes) {

        StringBuilder builder = new StringBuilder();
        builder.append(AppUrlAddress.getAppHostUrl());
        builder.append("knowledge/app/detail?");
        if (followReadcategoryDetailRes.isBuy()) {
            builder.append("goodsId=");
            builder.append(followReadcategoryDetailRes.getCourseId());
            builder.append("&detailId=");
            builder.append(followReadcategoryDetailRes.getCategoryDetailId());
        } else {
            builder.append("detailId=");
            builder.append(followReadcategoryDetailRes.getCategoryDetailId());
        }
        builder.append("&frontCover=");
        builder.append(Uri.encode(followReadcategoryDetailRes.getCategoryFrontCover()));

        return builder.toString();
    }

    private void initIndicator(FollowReadCategoryDetailRes followReadcategoryDetailRes, FollowReadCategoryListRes followReadcategoryAllListRes) {
        ArrayList<String> labels = new ArrayList<>();

        if (!TextUtils.isEmpty(followReadcategoryDetailRes.getCategoryDetailId())) {
            labels.add("详情");
        }
        if (!CollectionUtils.isEmpty(followReadcategoryAllListRes.getData())) {
            labels.add("古诗");
        }

        // With no labels the whole tab row is hidden; a tab click logs the event, then switches
        // page without animation.
        if (labels.size() > 0) {
            binding.rlReadAfterCategoryMagicindicator.setVisibility(View.VISIBLE);
            CommonNavigator commonNavigator = new CommonNavigator(this);
            ScaleNavigatorSearchAdapter adapter = new ScaleNavigatorSearchAdapter(labels);
            adapter.setTitlePaddingBottom(ScreenUtils.dp2px(8));
            adapter.setTextSize(14, 14);
            adapter.setIndicatorImg(R.drawable.ngmm_player_audio_play_indicator_tab_yellow_bg);
            adapter.setItemClickListener(index -> {

                addIndicatorTracker(index, followReadcategoryDetailRes, followReadcategoryAllListRes);

                binding.vpMathReadAfterCategoryViewpager.setCurrentItem(index, false);
            });
            commonNavigator.setAdapter(adapter);
            binding.miReadAfterCategoryMagicindicator.setNavigator(commonNavigator);
            LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
            titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            // A ColorDrawable with no colour but a 25dp intrinsic width acts as a spacer, and
            // SHOW_DIVIDER_MIDDLE places it only between titles.
            titleContainer.setDividerDrawable(new ColorDrawable() {
                @Override
                public int getIntrinsicWidth() {
                    return ScreenUtils.dp2px(getViewContext(), 25);
                }
            });
            // Binds the indicator to the pager so swipes move the indicator too.
            ViewPagerHelper.bind(binding.miReadAfterCategoryMagicindicator, binding.vpMathReadAfterCategoryViewpager);
        } else {
            binding.rlReadAfterCategoryMagicindicator.setVisibility(View.GONE);
        }
    }

    private void addIndicatorTracker(int selectIndex, FollowReadCategoryDetailRes followReadcategoryDetailRes, FollowReadCategoryListRes followReadcategoryAllListRes) {
        // Index 0 logs "详情" only when the description tab exists. Index 1 logs "古诗" only when both
        // tabs exist, because only then is the poem tab at index 1; a lone poem tab at index 0
        // logs nothing.
        if (!TextUtils.isEmpty(followReadcategoryDetailRes.getCategoryDetailId()) && (selectIndex == 0)) {
            trackerElement("详情");
        } else if (!TextUtils.isEmpty(followReadcategoryDetailRes.getCategoryDetailId()) && !CollectionUtils.isEmpty(followReadcategoryAllListRes.getData()) && (selectIndex == 1)) {
            trackerElement("古诗");
        }
    }

    private void initPageView(FollowReadCategoryDetailRes followReadcategoryDetailRes) {
        String url = followReadcategoryDetailRes.getFirstCoverImage();

        int screenWidth = ScreenUtils.getScreenWidth();
        int[] imgWidthAndHeight = PictureUtils.handlerImageInfo(url);
        // The header height follows the image's aspect ratio at full screen width; e.g. a 750x500
        // image on a 1080 screen gives 500*1080/750 = 720. A null result, wrong length or
        // non-positive size leaves the height unchanged.
        if ((null != imgWidthAndHeight) && (imgWidthAndHeight.length == 2) && (0 < imgWidthAndHeight[0]) && (0 < imgWidthAndHeight[1])) {
            binding.ivReadAfterCategoryHeadimg.getLayoutParams().height = (int) (1.0f * imgWidthAndHeight[1] * screenWidth / imgWidthAndHeight[0]);
        }

        // The image is requested width-limited to the screen width.
        Glide.with(this).load(AliOssPhotoUtils.limitWidthSize(url, screenWidth))
                .apply(GlideHelper.getNormalOptions(this))
                .into(binding.ivReadAfterCategoryHeadimg);

        binding.tvReadAfterCategoryTitle1.setText(followReadcategoryDetailRes.getCategoryTitle());
        binding.tvReadAfterCategoryTitle2.setText(followReadcategoryDetailRes.getCategorySubTitle());
        StringBuilder sbr = new StringBuilder();
        // Either part is dropped when its count is zero or less, and "丨" joins the two; e.g. 120
        // buyers and 30 updates give "120人订阅丨已更新30期", and both zero give empty text.
        if (followReadcategoryDetailRes.getBuyNum() > 0) {
            sbr.append(followReadcategoryDetailRes.getBuyNum());
            sbr.append("人订阅");
        }
        if (followReadcategoryDetailRes.getCourseUpdateNum() > 0) {
            if (followReadcategoryDetailRes.getBuyNum() > 0) {
                sbr.append("丨");
            }
            sbr.append("已更新");
            sbr.append(followReadcategoryDetailRes.getCourseUpdateNum());
            sbr.append("期");
        }
        binding.tvReadAfterCategoryDesc.setText(sbr);

        // The lower card shows the parent course's cover and title.
        Glide.with(this).load(followReadcategoryDetailRes.getCourseFrontCover())
                .apply(GlideHelper.getNormalOptions(this))
                .into(binding.ivReadAfterCategoryImage);
        binding.tvReadAfterCategoryAlbumTitle.setText(followReadcategoryDetailRes.getCourseTitle());
    }


    @Override
    public Runnable getRetryAction() {
        // Shows loading before reloading.
        return () -> {
            showLoading();
            refreshPage();
        };
    }

    @Override
    public View generateMultiStatusPage() {
        return findViewById(R.id.cl_read_after_category_coordinator);
    }

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.base_page_empty;
    }

    @Override
    public int generateRetryLayoutId() {
        return R.layout.base_page_error;
    }

    @Override
    protected void onDestroy() {
        // Unregisters the subscriber registered in onCreate and drops the ImmersionBar reference.
        super.onDestroy();
        EventBusX.unregister(this);
        immersionBar = null;
    }

    @Override
    public void onCancelPlayingAudio() {
        // Hides the player bar through the behavior.
        if (null != audioPlayerBehavior) {
            audioPlayerBehavior.showAudioListPlayer(false, true, false);
        }
    }

    private void initPlayerStatus() {
        // Hidden when no audio is playing in the background; otherwise shown and expanded. Each
        // call sets visibility afresh, so it can run on resume, focus change and audio events
        // alike.
        if (!AudioPlayClient.getInstance().hasAudioPlayInBackStage()) {
            binding.alpvReadAfterAudioplayerview.setVisibility(View.GONE);
            return;
        }

        binding.alpvReadAfterAudioplayerview.setVisibility(View.VISIBLE);
        if (null != audioPlayerBehavior) {
            audioPlayerBehavior.showAudioListPlayer(true, false, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStatusChanged(AudioChangeEvent changeEvent) {
        // Only action 1 reinitialises the player view and re-syncs its visibility; other actions
        // are ignored.
        if (changeEvent.getAction() == 1) {
            binding.alpvReadAfterAudioplayerview.initPlayer();
            initPlayerStatus();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        initPlayerStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        initPlayerStatus();
    }

    @Override
    public void showIntegralView(long bloombergCoins, boolean bought, boolean freeGet) {

    }

    private void initBuySpace(boolean isBuy) {
        // The spacer is visible for non-buyers and gone for buyers.
        if (isBuy) {
            binding.viewSpaceContainer.setVisibility(View.GONE);
        } else {
            binding.viewSpaceContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重写返回按键, 统一走 goBack
     */
    @Override
    public void onBackPressed() {
        // System back follows the same path as the toolbar back, so result 432 is set the same
        // way.
        goBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||, so this reads as (request 400 with result 409, or request 411
        // with result 421) and "extra_pay_success" true.
        if ((requestCode == 400 && resultCode == 409 || requestCode == 411 && resultCode == 421)
                && data.getBooleanExtra("extra_pay_success", false)) {
            refreshPage();
            needRefreshAlbum = true;
        }
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // The empty page gets its own status bar view with dark icons.
        specialStatusBar(false);
    }

    @Override
    public void showError() {
        super.showError();
        // The error page gets its own status bar view with dark icons.
        specialStatusBar(true);
    }

    private void specialStatusBar(boolean isError) {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.statusBarView(isError ? R.id.view_statusbar_base_page_error : R.id.view_statusbar_base_page_empty)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onLoginStateUpdate(long uid) {
        super.onLoginStateUpdate(uid);
        // Reloads the page after the login state changes.
        refreshPage();
    }

    private void trackerElement(String element) {
        // Nothing is logged until the detail is loaded; the page label joins the title and the
        // purchase state.
        if (null != mPresenter && null != mPresenter.getFollowReadCategoryDetailRes()) {
            Tracker.Content.knowledgeAppElementClick(element,
                    mPresenter.getFollowReadCategoryDetailRes().getCategoryTitle() + "_" +
                            (mPresenter.getFollowReadCategoryDetailRes().isBuy() ? "已购" : "未购"),
                    "古诗跟读专辑二级列表页");
        }
    }

    @Override
    public void showPlayView() {
        if (null != audioPlayerBehavior) {
            // Called on every page selection; null-safe in case initListener has not run.
            audioPlayerBehavior.showAudioListPlayer(true, false, false);
        }
    }

    @Override
    public void hidePlayView() {
        if (null != audioPlayerBehavior) {
            // Hides the player bar; null-safe in the same way as showPlayView.
            audioPlayerBehavior.showAudioListPlayer(false, false, false);
        }
    }
}
