/*
 * Shows a follow-read course detail page: a collapsing header with cover, titles and counts; a tab
 * strip over a ViewPager with an optional intro page, a directory and an interaction page; a
 * bottom buy bar that swaps with a comment input; and a floating audio player. onCreate injects
 * routed arguments, builds the presenter, wires listeners and then calls presenter.init. The
 * contract's View callbacks showView and initIndicatorView then receive the course detail and
 * category list and build the page from them. Payment, checkout and category-detail screens report
 * back through request/result code pairs in onActivityResult, and refreshPage re-runs the same
 * loading path.
 */
package mall.ngmm365.com.readafter.album;

import android.net.Uri;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.dorrotor.base_lib.net.res.FollowReadCategoryListRes;
import com.dorrotor.base_lib.net.res.FollowReadCourseDetailBean;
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
import com.dorrotor.lib.base.component.bean.CourseDetailBean;
import com.dorrotor.lib.base.component.coursedesc.CourseDescFragment;
import com.dorrotor.lib.base.component.courseinteraction.CourseInteractionFragment;
import com.dorrotor.lib.base.component.courseinteraction.CourseInteractionListener;

import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

import mall.dorrotor.com.content.databinding.ContentReadAfterDetailActivityBinding;
import mall.ngmm365.com.content.detail.common.framework.KnowledgeAudioPlayViewInteraction;
import mall.dorrotor.com.content.detail.common.framework.KnowledgeFrameworkBean;
import mall.ngmm365.com.content.detail.common.framework.KnowledgeFrameworkBottomView;
import mall.ngmm365.com.content.detail.common.framework.ShowIntegralListener;
import mall.ngmm365.com.content.detail.utils.KnowledgeBeanConvertUtil;
import mall.dorrotor.com.readafter.album.categorylist.CategoryListAdapter;
import mall.dorrotor.com.readafter.album.categorylist.CategoryListClickListener;
import mall.dorrotor.com.readafter.album.ReadAfterDetailContract;
import mall.dorrotor.com.readafter.album.ReadAfterDetailPresenter;
import mall.dorrotor.com.readafter.album.directory.ReadAfterDirectoryFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MVP view for the presenter, the app bar offset listener, the audio player's cancel
 * listener, the host for the interaction page's comment input, and the click target for the
 * horizontal category list.
 */
public class ReadAfterDetailActivity extends BaseStatusActivity implements ReadAfterDetailContract.View, AppBarLayout.OnOffsetChangedListener, ShowIntegralListener, IAudioListPlayer.OnAudioListPlayerListener, CourseInteractionListener, CategoryListClickListener, KnowledgeAudioPlayViewInteraction {

    /**
     * Created in onCreate before any listener is wired, yet several click handlers still check it
     * for null before use.
     */
    public ReadAfterDetailPresenter mPresenter;
    public ContentReadAfterDetailActivityBinding binding;
    /**
     * Created in initListener around llReadAfterBehavior; every show/hide call checks it for null
     * first.
     */
    private AudioPlayerViewBehavior<LinearLayout> audioPlayerBehavior;
    /**
     * Kept across refreshes so initFragments can remove the previous fragments before it builds
     * new ones; the pager adapter reads this list live.
     */
    public ArrayList<Fragment> fragmentList;
    /**
     * Holds the last app bar state so the expanded and collapsed callbacks run only on a change;
     * it starts null, so the first offset report always applies a state.
     */
    private CollapsingToolbarLayoutState state;
    /**
     * Created lazily by whichever status bar method runs first and set to null in onDestroy.
     */
    private ImmersionBar immersionBar;

    /**
     * Filled by the ARouter inject call in onCreate; used for the presenter, the share URL, the
     * directory fragment and category routing.
     */
    @Autowired
    long courseId;
    /**
     * Forwarded to the checkout route, free purchase and category detail navigation.
     */
    @Autowired
    String channelCode;

    /**
     * May be absent; openCustomerService does nothing while it is null.
     */
    @Autowired
    IOnlineService onlineService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before setCourseId, or the presenter would receive the default 0
        // instead of the routed course id.
        ARouter.getInstance().inject(ReadAfterDetailActivity.this);
        EventBusX.register(this);
        // The binding must exist before initListener and initData, because both reach views
        // through it.
        binding = ContentReadAfterDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mPresenter = new ReadAfterDetailPresenter(this);
        mPresenter.setCourseId(courseId);
        initListener();
        initPageManager(false);
        initSpecialView();
        initData();
        // Runs last: it shows the loading state and starts the presenter, whose callbacks expect
        // the listeners and views set up above.
        initEvent();
    }

    private void initListener() {
        // Every scroll of the header reports to onOffsetChanged, which drives toolbar colour and
        // the status bar font.
        binding.abReadAfterAppbar.addOnOffsetChangedListener(this);

        binding.alpvReadAfterAudioplayerview.setOnAudioListPlayerListener(this);
        // Wraps the behaviour layout; showPlayView, hidePlayView, onCancelPlayingAudio and
        // initPlayerStatus show or hide the player through it.
        audioPlayerBehavior = AudioPlayerViewBehavior.create(binding.llReadAfterBehavior);

        binding.tbReadAfterTitlebar.setOnToolBarListener(new BaseToolBar.OnToolBarListener() {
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
        // The toolbar's audio button stays hidden, which matches the empty audio() callback above.
        binding.tbReadAfterTitlebar.hideAudioButton(true);

        // Each guarded action goes through GuestEngine.pretreatmentMethod with the same first
        // argument 3. The third argument is true for these navigation and comment actions and
        // false for the two buy actions.
        RxHelper.clickViews(() -> {
            GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
                goMyReadAfter(courseId);
            },true,null);
        }, binding.tvReadAfterMine);

        RxHelper.clickViews(()->{
            GuestEngine.INSTANCE.pretreatmentMethod(3, ()->{
                openCustomerService();
            },true,null);
        }, binding.llReadAfterCustomerService);

        binding.readAfterDetailActivityNewBottom.getRoot().setIAuditionListener(courseId -> {
            GuestEngine.INSTANCE.pretreatmentMethod(3, ()->{
                if(mPresenter == null) {
                    toast( "页面初始化中");
                    return;
                }
                // Index 1 is the directory tab only when an intro tab exists. Without one, the
                // directory is at index 0.
                FollowReadCourseDetailBean detailBean = mPresenter.getCourseDetailBean();
                boolean hasIntro = detailBean != null && !TextUtils.isEmpty(detailBean.getCourseDeatilId());
                binding.vpReadAfterViewpager.setCurrentItem(hasIntro ? 1 : 0 , true);
                // Collapsing the app bar gives the directory the whole screen height after the
                // jump.
                binding.abReadAfterAppbar.setExpanded(false);
            },true,null);
        });
        // A normal buy opens checkout whatever the isPriceChanged flag says; a free buy goes to
        // the presenter with the channel code, and startPay then receives the order response.
        binding.readAfterDetailActivityNewBottom.getRoot().setIBuyListener(new KnowledgeFrameworkBottomView.IBuyListener() {
            @Override
            public void onClick(boolean isPriceChanged) {
                GuestEngine.INSTANCE.pretreatmentMethod(3, () -> onNormalBuyClick(), false, null);
            }

            @Override
            public void onFreeBuyClick() {
                if (mPresenter == null) {
                    toast("页面初始化中");
                    return;
                }
                GuestEngine.INSTANCE.pretreatmentMethod(3, () -> mPresenter.onFreeBuyClick(channelCode), false, null);
            }
        });

        binding.readAfterDetailActivityNewBottom.getRoot().setICustomerServiceListener(()->{
            GuestEngine.INSTANCE.pretreatmentMethod(3, ()->{
                openCustomerService();
            },true,null);
        });

        // The text goes to whichever listener openInputComment stored most recently.
        binding.viewInputView.setOnInputCommentListener(content -> GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
            onInputAreaListener.sendComment(content);
        },true,null));

        // Keeps the pager content out from under the bottom bar: it is padded only while the bar
        // is VISIBLE.
        binding.readAfterDetailActivityNewBottom.getRoot().setIVisibilityChangeListener(visible -> {
            if (visible == View.VISIBLE) {
                fitContent(true);
            } else {
                fitContent(false);
            }
        });

        binding.vpReadAfterViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page selection brings the audio player back, even if it was hidden while on
                // another page.
                showPlayView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * A padding of 49dp is reserved at the bottom while the bottom bar shows; passing false
     * removes it.
     */
    private void fitContent(boolean padding) {
        if (padding) {
            binding.vpReadAfterViewpager.setPadding(0, 0, 0, UIUtil.dip2px(getViewContext(), 49));
        } else {
            binding.vpReadAfterViewpager.setPadding(0, 0, 0, 0);
        }
    }

    private void goMyReadAfter(long courseId) {
        // The element-click tracking runs after navigation and is skipped if the course detail has
        // not loaded.
        ARouterEx.Content.skipToMyReadAfterList(courseId).navigation(ReadAfterDetailActivity.this);
        trackerElement("我的跟读");
    }

    //购买
    public void onNormalBuyClick() {
        skipTradeCheckout();
    }

    private void skipTradeCheckout() {
        // Request code 411 pairs with result 421 in onActivityResult. The 10 is the same value
        // buildCourseDetailBean sets as the course business type. This reads the course id from
        // the loaded detail, so it relies on that detail being present.
        ARouterEx.Base.skipToKnowledgeCheckOut(mPresenter.getCourseDetailBean().getCourseId(), 10, channelCode).navigation(ReadAfterDetailActivity.this, 411);
    }

    protected void openCustomerService() {
        if (onlineService != null) {
            // Nothing opens until the course detail has loaded, because the tracking title needs
            // the course title and purchase flag.
            if (mPresenter == null || mPresenter.getCourseDetailBean() == null) {
                return;
            }
            CommonAppElementClickBean.Builder elementClick = new CommonAppElementClickBean
                    .Builder()
                    .elementName("客服入口")
                    .pageTitle(mPresenter.getCourseDetailBean().getCourseTitle() + "_" + (mPresenter.getCourseDetailBean().isBuy() ? "已购" : "未购"))
                    .pageName("古诗跟读课程详情页");
            onlineService.openOnlineServicePage("古诗跟读课程详情页", elementClick);
        }
    }

    public void goBack() {
        finish();
    }

    public void goShare() {
        // Sharing is ignored until the presenter holds the course detail.
        if (mPresenter.getCourseDetailBean() == null) {
            return;
        }

        FollowReadCourseDetailBean courseDetailBean = mPresenter.getCourseDetailBean();
        String title = courseDetailBean.getCourseTitle();
        String url = AppUrlAddress.Gendu.getReadAfterDetailShareUrl(courseId);

        // The cover is loaded as a 150x150 bitmap for the share thumbnail. The dialog opens only
        // from onResourceReady, so if the cover fails to load, no dialog appears.
        Glide.with(this)
                .asBitmap()
                .load(courseDetailBean.getCourseFrontCover())
                .apply(GlideHelper.getAvatatOptions(this))
                .into(new CustomTarget<Bitmap>(150, 150) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        startShare(title, "诵千古名句，传中华文化。与声音大咖对读古诗，书香气质从小培养", url,
                                resource, courseDetailBean.getCourseImageUrl());
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    /**
     * Builds a dialog with four fixed share items. Each share is reported to the tracker with its
     * method and URL. The poster option opens the poster screen with the draw URL plus an
     * isCoverShare flag and the given front cover.
     */
    public void startShare(final String title, final String content, final String url, Bitmap thumb, String frontCover) {
        ShareDialog shareDialog = new ShareDialog.Builder(ReadAfterDetailActivity.this)
                .setShareItems("wxSession", "wxTimeline", "createCover", "copyLink")
                .setShareLinkParams(new ShareLinkParams(title, content, url, thumb, false))
                .setShareListener(new ShareDialog.SimpleShareListener() {
                    @Override
                    public void startShare(String shareMethod, String url) {
                        Tracker.Share.shareCommodity(JSONUtils.toJSONObject(new ShareCommodity.Builder()
                                .share_method(shareMethod)
                                .share_url(url)
                                .business_line("课程")
                                .column_name("古诗跟读")
                                .position("古诗跟读专辑列表页")
                                .build()));
                    }

                    @Override
                    public void sharePostCover(String drawUrl) {
                        ARouterEx.Content.skipToShareImagePoster(drawUrl+"&isCoverShare=true",frontCover).navigation(ReadAfterDetailActivity.this);
                    }
                })
                .build();
        shareDialog.show();
    }

    /**
     * Starts with a transparent status bar and light font to match the expanded header. The audio
     * player view stays hidden until initPlayerStatus finds background audio, and the input area
     * stays hidden until a comment is requested.
     */
    private void initData() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(ReadAfterDetailActivity.this);
        }
        immersionBar
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.base_transparent)
                .keyboardEnable(true)
                .init();

        binding.tbReadAfterTitlebar.hideAudioButton(true);
        binding.alpvReadAfterAudioplayerview.setVisibility(View.GONE);
        showInputArea(false);
    }

    /**
     * Shared by first load, refreshPage and the retry action: show the loading state, then ask the
     * presenter to load again.
     */
    private void initEvent() {
        showLoading();

        mPresenter.init();
    }


    /**
     * The empty and error layouts come from generateEmptyLayoutId and generateRetryLayoutId and
     * may not be in the view tree yet, hence the null checks. Where present, their back buttons
     * finish the activity and their titles read "课程详情".
     */
    private void initSpecialView() {
        ImageView emptyBackView = findViewById(R.id.iv_back_base_page_empty);
        TextView emptyTitleView = findViewById(R.id.tv_title_base_page_empty);
        if(emptyBackView != null) {
            RxHelper.clickViews(this::goBack, emptyBackView);
        }
        if(emptyTitleView != null) {
            emptyTitleView.setText("课程详情");
        }

        ImageView errorBackView = findViewById(R.id.iv_back_base_page_error);
        TextView errorTitleView = findViewById(R.id.tv_title_base_page_error);
        if(errorBackView != null) {
            RxHelper.clickViews(this::goBack, errorBackView);
        }
        if(errorTitleView != null) {
            errorTitleView.setText("课程详情");
        }
    }

    /**
     * An offset of 0 means fully expanded; an absolute offset at or past the total scroll range
     * means collapsed; anything else is intermediate. For example, with a range of 300, an offset
     * of -300 collapses and -120 is intermediate.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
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
            // Unlike the other two states, this runs on every offset change, because the toolbar
            // alpha has to follow the scroll position continuously.
            onCollapsingToolbarLayoutInternediate(Math.abs(verticalOffset), appBarLayout.getTotalScrollRange());
        }
    }

    /**
     * Expanded: transparent toolbar, light status bar font on a transparent bar over the header
     * image.
     */
    public void onCollapsingToolbarLayoutExpanded() {
        binding.tbReadAfterToolbar.setBackgroundColor(0x00FFFFFF);
        binding.tbReadAfterTitlebar.expand();
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(ReadAfterDetailActivity.this);
        }
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.base_transparent).init();
    }

    /**
     * Collapsed: opaque white toolbar and white status bar with dark font so the icons stay
     * readable.
     */
    public void onCollapsingToolbarLayoutCollapsed() {
        binding.tbReadAfterToolbar.setBackgroundColor(0xFFFFFFFF);
        binding.tbReadAfterTitlebar.collapse();
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(ReadAfterDetailActivity.this);
        }
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.base_whiteFFF).init();
    }

    /**
     * The white toolbar fades in only over the second half of the scroll range. For a target of
     * 400 and a current of 300, alpha is (300-200)/200*255 = 127. At or below the midpoint, the
     * colour is left as last set until the expanded callback makes it transparent again.
     */
    public void onCollapsingToolbarLayoutInternediate(int current, int target) {
        if (current > target / 2) {
            int alpha = (int)(((current - target/2.0) / (target / 2.0)) * (0xff));
            int color = Color.argb(alpha, 0xff, 0xff, 0xff);
            binding.tbReadAfterToolbar.setBackgroundColor(color);
        }
        binding.tbReadAfterTitlebar.intermediate(current, target);
    }

    @Override
    public void toast(String content) {
        ToastUtils.toast(content);
    }

    /**
     * Reached after a successful payment, a free purchase, a return from category detail and a
     * login change.
     */
    @Override
    public void refreshPage() {
        initEvent();
    }

    @Override
    public void showView(FollowReadCourseDetailBean courseDetailBean, FollowReadCategoryListRes categoryListRes) {
        if (courseDetailBean == null) {
            return;
        }

        //底部购买空间状态
        initBuySpace(courseDetailBean.isBuy());

        binding.tbReadAfterTitlebar.setTitleName(!TextUtils.isEmpty(courseDetailBean.getCourseTitle()) ? courseDetailBean.getCourseTitle() : "课程详情");
        // 页面访问埋点
        Tracker.Content.knowledgeAppPageView(courseDetailBean.getCourseTitle() + "_" + (courseDetailBean.isBuy() ? "已购" : "未购"), "古诗跟读专辑一级列表页");
        binding.llReadAfterCustomerService.setVisibility(courseDetailBean.isBuy() ? View.VISIBLE : View.GONE);

        //底部信息
        KnowledgeFrameworkBean knowledgeFrameworkBean = KnowledgeBeanConvertUtil.convertFollowReadToFrameWork(courseDetailBean);
         binding.readAfterDetailActivityNewBottom.getRoot().setBaseBean(knowledgeFrameworkBean, this);

        initPageView(courseDetailBean);
        initLandscapeRecyclerView(courseDetailBean.getCategoryList());
    }

    @Override
    public void initIndicatorView(FollowReadCourseDetailBean courseDetailBean, FollowReadCategoryListRes categoryListRes) {
        if (courseDetailBean == null || categoryListRes == null) {
            return;
        }

        initIndicator(courseDetailBean, categoryListRes);
        initFragments(courseDetailBean, categoryListRes);
    }

    @Override
    public void startPay(CommonBuyRes payResponse) {
        if (1 == payResponse.getIsFree()) {
            refreshPage();
        } else {
            ARouterEx.Pay.skipToPayCashierActivity(2, payResponse.getOrderNo()).navigation(ReadAfterDetailActivity.this, 400);
        }
    }

    private void initFragments(FollowReadCourseDetailBean courseDetailBean,  FollowReadCategoryListRes categoryListRes) {
        // On a refresh, each old fragment is removed in its own transaction with
        // commitAllowingStateLoss before the list is cleared, so rebuilt pages do not sit beside
        // stale ones in the fragment manager.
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
        //fragment的创建， viewpager适配器
        if (!TextUtils.isEmpty(courseDetailBean.getCourseDeatilId())) {
            CourseDescFragment courseDescFragment = CourseDescFragment.newInstance(buildDescUrl(courseDetailBean));
            fragmentList.add(courseDescFragment);
        }
        ReadAfterDirectoryFragment directoryFragment = ReadAfterDirectoryFragment.newInstance(categoryListRes, courseDetailBean.isBuy(), courseId, 2);
        fragmentList.add(directoryFragment);

        //互动
        CourseInteractionFragment courseInteractionFragment = CourseInteractionFragment.newInstance(buildCourseDetailBean(mPresenter.getCourseDetailBean()));
        courseInteractionFragment.setCourseInteractionListener(this);
        fragmentList.add(courseInteractionFragment);

        int count = fragmentList.size();
        // Pages come straight from fragmentList, so the adapter's count and items follow that
        // list.
        LazyFragmentPagerAdapter fragmentPagerAdapter = new LazyFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            protected Fragment getItem(ViewGroup container, int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        binding.vpReadAfterViewpager.setAdapter(fragmentPagerAdapter);

        //viewpager滑动到目录
        if (courseDetailBean.isBuy()) {    //已购
            if (TextUtils.isEmpty(courseDetailBean.getCourseDeatilId())) { //没有介绍 - 直接显示目录
            } else {  //有介绍
                if (!CollectionUtils.isEmpty(categoryListRes.getData())) {  //有目录 - 显示目录
                    binding.vpReadAfterViewpager.setCurrentItem(1);
                }
            }
        }
    }

    private CourseDetailBean buildCourseDetailBean(FollowReadCourseDetailBean courseDetailBean) {
        // Maps the follow-read detail into the generic bean the interaction fragment takes: the
        // same course id, purchase flag and topic, sub-item 0, business type 10 and symbol
        // "followRead".
        CourseDetailBean bean = new CourseDetailBean();
        bean.setId(courseDetailBean.getCourseId());
        bean.setSubItemId(0L);
        bean.setBuy(courseDetailBean.isBuy());
        bean.setTopicId(courseDetailBean.getCourseTopicId());
        bean.setCourseBizType(10);
        bean.setCourseSymbol("followRead");
        return bean;
    }

    /**
     * Buyers get goodsId as well as detailId. For example, a bought course 12 with detail id "d1"
     * gives host + "knowledge/app/detail?goodsId=12&detailId=d1&frontCover=..." The cover URL is
     * URI-encoded so its own ? and & characters do not break the outer query.
     */
    private String buildDescUrl(FollowReadCourseDetailBean bean) {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUrlAddress.getAppHostUrl());
        builder.append("knowledge/app/detail?");
        if (bean.isBuy()) {
            builder.append("goodsId=").append(bean.getCourseId()).append("&detailId=").append(bean.getCourseDeatilId());
        } else {
            builder.append("detailId=").append(bean.getCourseDeatilId());
        }
        builder.append("&frontCover=").append(Uri.encode(bean.getCourseFrontCover()));

        return builder.toString();
    }

    private void initIndicator(FollowReadCourseDetailBean courseDetailBean,  FollowReadCategoryListRes categoryListRes) {
        // "介绍" is added only when the course has a detail id; "目录" and "互动" are always present,
        // giving two or three tabs.
        ArrayList<String> indicatorTitleList = new ArrayList<>();
        if (!TextUtils.isEmpty(courseDetailBean.getCourseDeatilId())) {
            indicatorTitleList.add("介绍");
        }
        indicatorTitleList.add("目录");
        indicatorTitleList.add("互动");

        int tabCount = indicatorTitleList.size();
        //indicator
        binding.rlReadAfterMagicindicator.setVisibility(View.VISIBLE);
        CommonNavigator magicIndicatorCommonNavigator = new CommonNavigator(ReadAfterDetailActivity.this);
        ScaleNavigatorSearchAdapter magicIndicatorScaleNavigatorAdapter = new ScaleNavigatorSearchAdapter(indicatorTitleList);
        magicIndicatorScaleNavigatorAdapter.setTitlePaddingBottom(ScreenUtils.dp2px(8));
        magicIndicatorScaleNavigatorAdapter.setTextSize(14, 14);
        magicIndicatorScaleNavigatorAdapter.setIndicatorImg(R.drawable.ngmm_player_audio_play_indicator_tab_yellow_bg);
        // A tab click switches pages without animation and then reports the click to tracking.
        magicIndicatorScaleNavigatorAdapter.setItemClickListener(position -> {
            binding.vpReadAfterViewpager.setCurrentItem(position, false);
            addIndicatorClickTracker(position, courseDetailBean, categoryListRes);
        });
        magicIndicatorCommonNavigator.setAdapter(magicIndicatorScaleNavigatorAdapter);
        binding.miReadAfterMagicindicator.setNavigator(magicIndicatorCommonNavigator);

        LinearLayout titleContainer = magicIndicatorCommonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider draws nothing; overriding its intrinsic width inserts a fixed 25dp gap
        // between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ScreenUtils.dp2px(getViewContext(), 25);
            }
        });

        // Binding keeps the indicator in step with swipes as well as clicks.
        ViewPagerHelper.bind(binding.miReadAfterMagicindicator, binding.vpReadAfterViewpager);
    }

    private void addIndicatorClickTracker(int position, FollowReadCourseDetailBean courseDetailBean, FollowReadCategoryListRes categoryListRes) {
        // Events are sent only when an intro tab exists, mapping positions 0, 1 and 2 to "详情",
        // "古诗" and "留言". Position 2 also needs a positive course id in the category response.
        // Without an intro, no tab click is tracked.
        if (!TextUtils.isEmpty(courseDetailBean.getCourseDeatilId()) && position == 0) {
            trackerElement("详情");
        } else if (!TextUtils.isEmpty(courseDetailBean.getCourseDeatilId()) && position == 1) {
            trackerElement("古诗");
        } else if (!TextUtils.isEmpty(courseDetailBean.getCourseDeatilId()) && categoryListRes.getCourseId() > 0 && position == 2) {
            trackerElement("留言");
        }
    }

    private void initPageView(FollowReadCourseDetailBean courseDetailBean) {
        //header-img

        //封面图片宽高
        String frontCover = courseDetailBean.getCourseFrontCover();
        int screenWidth = ScreenUtils.getScreenWidth();

        // The header height is scaled to the screen width at the cover's aspect ratio. For
        // example, a 750x500 cover on a 1080px-wide screen gives 1080*500/750 = 720. If the size
        // cannot be read as two positive numbers, the layout height stays as it was.
        int[] imgSize = PictureUtils.handlerImageInfo(frontCover);
        if(imgSize != null && imgSize.length == 2 && imgSize[0] > 0 && imgSize[1] > 0) {
            ViewGroup.LayoutParams layoutParams = binding.ivReadAfterHeadimg.getLayoutParams();
            layoutParams.height = (int) (1.0f * screenWidth * imgSize[1]/ imgSize[0]);
        }
        //加载图片
        Glide.with(ReadAfterDetailActivity.this)
                .load(AliOssPhotoUtils.limitWidthSize(frontCover, screenWidth))
                .apply(GlideHelper.getNormalOptions(this))
                .into(binding.ivReadAfterHeadimg);

        //标题
        binding.tvReadAfterTitle1.setText(courseDetailBean.getCourseTitle());
        binding.tvReadAfterTitle2.setText(courseDetailBean.getCourseSubTitle());
        //描述
        StringBuilder sb = new StringBuilder();
        if (courseDetailBean.getBuyNum() > 0) {
            sb.append(courseDetailBean.getBuyNum()).append("人订阅");
        }
        if (courseDetailBean.getCourseUpdateNum() > 0) {
            if (courseDetailBean.getBuyNum() > 0) {
                sb.append("丨");
            }
            sb.append("已更新").append(courseDetailBean.getCourseUpdateNum()).append("期");
        }
        binding.tvReadAfterDesc.setText(sb);
    }

    private void initLandscapeRecyclerView(List<FollowReadCourseDetailBean.CategoryListBean> categoryList) {
        // A null list leaves the previous adapter, if any, in place. Item clicks come back through
        // skipCategoryDetail.
        if (categoryList == null) {
            return;
        }
        //layout
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ReadAfterDetailActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvReadAfterList.setLayoutManager(linearLayoutManager);
        //adapter
        CategoryListAdapter adapter = new CategoryListAdapter(ReadAfterDetailActivity.this, categoryList, this);
        binding.rvReadAfterList.setAdapter(adapter);
    }

    @Override
    public Runnable getRetryAction() {
        // Used by the error page: it shows loading again and reloads through refreshPage.
        return () -> {
            showLoading();
            refreshPage();
        };
    }

    @Override
    public View generateMultiStatusPage() {
        // The coordinator layout is the region the base class swaps for loading, empty and error
        // pages.
        return findViewById(R.id.cl_read_after_coordinator);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the EventBusX registration in onCreate so audio events stop reaching this
        // activity.
        EventBusX.unregister(this);
        immersionBar = null;
    }

    @Override
    public void onCancelPlayingAudio() {
        // The arguments differ from showPlayView and hidePlayView; this is the only call that
        // passes true in the second position.
        if (audioPlayerBehavior != null) {
            audioPlayerBehavior.showAudioListPlayer(false, true, false);
        }
    }

    private void initPlayerStatus() {
        // Shows the player only while background audio exists. This is re-checked on resume, on
        // window focus changes and on audio change events, because playback can start or stop
        // elsewhere.
        if (!AudioPlayClient.getInstance().hasAudioPlayInBackStage()) {
            binding.alpvReadAfterAudioplayerview.setVisibility(View.GONE);
        } else {
            binding.alpvReadAfterAudioplayerview.setVisibility(View.VISIBLE);
            if (audioPlayerBehavior != null) {
                audioPlayerBehavior.showAudioListPlayer(true, false, true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStatusChanged(AudioChangeEvent changeEvent) {
        // Only events with action 1 reinitialise the player view and re-check its visibility; all
        // others are ignored.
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
    //处理软键盘与view事件冲突
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch down that isShouldHideInput judges to be outside the focused input, while the
        // soft keyboard is up, closes the input area. The event is consumed, so the tap does not
        // also reach the view underneath.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(getCurrentFocus(), ev)) {
                if (binding.viewInputView.isShowSoft()) {
                    showInputArea(false);
                    return true;
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    private void initBuySpace(boolean isBuy) {
        // The spacer container is shown only to users who have not bought the course.
        if (isBuy) { //已购买
            binding.viewSpaceContainer.setVisibility(View.GONE);
        } else {  //未购买
            binding.viewSpaceContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set by the interaction page through openInputComment; the input view's send action delivers
     * text to it.
     */
    private CourseInteractionListener.OnInputAreaListener onInputAreaListener;
    @Override
    public void openInputComment(CourseInteractionListener.OnInputAreaListener listener) {
        onInputAreaListener = listener;
        showInputArea(true);
    }

    @Override
    public void showSoftKeyboard(boolean show) {
        // Closing also clears any typed comment, so the next opening starts empty.
        if (!show) {
            binding.viewInputView.clearComment();
        }
        showInputArea(show);
    }

    /**
     * Cross-fades the bottom bar and the comment input. Each animator sets visibility when it
     * starts and then tweens alpha to 0 or 1. The visibility checks skip any view already in the
     * target state, so repeated calls do not restart animations.
     */
    private void showInputArea(boolean show) {
        if (show) {
            binding.viewInputView.showSoftKeyboard(this,true);
            if (binding.readAfterDetailActivityNewBottom.getRoot().getVisibility() != View.GONE) {
                PropertyValuesHolder viewAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0);
                ObjectAnimator bottom = ObjectAnimator.ofPropertyValuesHolder(binding.readAfterDetailActivityNewBottom.getRoot(), viewAlpha);
                bottom.setDuration(500);
                bottom.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        binding.readAfterDetailActivityNewBottom.getRoot().setVisibility(View.GONE);
                    }
                });
                bottom.start();
            }
            if (binding.viewInputView.getVisibility() != View.VISIBLE) {
                PropertyValuesHolder viewAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1);
                ObjectAnimator input = ObjectAnimator.ofPropertyValuesHolder(binding.viewInputView, viewAlpha);
                input.setDuration(500);
                input.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        binding.viewInputView.setVisibility(View.VISIBLE);
                    }
                });
                input.start();
            }
        } else {
            binding.viewInputView.showSoftKeyboard(this ,false);

            if (binding.readAfterDetailActivityNewBottom.getRoot().getVisibility() != View.VISIBLE) {
                PropertyValuesHolder viewAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1);
                ObjectAnimator bottom = ObjectAnimator.ofPropertyValuesHolder(binding.readAfterDetailActivityNewBottom.getRoot(), viewAlpha);
                // When the bar returns, its fade takes 1000ms, against 500ms for the other three
                // fades.
                bottom.setDuration(1000);
                bottom.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        binding.readAfterDetailActivityNewBottom.getRoot().setVisibility(View.VISIBLE);
                    }
                });
                bottom.start();
            }
            if (binding.viewInputView.getVisibility() != View.GONE) {
                PropertyValuesHolder viewAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0);
                ObjectAnimator input = ObjectAnimator.ofPropertyValuesHolder(binding.viewInputView, viewAlpha);
                input.setDuration(500);
                input.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        binding.viewInputView.setVisibility(View.GONE);
                    }
                });
                input.start();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Because && binds tighter than ||, this matches either cashier (400/409) or checkout
        // (411/421). Both reload only when the result carries extra_pay_success set to true.
        if (requestCode == 400 && resultCode == 409
                || requestCode == 411 && resultCode == 421) {
            if (data.getBooleanExtra("extra_pay_success", false)) {
                refreshPage();
            }
        } else if (requestCode == 431 && resultCode == 432) {
            //从分类详情返回刷新数据
            refreshPage();
        }
    }

    private void trackerElement(String elementName) {
        // Tracking is skipped until the detail has loaded, because the page title needs the course
        // title and purchase flag.
        if(mPresenter != null && mPresenter.getCourseDetailBean() != null){
            Tracker.Content.knowledgeAppElementClick(elementName, mPresenter.getCourseDetailBean().getCourseTitle()+"_"+(mPresenter.getCourseDetailBean().isBuy() ? "已购" : "未购"), "古诗跟读专辑一级列表页");
        }
    }


    @Override
    public void skipCategoryDetail(FollowReadCourseDetailBean.CategoryListBean bean) {
        if (bean != null) {
            // Request code 431 lets onActivityResult reload when the category screen answers with
            // 432.
            ARouterEx.Content.skipToReadAfterCategoryDetail(courseId, bean.getCategoryId(), channelCode)
                    .withString("backKey", "backKey").navigation(ReadAfterDetailActivity.this, 431);
            trackerElement(bean.getCategoryTitle());
        }
    }

    /**
     * Also triggered by every ViewPager page selection.
     */
    @Override
    public void showPlayView() {
        if (audioPlayerBehavior != null) {
            audioPlayerBehavior.showAudioListPlayer(true, false, false);
        }
    }

    @Override
    public void showIntegralView(long technologyIntegral, boolean isCourseBuy, boolean isCourseFree) {

    }

    @Override
    public void hidePlayView() {
        if (audioPlayerBehavior != null) {
            audioPlayerBehavior.showAudioListPlayer(false, false, false);
        }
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
    public void showEmpty() {
        super.showEmpty();
        specialStatusBar(false);
    }

    @Override
    public void showError() {
        super.showError();
        specialStatusBar(true);
    }

    /**
     * Chooses the error page's status bar view when true and the empty page's when false,
     * re-creating the immersion bar if onDestroy or another path left it null.
     */
    private void specialStatusBar(boolean errorView) {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }

        immersionBar.
                statusBarView(errorView ? R.id.view_statusbar_base_page_error : R.id.view_statusbar_base_page_empty).
                statusBarDarkFont(true).
                init();
    }

    @Override
    public void onLoginStateUpdate(long userId) {
        super.onLoginStateUpdate(userId);
        refreshPage();
    }

}
