/*
 * Shows the detail page of a paid course column on top of the KnowledgeFrameworkActivity skeleton.
 * onCreate reads goodsId, binds the header views, attaches listeners, fills placeholders and
 * creates a KnowledgeCommodityPresenter, then starts it. The presenter reports back through the
 * contract methods, chiefly initViewWhenGetKnowledgeComplete. That method stores the bean and
 * display name, fills the header and chooses which sale banner to show. Later share, poster and
 * tracking calls read that stored state, so they expect data to have loaded. Collapsing-toolbar
 * callbacks fade the toolbar background, and sharing branches on whether the user has joined
 * distribution.
 */
package mall.ngmm365.com.content.detail.column;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.ActivityPriceInfo;
import com.dorrotor.base_lib.bean.CourseSeckillVoBean;
import com.dorrotor.base_lib.bean.FissionDetailBean;
import com.dorrotor.base_lib.bean.GroupBuyInfoDetail;
import com.dorrotor.base_lib.bean.KnowledgeBean;
import com.dorrotor.base_lib.constant.SharePosterParams;
import com.dorrotor.base_lib.dist.bean.OneStepShareParams;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.model.KnowledgeCommodityModel;
import com.dorrotor.base_lib.service.online.OnlineGoodsCardVO;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonShareBean;
import com.dorrotor.base_lib.tracker.bean.content.PlayTrackBean;
import com.dorrotor.base_lib.tracker.bean.content.ShareCourse;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.NetworkUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.PictureUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.IntegralItemView;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.base_lib.widget.toolbar.BaseToolBar;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

import mall.dorrotor.com.content.detail.column.dialog.SeriesCourseMigrateDialog;
import mall.ngmm365.com.content.detail.common.business.commodity.KnowledgeCommodityContract;
import mall.dorrotor.com.content.detail.common.business.commodity.KnowledgeCommodityPresenter;
import mall.ngmm365.com.content.detail.common.framework.KnowledgeFrameworkActivity;
import mall.dorrotor.com.content.detail.common.framework.KnowledgeFrameworkBean;
import mall.ngmm365.com.content.detail.utils.KnowledgeBeanConvertUtil;
import mall.ngmm365.com.content.detail.utils.KnowledgeSaleDataUtil;
import mall.dorrotor.com.content.widget.ContentToolBar;

/**
 * Implements the commodity contract view, so the presenter can push loaded course data, countdown
 * text, integral state and share requests back into this screen. The parent class supplies the
 * atmosphere view, guides, cover container and group-buy list used here.
 */
public class KnowledgeColumnDetailActivity extends KnowledgeFrameworkActivity implements KnowledgeCommodityContract.View {
    //{{传参相关
    public long goodsId;

    //}}
    //{{埋点
    public String mName;
    /**
     * Latest bean delivered by the presenter. The share and poster paths read its free flag,
     * prices and activity price list from here.
     */
    public KnowledgeBean mTrackerBean;
    //}}

    private final static int REQ_EDIT_ADDRESS = 3;

    private Toolbar toolbar;
    private RatioCornerImageView ivCover;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private RelativeLayout llSubscribesAndPeriods;
    private LinearLayout llSubscribesAndPeriodsOnly;
    private TextView tvSubscribes;
    private TextView tvPeriods;
    private LinearLayout llGiftContainer;
    private LinearLayout llTimeCounter;
    private ContentToolBar contentToolBar;
    private TextView tvDiscountsLeft;
    private TextView tvDiscountsRight;
    private TextView tvTimeCounterDesc;
    private LinearLayout llCustomerService;
    /**
     * Starts false and is set by showCustomerServiceInInfoView. It is read in
     * initViewWhenGetKnowledgeComplete to keep the subscribers/periods row visible even when there
     * is no subscriber text.
     */
    private boolean showCustomerServiceView=false;
    /**
     * Created in initData and cleared in onDestroy. After that, buildOnlineGoodsCardVO returns
     * null.
     */
    private KnowledgeCommodityPresenter mPresenter;

    /**
     * Integral row, shown through showIntegral after the presenter's new-user lookup and hidden
     * through hideIntegralView.
     */
    private IntegralItemView integralItemView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NLog.info("jiaozi_college", "KnowledgeColumnDetailActivity.onCreate()");
        Intent intent = getIntent();
        if (null != intent) {
            // A missing extra gives -1, which is still passed on to the model in initData.
            goodsId = intent.getLongExtra("goodsId", -1);
        }

        NLog.d("专栏详情页 参数为:" + goodsId);


        // The tracking bean is not kept. Any exception is printed and swallowed, so view setup
        // below still runs.
        try {
            new PlayTrackBean("KnowledgeColumnDetailActivity oncreate").setCourse_id(String.valueOf(goodsId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Order matters: views must be found before listeners attach to them, and initData creates
        // the presenter that initEvent then starts.
        initView();
        initListener();
        initData();
        initEvent();
    }


    @Override
    public void onBackPressed() {
        // A visible cover overlay takes the back press: it is emptied and hidden, and the activity
        // stays open. Only a press with no cover visible goes on to the default handling.
        if (isCoverVisiable()) {
            getCoverContainer().removeAllViews();
            getCoverContainer().setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the gift-address page, started with REQ_EDIT_ADDRESS, are handled.
        // Result 403 hides the gift entry, and any other code leaves it as it is.
        switch (requestCode) {
            case REQ_EDIT_ADDRESS: {    //编辑收货地址之后
                if (403 == resultCode) {
                    showKnowledgeGift(false);
                }
            }
            break;
            default: {
            }
            break;
        }
    }

    @Override
    protected void hideIntegralView() {
        // Visibility is written only when it would actually change.
        if (integralItemView.getVisibility() != View.GONE) {
            integralItemView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter = null;
    }
    @Override
    protected OnlineGoodsCardVO buildOnlineGoodsCardVO() {
        // Delegates to the presenter and returns null once onDestroy has cleared it.
        return mPresenter!=null?mPresenter.buildOnlineGoodsCardVO():null;
    }


    @Override
    public void initViewWhenGetKnowledgeComplete(KnowledgeBean knowledge) {
        // Stored first so that share, poster and tracking code see the newest bean even if a later
        // step fails.
        mTrackerBean = knowledge;
        // The toolbar's distribution gif shows only for a user who has joined distribution on a
        // course without fission detail.
        contentToolBar.setShowDistGif(globalService.isJoinDistribution() && mTrackerBean.getFissionDetail()==null);
        //1.把新版子页面的信息加进去
        initSuperView(knowledge);

        //2.初始化老的逻辑的信息
        boolean isBuy = knowledge.isBuy();
        String name = knowledge.getName();
        FissionDetailBean fissionDetailBean = knowledge.getFissionDetail();
        GroupBuyInfoDetail groupBuyInfoDetail = knowledge.getGroupBuyInfoDetail();

        // For an unbought course the title is replaced. The group-buy name is applied after the
        // fission name, so it wins when both exist: fission "A" plus group "B" gives "B". A
        // fission name is used even when empty, but an empty group name is skipped.
        if (!isBuy) {
            if (null != fissionDetailBean && null != fissionDetailBean.getActivityName()) {
                name = fissionDetailBean.getActivityName();
            }
            if (null != groupBuyInfoDetail && !TextUtils.isEmpty(groupBuyInfoDetail.getGroupName())) {
                name = groupBuyInfoDetail.getGroupName();
            }
        }

        // Saved for share parameters, posters and click tracking, which all label events with this
        // name.
        mName = name;


        setKnowledgeName(name);
        setKnowledgeCover(knowledge.getFrontCover());
        setKnowledgeSubTitle(knowledge.getSubtitle());
        int period = knowledge.getPeriods();
        String strSubscribersStr = knowledge.getSubscribersStr();
        // The outer row hides only when there is no subscriber text and the customer-service flag
        // is false. For example, empty subscribers on a bought course that showed customer service
        // keeps it visible.
        if(TextUtils.isEmpty(strSubscribersStr) && showCustomerServiceView==false){
            llSubscribesAndPeriods.setVisibility(View.GONE);
        }else{
            llSubscribesAndPeriods.setVisibility(View.VISIBLE);
        }
        // The inner block shows when either value exists. Zero periods with no subscriber text
        // hides it.
        boolean showKnowledgeSubscribesAndPeriodLay = period != 0 || !TextUtils.isEmpty(strSubscribersStr);
        showKnowledgeSubscribesAndPeriod(showKnowledgeSubscribesAndPeriodLay);
        int isEnd = knowledge.getIsEnd();
        boolean showKnowledgeSubscribes = !TextUtils.isEmpty(strSubscribersStr);
        // isEnd 1 switches to the finished-series text. Otherwise the period label shows only for
        // a non-zero count. The subscriber flag adds a leading " | " so the period text follows
        // the subscriber text on one line.
        if (isEnd == 1) {
            showPeriodIsEnd(true, period, showKnowledgeSubscribes);
        } else {
            showKnowledgePeriod(period != 0, period, showKnowledgeSubscribes);
        }
        showKnowledgeSubscribes(showKnowledgeSubscribes, strSubscribersStr);
        int addressEntranceInt = knowledge.getAddressEntrance();
        // The gift entry is hidden first and shown again only for a bought course with address
        // entrance 2. A refresh therefore never leaves a stale gift entry from earlier data.
        showKnowledgeGift(false);
        if (isBuy && addressEntranceInt == 2) {
            showKnowledgeGift(true);
        }



        List<ActivityPriceInfo> activityPriceInfoList = knowledge.getActivityPriceInfoList();
        // The second argument fills the parameter named goodsId with the original price.
        // handleSaleNotice only forwards that value to the atmosphere view's update.
        handleSaleNotice(isBuy, knowledge.getOriginalPrice(), fissionDetailBean,
                groupBuyInfoDetail,
                knowledge.getActivityPriceFlag(),
                activityPriceInfoList,
                knowledge.getCourseSeckillVo());

        //3.处理新用户引导
        showGuide(knowledge);
    }

    /**
     * Guides are only for buyers. A non-null mBuyKnowledgeBean selects the bought guide with its
     * second flag true and is then cleared. The next refresh therefore takes the other branch,
     * which passes false and also shows the first-enter guide.
     */
    private void showGuide(KnowledgeBean knowledge) {
        if (!mPresenter.isBuy()) {
            return;
        }

        String afterBuyWindow = knowledge.getAfterBuyWindow();
        String afterBuyFlowWindow = knowledge.getAfterBuyFlowWindow();

        if (mBuyKnowledgeBean != null) {
            showBoughtGuide(true, true, afterBuyWindow, afterBuyFlowWindow);
            mBuyKnowledgeBean = null;
        } else {
            showBoughtGuide(true, false, afterBuyWindow, afterBuyFlowWindow);
            showFirstEnterGuide();
        }
    }

    @Override
    public View getKnowledgeInfoTopView(AppBarLayout appBarLayout) {
        // attachToRoot is false, so the returned view is added by the caller, with the app bar
        // only supplying layout params.
        return LayoutInflater.from(this).inflate(R.layout.content_knowledge_column_detail, appBarLayout, false);
    }


    @Override
    public void onCollapsingToolbarLayoutExpanded() {
        // Fully transparent when expanded and opaque white when collapsed. The intermediate
        // callback fades between the two.
        toolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        contentToolBar.expand();
    }

    @Override
    public void onCollapsingToolbarLayoutCollapsed() {
        toolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
        contentToolBar.collapse();
    }

    @Override
    public void onCollapsingToolbarLayoutInternediate(int verticalOffset, int totalScrollRange) {
        // Alpha ramps linearly over the second half of the scroll range only. With
        // totalScrollRange 400, offset 300 gives (300-200)/200*255 = 127 and offset 400 gives 255.
        // At 200 or below the color is left as it was, so the expanded callback sets transparency.
        if (verticalOffset > totalScrollRange / 2) {
            int alpha = (int) ((verticalOffset - totalScrollRange / 2.0) / (totalScrollRange / 2.0) * 255);
            toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        }
        contentToolBar.intermediate(verticalOffset, totalScrollRange);
    }



    @Override
    protected ViewStub createGroupBuyBarrageViewStub() {
        // Each create method returns this page's stub by id. findViewById gives null if the layout
        // lacks that id.
        return findViewById(R.id.content_knowledge_column_detail_floating_tips_stub);
    }

    @Override
    protected ViewStub createStrangerGroupFlipperViewStub() {
        return findViewById(R.id.content_knowledge_sku_detail_group_buying);
    }

    @Override
    protected ViewStub createKnowledgeAtmosphereViewStub() {
        return findViewById(R.id.content_knowledge_column_detail_atmosphere);
    }

    @Override
    protected int generateLocation() {
        return 1;
    }

    @Override
    protected ViewStub createMemberLineViewStub() {
        return findViewById(R.id.content_knowledge_member_line);
    }

    @Override
    public View getKnowledgeInfoBottomView(RelativeLayout bottomAppBar) {
        // This page supplies no bottom view, so the framework receives null.
        return null;
    }

    @Override
    public void showIntegralView(long goodsId, boolean isFree, boolean isCourseBuy) {
        // isFree is not forwarded. Only goodsId and the purchase state go to the presenter's
        // new-user lookup.
        mPresenter.getIsNewUser(goodsId,isCourseBuy);
    }

    @Override
    public void refreshPage() {
        // Reruns init on the existing presenter, so data reloads without recreating views or the
        // presenter.
        initEvent();
    }

    @Override
    public void setPayTimeLimit(String timeLimit) {
        // The countdown text from the presenter overwrites the label set in showFissionDetail.
        tvTimeCounterDesc.setText(String.format("距离结束 %s",timeLimit));
    }

    @Override
    public void showIntegral(long goodsId, boolean isFree, boolean isNewUser) {
        integralItemView.showIntegralView(goodsId,isFree,isNewUser);
    }

    //{{处理非连播课CID迁移
    @Override
    public void onShowSeriesMigrateDialog(String migrateUrl, long courseId) {
        // Once the per-course flag is set, the migrate URL opens directly and this page finishes.
        // Otherwise the dialog is shown and the page stays open.
        if(SharePreferenceUtils.SeriesCourse.getSeriesCourseMigrateShowFlag(courseId)) {
            H5LinkSkipper.newInstance().skip(migrateUrl);
            finish();
        }else{
            //显示弹窗
            SeriesCourseMigrateDialog dialog = new SeriesCourseMigrateDialog(this, migrateUrl);
            dialog.setCourseId(courseId);
            dialog.show();
        }
    }

    @Override
    public void openSharePage(String shareTitle, String shareDesc, String shareLink, String shareImgUrl, String strPrice) {
        // The link gets distribution parameters only for a user who has joined distribution.
        // Otherwise the original link goes on unchanged.
        String distUrl = globalService.isJoinDistribution() ? DistributionUtil.getDistUrl(shareLink, globalService.getUserId()) : shareLink;
         // Members go to the one-step share page. Everyone else gets the cover loaded as a 150x150
         // bitmap and the local share dialog.
         if (globalService.isJoinDistribution()){
            OneStepShareParams oneStepShareParams = new OneStepShareParams(2);

            oneStepShareParams.setTitle(shareTitle);
            oneStepShareParams.setDesc(shareDesc);
            oneStepShareParams.setGoodsId(goodsId);
            oneStepShareParams.setGoodsName(mName);
            oneStepShareParams.setLink(distUrl);
            oneStepShareParams.setSharePosition("课程详情页");
            oneStepShareParams.setImgUrl(shareImgUrl);

            // A course counts as free only when getIsFree returns exactly 1.
            boolean isFree = 1 == mTrackerBean.getIsFree();
            oneStepShareParams.setFree(isFree);
            // The sell price starts as the original price. Then the lowest of the amount and any
            // activity price is taken when activity pricing is on, and it replaces the original
            // only if positive. Example: original 9900, amount 6900, activity prices 5900 and 7900
            // give 5900. Amount 0 keeps 9900, because no activity price is below 0.
            if (!isFree) {
                oneStepShareParams.setOriginPrice(mTrackerBean.getOriginalPrice());
                oneStepShareParams.setSellPrice(mTrackerBean.getOriginalPrice());

                long mSellPrice = mTrackerBean.getAmount();
                if(mTrackerBean.getActivityPriceFlag()!= 0 && mTrackerBean.getActivityPriceInfoList().size()>0 ) {
                    for (ActivityPriceInfo activityPriceInfo : mTrackerBean.getActivityPriceInfoList()) {
                        if(activityPriceInfo.getActivityPrice()<mSellPrice){
                            mSellPrice =  activityPriceInfo.getActivityPrice();
                        }
                    }
                }
                if(mSellPrice>0){
                    oneStepShareParams.setSellPrice(mSellPrice);
                }

            }

            NLog.info("WANGYING", "shareParams.sellPrice = " + oneStepShareParams.getSellPrice());
            ARouterEx.Base.skipToOneStepShare(
                    goodsId,
                    oneStepShareParams
                    ).navigation();
        } else {
             // The dialog opens only from onResourceReady, so it waits until the bitmap has
             // loaded.
             Glide.with(this).asBitmap()
                     .load(shareImgUrl)
                     .into(new CustomTarget<Bitmap>(150,150) {
                         @Override
                         public void onLoadCleared(Drawable placeholder) {

                         }

                         @Override
                         public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                             openShareDialog(shareTitle, shareDesc, distUrl, resource, shareImgUrl, strPrice);
                         }
                     });
        }
    }
    //}}

    @Override
    protected void showCustomerServiceInInfoView(KnowledgeFrameworkBean frameworkBean){
        // Updates only when the course has neither fission nor group buy. Otherwise the earlier
        // visibility and flag stay as they were.
        if(frameworkBean!=null && frameworkBean.getFissionDetail()==null && frameworkBean.getGroupBuyInfoDetail()==null) {
            showCustomerServiceView=  frameworkBean.isBuy();
            llCustomerService.setVisibility(frameworkBean.isBuy() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The gift entry opens address editing, the timer row opens fission sharing, and customer
        // service passes GuestEngine preprocessing before opening and tracking. Every click,
        // including unmatched ids, is then reported to Sensors.
        if (R.id.ll_content_knowledge_detail_gift_container == v.getId()) {
            openEditAddressPage(goodsId);
        } else if (R.id.ll_content_knowledge_detail_timecounter_container == v.getId()) {
            goFissionShare(false);
        }else if (R.id.ll_content_knowledge_customer_service == v.getId()) {
            GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
                openCustomerService();
                trackCustomerService();
            },true, null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initView() {

        // All ids must exist in the inflated top view or the parent layout. A missing id leaves
        // its field null.
        toolbar = findViewById(R.id.toolbar);
        ivCover = findViewById(R.id.iv_content_knowledge_cover);
        tvTitle = findViewById(R.id.tv_content_knowledge_title);
        tvSubTitle = findViewById(R.id.tv_content_knowledge_subtitle);
        llSubscribesAndPeriods = findViewById(R.id.ll_content_knowledge_subscribes_and_periods);
        llSubscribesAndPeriodsOnly = findViewById(R.id.ll_content_knowledge_subscribes_and_periods_only);
        tvSubscribes = findViewById(R.id.tv_content_knowledge_subscribes);
        tvPeriods = findViewById(R.id.tv_content_knowledge_periods);
        llGiftContainer = findViewById(R.id.ll_content_knowledge_detail_gift_container);
        llTimeCounter = findViewById(R.id.ll_content_knowledge_detail_timecounter_container);
        tvDiscountsLeft = findViewById(R.id.tv_content_knowledge_detail_discounts_left);
        tvDiscountsRight = findViewById(R.id.tv_content_knowledge_detail_discounts_right);
        tvTimeCounterDesc = findViewById(R.id.tv_content_knowledge_detail_time_counter_desc);
        contentToolBar = findViewById(R.id.view_content_titleBar);
        llCustomerService = findViewById(R.id.ll_content_knowledge_customer_service);
        distributionReckonView = findViewById(R.id.base_dist_reckon_text_layout);

        integralItemView = findViewById(R.id.integralItemView);
    }
    @Override
    protected void trackCustomerService() {
        Tracker.Content.knowledgeAppElementClick(
                "客服",
                mName,
                "课程详情页");
    }

    private void initListener() {
        // All three rows route to this activity's onClick, which tells them apart by view id.
        llGiftContainer.setOnClickListener(this);
        llTimeCounter.setOnClickListener(this);
        llCustomerService.setOnClickListener(this);
        contentToolBar.setOnToolBarListener(new BaseToolBar.OnToolBarListener() {
            @Override
            public void back() {
                closeColumnDetailPage();
            }

            @Override
            public void audio() {
                openPlayListPage();
            }

            @Override
            public void share() {
                shareColumnGoods();
            }
        });
    }

    private void initData() {
        // A placeholder cover, a loading title, a zero-period label and hidden subscribers show
        // until the presenter callback replaces them.
        ivCover.setImageDrawable(GlideHelper.getNormalPlaceHolder(this));
        setKnowledgeName("加载中...");
        showKnowledgePeriod(true, 0,false);
        showKnowledgeSubscribes(false, "");
        // The model carries goodsId and the parent's channelCode. The presenter built here is only
        // started later by initEvent.
        KnowledgeCommodityModel knowledgeCommodityModel = new KnowledgeCommodityModel(goodsId);
        knowledgeCommodityModel.setChannelCode(channelCode);
        mPresenter = new KnowledgeCommodityPresenter(this, knowledgeCommodityModel);
    }

    private void initEvent() {
        mPresenter.init();
    }



    public void shareColumnGoods() {
        // Without fission, the presenter's SKU share runs. With fission, guest preprocessing runs
        // first and then the fission share.
        if (mPresenter.noFission()) {
            mPresenter.shareSkuGoods();
        } else {
            GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
                goFissionShare(false);
            },true, null);
        }
    }

    public void closeColumnDetailPage() {
        finish();
    }




    private void showTitle(boolean show, String text) {
        if (show) {
            tvTitle.setText(text);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    private void showSubTitle(boolean show, String text) {
        if (show) {
            tvSubTitle.setText(text);
            tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }
    }

    public void showPeriodsAndSubscribes(boolean show) {
        if (show) {
            llSubscribesAndPeriodsOnly.setVisibility(View.VISIBLE);
        } else {
            llSubscribesAndPeriodsOnly.setVisibility(View.GONE);
        }
    }

    private void initSuperView(KnowledgeBean knowledge) {
        // Converts the bean with the channel code and hands it to the parent's framework setup
        // before the local header is filled.
        KnowledgeFrameworkBean frameworkBean= KnowledgeBeanConvertUtil.convertKnowledgeToFrameWork(knowledge,channelCode);
        initFramework(frameworkBean);

    }
    //{{分享
    public void openShareDialog(String shareTitle, String shareDesc, String shareUrl, Bitmap shareImg,
                                String mShareAlbumItemImgUrl, String strPrice) {
        // The URL passes through getDistUrl with the logged-in user id. The link card is marked as
        // distribution only for a member on a course with no fission.
        String distUrl = DistributionUtil.getDistUrl(shareUrl, LoginUtils.getUserId());
        ShareDialog.Builder builder = new ShareDialog.Builder(this)
                .setShareItems(
                        "wxSession",
                        "wxTimeline",
                        "createCover",
                        "copyLink")
                .setHideWXTimeLine(isHideWXTimeLine);

        ShareLinkParams shareLinkParams;
        shareLinkParams = new ShareLinkParams(shareTitle, shareDesc, distUrl, shareImg,
                globalService.isJoinDistribution() && mPresenter.noFission());

        builder.setShareLinkParams(shareLinkParams).setShareListener(new ShareDialog.SimpleShareListener() {

            @Override
            public void startShare(String shareName, String shareUrl) {
                Tracker.Content.knowledgeShare(
                        new CommonShareBean.Builder()
                                .lessonTitle(mName)
                                .lessonId("" + goodsId)
                                .columnName(mName)
                                .shareMethod(shareName)
                                .position("课程详情页")
                                .shareUrl(shareUrl)
                                .build()
                );
                // Every share goes to the general share tracker. The separate course-share event
                // is skipped for the poster item.
                if (!"分享海报".equals(shareName)) {
                    //代码埋点：课程分享数据上报
                    ShareCourse shareCourse = new ShareCourse();
                    shareCourse.setCourse_id(String.valueOf(goodsId));
                    shareCourse.setCourse_title(mName);
                    shareCourse.setShare_method(shareName);
                    shareCourse.setPosition("课程详情页");
                    shareCourse.setShare_url(shareUrl);
                    Tracker.Content.shareCourse(shareCourse);
                }
            }

            @Override
            public void sharePostCover(String shareName) {
                // The poster page needs the network. Offline, only a toast is shown.
                if (NetworkUtils.isNetworkAvailable(getViewContext())) {
                    SharePosterParams sharePosterParams = new SharePosterParams();
                    sharePosterParams.setTitle(shareTitle);
                    sharePosterParams.setDesc(shareDesc);
                    sharePosterParams.setLink(distUrl);
                    sharePosterParams.setGoodsId(goodsId);
                    sharePosterParams.setGoodsName(mName);
                    sharePosterParams.setImgUrl(mShareAlbumItemImgUrl);
                    sharePosterParams.setSharePosition("课程详情页");
                    sharePosterParams.setPrice(strPrice);
                    sharePosterParams.setShowKnowledgePrice(true);

                    // The price rule matches openSharePage, with one difference: a free course
                    // here gets both prices set explicitly to 0.
                    boolean isFree = 1 == mTrackerBean.getIsFree();
                    sharePosterParams.setHideTimeline(isHideWXTimeLine);
                    sharePosterParams.setShareType(2);
                    if (!isFree) {
                        sharePosterParams.setOriginPrice(mTrackerBean.getOriginalPrice());
                        sharePosterParams.setSellPrice(mTrackerBean.getOriginalPrice());

                        long mSellPrice = mTrackerBean.getAmount();
                        if(mTrackerBean.getActivityPriceFlag()!= 0 && mTrackerBean.getActivityPriceInfoList().size()>0 ) {
                            for (ActivityPriceInfo activityPriceInfo : mTrackerBean.getActivityPriceInfoList()) {
                                if(activityPriceInfo.getActivityPrice()<mSellPrice){
                                    mSellPrice =  activityPriceInfo.getActivityPrice();
                                }
                            }
                        }
                        if(mSellPrice>0){
                            sharePosterParams.setSellPrice(mSellPrice);
                        }

                    }else{
                        sharePosterParams.setOriginPrice(0);
                        sharePosterParams.setSellPrice(0);
                    }
                    ARouterEx.Base.skipToSharePosterActivity(sharePosterParams).navigation();
                } else {
                    ToastUtils.toast("网络异常");
                }
            }

        }).build().show();
    }

    //}}

    //{{跳转页面

    public void openPlayListPage() {
        // Guest preprocessing runs first. Navigation to the purchased list and the click tracking
        // happen only inside the callback.
        GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
            ARouterEx.Content.skipToNewPurchasedActivity().navigation(KnowledgeColumnDetailActivity.this);
            Tracker.Content.knowledgeAppElementClick(
                    "已购课程",
                    mName,
                    "课程详情页");
        },true, null);
    }

    //}}

    //{{处理UI显示

    public void setKnowledgeCover(String imgUrl) {
        // The aspect ratio comes from dimensions parsed from the URL, so 750x420 gives 1.786. If
        // parsing yields nothing usable, the view keeps its previous ratio.
        int[] wh = PictureUtils.handlerImageInfo(imgUrl);
        if (null != wh && wh.length == 2 && wh[0] > 0 && wh[1] > 0) {
            float ratio = 1.0f * wh[0] / wh[1];
            ivCover.setRatio(ratio);
        }
        // The requested width is limited to the screen width, all cache variants are stored on
        // disk, and the image cross-fades in over 100 ms.
        Glide.with(this).load(AliOssPhotoUtils.limitWidthSize(imgUrl, ScreenUtils.getScreenWidth())).apply(GlideHelper.getNormalOptions(this).diskCacheStrategy(DiskCacheStrategy.ALL)).transition(DrawableTransitionOptions.withCrossFade(100)).into(ivCover);
    }

    private void setKnowledgeName(String name) {
        // Null or empty hides the title rather than showing a blank line.
        if (TextUtils.isEmpty(name)) {
            showTitle(false, null);
        } else {
            showTitle(true, name);
        }
    }

    public void setKnowledgeSubTitle(String subTitle) {
        if (TextUtils.isEmpty(subTitle)) {
            showSubTitle(false, null);
        } else {
            showSubTitle(true, subTitle);
        }
    }


    public void showKnowledgeSubscribesAndPeriod(boolean show) {
        showPeriodsAndSubscribes(show);
    }

    public void showKnowledgeSubscribes(boolean show, String text) {
        // Text is set only when showing, so hiding keeps the old text.
        if (show) {
            tvSubscribes.setText(text);
        }
        tvSubscribes.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showKnowledgePeriod(boolean show, int periods,boolean showKnowledgeSubscribes) {
        // The label is built even when hidden, with the count formatted by formatNumToWanType. The
        // " | " prefix separates it from visible subscriber text.
        String textPeriod = null;
        if (showKnowledgeSubscribes) {
            textPeriod = " | " + "已更新" + NumberFormatterUtils.formatNumToWanType(periods) + "期";
        } else {
            textPeriod = "已更新" + NumberFormatterUtils.formatNumToWanType(periods) + "期";
        }
        tvPeriods.setText(textPeriod);
        tvPeriods.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showPeriodIsEnd(boolean show, int period,boolean showKnowledgeSubscribes) {
        if (show) {
            tvPeriods.setVisibility(View.VISIBLE);
            if (showKnowledgeSubscribes) {
                // Locale.CHINA fixes how %d is formatted, whatever the device locale.
                tvPeriods.setText(String.format(Locale.CHINA, " | 已完结共%d期", period));
            } else {
                tvPeriods.setText(String.format(Locale.CHINA, "已完结共%d期", period));
            }
        } else {
            tvPeriods.setVisibility(View.GONE);
        }
    }

    public void showKnowledgeGift(boolean show) {
        if (show) {
            llGiftContainer.setVisibility(View.VISIBLE);
        } else {
            llGiftContainer.setVisibility(View.GONE);
        }
    }


    private void openEditAddressPage(long goodsId) {
        // Started for a result with REQ_EDIT_ADDRESS so that onActivityResult can hide the gift
        // entry afterwards.
        ARouterEx.Content
                .skipToReceiveGif(goodsId)
                .navigation(this,REQ_EDIT_ADDRESS);
    }

    //}}

    /********************************************  group buy (start)  ********************************************/

    @Override
    protected void handleSaleNotice(boolean isBuy, long goodsId, FissionDetailBean fissionDetailBean,
                                    GroupBuyInfoDetail groupBuyInfoDetail, int activityPriceFlag,
                                    List<ActivityPriceInfo> activityPriceInfoList, CourseSeckillVoBean courseSeckillVoBean) {
        // Branches are checked in priority order, and the first match wins. A bought course hides
        // all banners. Fission shows only the timer row. Group buy needs a positive remaining
        // time, then comes the limited-time price, then seckill, and otherwise all banners are
        // hidden. For example, an unbought course with both fission and group buy shows fission
        // only.
        if (isBuy) {
            //已购买，不显示任何营销活动标签
            updateSaleItems(false, false, false, false);
        } else if (null != fissionDetailBean) {
            //裂变,只要有裂变把所有的活动都压住
            updateSaleItems(true, false, false, false);
            showFissionDetail(fissionDetailBean);
        } else if (null != groupBuyInfoDetail && groupBuyInfoDetail.getRemainTime() > 0) {
            //拼团，看到拼团之后就不再往下判断了
            updateSaleItems(false, true, false, false);

            //设置课程撑起来的高度
            reAtmosphereHeight(!TextUtils.isEmpty(groupBuyInfoDetail.getBackgroundImage()));

            //更新课程
            getAtmosphereView().update(goodsId, groupBuyInfoDetail, activityPriceFlag, activityPriceInfoList, courseSeckillVoBean);
        }else if (KnowledgeSaleDataUtil.showLimitTimePriceActivityView(activityPriceInfoList)) {
            updateSaleItems(false, false, true, false);

            //设置课程撑起来的高度
            ActivityPriceInfo activityPriceInfo = KnowledgeSaleDataUtil.findRightActivityInfo(activityPriceFlag, activityPriceInfoList);
            // With no matching activity info there is no background image, so the height is set as
            // for one without a background.
            if (null != activityPriceInfo) {
                reAtmosphereHeight(!TextUtils.isEmpty(activityPriceInfo.getBackgroundImage()));
            } else {
                reAtmosphereHeight(false);
            }

            //更新课程
            getAtmosphereView().update(goodsId, groupBuyInfoDetail, activityPriceFlag, activityPriceInfoList, courseSeckillVoBean);
        } else if (KnowledgeSaleDataUtil.isLimitBuyDataEffect(courseSeckillVoBean)) {
            updateSaleItems(false, false, false, true);

            //设置课程撑起来的高度
            reAtmosphereHeight(!TextUtils.isEmpty(courseSeckillVoBean.getBackgroundImage()));

            //更新课程
            getAtmosphereView().update(goodsId, groupBuyInfoDetail, activityPriceFlag, activityPriceInfoList, courseSeckillVoBean);
        } else {
            updateSaleItems(false, false, false, false);
        }
    }

    //调整课程营销各项的区别是否显示
    private void updateSaleItems(boolean showFission, boolean showGroup, boolean showLimitedTime, boolean showLimitedFlag) {
        // The timer row follows fission alone. The atmosphere view shows if any of the other three
        // flags is set, and otherwise the parent's setAtmosphereGone hides it.
        if (showFission) {
            llTimeCounter.setVisibility(View.VISIBLE);
        } else {
            llTimeCounter.setVisibility(View.GONE);
        }

        if (showGroup || showLimitedTime || showLimitedFlag) {
            getAtmosphereView().setVisibility(View.VISIBLE);
        } else {
            setAtmosphereGone();
        }
    }

    private void showFissionDetail(FissionDetailBean fissionDetailBean) {
        // A null activity id hides the timer row and skips the price and countdown.
        Long activityId = fissionDetailBean.getActivityId();
        int fissionPriceInt = fissionDetailBean.getFissionPrice();
        long remainTime = fissionDetailBean.getRemainTime();

        if (null == activityId) {
            llTimeCounter.setVisibility(View.GONE);
        } else {
            try {
                // The amount string is split at the point into a larger integer part and a smaller
                // fraction. Example: "129.90" (length 6) uses 17/13 sp, and "9.90" uses 20/16.
                // With no point, the whole string shows on the left and the right part is hidden.
                String fissionPrice = AmountUtils.changeF2Y((long) fissionPriceInt);

                if (fissionPrice.contains(".")) {
                    String[] split = fissionPrice.split("\\.");

                    tvDiscountsRight.setVisibility(View.VISIBLE);

                    tvDiscountsLeft.setText(split[0]);
                    tvDiscountsRight.setText(String.format(".%s", split[1]));

                    if (fissionPrice.length() > 5) {
                        tvDiscountsLeft.setTextSize(17);
                        tvDiscountsRight.setTextSize(13);
                    } else {
                        tvDiscountsLeft.setTextSize(20);
                        tvDiscountsRight.setTextSize(16);
                    }
                } else {
                    tvDiscountsRight.setVisibility(View.GONE);
                    tvDiscountsLeft.setText(fissionPrice);

                    tvDiscountsLeft.setTextSize(20);
                }

                // 剩余时间超过 7 天时不显示倒计时
                if (remainTime > 604800000L) {
                    tvTimeCounterDesc.setText("立即分享 获得订阅资格");
                } else {
                    // Within the threshold, a positive remaining time starts the presenter's
                    // countdown. Zero or less hides the row.
                    if (remainTime > 0) {
                        mPresenter.setFissionCountDownTimer(remainTime);
                    } else {
                        llTimeCounter.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                // Any failure while formatting hides the whole row instead of leaving a partial
                // price.
                e.printStackTrace();

                llTimeCounter.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void refreshGroupBuyingData() {
        // Delegates to the parent, which reloads the group-buy list.
        refreshGroupBuyingList();
    }

    /********************************************  group buy (end)  ********************************************/

    @Override
    protected ViewStub createCombineCourseViewStub() {
        // This page has no combine-course section, so no stub is provided.
        return null;
    }
}
