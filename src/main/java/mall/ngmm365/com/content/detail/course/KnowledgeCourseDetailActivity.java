/*
 * Drives a course detail screen that shows either a single lesson (KnowledgeBean) or a lesson
 * inside a series (ColumnGoodsRelationBean). onCreate reads the ids from the Intent, creates the
 * presenter and wires the header views. It then asks the presenter to load data, and the presenter
 * answers through one of the two initViewWhenGetKnowledgeComplete overloads. Each overload stores
 * its bean in a tracker field, which the share, poster and analytics code read later. It then
 * binds the header, picks at most one sales notice (fission countdown, group buy, limited-time
 * price or flash sale) and lets the subclass bind its own views through onBindSubView. Subclasses
 * also supply the top and bottom "bought" views, whose visibility follows the purchase state.
 */
package mall.ngmm365.com.content.detail.course;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.bean.ActivityPriceInfo;
import com.dorrotor.base_lib.bean.ColumnGoodsRelationBean;
import com.dorrotor.base_lib.bean.CourseSeckillVoBean;
import com.dorrotor.base_lib.bean.FissionDetailBean;
import com.dorrotor.base_lib.bean.GroupBuyInfoDetail;
import com.dorrotor.base_lib.bean.KnowledgeBean;
import com.dorrotor.base_lib.common.freetry.CourseFreeTryInfoHelper;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.constant.SharePosterParams;
import com.dorrotor.base_lib.database.knowledge.KnowledgePlayRecordUtil;
import com.dorrotor.base_lib.dist.bean.OneStepShareParams;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.checkin.CheckinWelfareListener;
import com.dorrotor.base_lib.event.checkin.NotifyDailySignNormalWebEvent;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.service.online.OnlineGoodsCardVO;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonShareBean;
import com.dorrotor.base_lib.tracker.bean.content.ShareCourse;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.NetworkUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.widget.IntegralItemView;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.base_lib.widget.sharefree.FreeShareLearnDialog;
import com.dorrotor.base_lib.widget.toolbar.BaseToolBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mall.dorrotor.com.content.detail.column.dialog.SeriesCourseMigrateDialog;
import mall.ngmm365.com.content.detail.common.business.commodity.KnowledgeCommodityContract;
import mall.ngmm365.com.content.detail.common.business.relation.KnowledgeRelationContract;
import mall.ngmm365.com.content.detail.common.framework.KnowledgeFrameworkActivity;
import mall.dorrotor.com.content.detail.common.framework.KnowledgeFrameworkBean;
import mall.ngmm365.com.content.detail.utils.KnowledgeBeanConvertUtil;
import mall.ngmm365.com.content.detail.utils.KnowledgeSaleDataUtil;
import mall.ngmm365.com.content.detail.utils.KnowledgeTrackerUtil;
import mall.dorrotor.com.content.widget.ContentToolBar;

import com.ralvavan.nicobox.R;

/**
 * 课程详情页的KnowledgeActivity，既是一个适配KnowledgeActivity抽象类做的容器
 */
public abstract class KnowledgeCourseDetailActivity extends KnowledgeFrameworkActivity implements
        KnowledgeCommodityContract.View, KnowledgeRelationContract.View, KnowledgeCourseContract.View, CheckinWelfareListener {

    /**
     * Result codes passed to setResult by closeSkuPage, telling the calling screen whether the
     * purchase went through (1) or not (2).
     */
    private static final int RES_BUY = 1;
    private static final int RES_NOT_BUY = 2;
    /**
     * Request code for the gift address page; onActivityResult matches on it before acting on the
     * result.
     */
    private static final int REQ_EDIT_ADDRESS = 3;

    /**
     * Created in onCreate and set to null in onDestroy; the late callbacks onBeforeBackPressed and
     * buildOnlineGoodsCardVO check it for null for that reason.
     */
    private KnowledgeCoursePresenter mPresenter;

    private Toolbar toolbar;
    private RelativeLayout rlToolbar;
    protected ImageView ivAudioPlay;
    private TextView tvName;
    private TextView tvSubTitle;//补充描述
    private TextView tvSubscribes;
    private LinearLayout llGiftContainer;
    private ImageView ivCover;
    private CardView cvGoods;
    private ImageView ivGoodsCover;
    private TextView tvGoodsName;
    private TextView tvGoodsPeriods;
    private LinearLayout llTimeCounter;
    private TextView tvDiscountsLeft, tvDiscountsRight;//整数，小数部分
    private TextView tvTimeCounterDesc;
    private LinearLayout llCustomerService;
    private TextView tvDivision;
    private TextView tvGoodsSubscribes;
    private LinearLayout llGoodsCustomerService;
    private RelativeLayout rlSubscribes;
    private LinearLayout llGoodsSubscribes;
    private LinearLayout llCardView;
    /**
     * Points widget; showIntegral fills it and hideIntegralView hides it.
     */
    private IntegralItemView integralItemView;

    //子类传入顶部购买view
    private View boughtTopView;
    //子类传入下部购买view
    private View boughtBottomView;

    /**
     * Set only by the KnowledgeBean overload of initViewWhenGetKnowledgeComplete and stays null on
     * the series path. Share, poster and tracker code use its nullness to tell which kind of page
     * is shown.
     */
    public KnowledgeBean mTrackerKnowledge;
    /**
     * Set only by the ColumnGoodsRelationBean overload of initViewWhenGetKnowledgeComplete. It is
     * non-null on series pages and is the bean openSharePage reads when knowledgeType is 2.
     */
    public ColumnGoodsRelationBean mTrakcerColumnBean;
    /**
     * All three ids come from Intent extras and default to -1 when an extra is absent; they are
     * fixed after onCreate and passed unchanged to the presenter.
     */
    protected long goodsId;
    public long relationId;
    public int knowledgeType;

    //标题栏
    private ContentToolBar contentToolBar;

    /**
     * Decides whether the customer-service entries are shown. showCustomerServiceInInfoView sets
     * it, and showColumnRecordInfo and showGoodsInfo read it, so its value at bind time decides
     * visibility.
     */
    private boolean showRelationCustomerServiceView = false;//显示小IP客服的开关

    /**
     * On a series page that is not bought and has a fission activity, onBindView replaces this
     * with the activity name.
     */
    protected String goodsName;//系列课的名称


    /**
     * Lesson name used as the element label in click and share tracking; it stays null until one
     * of the data callbacks runs.
     */
    private String mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The super call runs first, so channelCode (used below) and the framework views exist
        // before the presenter is built and findViewById is called.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without an Intent the ids stay at their field default of 0, not -1.
        if (intent != null) {
            goodsId = intent.getLongExtra("goodsId", -1);
            relationId = intent.getLongExtra("relationId", -1);
            knowledgeType = intent.getIntExtra("knowledgeType", -1);
        }
        // The presenter is built before initView because initEvent, and later callbacks from the
        // listeners, call into it.
        mPresenter = new KnowledgeCoursePresenter(this, goodsId, relationId, knowledgeType, channelCode);
        // The order matters: views are looked up, then listeners are attached, then placeholder
        // text and cover are set. Only after that does initEvent start loading, so the load
        // callback always finds the views in place.
        initView();
        initListener();
        initData();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onViewDestroy();
        mPresenter = null;
    }

    @Override
    public View getKnowledgeInfoTopView(AppBarLayout container) {
        // Inflated with attachToRoot false; the framework container decides where to add it.
        return LayoutInflater.from(this).inflate(R.layout.content_knowledge_sku_detail, container, false);
    }

    @Override
    public View getKnowledgeInfoBottomView(RelativeLayout container) {
        // The bottom area reuses the subclass's bought-bottom view; showBoughtView switches it on
        // only for purchased content.
        return getBoughtBottomView();
    }

    /**
     * Every lookup here assumes the header inflated by getKnowledgeInfoTopView is already in the
     * hierarchy; a missing id would leave a null field that later setters use without a check.
     */
    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        tvName = findViewById(R.id.tv_content_knowledge_sku_name);
        tvSubTitle = findViewById(R.id.tv_content_knowledge_sku_subtitle);
        tvSubscribes = findViewById(R.id.tv_content_knowledge_sku_subscribes);
        llGiftContainer = findViewById(R.id.ll_content_knowledge_sku_gift_container);
        ivCover = findViewById(R.id.iv_content_knowledge_sku_cover);
        cvGoods = findViewById(R.id.cv_content_knowledge_sku_goods);
        ivGoodsCover = findViewById(R.id.iv_content_knowledge_sku_goods_cover);
        tvGoodsName = findViewById(R.id.tv_content_knowledge_sku_goods_name);
        tvGoodsPeriods = findViewById(R.id.tv_content_knowledge_sku_goods_periods);
        rlToolbar = findViewById(R.id.rl_toolbar);
        contentToolBar = findViewById(R.id.view_content_titleBar);
        llTimeCounter = findViewById(R.id.ll_content_knowledge_sku_timecounter_container);
        tvDiscountsLeft = findViewById(R.id.tv_content_knowledge_sku_discounts_left);
        tvDiscountsRight = findViewById(R.id.tv_content_knowledge_sku_discounts_right);
        tvTimeCounterDesc = findViewById(R.id.tv_content_knowledge_sku_time_counter_desc);
        llCustomerService = findViewById(R.id.ll_content_knowledge_customer_service);
        tvDivision = findViewById(R.id.tv_content_knowledge_sku_goods_division);
        tvGoodsSubscribes = findViewById(R.id.tv_content_knowledge_sku_goods_subscribes);
        llGoodsCustomerService = findViewById(R.id.ll_content_knowledge_sku_goods_customer_service);
        rlSubscribes = findViewById(R.id.rl_content_knowledge_sku_subscribes);
        llGoodsSubscribes = findViewById(R.id.ll_content_knowledge_sku_goods_subscribes);
        llCardView = findViewById(R.id.ll_cardview);
        ivAudioPlay = findViewById(R.id.iv_content_knowledge_sku_playicon);
        // Must run after rlToolbar is found, because the subclass's top view is created with it as
        // parent and then added to it.
        addBoughtView();
        //分销带着标题栏
        distributionReckonView = findViewById(R.id.base_dist_reckon_text_layout);
        //积分
        integralItemView = findViewById(R.id.integralItemView);
    }

    /**
     * Wires toolbar back, audio and share to the page actions; the remaining container clicks all
     * go to onClick below.
     */
    private void initListener() {
        contentToolBar.setOnToolBarListener(new BaseToolBar.OnToolBarListener() {
            @Override
            public void back() {
                onBackPressed();
            }

            @Override
            public void audio() {
                openPlayListPage();
            }

            @Override
            public void share() {
                shareSkuGoods();
            }
        });

        llGiftContainer.setOnClickListener(this);
        llTimeCounter.setOnClickListener(this);
        llCustomerService.setOnClickListener(this);
        llGoodsCustomerService.setOnClickListener(this);
        llCardView.setOnClickListener(this);
    }

    /**
     * When the presenter reports no fission activity it builds normal share data and calls
     * openSharePage back. Otherwise sharing opens the fission share flow instead.
     */
    public void shareSkuGoods() {
        if (mPresenter.noFission()) {
            mPresenter.shareSkuGoods();

        } else {
            goFissionShare(false);//分享
        }
    }

    /**
     * Called by the presenter with ready share text. There are two exits: distribution members go
     * to the one-step share screen with prices attached, and everyone else gets a thumbnail loaded
     * and the share dialog opened.
     */
    @Override
    public void openSharePage(String title, String desc, String link, String imageUrl, String strPrice) {
        //先获取分销url
        if (null == globalService) {
            // Without the global service neither the user id for the distribution link nor the
            // membership check is available, so nothing is shared.
            return;
        }
        String finalLink = DistributionUtil.getDistUrl(link, globalService.getUserId());
        if (globalService.isJoinDistribution()) {
            //获取到最新的goodsId来传递,然后跳转进入到一键分享
            OneStepShareParams shareParams = new OneStepShareParams(2);
            shareParams.setTitle(title);
            shareParams.setDesc(desc);
            shareParams.setGoodsId(goodsId);
            shareParams.setGoodsName(getCourseName());
            shareParams.setLink(finalLink);
            shareParams.setSharePosition(KnowledgeTrackerUtil.getKnowledgePosition(knowledgeType));
            shareParams.setImgUrl(imageUrl);
            // Type 2 takes prices from the series bean and routes with relationId; any other type
            // uses the single-lesson bean and goodsId.
            if (knowledgeType == 2) {
                boolean isFree = false;
                isFree = (1 == mTrakcerColumnBean.getIsFree());
                shareParams.setFree(isFree);

                // The sell price defaults to the original price and is lowered only by a positive
                // amount or activity price. Example: original 9900, amount 6900, activity prices
                // 5900 and 7900 with the flag set gives sell price 5900. An amount of 0 with no
                // activities keeps 9900.
                if (!isFree) {
                    shareParams.setOriginPrice(mTrakcerColumnBean.getOriginalPrice());
                    shareParams.setSellPrice(mTrakcerColumnBean.getOriginalPrice());

                    long price = mTrakcerColumnBean.getAmount();
                    // Activity prices are compared against the amount only when the flag is
                    // non-zero and the list is non-empty, so the minimum never drops below the
                    // cheapest listed activity price.
                    if (mTrakcerColumnBean.getActivityPriceFlag() != 0
                            && mTrakcerColumnBean.getActivityPriceInfoList().size() > 0) {
                        for (ActivityPriceInfo activityPriceInfo : mTrakcerColumnBean.getActivityPriceInfoList()) {
                            if (activityPriceInfo.getActivityPrice() < price) {
                                price = activityPriceInfo.getActivityPrice();
                            }
                        }
                    }
                    if (price > 0) {
                        shareParams.setSellPrice(price);
                    }
                }

                // Distribution members leave here; the return below skips the Glide bitmap path
                // entirely.
                ARouterEx.Base.skipToOneStepShare(relationId, shareParams).navigation();
            } else {
                boolean isFree = (1 == mTrackerKnowledge.getIsFree());
                shareParams.setFree(isFree);

                /**
                 * 价格这里需要传入正确的价格
                 * 如果是免费的课，单传入免费就可以了
                 * 不是免费的，则传入原价和最低售价
                 */
                if (!isFree) {
                    shareParams.setOriginPrice(mTrackerKnowledge.getOriginalPrice());
                    shareParams.setSellPrice(mTrackerKnowledge.getOriginalPrice());

                    // Same minimum-price search as the series branch, using the lesson's own
                    // amount and activity list.
                    long price = mTrackerKnowledge.getAmount();
                    if (mTrackerKnowledge.getActivityPriceFlag() != 0
                            && mTrackerKnowledge.getActivityPriceInfoList().size() > 0) {
                        for (ActivityPriceInfo activityPriceInfo : mTrackerKnowledge.getActivityPriceInfoList()) {
                            if (activityPriceInfo.getActivityPrice() < price) {
                                price = activityPriceInfo.getActivityPrice();
                            }
                        }
                    }
                    if (price > 0) {
                        shareParams.setSellPrice(price);
                    }
                }

                ARouterEx.Base.skipToOneStepShare(goodsId, shareParams).navigation();
            }
            return;
        }

        //使用最新的封面图片来分享图片
        Glide.with(this).asBitmap().load(imageUrl).into(
                new CustomTarget<Bitmap>(150, 150) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        openShareDialog(title, desc, finalLink, resource, imageUrl, strPrice);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Builds a share dialog offering WeChat chat, WeChat moments, poster creation and link copy.
     * Moments may be hidden through the framework's isHideWXTimeLine flag.
     */
    public void openShareDialog(String title, String desc, String link, Bitmap bitmap, String imageUrl, String strPrice) {
        //使用当前登录的userId生成分销链接
        String finalLink = DistributionUtil.getDistUrl(link, LoginUtils.getUserId());
        ShareDialog.Builder builder = new ShareDialog.Builder(this);
        ShareLinkParams shareLinkParams;
        builder.setShareItems("wxSession",
                "wxTimeline",
                "createCover",
                "copyLink")
                .setHideWXTimeLine(isHideWXTimeLine);
        // The last ShareLinkParams argument is true only for a distribution member on a page
        // without a fission activity; every other case passes false.
        if (globalService.isJoinDistribution()
                && mPresenter.noFission()) {//分销且未发起裂变
            shareLinkParams = new ShareLinkParams(title, desc, finalLink, bitmap, true);
        } else {
            shareLinkParams = new ShareLinkParams(title, desc, finalLink, bitmap, false);
        }

        ShareDialog shareDialog = builder.setShareLinkParams(shareLinkParams)
                .setShareListener(new ShareDialog.SimpleShareListener() {
                    @Override
                    public void startShare(String channel, String shareUrl) {
                        String knowledgePosition = KnowledgeTrackerUtil.getKnowledgePosition(knowledgeType);
                        CommonShareBean.Builder shareBuilder = new CommonShareBean.Builder()
                                .shareMethod(channel)
                                .position(knowledgePosition)
                                .shareUrl(shareUrl);
                        // A lesson takes priority: lessonId uses goodsId here, while on the series
                        // path it uses relationId and also adds the column name.
                        if (mTrackerKnowledge != null) {
                            shareBuilder.lessonTitle(mTrackerKnowledge.getName())
                                    .lessonId(goodsId + "");
                        } else if (mTrakcerColumnBean != null) {
                            shareBuilder.lessonTitle(mTrakcerColumnBean.getName())
                                    .lessonId(relationId + "")
                                    .columnName(mTrakcerColumnBean.getGoodsName());
                        }
                        org.json.JSONObject commonShareBean = shareBuilder.build();
                        Tracker.Content.knowledgeShare(commonShareBean);
                        if (!"分享海报".equals(channel)) {
                            // Building the second tracker event is wrapped so that a failure there
                            // cannot interrupt the share itself; the exception is only printed.
                            try {
                                ShareCourse shareCourse = new ShareCourse();
                                if (mTrackerKnowledge != null) {
                                    shareCourse.setCourse_id(String.valueOf(mTrackerKnowledge.getCourseId()));
                                    shareCourse.setCourse_title(mTrackerKnowledge.getName());
                                    shareCourse.setCourse_price(mTrackerKnowledge.getAmount() / 100.0);
                                    shareCourse.setCourse_original_price(mTrackerKnowledge.getOriginalPrice() / 100.0);
                                } else if (mTrakcerColumnBean != null) {
                                    shareBuilder.lessonTitle(mTrakcerColumnBean.getName())
                                            .lessonId(relationId + "")
                                            .columnName(mTrakcerColumnBean.getGoodsName());
                                    shareCourse.setCourse_id(String.valueOf(mTrakcerColumnBean.getGoodsId()));
                                    shareCourse.setCourse_title(mTrakcerColumnBean.getGoodsName());
                                    shareCourse.setCourse_price(mTrakcerColumnBean.getAmount() / 100.0);
                                    shareCourse.setCourse_original_price(mTrakcerColumnBean.getOriginalPrice() / 100.0);
                                }
                                shareCourse.setShare_method(channel);
                                shareCourse.setPosition(knowledgePosition);
                                shareCourse.setShare_url(shareUrl);
                                Tracker.Content.shareCourse(shareCourse);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void sharePostCover(String channel) {
                        if (NetworkUtils.isNetworkAvailable(getViewContext())) {
                            SharePosterParams sharePosterParams = new SharePosterParams();
                            sharePosterParams.setTitle(title);
                            sharePosterParams.setDesc(desc);
                            sharePosterParams.setLink(finalLink);
                            sharePosterParams.setImgUrl(imageUrl);
                            sharePosterParams.setPrice(strPrice);
                            sharePosterParams.setGoodsId(goodsId);
                            sharePosterParams.setGoodsName(getCourseName());
                            sharePosterParams.setSharePosition("课程详情页");
                            sharePosterParams.setShowKnowledgePrice(true);
                            sharePosterParams.setHideTimeline(isHideWXTimeLine);
                            // The fixed share type and position values go to the poster screen
                            // unchanged; their meaning is defined by that screen.
                            sharePosterParams.setShareType(2);
                            //原价和售价都传到海报；免费的都传递0
                            if (mTrakcerColumnBean != null) {
                                boolean isFree = (1 == mTrakcerColumnBean.getIsFree());
                                if (isFree) {//免费的直接传递0
                                    sharePosterParams.setOriginPrice(0L);
                                    sharePosterParams.setSellPrice(0L);
                                } else {
                                    sharePosterParams.setOriginPrice(mTrakcerColumnBean.getOriginalPrice());
                                    sharePosterParams.setSellPrice(mTrakcerColumnBean.getOriginalPrice());
                                    long price = mTrakcerColumnBean.getAmount();
                                    if (mTrakcerColumnBean.getActivityPriceFlag() != 0
                                            && mTrakcerColumnBean.getActivityPriceInfoList().size() > 0) {
                                        for (ActivityPriceInfo activityPriceInfo : mTrakcerColumnBean.getActivityPriceInfoList()) {
                                            if (activityPriceInfo.getActivityPrice() < price) {
                                                price = activityPriceInfo.getActivityPrice();
                                            }
                                        }
                                    }
                                    if (price > 0) {
                                        sharePosterParams.setSellPrice(price);
                                    }
                                }
                            } else {
                                boolean isFree = (1 == mTrackerKnowledge.getIsFree());
                                if (isFree) {
                                    sharePosterParams.setOriginPrice(0L);
                                    sharePosterParams.setSellPrice(0L);
                                } else {
                                    sharePosterParams.setOriginPrice(mTrackerKnowledge.getOriginalPrice());
                                    sharePosterParams.setSellPrice(mTrackerKnowledge.getOriginalPrice());
                                    long price = mTrackerKnowledge.getAmount();
                                    if (mTrackerKnowledge.getActivityPriceFlag() != 0
                                            && mTrackerKnowledge.getActivityPriceInfoList().size() > 0) {
                                        for (ActivityPriceInfo activityPriceInfo : mTrackerKnowledge.getActivityPriceInfoList()) {
                                            if (activityPriceInfo.getActivityPrice() < price) {
                                                price = activityPriceInfo.getActivityPrice();
                                            }
                                        }
                                    }
                                    if (price > 0) {
                                        sharePosterParams.setSellPrice(price);
                                    }
                                }
                            }
                            ARouterEx.Base.skipToSharePosterActivity(sharePosterParams).navigation();
                        } else {
                            ToastUtils.toast("网络异常");
                        }

                    }
                }).build();
        shareDialog.show();
    }

    /**
     * Lesson name first, then series goods name, else an empty string, so callers never receive
     * null from the tracker fields themselves.
     */
    public String getCourseName() {
        if (mTrackerKnowledge != null) {
            return mTrackerKnowledge.getName();
        } else if (mTrakcerColumnBean != null) {
            return mTrakcerColumnBean.getGoodsName();
        } else {
            return "";
        }
    }

    /**
     * 去播放列表页
     */
    public void openPlayListPage() {
        // Opens the purchased-courses screen and records the click under the current lesson name
        // and page position.
        ARouterEx.Content.skipToNewPurchasedActivity().navigation(this);
        Tracker.Content.knowledgeAppElementClick("已购课程", mName,
                KnowledgeTrackerUtil.getKnowledgePosition(knowledgeType));

    }

    /**
     * Placeholder state shown until the presenter's first callback: a generic cover, loading text
     * and no subscriber count.
     */
    private void initData() {
        ivCover.setImageDrawable(GlideHelper.getNormalPlaceHolder(this));

        setKnowledgeName("加载中...");
        showKnowledgeSubscribes(false, "");
    }

    private void initEvent() {
        // Starts the presenter's load; refreshPage calls this again to reload everything.
        mPresenter.init();
    }

    @Override
    public void onCollapsingToolbarLayoutExpanded() {
        // 0xffffff has a zero alpha byte, so the expanded toolbar background is fully transparent,
        // unlike the opaque white used when collapsed.
        toolbar.setBackgroundColor(0xffffff);
        contentToolBar.expand();
    }

    @Override
    public void onCollapsingToolbarLayoutCollapsed() {
        toolbar.setBackgroundColor(Color.WHITE);
        contentToolBar.collapse();
    }

    @Override
    public void onCollapsingToolbarLayoutInternediate(int verticalOffset, int range) {
        // Alpha grows linearly over the second half of the scroll range. Example: range 400 and
        // offset 300 gives (300-200)/200*255 = 127. Offsets up to 200 leave the previous color in
        // place.
        if (verticalOffset > (range / 2)) {
            //在上划小于一半的时候，toolbar的背景色不变
            //大于一半，背景色是白色
            int temporaryAlpha = (int) (((verticalOffset - (range / 2.0)) / (range / 2.0)) * 255);
            int bgColor = Color.argb(temporaryAlpha, 255, 255, 255);
            toolbar.setBackgroundColor(bgColor);
        }
        contentToolBar.intermediate(verticalOffset, range);
    }

    /**
     * 设置课程封面
     */
    public void setKnowledgeCover(String picUrl) {
        // Glide.with on a destroyed activity would fail, so late loads after the page is gone are
        // dropped.
        if (ActivityUtils.isDestroy(this)) {
            return;
        }
        Glide.with(this).load(picUrl).into(ivCover);
    }

    /**
     * 设置课程名字
     */
    public void setKnowledgeName(String name) {
        // An empty or null name hides the title view; the text is set either way.
        if (TextUtils.isEmpty(name)) {
            tvName.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.VISIBLE);
        }
        tvName.setText(name);
    }

    /**
     * 设置副标题
     */
    public void setKnowledgeSubTitle(String subTitle) {
        if (TextUtils.isEmpty(subTitle)) {
            tvSubTitle.setVisibility(View.GONE);
        } else {
            tvSubTitle.setVisibility(View.VISIBLE);
        }
        tvSubTitle.setText(subTitle);
    }

    /**
     * 设置订阅量
     */
    public void showKnowledgeSubscribes(boolean isVisable, String subscribes) {
        // Text is set even when hidden, so a later call with true shows the last value passed.
        tvSubscribes.setText(subscribes);
        tvSubscribes.setVisibility(isVisable ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置订阅量
     */
    public void showKnowledgeGoodsSubscribes(boolean isVisable, String subscribes) {
        tvGoodsSubscribes.setText(subscribes);
        tvGoodsSubscribes.setVisibility(isVisable ? View.VISIBLE : View.GONE);
        // The divider between subscribers and periods follows the subscriber visibility, so it
        // never appears without a count beside it.
        tvDivision.setVisibility(isVisable ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置礼品容器是否显示
     */
    public void showKnowledgeGift(boolean visible) {
        if (visible) {
            llGiftContainer.setVisibility(View.VISIBLE);
        } else {
            llGiftContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新课程数据后的公共初始化内容
     */
    private void initCommonView(KnowledgeBean mTrackerKnowledge) {
        // Converts the loaded bean into the framework's common model so the base activity can set
        // up the shared parts of the page; the series overload also passes relationId.
        initFramework(KnowledgeBeanConvertUtil.convertKnowledgeToFrameWork(mTrackerKnowledge, channelCode));
    }

    private void initCommonView(ColumnGoodsRelationBean mTrakcerColumnBean) {
        initFramework(KnowledgeBeanConvertUtil.convertColumnGoodsRelationToFrameWork(mTrakcerColumnBean, relationId, channelCode));
    }

    /**
     * 填充课程信息
     */
    private void onBindView(ColumnGoodsRelationBean relationBean) {
        FissionDetailBean fissionDetail = relationBean.getFissionDetail();
        GroupBuyInfoDetail groupBuyInfoDetail = relationBean.getGroupBuyInfoDetail();
        ArrayList<ActivityPriceInfo> activityPriceInfoList = relationBean.getActivityPriceInfoList();
        String frontCover = relationBean.getFrontCover();//课程封面
        String goodsFrontCover = relationBean.getGoodsFrontCover();//系列课封面
        String courseName = relationBean.getName();//知识点名称
        String courseSubTitle = relationBean.getSubtitle();//副标题
        String subscribes = relationBean.getSubscribersStr();//订阅量
        goodsName = relationBean.getGoodsName();//系列课名称
        String userPortrait = relationBean.getTag();//专注XX
        int periods = relationBean.getPeriods();//期数
        boolean isBought = relationBean.isBuy();//是否已购买
        int isPeriodEnd = relationBean.getIsEnd();//是否结课
        // An unbought series with a named fission activity shows the activity name in the series
        // card instead of the series name.
        if (!isBought && fissionDetail != null && fissionDetail.getActivityName() != null) {
            goodsName = fissionDetail.getActivityName();
        }

        // A tag is prefixed with a separator only when both tag and name are non-empty; otherwise
        // the plain name is shown.
        if (!TextUtils.isEmpty(courseName) && !TextUtils.isEmpty(userPortrait)) {//专注XX：课程  模式
            courseName = userPortrait + "丨" + courseName;
        }
        setKnowledgeName(courseName);
        setKnowledgeCover(frontCover);//课程封面
        setKnowledgeSubTitle(courseSubTitle);//副标题
        showColumnRecordInfo(true);//显示系列课信息
        showGoodsInfo(false);//不显示课程信息
        showKnowledgeGoodsSubscribes(!isSubEmpty(subscribes), subscribes);//订阅量
        showKnowledgeGift(false);//礼品入口
        setKnowledgeGoodsCover(goodsFrontCover);//设置系列课封面
        setGoodsName(goodsName);//设置系列课名称
        // An ended series shows a completed-with-N-periods label. An ongoing one shows the updated
        // count, or hides the label when there are 0 periods.
        if (isPeriodEnd == 1) {
            setGoodsPeriodIsEnd(periods);//期数
        } else {
            setGoodsPeriods(periods);//期数
        }
        // Font shrinking is checked only when both the subscriber text and the periods label are
        // present, after both have been set.
        if (!isSubEmpty(subscribes) && periods != 0) {
            setSubscribesTextSize();
        }
        showBoughtView(isBought);//控制顶部购买view和底部购买view显示
        handleSaleNotice(isBought, relationBean.getOriginalPrice(), fissionDetail, groupBuyInfoDetail, relationBean.getActivityPriceFlag(), activityPriceInfoList, relationBean.getCourseSeckillVo());
    }

    /**
     * Binds the single-lesson layout: title, cover, subtitle and subscriber row, with the series
     * card hidden. The gift entry depends on purchase and the address flag.
     */
    private void onBindView(KnowledgeBean knowledgeBean) {
        FissionDetailBean fissionDetail = knowledgeBean.getFissionDetail();
        GroupBuyInfoDetail groupBuyInfoDetail = knowledgeBean.getGroupBuyInfoDetail();
        List<ActivityPriceInfo> activityPriceInfoList = knowledgeBean.getActivityPriceInfoList();
        String frontCover = knowledgeBean.getFrontCover();//课程封面
        String courseName = knowledgeBean.getName();//课程名称
        String courseSubTitle = knowledgeBean.getSubtitle();//副标题
        int addressEntrance = knowledgeBean.getAddressEntrance();//礼品入口是否显示
        String subscribes = knowledgeBean.getSubscribersStr();//订阅量
        boolean isBought = knowledgeBean.isBuy();//是否已购买
        // Unlike the series overload, a fission activity name replaces the lesson title itself.
        if (!isBought && fissionDetail != null && fissionDetail.getActivityName() != null) {
            courseName = fissionDetail.getActivityName();
        }
        setKnowledgeName(courseName);
        setKnowledgeCover(frontCover);//课程封面
        setKnowledgeSubTitle(courseSubTitle);//副标题
        showColumnRecordInfo(false);//不显示系列课信息
        // The info row shows when the customer-service flag is on or a subscriber count exists,
        // even if the other is missing.
        showGoodsInfo(showRelationCustomerServiceView || !isSubEmpty(subscribes));//大IP客服显隐
        showKnowledgeSubscribes(!isSubEmpty(subscribes), subscribes);//订阅量
        // For bought lessons, an entrance value of 1 hides the gift entry and 2 shows it. Any
        // other value leaves its current visibility as it is.
        if (isBought) {
            if (addressEntrance == 1) {
                showKnowledgeGift(false);
            } else if (addressEntrance == 2) {
                showKnowledgeGift(true);
            }
            showBoughtView(true);//控制顶部购买view和底部购买view显示
        } else {
            showBoughtView(false);//控制顶部购买view和底部购买view显示
            showKnowledgeGift(false);
        }
        handleSaleNotice(isBought, knowledgeBean.getOriginalPrice(), fissionDetail, groupBuyInfoDetail, knowledgeBean.getActivityPriceFlag(), activityPriceInfoList, knowledgeBean.getCourseSeckillVo());
    }

    @Override
    public void showIntegralView(long goodsId, boolean isGoodsBought, boolean isNewUser) {
        // The integral view is not drawn here; the presenter first resolves whether the user is
        // new, then answers through showIntegral.
        mPresenter.getIsNewUser(goodsId, isNewUser);//查询是否是新用户
    }

    private boolean isSubEmpty(String subscribes) {
        return subscribes == null || subscribes.length() == 0;
    }

    private void setSubscribesTextSize() {
        // Example: "1.2万人订阅" (6 chars) plus "已更新12期" (6 chars) is 12, so 12sp is used; a combined
        // length of 15 or more drops all three views to 11sp.
        if (tvGoodsSubscribes.getText().length() + tvGoodsPeriods.getText().length() >= 15) {
            tvGoodsSubscribes.setTextSize(11);
            tvGoodsPeriods.setTextSize(11);
            tvDivision.setTextSize(11);
        } else {
            tvGoodsSubscribes.setTextSize(12);
            tvGoodsPeriods.setTextSize(12);
            tvDivision.setTextSize(12);
        }
    }

    /**
     * The top view also shows for unbought content when the framework's free-trial type passes the
     * helper's check. The bottom view shows only when the content is bought.
     */
    private void showBoughtView(boolean isBought) {
        if (boughtTopView != null) {
            boughtTopView.setVisibility((isBought || CourseFreeTryInfoHelper.checkCourseFreeTryType(courseFreeTryType)) ? View.VISIBLE : View.GONE);
        }
        if (boughtBottomView != null) {
            boughtBottomView.setVisibility(isBought ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Subclass hooks. Either may return null, and every use checks for that. The top view is
     * created with rlToolbar as its intended parent.
     */
    public abstract View getBoughtBottomView();

    public abstract View getBoughtTopView(RelativeLayout parent);

    /**
     * The top view is added last (index = child count), so it is drawn above the toolbar's other
     * children. It starts hidden until showBoughtView runs.
     */
    public void addBoughtView() {
        boughtTopView = getBoughtTopView(rlToolbar);
        if (boughtTopView != null) {
            boughtTopView.setVisibility(View.GONE);
            rlToolbar.addView(boughtTopView, rlToolbar.getChildCount());
        }

        boughtBottomView = getBoughtBottomView();
    }


    /**
     * Loads the series cover with the shared placeholder options and a 100 ms cross-fade.
     */
    private void setKnowledgeGoodsCover(String frontCover) {
        Glide.with(this).load(frontCover)
                .apply(GlideHelper.getNormalOptions(this))
                .transition(DrawableTransitionOptions.withCrossFade(100))
                .into(ivGoodsCover);
    }

    public void setGoodsName(String goodsName) {
        tvGoodsName.setText(StringUtils.notNullToString(goodsName));
    }

    /**
     * A count of 0 hides the label; for example 12 shows 已更新12期.
     */
    public void setGoodsPeriods(int goodsPeriods) {
        //如果没有期数，则隐藏
        if (goodsPeriods != 0) {
            tvGoodsPeriods.setVisibility(View.VISIBLE);
            tvGoodsPeriods.setText(StringUtils.notNullToString("已更新" + goodsPeriods + "期"));
        } else {
            tvGoodsPeriods.setVisibility(View.GONE);
        }
    }

    public void setGoodsPeriodIsEnd(int goodsPeriods) {
        // Locale.CHINA fixes the digit format of %d regardless of the device locale.
        tvGoodsPeriods.setText(String.format(Locale.CHINA, "已完结共%d期", goodsPeriods));
    }

    /**
     * 构建好goods后返回显示
     */
    @Override
    public void initViewWhenGetKnowledgeComplete(KnowledgeBean knowledgeBean) {
        // The tracker bean and mName must be set before binding, because onBindView, share and
        // tracking code read them.
        mTrackerKnowledge = knowledgeBean;
        mName = mTrackerKnowledge.getName();//打点字段统一
        // The distribution animation in the toolbar appears only for distribution members on
        // content without a fission activity.
        contentToolBar.setShowDistGif(globalService.isJoinDistribution() && mTrackerKnowledge.getFissionDetail() == null);
        initCommonView(knowledgeBean);
        onBindView(knowledgeBean);
        // Runs after the base binding, so subclasses can override visibility that onBindView just
        // set.
        onBindSubView(knowledgeBean, goodsId, relationId);
        //已购买的课程保存到播放记录中
        if (knowledgeBean.isBuy()) {
            KnowledgePlayRecordUtil.updateSimpleRecord(knowledgeBean.getId(), knowledgeBean);
        }
    }

    /**
     * 构建好package返回显示
     */
    @Override
    public void initViewWhenGetKnowledgeComplete(ColumnGoodsRelationBean columnGoodsRelationBean) {
        mTrakcerColumnBean = columnGoodsRelationBean;
        mName = mTrakcerColumnBean.getName();//打点字段统一
        contentToolBar.setShowDistGif(globalService.isJoinDistribution()
                && mTrakcerColumnBean.getFissionDetail() == null);
        initCommonView(columnGoodsRelationBean);
        onBindView(columnGoodsRelationBean);
        onBindSubView(columnGoodsRelationBean, goodsId, relationId);

        // The first-enter guide is shown only on the series path.
        showFirstEnterGuide();
        //已购买的课程保存到播放记录中
        if (columnGoodsRelationBean.isBuy()) {
            // Series play records are keyed by the series goods id, not the lesson id.
            KnowledgePlayRecordUtil.updateCollumRecord(columnGoodsRelationBean.getGoodsId(), columnGoodsRelationBean);
        }
    }


    public abstract void onBindSubView(ColumnGoodsRelationBean relationBean, long goodsId, long relationId);

    public abstract void onBindSubView(KnowledgeBean knowledgeBean, long goodsId, long relationId);

    /**
     * 设置显隐系列课信息
     */
    public void showColumnRecordInfo(boolean visibility) {
        // The customer-service entry inside the series card needs both this visibility and the
        // customer-service flag.
        cvGoods.setVisibility(visibility ? View.VISIBLE : View.GONE);
        llGoodsSubscribes.setVisibility(visibility ? View.VISIBLE : View.GONE);
        llGoodsCustomerService.setVisibility(visibility && showRelationCustomerServiceView ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置显隐课程信息
     */
    public void showGoodsInfo(boolean visibility) {
        rlSubscribes.setVisibility(visibility ? View.VISIBLE : View.GONE);
        llCustomerService.setVisibility(visibility && showRelationCustomerServiceView ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void showCustomerServiceInInfoView(KnowledgeFrameworkBean frameworkBean) {
        // A null bean leaves the previous value of the flag. Otherwise the flag becomes true only
        // for bought content without fission or group-buy details.
        if (frameworkBean != null) {
            //已购买且没有裂变、拼团时显示
            showRelationCustomerServiceView = frameworkBean.isBuy() && frameworkBean.getFissionDetail() == null
                    && frameworkBean.getGroupBuyInfoDetail() == null;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, then reports the click to the Sensors auto-tracker for every id,
        // matched or not.
        int id = v.getId();
        if (id == R.id.ll_content_knowledge_sku_gift_container) {
            openEditAddressPage(goodsId);

        } else if (id == R.id.ll_content_knowledge_sku_timecounter_container) {
            // The countdown container opens the same fission share flow as the toolbar share does
            // when a fission activity exists.
            goFissionShare(false);//分享

        } else if (id == R.id.ll_content_knowledge_customer_service
                || id == R.id.ll_content_knowledge_sku_goods_customer_service) {
            openCustomerService();//打开客服
            trackCustomerService();

        } else if (id == R.id.ll_cardview) {
            openColumnDetail();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void trackCustomerService() {
        String knowledgePosition = KnowledgeTrackerUtil.getKnowledgePosition(knowledgeType);
        Tracker.Content.knowledgeAppElementClick("客服", mName, knowledgePosition);
    }

    /**
     * 打开系列课页面
     */
    protected void openColumnDetail() {
        // The second argument is 0 for a bought course and -1 otherwise, as read from the
        // presenter's purchase state.
        ARouterEx.Content.skipToColumnPageToPoint(goodsId, mPresenter.isBuy() ? 0 : -1).navigation();
    }

    /**
     * 打开编辑地址页面
     */
    private void openEditAddressPage(long goodsId) {
        // Started for a result so onActivityResult can hide the gift entry afterwards.
        ARouterEx.Content.skipToReceiveGif(goodsId).navigation(this, REQ_EDIT_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code combined with result code 403 hides the gift entry; any other
        // result leaves it visible.
        if (requestCode == REQ_EDIT_ADDRESS && resultCode == 403) {
            showKnowledgeGift(false);
        }
    }

    @Override
    protected void hideIntegralView() {
        // The visibility check avoids a redundant setVisibility call when the view is already
        // gone.
        if (integralItemView.getVisibility() != View.GONE) {
            integralItemView.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshPage() {
        // Reloads by asking the presenter to init again; the callbacks then rebind every view.
        initEvent();

    }

    @Override
    public void closeSkuPage(boolean isBoughtSuccess) {
        if (isBoughtSuccess) {
            setResult(RES_BUY);
        } else {
            setResult(RES_NOT_BUY);
        }
        // The result code is set before finish so the caller receives it.
        KnowledgeCourseDetailActivity.this.finish();
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // An open cover overlay is closed first, and only a second back press leaves the page.
        if (isCoverVisiable()) {
            getCoverContainer().removeAllViews();
            getCoverContainer().setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onBeforeBackPressed() {
        super.onBeforeBackPressed();
        // Called before the back navigation, so the presenter can decide the result through
        // closeSkuPage; it is skipped once the presenter has been released.
        if (null != mPresenter) {
            mPresenter.closeSkuPage();
        }
    }

    @Override
    public void setPayTimeLimit(String timeLimit) {
        // Receives the formatted remaining time from the presenter's fission countdown started in
        // showFissionDetail.
        tvTimeCounterDesc.setText(String.format("距离结束 %s", timeLimit));
    }

    @Override
    public void showIntegral(long goodsId, boolean isGoodsBought, boolean isNewUser) {
        integralItemView.showIntegralView(goodsId,
                isGoodsBought, isNewUser);
    }

    @Override
    protected void userBuyCallback() {
        // Shows the after-purchase guide only on series pages with pending purchase data. The data
        // is then cleared, so a repeated callback does not show it again.
        if(mTrakcerColumnBean != null && mBuyKnowledgeBean != null) {
            showBoughtGuide(false, true, mBuyKnowledgeBean.getAfterBuyWindow(), mBuyKnowledgeBean.getAfterBuyFlowWindow());
            mBuyKnowledgeBean = null;
        }
    }

    /**
     * Chooses at most one sales notice in fixed priority: bought (none), fission countdown, group
     * buy with time left, limited-time price, flash sale, else none. Each branch returns, so a
     * lower-priority notice never overrides a higher one.
     */
    @Override
    protected void handleSaleNotice(boolean isBought, long originalPrice, FissionDetailBean fissionDetail, GroupBuyInfoDetail groupBuyInfoDetail, int activityPriceFlag, List<ActivityPriceInfo> activityPriceInfoList, CourseSeckillVoBean courseSeckillVo) {
        if (isBought) {
            //已购买则不展示任何销售信息
            updateSaleItems(false, false, false, false);
            return;
        }

        //展示分享的倒计时
        if (fissionDetail != null) {
            updateSaleItems(true, false, false, false);
            showFissionDetail(fissionDetail);
            return;
        }

        //拼团信息的展示
        if (groupBuyInfoDetail != null && groupBuyInfoDetail.getRemainTime() > 0) {
            updateSaleItems(false, true, false, false);
            boolean hasBackgroud = !TextUtils.isEmpty(groupBuyInfoDetail.getBackgroundImage());
            // The atmosphere banner height depends on whether a background image is available for
            // the chosen activity.
            reAtmosphereHeight(hasBackgroud);
            getAtmosphereView().update(originalPrice, groupBuyInfoDetail, activityPriceFlag, activityPriceInfoList, courseSeckillVo);
            return;
        }

        //限时优惠信息的展示
        if (KnowledgeSaleDataUtil.showLimitTimePriceActivityView(activityPriceInfoList)) {
            updateSaleItems(false, false, true, false);
            // When no matching activity is found, the banner still shows, using the height for no
            // background image.
            ActivityPriceInfo activityPriceInfo = KnowledgeSaleDataUtil.findRightActivityInfo(activityPriceFlag, activityPriceInfoList);
            if (activityPriceInfo != null) {
                boolean hasBackgroud = !TextUtils.isEmpty(activityPriceInfo.getBackgroundImage());
                reAtmosphereHeight(hasBackgroud);
            } else {
                reAtmosphereHeight(false);
            }
            getAtmosphereView().update(originalPrice, groupBuyInfoDetail, activityPriceFlag, activityPriceInfoList, courseSeckillVo);
            return;
        }

        //限时秒杀使用
        if (KnowledgeSaleDataUtil.isLimitBuyDataEffect(courseSeckillVo)) {
            updateSaleItems(false, false, false, true);
            // isLimitBuyDataEffect is checked first, so courseSeckillVo is used here only after
            // that check accepts it.
            boolean hasBackgroud = !TextUtils.isEmpty(courseSeckillVo.getBackgroundImage());
            reAtmosphereHeight(hasBackgroud);
            getAtmosphereView().update(originalPrice, groupBuyInfoDetail, activityPriceFlag, activityPriceInfoList, courseSeckillVo);
            return;
        }

        updateSaleItems(false, false, false, false);
    }

    /**
     * The countdown row and the atmosphere banner are switched independently. The banner shows for
     * group buy, limited-time price or flash sale, and is hidden through the framework otherwise.
     */
    private void updateSaleItems(boolean isFissionShow, boolean isGroupBuyShow,
                                 boolean isLimitActivityShow, boolean isLimitBuyShow) {
        if (isFissionShow) {
            llTimeCounter.setVisibility(View.VISIBLE);
        } else {
            llTimeCounter.setVisibility(View.GONE);
        }

        //头图
        if (isLimitActivityShow || isGroupBuyShow || isLimitBuyShow) {
            getAtmosphereView().setVisibility(View.VISIBLE);
        } else {
            setAtmosphereGone();
        }
    }

    private void showFissionDetail(FissionDetailBean fissionDetail) {
        Long activityId = fissionDetail.getActivityId();
        int fissionPrice = fissionDetail.getFissionPrice();
        long remainTime = fissionDetail.getRemainTime();

        //没有活动就隐藏布局
        if (activityId == null) {
            llTimeCounter.setVisibility(View.GONE);
            return;
        }

        try {
            String leftStr = AmountUtils.changeF2Y((long) fissionPrice);
            // A converted price with a decimal point is split into an integer part and a
            // ".fraction" part in two views. Strings longer than 5 characters, such as "123.45",
            // use 17/13 instead of 20/16.
            if (leftStr.contains(".")) {
                String[] split = leftStr.split("\\.");
                tvDiscountsRight.setVisibility(View.VISIBLE);
                tvDiscountsLeft.setText(split[0]);
                tvDiscountsRight.setText(String.format(".%s", split[1]));

                if (leftStr.length() > 5) {
                    tvDiscountsLeft.setTextSize(17);
                    tvDiscountsRight.setTextSize(13);
                } else {
                    tvDiscountsLeft.setTextSize(20);
                    tvDiscountsRight.setTextSize(16);
                }
            } else {
                tvDiscountsRight.setVisibility(View.GONE);
                tvDiscountsLeft.setText(leftStr);
                tvDiscountsLeft.setTextSize(20);
            }

            // More than 7 days (604,800,000 ms) shows a static call to share. A positive shorter
            // time starts the presenter's countdown, which reports through setPayTimeLimit. Zero
            // or negative time hides the row.
            if (remainTime > (long) 7 * 24 * 60 * 60 * 1000) {
                tvTimeCounterDesc.setText("立即分享 获得订阅资格");
            } else if (remainTime > 0) {
                mPresenter.setFissionCountDownTimer(remainTime);
            } else {
                llTimeCounter.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            llTimeCounter.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshGroupBuyingData() {
        refreshGroupBuyingList();
    }

    /**
     * These stubs point the framework at layout placeholders in the header inflated by
     * getKnowledgeInfoTopView; the framework inflates them when needed.
     */
    @Override
    protected ViewStub createGroupBuyBarrageViewStub() {
        return findViewById(R.id.content_knowledge_sku_floating_tips_stub);
    }

    @Override
    protected ViewStub createStrangerGroupFlipperViewStub() {
        return findViewById(R.id.content_knowledge_sku_detail_group_buying);
    }

    @Override
    protected ViewStub createKnowledgeAtmosphereViewStub() {
        return findViewById(R.id.content_knowledge_sku_detail_atmosphere);
    }

    @Override
    protected ViewStub createMemberLineViewStub() {
        return findViewById(R.id.content_knowledge_member_line);
    }

    @Override
    protected void showFreeShareDialog() {
        mPresenter.showFreeShareDialog();
    }

    /**
     * 查询到分享免费的系列课，这边要拉起分享
     */
    @Override
    public void startShowFreeShareDialog(final ColumnGoodsRelationBean course) {
        // Sharing needs a logged-in user and a course whose goods id and lesson id are both
        // non-zero, because both go into the share URL; otherwise a failure toast is shown.
        if (course == null || !LoginUtils.isLogin(this) || course.getGoodsId() == 0 || course.getId() == 0) {
            ToastUtils.toast(getString(R.string.learn_share_fail_toast));
            return;
        }

        if (!ActivityUtils.isDestroy(this)) {
            // The cover is requested at a width limited to 50dp, enough for the share thumbnail. A
            // failed load still opens the dialog with a null bitmap.
            String frontCover = AliOssPhotoUtils.limitWidthSize(course.getGoodsFrontCover(), ScreenUtils.dp2px(50));
            Glide.with(this).asBitmap().load(frontCover).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    startShareFree(resource, course);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    startShareFree(null, course);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }

    /**
     * Builds the free-listen share link from the current user id, series goods id and lesson id.
     * The dialog's WeChat chat and moments callbacks each send a tracking event with those ids.
     */
    public void startShareFree(Bitmap bitmap, final ColumnGoodsRelationBean course) {
        String title = "请你免费听《" + course.getName() + "》";
        String desc = getString(R.string.base_knowledge_share);
        String url = AppUrlAddress.getKnowledgeShareFreeH5Url(LoginUtils.getUserId(this), course.getGoodsId(), course.getId());

        ShareLinkParams shareLinkParams = new ShareLinkParams(title, desc, url, bitmap);

        FreeShareLearnDialog.Builder builder = new FreeShareLearnDialog.Builder(this);
        FreeShareLearnDialog dialog = builder.setShareFromType(1)
                .setShareLinkParams(shareLinkParams)
                .setShareShowView(
                        course.getGoodsFrontCover(),
                        getString(R.string.base_konwledge_share_free),
                        null,
                        getString(R.string.base_knowledge_share_free_desc))
                .setShareListener(new FreeShareLearnDialog.ShareListener() {
                    @Override
                    public void shareSuccess() {
                        ToastUtils.toast("分享成功");
                    }

                    @Override
                    public void shareFail(String msg) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void shareWXSceneSession() {
                        Tracker.Content.FreeListenShare(String.valueOf(course.getGoodsId()), String.valueOf(course.getId()), null,
                                "微信", "课程知识点");
                    }

                    @Override
                    public void shareWXSceneTimeline() {
                        Tracker.Content.FreeListenShare(String.valueOf(course.getGoodsId()), String.valueOf(course.getId()), null,
                                "朋友圈", "课程知识点");
                    }
                }).build();

        dialog.show();
    }

    @Override
    public void checkinWelfare(int type) {
        // Forwards the check-in welfare type, together with the page ids, to the daily sign web
        // page through the event bus.
        EventBusX.post(new NotifyDailySignNormalWebEvent(goodsId, relationId, knowledgeType, type));
    }

    @Override
    public void onShowSeriesMigrateDialog(String migratePageUrl, long goodsId) {
        // When the stored flag for this goods id is set, the page jumps straight to the migration
        // link and closes itself. Otherwise the migration dialog is shown and the page stays open.
        boolean showHide = SharePreferenceUtils.SeriesCourse.getSeriesCourseMigrateShowFlag(goodsId);
        if(showHide) {
            H5LinkSkipper.newInstance().skip(migratePageUrl);
            finish();
        } else {
            SeriesCourseMigrateDialog dialog = new SeriesCourseMigrateDialog(this, migratePageUrl);
            dialog.setCourseId(goodsId);
            dialog.show();
        }
    }

    @Override
    protected OnlineGoodsCardVO buildOnlineGoodsCardVO() {
        // Returns null once the presenter has been released in onDestroy.
        return mPresenter != null ? mPresenter.buildOnlineGoodsCardVO() : null;
    }

    @Override
    protected int generateLocation() {
        // Fixed location value reported to the framework for this page.
        return 2;
    }

    @Override
    protected ViewStub createCombineCourseViewStub() {
        // Returning null tells the framework this page has no combined-course stub.
        return null;
    }
}
