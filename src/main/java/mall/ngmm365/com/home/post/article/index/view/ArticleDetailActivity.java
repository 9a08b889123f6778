/*
 * Shows one post as a detail page: a collapsing AppBarLayout header with banner and video, a title
 * bar that fades in as the header scrolls away, one vlayout RecyclerView, and a bottom bar for
 * like, comment, collect and goods. After the main presenter delivers a PostDetailBean,
 * showArticleDetail appends sub-adapters to delegateAdapter in a fixed order, and that order is
 * the on-screen order. Several child presenters each own one sub-adapter and call back through the
 * contract View interfaces this activity implements. They share articleDetailModel, which holds
 * the current bean that click handlers and share code also read. Route parameters must be injected
 * before initView and before presenter.init(postId). A full rebuild clears every sub-adapter and
 * sets isNeedArticleRefresh, and EventBus subscriptions live from onCreate until onDestroy.
 */
package mall.ngmm365.com.home.post.article.index.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.bean.CommentBean;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.bean.PostImageTagInfo;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.bean.PostSeriesCourseBean;
import com.dorrotor.base_lib.bean.PostTopicItem;
import com.dorrotor.base_lib.bean.UserInfo;
import com.dorrotor.base_lib.bean.YouhaohuoTagRelatedGoods;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerContract;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.constant.ArticleType;
import com.dorrotor.base_lib.constant.PostCourseBean;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.actions.Event;
import com.dorrotor.base_lib.event.status.FollowStatusEvent;
import com.dorrotor.base_lib.event.status.PostLikeStatusEvent;
import com.dorrotor.base_lib.event.status.PostStatusEvent;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.tag.goods.GoodsListPopWindow;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.utils.KeyBordStateUtil;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.NetworkUtils;
import com.dorrotor.base_lib.utils.NgmmSpanUtil;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ScrimUtil;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.dorrotor.base_lib.widget.DialogOnClickListener;
import com.dorrotor.base_lib.widget.NormalAlertDialog;
import com.dorrotor.base_lib.widget.menu.OnReportMenuDialogListener;
import com.dorrotor.base_lib.widget.menu.ReportMenuDialog;
import com.dorrotor.base_lib.widget.report.ReportPostDialog;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.base_lib.widget.thumbup.ThumbUpFullScreen;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mall.ngmm365.com.home.base.FooterDelegateAdapter;
import mall.ngmm365.com.home.post.article.author.constract.ArticleAuthorContract;
import mall.ngmm365.com.home.post.article.author.presenter.ArticleAuthorPresenter;
import mall.ngmm365.com.home.post.article.banner.presenter.ArticleBannerPresenter;
import mall.ngmm365.com.home.post.article.body.contract.PostBodyContract;
import mall.ngmm365.com.home.post.article.body.presenter.PostBodyPresenter;
import mall.dorrotor.com.home.post.article.column.ArticleColumnAdapter;
import mall.ngmm365.com.home.post.article.comment.amount.ArticleCommentAmountDelegateAdapter;
import mall.ngmm365.com.home.post.article.comment.detail.contract.ArticleCommentContract;
import mall.ngmm365.com.home.post.article.comment.detail.listener.SendCommentListener;
import mall.ngmm365.com.home.post.article.comment.detail.presenter.ArticleCommentPresenter;
import mall.ngmm365.com.home.post.article.comment.input.constract.ArticleCommentInputContract;
import mall.ngmm365.com.home.post.article.comment.input.presenter.ArticleCommentInputPresenter;
import mall.ngmm365.com.home.post.article.comment.look.ArticleCommentLookPresenter;
import mall.ngmm365.com.home.post.article.comment.look.contract.ArticleCommentLookContract;
import mall.ngmm365.com.home.post.article.course.PostCourseAdapter;
import mall.ngmm365.com.home.post.article.early.PostEarlyCourseAdapter;
import mall.ngmm365.com.home.post.article.early.v2.PostChildEducationAdapter;
import mall.ngmm365.com.home.post.article.empty.EmptyDelegateAdapter;
import mall.ngmm365.com.home.post.article.index.contract.ArticleDetailContract;
import mall.dorrotor.com.home.post.article.index.model.ArticleDetailModel;
import mall.ngmm365.com.home.post.article.index.presenter.ArticleDetailPresenter;
import mall.dorrotor.com.home.post.article.like.constract.ArticleLikeContract;
import mall.dorrotor.com.home.post.article.like.presenter.ArticleLikePresenter;
import mall.ngmm365.com.home.post.article.recommend.adapter.ArticleRecommendDelegateAdapter;
import mall.ngmm365.com.home.post.article.recommend.contract.ArticleRecommendContract;
import mall.ngmm365.com.home.post.article.recommend.presenter.ArticleRecommendPresenter;
import mall.ngmm365.com.home.post.article.sellpoint.adapter.SellPointDelegateAdapter;
import mall.ngmm365.com.home.post.article.seriescouse.PostSeriesCourseAdapter;
import mall.ngmm365.com.home.post.article.share.contract.ArticleShareContract;
import mall.ngmm365.com.home.post.article.time.ArticlePostCreateTimeAndPvAdapter;
import mall.ngmm365.com.home.post.article.title.adapter.ArticleTitleDelegateAdapter;
import mall.ngmm365.com.home.post.article.video.PostVideoPresenter;
import mall.ngmm365.com.home.widget.ArticlePackUpBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleDetailActivity extends BaseStatusActivity
        implements ArticleLikeContract.View, ArticleAuthorContract.View, ArticleShareContract.View,
        ArticleCommentContract.View, ArticleCommentInputContract.View, ArticleCommentLookContract.View,
        MultiStaggerContract.View, View.OnClickListener,
        AppBarLayout.OnOffsetChangedListener, ArticleDetailContract.View,
        ArticleRecommendContract.View, PostBodyContract.View {

    /**
     * Request code for the comment detail page opened in openCommentDetailPage; onActivityResult
     * reloads the comment floor only when this code comes back with result 300.
     */
    private static final int REQ_ALL_COMMENT = 1;

   public static String tag = "FloorDemoActivity";

    //--title
    private LinearLayout llTitleBar;
    private ImageView ivTitleBack;
    private ImageView ivTitleMore;
    private RelativeLayout shareContainer;
    private ImageView ivTitleShare;
    /**
     * Small author avatar in the title bar, filled from titleHeadBitmap by showArticleAuthorIcon
     * once the header passes half of its scroll range.
     */
    private CircleImageView ivTitleUserHead;
    /**
     * Visible only when the bean's getTalent() is non-null and true; a null value hides it like
     * false.
     */
    private ImageView ivTitleTaglentTag;
    private FrameLayout flTitleHeadContainer;
    private TextView tvTitleUserName;

    private View viewTitleBottomBorder;
    /**
     * Both gradient views get the same bottom scrim drawable in initData.
     */
    private View inputGradient;
    private View bottomGradient;

    //
    private EmojiconEditText editText;
    /**
     * Tapping it runs sendComment, which passes the trimmed editText text to sendCommentListener.
     */
    private TextView tvSendComment;

    /**
     * Bottom margin follows the soft keyboard height so the input row sits just above the
     * keyboard.
     */
    public LinearLayout llInputContainer;
    /**
     * Tab bar over the list: it receives the first visible position on scroll-state changes and
     * the comment and content counts from setCommentAmount, and its tab clicks smooth-scroll the
     * list.
     */
    public ArticlePackUpBar  llTopBar;

    /**
     * Single list that holds every body block; each block is a sub-adapter of delegateAdapter.
     */
    private RecyclerView rvList;

    //--bottom
    private ImageView ivBottomCommentIcon;
    /**
     * Hidden when the comment count is 0, otherwise shows " · " and the formatted count.
     */
    private TextView tvBottomCommentAmount;

    private TextView tvCollectDesc;
    /**
     * Its selected state mirrors the user's own like, set only through setLikeStatus.
     */
    private ImageView ivBottomLikeIcon;
    private TextView tvBottomLikeDesc;


    /**
     * Shown only in the empty state by showEmpty and hidden again by showContent; its left button
     * closes the page.
     */
    private TitleBar titleBarEmpty;


    /**
     * Also read by the scroll listener and delayRefreshLikeList to get the first visible position.
     */
    public VirtualLayoutManager virtualLayoutManager;
    /**
     * Main presenter; it loads the post and handles like, collect, delete, edit, comment count and
     * the menu board.
     */
    public ArticleDetailPresenter presenter;
    /**
     * Created in showArticleLikeList during showArticleDetail, so it is null until the first post
     * is shown; the scroll listener and delayRefreshLikeList call it.
     */
    public ArticleLikePresenter likePresenter;
    /**
     * Shared with the child presenters; its PostDetailBean is the copy read by click handlers,
     * share code and the count updaters.
     */
    public ArticleDetailModel articleDetailModel;
    /**
     * Drives the header banner; it is stopped whenever the header is more than half collapsed.
     */
    private ArticleBannerPresenter bannerPresenter;
    /**
     * Its video is paused when the header fully collapses and released in onDestroy.
     */
    private PostVideoPresenter videoPresenter;

    private ArticleAuthorPresenter authorPresenter;
    private ArticlePostCreateTimeAndPvAdapter articlePostCreateTimeAndPvAdapter;
    /**
     * Owns the comment floor adapter; it is reloaded by refreshComment and by a 300 result from
     * the comment detail page.
     */
    private ArticleCommentPresenter commentDetailPresenter;
    private ArticleCommentInputPresenter commentInputPresenter;
    private ArticleCommentLookPresenter commentLookPresenter;

    /**
     * setCommentNum calls notifyItemChanged(0) on this adapter, so showArticleCommentAmount has to
     * run before showArticleBottom.
     */
    private ArticleCommentAmountDelegateAdapter commentAmountAdapter;
    /**
     * Every sub-adapter is appended here, and the order of the addAdapter calls is the order of
     * blocks on screen.
     */
    private DelegateAdapter delegateAdapter;

    /**
     * Set by a presenter through setSendCommentListener; while it is null, sendComment does
     * nothing.
     */
    private SendCommentListener sendCommentListener;

    /**
     * Last header state, null until the first offset callback; expand and collapse styling is
     * applied only on a change into that state.
     */
    private CollapsingToolbarLayoutState state;

    /**
     * Status bar styling helper; it is nulled in onDestroy, so onOffsetChanged checks for null
     * before using it.
     */
    private ImmersionBar mImmersionBar;

    /**
     * Stays null when recommendations are skipped, which is why the like event handler checks it.
     */
    private ArticleRecommendPresenter articleRecommendPresenter;

    private TextView tvLikeAccount;
    private AppBarLayout appBarLayout;
    /**
     * Both bitmaps are filled asynchronously by Glide in showArticleTitle(String, String) and stay
     * null until loading finishes; shareBitmap is handed to ShareDialog whether loaded or not.
     */
    public Bitmap titleHeadBitmap, shareBitmap;

    /**
     * Soft keyboard state reported by KeyBordStateUtil; dispatchTouchEvent only consumes a touch
     * while it is true.
     */
    public boolean isShowSoft = false;

    private LinearLayout llBottomLike;
    private LinearLayout llBottomComment;

    /**
     * Hidden when AppUtils.isNicoboxApp is true.
     */
    private LinearLayout llBottomCollect;

    /**
     * Shown only after showArticleGoodsDetail receives a non-empty list; tapping it opens
     * showGoodsListDialog.
     */
    private LinearLayout llBottomGoods;
    private TextView tvGoodsNum;

    //真正的文章详情的bean
    private PostDetailBean articleDetailBean;

    /**
     * Copied from the bean in showArticleDetail. showMoreDialog compares it with the user's id to
     * choose the owner menu, and it is also passed to the comment floor and the comment detail
     * page.
     */
    private long authorId;

    /**
     * Despite its name, it also receives the recommended post list in showRecommendReadArea.
     */
    private ArticleRecommendDelegateAdapter articleRecommendTitleAdapter;

    /**
     * Its selected state is what isCollectedPost reports, so the collect state lives in this view
     * rather than in a field.
     */
    private ImageView ivCollectIcon;

    private TextView tvCollectNum;

    /**
     * Set by notifyPostChange, notifyPostDelete and refreshData. onResume rebuilds the page while
     * it is true, and showArticleDetail clears it after notifying the whole adapter.
     */
    private boolean isNeedArticleRefresh;

    //这里需要记录下，是否需要进行内容推荐

    private boolean showRecommend = true;

    //跳转获取的参数
    @Autowired(name = "postId")
    long postId;
    /**
     * closeArticlePage opens the main home screen before finishing only when this is 1.
     */
    @Autowired(name = "fromType")
    long fromType;




    /**
     * Non-null only for post types rendered through showArticleContent; it then takes back-key
     * presses and gets onPause and destroy calls.
     */
    private PostBodyPresenter postBodyPresenterWeb = null;

    /**
     * Window attributes dimmed to 0.7 alpha while the goods popup is open and set back to 1 on
     * dismiss.
     */
    private WindowManager.LayoutParams popWinParams;

    /**
     * Counts the content blocks added above the like and comment sections. It is passed to
     * llTopBar.setCommentNum and reset to 0 by refreshData so a rebuild does not add to the old
     * count.
     */
    private int contentNum = 0;

    /**
     * Base for the collect count shown in the bottom bar, without the user's own collect;
     * setCollectedStyle displays this value, or this value plus one, without storing the result.
     */
    private int collectNumber = 0;
    /**
     * A like-list refresh deferred by delayRefreshLikeList; the scroll listener runs it with
     * delayLikeStatus once the list's first visible item is near the like section.
     */
    public boolean needRefreshLikeList;
    public boolean delayLikeStatus;

    /**
     * Goods list after duplicate goods ids are removed; showGoodsListDialog does nothing while it
     * is null.
     */
    private List<YouhaohuoTagRelatedGoods> goods;

    /**
     * The steps run in order: register for events, set up the status bar and page manager, inject
     * route parameters, build the model and presenters, then load.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_detail);
        // Registering before loading lets like, follow and post status events reach the page while
        // it loads.
        EventBusX.register(this);
        mImmersionBar= ImmersionBar.with(this);
        mImmersionBar.init();
        initPageManager();
        // Must run before initView, which calls globalService.isJoinDistribution(), and before
        // initEvent, which needs the injected postId.
        getIntentParams();
        // The model is created before the presenters because they take it as a constructor
        // argument.
        articleDetailModel = new ArticleDetailModel(this);
        presenter = new ArticleDetailPresenter(this, articleDetailModel);
        bannerPresenter = new ArticleBannerPresenter(this);
        videoPresenter = new PostVideoPresenter(this);

        initView();
        initListener();
        // initData builds the layout manager and delegateAdapter, which must exist before
        // initEvent starts the load that appends sub-adapters.
        initData();
        initEvent();
    }

    /**
     * Injected by ARouter inside getIntentParams; initView and showShareDialog use it without a
     * null check.
     */
    @Autowired
    IGlobalService globalService;

    private void getIntentParams() {
        // Runs the generated syringe, which sets postId, fromType and globalService.
        ARouter.getInstance().inject(this);
        NLog.d("postId= " + postId + ",fromType= " + fromType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another screen may have changed or deleted the post (notifyPostChange or
        // notifyPostDelete); in that case the page is rebuilt from scratch when it comes back to
        // the front.
        if(isNeedArticleRefresh ) {
            refreshData();
        }
    }

    private void refreshData() {
        showLoading();
        // Removing all sub-adapters lets showArticleDetail append a fresh set; without this, a
        // reload would duplicate every block.
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        contentNum = 0;
        // This makes showArticleDetail call notifyDataSetChanged once the new blocks are added and
        // then clear the flag.
        isNeedArticleRefresh = true;

        if (presenter != null) {
            presenter.init(postId);
        }
    }


    @Override
    public Boolean isCollectedPost() {
        return ivCollectIcon.isSelected();
    }

    /**
     * Updates the collect icon, label and count. The count shown is collectNumber plus one when
     * collected, without storing it: for example, collectNumber 5 shows " · 6" when collected and
     * " · 5" when not.
     */
    @Override
    public void setCollectedStyle(Boolean isCollected) {
        ivCollectIcon.setSelected(isCollected);
        if (isCollected) {
            tvCollectDesc.setText("已收藏");
            setBottomCollectNumber(collectNumber+1) ;
        } else {
            tvCollectDesc.setText("收藏");
            setBottomCollectNumber(collectNumber);
        }
    }

    /**
     * A positive count shows " · " and the value formatted by formatNumToWanType. Zero or a
     * negative count clears the text and also resets the collectNumber field to 0.
     */
    private void setBottomCollectNumber(int aCollectNumber) {
        if (aCollectNumber> 0) {
            tvCollectNum.setText(String.format(" · %s", NumberFormatterUtils.formatNumToWanType(aCollectNumber)));
        } else {
            collectNumber=0;
            tvCollectNum.setText("");

        }
    }


    @Override
    public void finishLoadMore() {

    }

    private void initView() {
        rvList =  findViewById(R.id.rv);
        appBarLayout =  findViewById(R.id.app_bar);
        llTitleBar =  findViewById(R.id.ll_titleBar);
        llTopBar = findViewById(R.id.ll_topbar);
        tvTitleUserName =  findViewById(R.id.tv_title_user_name);
        ivTitleBack =  findViewById(R.id.iv_titleBar_back);
        ivTitleMore =  findViewById(R.id.iv_titleBar_more);
        shareContainer =  findViewById(R.id.iv_titleBar_share_container);
        ivTitleShare =  findViewById(R.id.iv_titleBar_share);
        View tvShare =  findViewById(R.id.base_distribution_tag_text);

        ivTitleUserHead =  findViewById(R.id.tv_title_user_head);
        ivTitleTaglentTag = findViewById(R.id.iv_title_user_talent_tag);
        flTitleHeadContainer =  findViewById(R.id.fl_title_user_head);
        inputGradient = findViewById(R.id.view_input_gradient);
        bottomGradient = findViewById(R.id.view_bottom_container_gradient);
        tvSendComment = findViewById(R.id.tv_send_comment);
        llInputContainer =  findViewById(R.id.ll_input_container);
        editText = findViewById(R.id.et_input);
        tvBottomCommentAmount =  findViewById(R.id.tv_bottom_comment_amount);
        ivBottomCommentIcon =  findViewById(R.id.iv_bottom_comment_icon);
        ivBottomLikeIcon =  findViewById(R.id.iv_bottom_like_icon);

        viewTitleBottomBorder = findViewById(R.id.view_title_bottom_border);

        tvBottomLikeDesc =  findViewById(R.id.tv_bottom_like_desc);

        titleBarEmpty =  findViewById(R.id.titleBar_empty);

        tvLikeAccount =  findViewById(R.id.tv_bottom_like_account);


        llBottomLike =  findViewById(R.id.ll_bottom_like);
        llBottomComment =  findViewById(R.id.ll_bottom_comment);
        llBottomCollect =  findViewById(R.id.ll_bottom_collect);
        llBottomGoods = findViewById(R.id.ll_bottom_goods);
        tvGoodsNum =  findViewById(R.id.tv_goods_num);

        ivCollectIcon =  findViewById(R.id.iv_collect_icon);
        tvCollectDesc =  findViewById(R.id.tv_collect_desc);
        tvCollectNum =  findViewById(R.id.tv_collect_num);


        // The distribution tag next to share is shown only when the user has joined distribution.
        if (globalService.isJoinDistribution()) {
            tvShare.setVisibility(View.VISIBLE);
        }
        else {
            tvShare.setVisibility(View.GONE);

        }
        llBottomCollect.setVisibility(AppUtils.isNicoboxApp(this) ? View.GONE : View.VISIBLE);

    }

    private void initData() {
        // The top margin equals the status bar height, so the title bar starts below the status
        // bar that ImmersionBar makes part of the page.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) llTitleBar.getLayoutParams();
        params.topMargin = ScreenUtils.getStatusBarHeight();
        llTitleBar.setLayoutParams(params);

        titleBarEmpty.setCenterStr("文章详情");
        // The header starts expanded, so the first offset callback reports 0 and applies the
        // expanded styling.
        appBarLayout.setExpanded(true);
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        // Both scrims use a 0x11000000 start colour, a fade of 8, and Gravity.BOTTOM.
        inputGradient.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(0x11000000, 8, Gravity.BOTTOM));
        bottomGradient.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(0x11000000, 8, Gravity.BOTTOM));

        virtualLayoutManager = new VirtualLayoutManager(this);
        rvList.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        rvList.setAdapter(delegateAdapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                // A deferred like-list refresh runs only on a scroll-state change whose first
                // visible position is below the like adapter's item count plus 3. For example,
                // with 1 like row, positions 0 to 3 qualify.
                int position=virtualLayoutManager.findFirstVisibleItemPosition();
                if (position <likePresenter.getAdapter().getItemCount() +3 && needRefreshLikeList) {
                    // The flag is cleared first so that later scroll events do not query the like
                    // list again.
                    needRefreshLikeList=false;
                    likePresenter.updateSelfLike(delayLikeStatus);
                    likePresenter.queryLikeList();
                }
                // The tab bar is updated only on scroll-state changes, not on every scrolled
                // pixel.
                llTopBar.setScrollPosition(position);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        RecyclerView.ItemAnimator animator = rvList.getItemAnimator();
        // Change animations are turned off, so notifyItemChanged calls for the comment and access
        // counts redraw in place without a cross-fade.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    private void initListener() {
        // The activity is the single click handler; onClick tells the views apart by id.
        appBarLayout.addOnOffsetChangedListener(this);
        ivTitleBack.setOnClickListener(this);
        tvSendComment.setOnClickListener(this);
        shareContainer.setOnClickListener(this);
        ivTitleMore.setOnClickListener(this);
        ivTitleUserHead.setOnClickListener(this);
        tvTitleUserName.setOnClickListener(this);

        ivBottomLikeIcon.setOnClickListener(this);
        tvBottomLikeDesc.setOnClickListener(this);
        ivBottomCommentIcon.setOnClickListener(this);
        tvBottomCommentAmount.setOnClickListener(this);

        llBottomLike.setOnClickListener(this);
        llBottomComment.setOnClickListener(this);
        llBottomCollect.setOnClickListener(this);
        llBottomGoods.setOnClickListener(this);

        titleBarEmpty.setLeftOneImg(R.drawable.base_back);
        titleBarEmpty.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
             closeArticlePage();
            }
        });

        //键盘隐藏、显示后监听操作
        KeyBordStateUtil keyBordStateUtil = new KeyBordStateUtil(this);
        // Pushes the input row up by the keyboard height while the keyboard is open; when it
        // closes, the margin returns to 0 and the input area is hidden.
        keyBordStateUtil.addOnKeyBordStateListener(new KeyBordStateUtil.onKeyBordStateListener() {
            @Override
            public void onSoftKeyBoardShow(int softKeyBoardHeight) {
                isShowSoft = true;
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) llInputContainer.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, softKeyBoardHeight);
                llInputContainer.setLayoutParams(layoutParams);
            }

            @Override
            public void onSoftKeyBoardHide() {
                isShowSoft = false;
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) llInputContainer.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                llInputContainer.setLayoutParams(layoutParams);
                //输入评论区域隐藏
                showInputCommentArea(false);

            }
        });

        // Each tab change smooth-scrolls the list to the tab's position.
        llTopBar.setChangeListener(position -> {
            LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(this) {
                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Speed is density × 0.03 divided by density, so it is always 0.03 ms per
                    // pixel. On a density of 3 that is 0.09 / 3 = 0.03.
                    float MILLISECONDS_PER_INCH = getResources().getDisplayMetrics().density * 0.03f;
                    return MILLISECONDS_PER_INCH / displayMetrics.density;
                }

                @Override
                protected int getVerticalSnapPreference() {
                    // SNAP_TO_START lines the target item up with the top of the list instead of
                    // scrolling only until it becomes visible.
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };

            linearSmoothScroller.setTargetPosition(position);
            virtualLayoutManager.startSmoothScroll(linearSmoothScroller);
        });
    }

    private void initEvent() {
        // Starts the load of the post; the first call into showArticleDetail builds the page.
        presenter.init(postId);
    }


    //打开文章详情
    @Override
    public void showArticleDetail(PostDetailBean postDetailBean) {
        // Builds the whole page from the bean by appending sub-adapters in screen order: author,
        // title, time and views, body, column, courses, likes, sell point, comment count, input,
        // comment floor, "see all", recommendations, then footer. It then sets the bottom bar from
        // the bean.
        articleDetailBean = postDetailBean;
        this.authorId=postDetailBean.getAuthorId();

        String authorAvatar = postDetailBean.getAuthorAvatar();
        String authorName = postDetailBean.getAuthorName();
        String title = postDetailBean.getTitle();
        boolean isLike = postDetailBean.getLike();
        int commentNum = postDetailBean.getCommentNum();
        String createTime = postDetailBean.getCreateTime();
        Boolean publishStatus = postDetailBean.getCollect();
        Boolean light = postDetailBean.getLight();
        List<PostImageTagInfo> imgTag = postDetailBean.getColumnList();
        int postType = postDetailBean.getPostType();
        List<PostTopicItem> topicInfoList = postDetailBean.getTopicInfoList();
        PostCourseBean earlyCourseDetail = postDetailBean.getEarlyCourseDetail();
        PostSeriesCourseBean seriesCourseDetail = postDetailBean.getSeriesCourseDetail();


        // Fills the title bar name, avatar and share image; note that it reads the model's bean
        // rather than this method's argument.
        showArticleTitle(authorAvatar, authorName);


        // The video and banner presenters take the bean here; they drive the header, not list
        // blocks.
        videoPresenter.init(postDetailBean);
        bannerPresenter.init(postDetailBean);
        showArticleAuthorInfo();


        // The title block is always added but only counts toward contentNum when the title is
        // non-empty.
        showArticleTitle(light,title);

        showPostCreateTimeAndPv(createTime);

        // These four post types get the native body from showPostContent; every other type goes
        // through showArticleContent, which keeps its presenter for web-view back navigation.
        if (postType == ArticleType.COMMON_TYPE || postType == ArticleType.Parentchild_TYPE || postType == ArticleType.Series || postType == ArticleType.CHILD_EDUCATION_RECORD) {
            showPostContent(postDetailBean);
        }
        else {
            showArticleContent(postDetailBean);

        }

        showArticleFromColumn(imgTag);

        // A course block is added only when the first topic has a non-empty course list, and the
        // whole topic list is passed on.
        if (!CollectionUtils.isEmpty(topicInfoList)) {
            PostTopicItem postTopicItem = topicInfoList.get(0);
            if (postTopicItem != null && !CollectionUtils.isEmpty(postTopicItem.getCourseList())) {
                showPostCourseAdapter(topicInfoList);
            }
        }

        if (null != earlyCourseDetail ) {
            showPostEarlyCourseAdapter(earlyCourseDetail);
        }

        if (null != seriesCourseDetail ) {
            // bizType 13 adds the series course block. bizType 14 adds the child education block
            // and also turns off recommendations and the recommend tab. Any other value adds
            // nothing.
            if (13 == seriesCourseDetail.getBizType()) {
                showPostSeriesCourseAdapter(postDetailBean, seriesCourseDetail);
            }
            if (14 == seriesCourseDetail.getBizType()) {
                showChildEducationAdapter(postDetailBean, seriesCourseDetail);
                showRecommend = false;
                llTopBar.setShowRecommendTab(false);
            }
        }

        // Adds the like list and, for CHILDKNOW_TYPE only, the sell point block. Then comes the
        // comment count adapter, which must exist before the bottom bar is set below.
        showArticleLikeList();

        showArticleSellPoint(postType);

        showArticleCommentAmount();

        showArticleCommentInput();

        showCommentFloor(authorId);

        showCommentLookAll();

        // The recommend title and list are added only when AppUtils.isNicoboxApp is false and no
        // bizType 14 block turned them off.
        if (!AppUtils.isNicoboxApp(this) && showRecommend) {
            showArticleRecommendTitle();
            showArticleRecommendDetail();
        }



        // Adds the footer and empty adapters last. After them, showArticleBottom sets the comment
        // count (which also calls notifyItemChanged on commentAmountAdapter) and the like icon.
        showArticleEmpty();


        //底部栏目（评论区可见）
        showArticleBottom(isLike, commentNum);
        // The bean's collect flag sets the icon state, and the count it shows relies on
        // collectNumber as it currently stands.
        setCollectedStyle(publishStatus);


        // During a rebuild the adapter has been cleared and refilled, so the whole list is redrawn
        // once and the flag is cleared.
        if (isNeedArticleRefresh) {
            delegateAdapter.notifyDataSetChanged();
            isNeedArticleRefresh = false;
        }

        // If the header was already collapsed when the data arrived, the banner is stopped right
        // away instead of waiting for the next offset change.
        if (state != null && state == CollapsingToolbarLayoutState.COLLAPSED) {
            bannerPresenter.showBannerStatus(false);
        }

        presenter.initUserInfo();
    }

    private void showPostEarlyCourseAdapter(PostCourseBean earlyCourseDetail) {
        PostEarlyCourseAdapter adapter = new PostEarlyCourseAdapter(getViewContext());
        adapter.setTopicInfoList(earlyCourseDetail);
        // Each course-type block counts as one content block for the tab bar.
        contentNum++;
        delegateAdapter.addAdapter(adapter);
    }

    private void showPostSeriesCourseAdapter(PostDetailBean postDetailBean, PostSeriesCourseBean seriesCourseDetail) {
        PostSeriesCourseAdapter adapter = new PostSeriesCourseAdapter(getViewContext());
        adapter.setPostSeriesCourseBean(postDetailBean, seriesCourseDetail);
        contentNum++;
        delegateAdapter.addAdapter(adapter);
    }

    private void showChildEducationAdapter(PostDetailBean postDetailBean, PostSeriesCourseBean seriesCourseDetail) {
        PostChildEducationAdapter adapter = new PostChildEducationAdapter(getViewContext());
        adapter.setPostSeriesCourseBean(postDetailBean, seriesCourseDetail);
        contentNum++;
        delegateAdapter.addAdapter(adapter);
    }

    private void showPostCourseAdapter(List<PostTopicItem> topicInfoList) {
        PostCourseAdapter adapter = new PostCourseAdapter(getViewContext());
        adapter.setTopicInfoList(topicInfoList);
        contentNum++;
        delegateAdapter.addAdapter(adapter);
    }



    /**
     * Removes entries with duplicate goods ids from the list passed in, keeping the first of each.
     * For example, ids [A, B, A, C, B] become [A, B, C] and the badge shows 3. The caller's list
     * itself is changed. A null or empty list hides the goods button and leaves goods as it was.
     */
    @Override
    public void showArticleGoodsDetail(List<YouhaohuoTagRelatedGoods> list) {
        if (null == list || list.size() <= 0) {
            llBottomGoods.setVisibility(View.GONE);
            return;
        }

        //同一篇文章重复的商品去除
        for(int i=0;i<list.size()-1;i++) {
            // Scanning j from the end down to i + 1 means a removal never shifts an index still to
            // be checked in this pass.
            for(int j=list.size()-1;j>i;j--){
                if(list.get(j).getGoodsId().equals(list.get(i).getGoodsId())) {
                    list.remove(j);
                }
            }
        }

        llBottomGoods.setVisibility(View.VISIBLE);
        tvGoodsNum.setText(String.format(Locale.CHINA, "%d", list.size()));
        goods = list;
    }

    /**
     * Does nothing when AppUtils.isNicoboxApp is true or no goods have arrived yet. Otherwise it
     * dims the window while the popup is open.
     */
    private void showGoodsListDialog() {
        if (AppUtils.isNicoboxApp(this)) {
            return;
        }
        if (goods == null) {
            return;
        }

        GoodsListPopWindow goodsListPop = new GoodsListPopWindow(this, goods,articleDetailBean.getTitle(),postId);
        goodsListPop.showAtLocation(llBottomGoods, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popWinParams = getWindow().getAttributes();
        popWinParams.alpha = 0.7f;
        getWindow().setAttributes(popWinParams);

        // The dismiss listener restores full window alpha, so the dim lasts exactly as long as the
        // popup.
        goodsListPop.setOnDismissListener(() -> {
            popWinParams = getWindow().getAttributes();
            popWinParams.alpha = 1f;
            getWindow().setAttributes(popWinParams);
        });
    }

    private void showPostCreateTimeAndPv(String createTime) {
        contentNum++;
        // The adapter is kept in a field so updateAccessNumber can set the view count later; it is
        // created only in showArticleDetail.
        articlePostCreateTimeAndPvAdapter = new ArticlePostCreateTimeAndPvAdapter(this);
        articlePostCreateTimeAndPvAdapter.setCreateTime(createTime);
        delegateAdapter.addAdapter(articlePostCreateTimeAndPvAdapter);
    }

    private void showArticleFromColumn(List<PostImageTagInfo> imgTag) {
        // The column block is added and counted only for a non-null, non-empty column list.
        if (imgTag != null && imgTag.size() > 0) {
            ArticleColumnAdapter articleColumnAdapter =
                    new ArticleColumnAdapter(this,  imgTag);
            delegateAdapter.addAdapter(articleColumnAdapter);
            contentNum++;
        }


    }

    /**
     * The adapter is appended before init so that its results land at this position in the list.
     */
    private void showArticleRecommendDetail() {
        articleRecommendPresenter = new ArticleRecommendPresenter(this, articleDetailModel);
        delegateAdapter.addAdapter(articleRecommendPresenter.getAdapter());
        articleRecommendPresenter.init();

    }

    private void showArticleRecommendTitle() {
        articleRecommendTitleAdapter = new ArticleRecommendDelegateAdapter(this);
        delegateAdapter.addAdapter(articleRecommendTitleAdapter);

    }

    private void showArticleAuthorInfo() {
        contentNum++;
        // The author presenter is created here, so onFollowStatusEvent uses it only after the
        // first post is shown.
        authorPresenter = new ArticleAuthorPresenter(this, articleDetailModel);
        delegateAdapter.addAdapter(authorPresenter.getAdapter());
    }

    private void showArticleBottom(boolean isLike, int commentNum) {
        // setCommentNum updates both the tab bar and the bottom bar from the bean's comment count.
        setCommentNum(commentNum);
        //初始化点赞按钮状态

        setLikeStatus(isLike);
    }

    private void showArticleEmpty() {
        FooterDelegateAdapter footerAdapter = new FooterDelegateAdapter(this,
                ContextCompat.getColor(this,
                        R.color.base_whiteF7));
        delegateAdapter.addAdapter(footerAdapter);

        EmptyDelegateAdapter emptyAdapter = new EmptyDelegateAdapter(this);
        delegateAdapter.addAdapter(emptyAdapter);
    }

    /**
     * The author id is set before init so the floor can use it when the first comments load.
     */
    private void showCommentFloor(long authorId) {
        //楼层
        commentDetailPresenter = new ArticleCommentPresenter(this, articleDetailModel);
        commentDetailPresenter.setAuthorId(authorId);
        delegateAdapter.addAdapter(commentDetailPresenter.getAdapter());
        commentDetailPresenter.init();
    }

    private void showCommentLookAll() {
        //查看全部评论
        commentLookPresenter = new ArticleCommentLookPresenter(this);
        delegateAdapter.addAdapter(commentLookPresenter.getAdapter());
    }

    private void showArticleCommentAmount() {
        //评论状态
        commentAmountAdapter = new ArticleCommentAmountDelegateAdapter(this, "全部评论", articleDetailModel);
        // "全部评论" is passed in as the header label of the comment count block.
        delegateAdapter.addAdapter(commentAmountAdapter);
    }

    private void showArticleCommentInput() {
        //输入
        commentInputPresenter = new ArticleCommentInputPresenter(this, articleDetailModel);
        delegateAdapter.addAdapter(commentInputPresenter.getAdapter());
    }

    private void showArticleLikeList() {
        likePresenter = new ArticleLikePresenter(this, articleDetailModel);
        delegateAdapter.addAdapter(likePresenter.getAdapter());
        // The like list is queried as soon as its adapter is in place.
        likePresenter.queryLikeList();
    }

    private void showArticleSellPoint(int postType) {
        if (postType == ArticleType.CHILDKNOW_TYPE) {
            SellPointDelegateAdapter sellPointDelegateAdapter = new SellPointDelegateAdapter(this);
            delegateAdapter.addAdapter(sellPointDelegateAdapter);
            contentNum++;
        }
    }

    /**
     * The presenter is stored in postBodyPresenterWeb, which switches back-key handling to the web
     * view and gives it onPause and destroy calls.
     */
    private void showArticleContent(PostDetailBean postDetailBean) {
        //文章与帖子
        postBodyPresenterWeb = new PostBodyPresenter(this, this);
        delegateAdapter.addAdapter(postBodyPresenterWeb.getArticleAdapter(postDetailBean));
        contentNum++;
    }

    /**
     * The presenter stays local, so this body gets no back-key, pause or destroy forwarding from
     * the activity.
     */
    private void showPostContent(PostDetailBean postDetailBean) {
        //文章与帖子
        PostBodyPresenter postBodyPresenter = new PostBodyPresenter(this, this);
        delegateAdapter.addAdapter(postBodyPresenter.getAdapter());
        postBodyPresenter.init(postDetailBean);
        contentNum++;
    }

    private void showArticleTitle(Boolean light,String title) {
        ArticleTitleDelegateAdapter articleTitleDelegateAdapter = new ArticleTitleDelegateAdapter(this, light,title);
        delegateAdapter.addAdapter(articleTitleDelegateAdapter);
        if(!TextUtils.isEmpty(title)){
            contentNum++;
        }
    }

    /**
     * Sets up the title bar and share image, not a list block. It falls back to a default name for
     * an empty author name and loads a 50×50 avatar into titleHeadBitmap.
     */
    private void showArticleTitle(String authorAvatar, String authorName) {


        if(TextUtils.isEmpty(authorName)){
            tvTitleUserName.setText(getResources().getString(R.string.home_default_user_name));
        }else {
            tvTitleUserName.setText(authorName);
        }


        // Glide.with refuses a destroyed activity, so the load is skipped in that case.
        if (!ActivityUtils.isDestroy(this)) {
            Glide.with(this).asBitmap().load(authorAvatar).into(new CustomTarget<Bitmap>(50, 50) {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    titleHeadBitmap = resource;
                }
            });
        }

        PostDetailBean postDetailBean = articleDetailModel.getPostDetailBean();
        // A null talent flag hides the tag, the same as false.
        Boolean talent = postDetailBean.getTalent();
        if(talent!=null){
            if(talent){
                ivTitleTaglentTag.setVisibility(View.VISIBLE);
            }else{
                ivTitleTaglentTag.setVisibility(View.GONE);
            }
        }else {
            ivTitleTaglentTag.setVisibility(View.GONE);
        }




        //分享图
        String shareCoverImage = "";
        int postType = postDetailBean.getPostType();

        if (postType == ArticleType.RICH_TYPE || postType == ArticleType.CHILDKNOW_TYPE || postType == ArticleType.COMMON_TYPE) {
            shareCoverImage = postDetailBean.getImage();
        } else if (postType == ArticleType.GOOD_TYPE) {
            shareCoverImage = postDetailBean.getShareImage();
        } else if (postType == ArticleType.Series) {
            shareCoverImage = postDetailBean.getImage();
        } else if (postType == ArticleType.CHILD_EDUCATION_RECORD) {
            if (!TextUtils.isEmpty(postDetailBean.getVideoCoverUrl())) {
                shareCoverImage = postDetailBean.getVideoCoverUrl();
            } else {
                if (!CollectionUtils.isEmpty(postDetailBean.getScrollImage())) {
                    shareCoverImage = postDetailBean.getScrollImage().get(0);
                } else {
                    shareCoverImage = postDetailBean.getImage();
                }
            }
        }



        if (!ActivityUtils.isDestroy(this)) {
            // The share cover is loaded at 100×100 into shareBitmap, which showShareDialog passes
            // on as is.
            Glide.with(this).asBitmap().load(shareCoverImage).into(new CustomTarget<Bitmap>(100, 100) {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    shareBitmap = resource;

                }
            });
        }

    }


    //查看所有点赞列表
    @Override
    public void openLikeListPage() {
        if (!AppUtils.isNicoboxApp(this)) {
            ARouter.getInstance().build("/home/article/likeList")
                    .withLong("postId", articleDetailModel.getPostDetailBean().getPostId())
                    .withInt("postType", articleDetailModel.getPostDetailBean().getPostType())
                    .navigation();
        }

    }

    @Override
    public StaggeredGridLayoutHelper getStaggeredLayoutHelper() {
        StaggeredGridLayoutHelper layoutHelper = new StaggeredGridLayoutHelper();
        layoutHelper.setLane(2);
        int gap = ScreenUtils.dp2px(getViewContext(), 5);
        layoutHelper.setPaddingTop(gap);
        layoutHelper.setPaddingLeft(gap);
        layoutHelper.setPaddingRight(gap);
        layoutHelper.setBgColor(ContextCompat.getColor(this, R.color.base_whiteF7));
        return layoutHelper;
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg, ToastUtils.HAS_BOTTOM_TAB);
    }

    //显示查看全部评论
    @Override
    public void showLookAllComment(ArrayList<CommentBean> observableList) {
        // Hands the comments to the "see all" presenter for display.
        commentLookPresenter.notifyDataSetChange(observableList);
    }

    @Override
    public void showInputCommentArea(boolean isShow) {
        if (isShow) {
            llInputContainer.setVisibility(View.VISIBLE);
            editText.requestFocus();
            KeyBordStateUtil.showSoftInputFormWindow(this, editText);
        } else {
            llInputContainer.setVisibility(View.GONE);
            editText.clearFocus();
            KeyBordStateUtil.hideSoftInputFromWindow(this, editText);
        }
    }

    @Override
    public void refreshComment() {
        // Reloads the comment floor from the start.
        commentDetailPresenter.init();
    }

    @Override
    public void createFalseCommentData(String comment, long userId) {
        // Asks the floor presenter to show the just-sent comment locally under the given user id.
        commentDetailPresenter.createFalseCommentData(comment, userId);
    }

    @Override
    public void refreshCommentNumber() {
        presenter.refreshCommentNumber();
    }


    //简单的点击事件合集
    @Override
    public void onClick(View v) {
        // Dispatches by view id. The comment, share, author and like branches read the model's
        // bean directly, so they assume a post has loaded. Every click is reported to Sensors
        // tracking after its branch.
        int i = v.getId();
        if (i == R.id.iv_titleBar_back) {
            //点击返回，关闭当前页面
            closeArticlePage();

        } else if (i == R.id.tv_send_comment) {
            //发送评论
            sendComment();

        } else if (i == R.id.ll_bottom_comment || i == R.id.iv_bottom_comment_icon
                || i == R.id.tv_bottom_comment_amount) {
            // When the post has no comments, the comment buttons ask the presenter to start a
            // comment; otherwise they open the comment detail page with isComment true.
            if (articleDetailModel.getPostDetailBean().getCommentNum() == 0) {
                presenter.sendArticleComment();
            } else {
                openCommentDetailPage(true);
            }

        } else if (i == R.id.iv_titleBar_share_container) {
            showShareDialog();

        } else if (i == R.id.iv_titleBar_more) {

            //打开文章菜单页
            openMenuPage();

        } else if (i == R.id.tv_title_user_head || i == R.id.tv_title_user_name) {
            openPersonPage(articleDetailModel.getPostDetailBean().getAuthorId());


        } else if (i == R.id.ll_bottom_like || i == R.id.iv_bottom_like_icon
                || i == R.id.tv_bottom_like_desc) {
            //点赞此文章
            likeArticle();

        } else if (i == R.id.ll_bottom_collect) {
            //收藏
            collectPost();
        } else if(i == R.id.ll_bottom_goods) {
            showGoodsListDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void collectPost() {

        // Collecting is left to the presenter, which is expected to call setCollectedStyle and
        // updateCollectNumber back.
        presenter.collectPost();
    }

    //菜单页面
    @Override
    public void showMoreDialog(UserInfo userInfo) {
        // The owner menu (delete and edit) appears only when the user is logged in, userInfo is
        // non-null and its id equals authorId.
        boolean isMaster =  LoginUtils.isLogin(getViewContext()) && userInfo != null && userInfo.getUserId() == authorId;
        new ReportMenuDialog(this, isMaster, postId, new OnReportMenuDialogListener() {
            @Override
            public void report() {
                openReportPage();
            }

            @Override
            public void delete() {
                new NormalAlertDialog.Builder(getViewContext())
                        .setTitleVisible(false)
                        .setContentText("是否删除")
                        .setLeftButtonText("取消")
                        .setRightButtonText("删除")
                        .setRightButtonTextColor(R.color.base_blueGreen)
                        .setCanceledOnTouchOutside(false)
                        .setOnclickListener(new DialogOnClickListener() {
                            @Override
                            public void clickLeftButton(Dialog dialog, View view) {
                                dialog.dismiss();
                            }

                            @Override
                            public void clickRightButton(Dialog dialog, View view) {
                                // The delete request is sent before the confirm dialog is
                                // dismissed.
                                presenter.deletePost();
                                dialog.dismiss();
                            }
                        }).build().show();
            }

            @Override
            public void edit() {
                presenter.openEditPage();
            }
        }).show();
    }

    /**
     * Builds the share link and texts from the model's bean and opens the share dialog. The title
     * falls back to a fixed string when empty, and the bitmap is whatever shareBitmap holds at
     * that moment.
     */
    public void showShareDialog() {
        PostDetailBean bean = articleDetailModel.getPostDetailBean();
        int postType = bean.getPostType();
        String shareTitle = "";
        String sharedUrl= AppUrlAddress.getAppHostUrl()+"app/postshare/"+bean.getPostId();
        String shareContent = "";
        boolean joinDistribution = globalService.isJoinDistribution();
        // The channel suffix is "assistPlatform=nicobox" only when both isJoinDistribution and
        // isNicoboxApp are true, and "" otherwise; it is appended to the distribution URL.
        String channel = joinDistribution ? AppUtils.isNicoboxApp(this) ? "assistPlatform=nicobox" : "" : "";
        // Users in distribution get the URL rewritten by DistributionUtil with their user id;
        // everyone else gets the plain postshare link.
        String shareUrl = joinDistribution ? DistributionUtil.getDistUrl(sharedUrl, globalService.getUserId())+ channel : sharedUrl;
        if (postType == ArticleType.GOOD_TYPE) {
            shareTitle = bean.getShareTitle();
            shareContent = bean.getShareContent();
        } else if (postType == ArticleType.Series) {
            // A missing series course detail throws inside this block and is caught. The title
            // then stays empty and gets the fallback, while the content still takes the
            // introduction.
            try {
                if (bean.getSeriesCourseDetail().getBizType() == 13) {
                    StringBuilder sb = new StringBuilder();
                    // isbaby 1 builds the title from the baby name (empty if missing), the series
                    // work type and the related work name; any other value builds it from the
                    // author and course names.
                    if (bean.getIsbaby() == 1) {
                        String babyName = TextUtils.isEmpty(bean.getBabyName()) ? "" : bean.getBabyName();
                        sb.append(babyName)
                                .append("宝宝刚晒了他的")
                                .append(getSeriesShareText(bean.getSeriesCourseDetail().getBizSymbol()))
                                .append("作品《")
                                .append(bean.getSeriesCourseDetail().getRelaName())
                                .append("》，快来看看吧～");
                    }
                    else {
                        sb.append(bean.getAuthorName())
                                .append(" 评价了《")
                                .append(bean.getSeriesCourseDetail().getCourseName())
                                .append("》, 太好玩了快来加入吧～");
                    }

                    shareTitle = sb.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            shareContent = bean.getIntroduction();
        } else if (postType == ArticleType.CHILD_EDUCATION_RECORD) {
            try {
                // Formats the share-title resource with the series course's play day; a failure
                // leaves the title empty so the fallback applies.
                shareTitle = String.format(getString(R.string.home_child_education_post_detail_share_title), bean.getSeriesCourseDetail().getPlayDay());
                shareContent = "一起打开亲子乐趣～";
            } catch (Exception e) {
                shareTitle = "";
                e.printStackTrace();
            }
        } else {
            shareTitle = bean.getTitle();
            shareContent = bean.getIntroduction();
        }


        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = "来自示例应用的分享";
        }

        new ShareDialog.Builder(this)
                .setShareItems("wxSession",
                        "wxTimeline",
                        "createCover",
                        "copyLink")
                .setShareLinkParams(new ShareLinkParams(shareTitle, shareContent
                        , shareUrl, shareBitmap, globalService.isJoinDistribution()))
                .setShareListener(new ShareDialog.SimpleShareListener() {
                    // The share-poster item is not tracked; every other item is reported with its
                    // share media and the model's bean.
                    @Override
                    public void startShare(String shareItem, String shareMedia) {
                        //分享海报不做埋点
                        if ("分享海报".equals(shareItem)) {
                            return;
                        }

                        Tracker.Article.shareEssay("帖子详情页", shareItem, shareMedia, articleDetailModel.getPostDetailBean());
                    }

                    @Override
                    public void sharePostCover(String postCoverUrl) {
                        // Poster creation needs the network; offline, only a toast is shown.
                        if (NetworkUtils.isNetworkAvailable(getViewContext())) {
                            openSharePostCover(bean);
                        } else {
                            showMsg("网络异常");
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * Maps the bizSymbol to the work type used in the share title; an empty or unknown symbol
     * gives "".
     */
    private String getSeriesShareText(String bizSymbol) {
        if (TextUtils.isEmpty(bizSymbol)) return "";

        switch (bizSymbol) {
            case "assembling_blocks":
                return "拼搭";
            case "art_boxes":
                return "艺术";
            default:
                return "";
        }
    }

    @Override
    public void showLikeAnim() {
        // Full-screen like animation anchored on the bottom like icon, running 1700 ms.
        new ThumbUpFullScreen(this, ivBottomLikeIcon)
                .setAnimDrawRes(R.drawable.base_anim_like_big)
                .setDuration(1700)
                .show();
    }

    @Override
    public void showCollectAnim() {
        new ThumbUpFullScreen(this, ivCollectIcon)
                .setAnimDrawRes(R.drawable.base_anim_collect_big)
                .setDuration(1700)
                .show();
    }

    public void openSharePostCover(PostDetailBean bean) {
        // Builds the text for the share poster page and opens it; a null bean does nothing.
        if (bean == null) return;
        Integer postType = bean.getPostType();
        String shareCoverImage = presenter.getShareCoverUrl();
        String brief = bean.getTitle();
        String shareTitle = bean.getContentBakWithParentChildTopics();

        // GOOD posts use the share title and content. Other types use the title and the
        // topic-aware content, and COMMON posts replace that content with the formatted name
        // version.
        if (ArticleType.GOOD_TYPE == postType) {
            brief = bean.getShareTitle();
            shareTitle = bean.getShareContent();
        } else {
            if (postType == ArticleType.COMMON_TYPE) {
                shareTitle = NgmmSpanUtil.formatStringFromIdToNameByPostDetailBean(bean);
            }

            // Only non-GOOD content is cut, to its first 50 UTF-16 units; for example, an 80-unit
            // text keeps units 0 to 49.
            if (shareTitle != null && shareTitle.length() > 50) {
                shareTitle = shareTitle.substring(0, 50);
            }
        }
        ARouterEx.Post.skipToPostResultActivity(brief, shareTitle, shareCoverImage, postId, authorId, 2)
                .navigation(this);
    }

    @Override
    public void openPostPage(long postId) {
        ARouterEx.Home.skipToArticlePage(postId).navigation(this);
    }

    @Override
    public Runnable getRetryAction() {
        return () -> {
            showLoading();
            presenter.init(postId);
        };
    }

    /**
     * Classifies the header offset into expanded (0), collapsed (the full scroll range or more),
     * or in between. Expanded and collapsed styling runs only when entering that state. Before the
     * first post loads, articleDetailBean is null; the resulting exception is caught and printed.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

       try {

           List<String> scrollImageList = articleDetailBean.getScrollImage();

           //实现title和视频，图片融合

           if (verticalOffset == 0) {
               if (state != CollapsingToolbarLayoutState.EXPANDED) {
                   viewTitleBottomBorder.setVisibility(View.INVISIBLE);
                   // 0xFFFFFF has alpha 0, so the title bar is fully transparent over the header.
                   llTitleBar.setBackgroundColor(0xFFFFFF);
                   tvTitleUserName.setVisibility(View.INVISIBLE);
                   flTitleHeadContainer.setVisibility(View.INVISIBLE);
                   state = CollapsingToolbarLayoutState.EXPANDED;
                   if (mImmersionBar != null) {
                       mImmersionBar.statusBarColor(R.color.base_transparent).statusBarDarkFont(false).init();
                   }

               }

           } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
               // On full collapse, the banner stops, the video pauses and the title bar turns
               // solid white with dark status bar text.
               if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                   bannerPresenter.showBannerStatus(false);
                   videoPresenter.pauseVideo();
                   viewTitleBottomBorder.setVisibility(View.VISIBLE);
                   llTitleBar.setBackgroundColor(Color.WHITE);
                   tvTitleUserName.setVisibility(View.VISIBLE);
                   flTitleHeadContainer.setVisibility(View.VISIBLE);
                   state = CollapsingToolbarLayoutState.COLLAPSED;
                   if (mImmersionBar != null) {
                       mImmersionBar.statusBarColor(R.color.base_whiteFFF).statusBarDarkFont(true).init();
                   }
               }
           } else {
               // Between the two ends, the halfway point decides whether the title bar uses solid
               // icons and the tab bar or transparent icons and no tab bar.
               int offset = Math.abs(verticalOffset),
                       scrollRange = appBarLayout.getTotalScrollRange();
               if (offset > scrollRange / 2) {
                   bannerPresenter.showBannerStatus(false);
                   tvTitleUserName.setVisibility(View.VISIBLE);
                   flTitleHeadContainer.setVisibility(View.VISIBLE);
                   showArticleAuthorIcon();
                   ivTitleBack.setBackground(ContextCompat.getDrawable(this, R.drawable.home_article_back));
                   ivTitleShare.setBackground(ContextCompat.getDrawable(this, R.drawable.home_article_share));
                   ivTitleMore.setBackground(ContextCompat.getDrawable(this, R.drawable.home_article_more));
                   llTopBar.setVisibility(View.VISIBLE);


                   // The title bar and name fade in over the second half of the range. For
                   // example, with a range of 400 and an offset of 300, moveX is 100, percent is
                   // 0.5 and alpha is 127.
                   double moveX = offset - (scrollRange / 2.0);
                   double percent = moveX / (scrollRange / 2.0);

                   int alpha = (int) (percent * 255.0);
                   llTitleBar.setBackgroundColor(Color.argb(alpha, 0xff, 0xff, 0xff));
                   tvTitleUserName.setTextColor(Color.argb(alpha, 0x00, 0x00, 0x00));

               } else {
                   // The banner is restarted in the first half only when there is more than one
                   // scroll image to cycle.
                   if (!CollectionUtils.isEmpty(scrollImageList) && CollectionUtils.size(scrollImageList) > 1) {
                       //先展示轮播，再切换状态
                       bannerPresenter.showBannerStatus(true);
                   }


                   viewTitleBottomBorder.setVisibility(View.INVISIBLE);
                   tvTitleUserName.setVisibility(View.INVISIBLE);
                   flTitleHeadContainer.setVisibility(View.INVISIBLE);
                   ivTitleBack.setBackground(ContextCompat.getDrawable(this, R.drawable.home_article_back_trans));
                   ivTitleShare.setBackground(ContextCompat.getDrawable(this, R.drawable.home_article_share_trans));
                   ivTitleMore.setBackground(ContextCompat.getDrawable(this, R.drawable.home_article_more_trans));
                   llTopBar.setVisibility(View.GONE);
               }


               // Marking the state as intermediate makes the next arrival at 0 or at full collapse
               // re-apply its styling.
               if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                   state = CollapsingToolbarLayoutState.INTERNEDIATE;
               }
           }
       }catch (Throwable e){
           e.printStackTrace();
       }
    }

    private void showArticleAuthorIcon() {
        // Uses the loaded avatar when present; otherwise it shows the default head drawable.
        if (titleHeadBitmap != null) {
            ivTitleUserHead.setImageBitmap(titleHeadBitmap);
        } else {
            if (!ActivityUtils.isDestroy(this)) {
                Glide.with(this).load(R.drawable.base_icon_head).into(ivTitleUserHead);
            }
        }
    }

    @Override
    public void openPersonPage(long authorId) {
        // Opens the author's person page, except when AppUtils.isNicoboxApp is true.
        if (!AppUtils.isNicoboxApp(this)) {
            ARouterEx.Person.skipToPersonPage(authorId).navigation(this);
        }

    }

    @Override
    public void openMenuPage() {
        // The menu button goes through presenter.openShareBoard.
        presenter.openShareBoard();

    }

    /**
     * 标记帖子已经改变了属性
     */
    @Override
    public void notifyPostChange() {
        // Only raises the flag; the rebuild happens in onResume.
        isNeedArticleRefresh = true;
    }

    /**
     * 标记帖子已经删除了
     */
    @Override
    public void notifyPostDelete() {
        // The same flag as a change, so a deleted post is also reloaded when the page resumes.
        isNeedArticleRefresh = true;
    }

    public void openReportPage() {
        // The report route's navigation result is cast to ReportPostDialog and shown as a fragment
        // dialog tagged "report".
        ReportPostDialog reportDialog  = (ReportPostDialog) ARouter.getInstance().build("/report/index")
                .withLong("postId", articleDetailModel.getPostDetailBean().getPostId())
                .withInt("postType", articleDetailModel.getPostDetailBean().getPostType())
                .navigation(this);
        reportDialog.show(getSupportFragmentManager(), "report");
    }

    @Override
    public void refreshLikeStatus(boolean isLike) {
        likePresenter.queryLikeList();
        likePresenter.updateSelfLike(isLike);
        setLikeStatus(isLike);
    }

    @Override
    public void showBannerTip(boolean execute) {
        bannerPresenter.showBannerTip(execute);
    }


    /**
     * When the like section is near the top of the list (the same threshold as the scroll
     * listener), it refreshes right away. Otherwise it only sets the bottom icon now and leaves
     * the list refresh to the scroll listener.
     */
    @Override
    public void delayRefreshLikeList(boolean delayLikeStatus) {

        int position=virtualLayoutManager.findFirstVisibleItemPosition();
        if(position <likePresenter.getAdapter().getItemCount() +3){
            refreshLikeStatus(delayLikeStatus);
        }else {
            needRefreshLikeList = true;
            this.delayLikeStatus = delayLikeStatus;
            //当前自己是否点赞，只能刷新自己的图标，其他的点赞数量需要重新刷新
            setLikeStatus(delayLikeStatus);
        }
    }

    @Override
    public void setPostLikeNumber(int likeNum) {
        setBottomLikeNumber(likeNum);
    }

    @Override
    public void notifyUserInfoInitSuccess() {
        if (null != commentInputPresenter) {
            commentInputPresenter.notifyDataSetChange();
        }
    }

    @Override
    public void updateCommentNumber(int commentNum) {
        if (commentAmountAdapter != null) {
            PostDetailBean postDetailBean = articleDetailModel.getPostDetailBean();
            postDetailBean.setCommentNum(commentNum);
            articleDetailModel.setPostDetailBean(postDetailBean);
            commentAmountAdapter.notifyItemChanged(0);
            setCommentAmount(commentNum);
        }
    }

    @Override
    public void updateLikeNumber(int likeNumber) {
        if (likePresenter != null) {
            articleDetailModel.getPostDetailBean().setLikeNum(likeNumber);
            likePresenter.notifyDateSetChanged();
        }
        setBottomLikeNumber(likeNumber);
    }

    @Override
    public void updateCollectNumber(int collectNumber) {
        this.collectNumber = isCollectedPost() ? collectNumber - 1 : collectNumber;
        setBottomCollectNumber(collectNumber);
    }
    @Override
    public void updateAccessNumber(int accessNum) {

       // The access count is written to the bean, and only item 0 of the time-and-views block is
       // redrawn.
       articleDetailModel.getPostDetailBean().setAccessNum(accessNum);
       articlePostCreateTimeAndPvAdapter.setAccessNum(accessNum);
       articlePostCreateTimeAndPvAdapter.notifyItemChanged(0);
    }



    @Override
    public void clearSendDraft() {
        // Empties the comment draft in the input field.
        if (editText != null) {
            editText.setText("");
        }
    }

    @Override
    public void closeArticlePage() {
        // A fromType of 1 opens the main home screen first, so finishing this page does not leave
        // the user outside the app's main flow.
        if (fromType == 1L) {
            ARouterEx.App.skipToMainHomeActivity().navigation(this);
        }
        finish();
    }

    @Override
    public void showLikeToast() {
        showMsg(ToastUtils.getLikeDesc());
    }

    @Override
    public void setLikeStatus(boolean isLike) {
        if (isLike) {
            ivBottomLikeIcon.setSelected(true);
            tvBottomLikeDesc.setText("已赞");
        } else {
            ivBottomLikeIcon.setSelected(false);
            tvBottomLikeDesc.setText("赞");
        }
    }

    /**
     * Same formatting as the collect count: " · " plus the formatted value when positive, empty
     * text otherwise.
     */
    private void setBottomLikeNumber(int likeNumber) {
        if(likeNumber> 0) {
            tvLikeAccount.setText(String.format(" · %s", NumberFormatterUtils.formatNumToWanType(likeNumber)));
        }else{
            tvLikeAccount.setText("");
        }
    }

    @Override
    public void openCommentDetailPage(Boolean isComment) {
        //跳转到评论详情页面
        Bundle bundle = new Bundle();
        // The whole detail bean, the isComment flag and authorId are passed in a Bundle; the
        // result comes back through onActivityResult with REQ_ALL_COMMENT.
        bundle.putSerializable("article", articleDetailBean);
        bundle.putBoolean("isComment", isComment);
        bundle.putLong("authorId", authorId);
        ARouter.getInstance().build("/home/article/commentDetail").with(bundle).navigation(this, REQ_ALL_COMMENT);
    }

    /**
     * While the keyboard is open, a touch down that isShouldHideInput accepts for the focused view
     * closes the input area. The touch is then consumed, so it does not also reach the view below.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(ArticleDetailActivity.this.getCurrentFocus(), ev)) {
                if (isShowSoft) {
                    showInputCommentArea(false);
                    return true;
                }
            }

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Sends the trimmed text, which may be empty, only when a listener is set; the text itself is
     * not cleared here (see clearSendDraft).
     */
    private void sendComment() {
        Editable editable = editText.getText();
        if (editable != null) {
            String comment = editable.toString().trim();
            if (sendCommentListener != null) {
                sendCommentListener.send(comment);
            }
        }
    }

    /**
     * 设置评论的数量
     */
    @Override
    public void setCommentNum(int commentNum) {
        // Updates the bars, then redraws item 0 of the count block, which must already exist.
        setCommentAmount(commentNum);
        commentAmountAdapter.notifyItemChanged(0);
    }

    public void setCommentAmount(int commentNum) {
        // The tab bar gets both the comment count and contentNum, so contentNum must be final
        // before this runs.
        llTopBar.setCommentNum(commentNum,contentNum);

        if (commentNum == 0) {
            //评论数为0
            tvBottomCommentAmount.setVisibility(View.GONE);
        } else {
            tvBottomCommentAmount.setVisibility(View.VISIBLE);
            // A positive count is shown as " · " plus formatNumToWanType.
            tvBottomCommentAmount.setText(String.format(" · %s", NumberFormatterUtils.formatNumToWanType((long) commentNum)));
        }
    }


    /**
     * 点赞文章
     */
    public void likeArticle() {
        // The like request goes to the presenter, which reports back through setLikeStatus,
        // refreshLikeStatus or delayRefreshLikeList.
        presenter.articleLike();
    }

    @Override
    public void setSendCommentListener(SendCommentListener sendCommentListener) {
        // The listener is kept until replaced; sendComment is a no-op until it is set.
        this.sendCommentListener = sendCommentListener;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 300 result from the comment detail page reloads the comment floor, and only if it
        // was created.
        if (requestCode == REQ_ALL_COMMENT && resultCode == 300) {
            if (commentDetailPresenter != null) {
                commentDetailPresenter.init();
            }
        }
    }

    @Override
    public void onLoginStateUpdate(long userId) {
        // Any login result other than -1 rebuilds the page so user-dependent state such as like,
        // collect and owner menu is fetched again.
        if(userId != -1){
            refreshData();
        }
    }


    @Override
    public void showRecommendReadArea (ArrayList<PostItemBean> recommend) {
        articleRecommendTitleAdapter.setArticleList(recommend);
        articleRecommendTitleAdapter.notifyDataSetChanged();
    }


    @Override
    public void showEmpty() {
        titleBarEmpty.setVisibility(View.VISIBLE);
        super.showEmpty();
    }

    @Override
    public void showContent() {
        titleBarEmpty. setVisibility(View.GONE);
        super.showContent();
    }

    @Override
    public View generateMultiStatusPage() {
        return null;
    }

    /**
     * Like events for any post are forwarded to both the main presenter and, when present, the
     * recommend list, each of which matches by post id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeStatusEvent(PostLikeStatusEvent event) {
        long postId = event.getPostId();
        boolean likeStatus = event.isLike();

        //更新帖子的点赞或取消点赞状态
        presenter.notifyLikeStatus(postId, likeStatus);

        //更新推荐文章的点赞状态
        if (articleRecommendPresenter != null) {
            articleRecommendPresenter.notifyLikeStatus(event.getPostId(), event.isLike());
        }
    }

    /**
     * 作者的关注或者取消关注状态的事件接受
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowStatusEvent(FollowStatusEvent event) {
        // Forwards follow changes to the author block, which matches by follow id.
        authorPresenter.notifyFollowStatus(event.getFollowId(), event.getFollowStatus());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostStatusEvent(PostStatusEvent event) {
        presenter.onPostStatusChanged(event.getPostId(), event.getPostStatusEnum());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // An Event with the close_article_page action closes this page in the same way the back
        // button does.
        if ("com.ngmm.action.close_article_page".equals(event.getAction())) {
            closeArticlePage();
        }
    }

    /**
     * Back is handled on key up and always consumed. With a web body it goes back in the web view
     * and never closes the page from here; otherwise it closes the page.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != postBodyPresenterWeb) {
                postBodyPresenterWeb.webViewGoBack();
            } else {
                closeArticlePage();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * Releases the presenters, the web body and the video, and stops receiving events after the
     * activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }

        if (null != postBodyPresenterWeb) {
            postBodyPresenterWeb.destroy();
        }

        mImmersionBar=null;
        // Unregistering here ends the event subscriptions that began in onCreate.
        EventBusX.unregister(this);
        if(videoPresenter!=null){
            videoPresenter.release();
            videoPresenter = null;
        }
    }

    /**
     * Only the web body gets the pause; the video presenter is not paused here.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(postBodyPresenterWeb!=null) {
            postBodyPresenterWeb.onPause();
        }
    }

}
