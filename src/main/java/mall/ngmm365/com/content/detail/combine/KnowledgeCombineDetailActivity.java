/*
 * Shows the detail page of a combined course. onCreate reads goodsId from the intent, binds views,
 * wires listeners, builds a KnowledgeCommodityModel with its presenter, then calls init on the
 * presenter to load. When the presenter calls back initViewWhenGetKnowledgeComplete, the activity
 * keeps the bean and name, hands a converted framework bean to the base class, and fills in title,
 * cover, subscribers, gift entrance and related courses. Sharing branches on distribution
 * membership: members go to a one-step share page, and others get a share dialog once the cover
 * bitmap has loaded. Share pricing and tracking read the stored bean, so they expect a load to
 * have finished.
 */
package mall.ngmm365.com.content.detail.combine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.bean.ActivityPriceInfo;
import com.dorrotor.base_lib.bean.CombineGoodsBean;
import com.dorrotor.base_lib.bean.KnowledgeBean;
import com.dorrotor.base_lib.constant.SharePosterParams;
import com.dorrotor.base_lib.dist.bean.OneStepShareParams;
import com.dorrotor.base_lib.model.KnowledgeCommodityModel;
import com.dorrotor.base_lib.service.online.OnlineGoodsCardVO;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonShareBean;
import com.dorrotor.base_lib.tracker.bean.content.ShareCourse;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.NetworkUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.widget.IntegralItemView;
import com.dorrotor.base_lib.widget.dist.DistributionReckonView;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.base_lib.widget.toolbar.BaseToolBar;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import mall.ngmm365.com.content.detail.common.business.commodity.KnowledgeCommodityContract;
import mall.dorrotor.com.content.detail.common.business.commodity.KnowledgeCommodityPresenter;
import mall.ngmm365.com.content.detail.common.framework.KnowledgeFrameworkActivity;
import mall.dorrotor.com.content.detail.common.framework.KnowledgeFrameworkBean;
import mall.ngmm365.com.content.detail.utils.KnowledgeBeanConvertUtil;
import mall.dorrotor.com.content.widget.ContentToolBar;

public class KnowledgeCombineDetailActivity extends KnowledgeFrameworkActivity implements KnowledgeCommodityContract.View {
    /**
     * Last bean delivered by the presenter. Share pricing and share tracking read it later, so
     * those paths assume initViewWhenGetKnowledgeComplete has already run.
     */
    public KnowledgeBean      mTrackerKnowledgeBean;
    /**
     * Request code for the gift address page. onActivityResult matches it together with result
     * code 403 to hide the gift entrance.
     */
    private static final int REQ_EDIT_ADDRESS = 3;

    private Toolbar        toolbar;
    private ImageView      ivCover;
    /**
     * Course name taken from the loaded bean. It stays null until the first load, and the tracking
     * calls and share params pass it on as is.
     */
    public String         mName;

    private TextView       tvTitle;
    private TextView       tvSubTitle;
    private LinearLayout   llSubscribes;
    private TextView       tvSubscribes;
    private LinearLayout   llGiftContainer;
    private IntegralItemView integralItemView;
    private ContentToolBar contentToolBar;

    private LinearLayout  llCustomerService;

    /**
     * 当前页面显示的课程id
     */
    public long   goodsId;

    private KnowledgeCommodityPresenter mPresenter;
    private RelativeLayout rlSubscribesAndCustomServiceContainer;
    /**
     * Copied from the framework bean's buy flag. initViewWhenGetKnowledgeComplete reads it to
     * decide whether the shared subscriber and service container stays visible.
     */
    private boolean showCustomerServiceView = false;      //是否显示客服按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives -1, and a null intent leaves the field at 0. Either value is
            // passed to the model as is.
            goodsId = intent.getLongExtra("goodsId", -1);
        }


        // Order matters: views must be bound before listeners are set on them, and initData
        // creates mPresenter before initEvent calls init on it.
        initView();
        initListener();
        initData();
        initEvent();

    }

    private void initView() {
        toolbar = findViewById(R.id.combine_toolbar);
        ivCover = findViewById(R.id.iv_content_combine_knowledge_cover);
        tvTitle = findViewById(R.id.tv_content_combine_knowledge_title);
        tvSubTitle = findViewById(R.id.tv_content_combine_knowledge_subtitle);
        llSubscribes = findViewById(R.id.ll_content_combine_knowledge_subscribes);
        tvSubscribes = findViewById(R.id.tv_content_combine_knowledge_subscribes);
        llGiftContainer = findViewById(R.id.ll_content_combine_knowledge_detail_gift_container);
        contentToolBar = findViewById(R.id.view_content_combine_titleBar);
        llCustomerService = findViewById(R.id.ll_content_combine_knowledge_customer_service);
        distributionReckonView = findViewById(R.id.base_dist_reckon_text_layout);
        integralItemView = findViewById(R.id.integralItemView);
        rlSubscribesAndCustomServiceContainer = findViewById(R.id.ll_content_combine_knowledge_subscribes_and_service);
    }

    private void initListener() {
        // Both containers use this activity as their listener, and onClick tells them apart by
        // view id.
        llGiftContainer.setOnClickListener(this);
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

    @Override
    protected void trackCustomerService() {
        Tracker.Content.knowledgeAppElementClick("客服", mName,
                "组合课详情页");
    }

    private void initData() {
        // Placeholder state shown until the presenter returns the knowledge: default cover, a
        // loading title, and the subscriber row hidden.
        ivCover.setImageDrawable(GlideHelper.getNormalPlaceHolder(this));
        setKnowledgeName("加载中...");
        showKnowledgeSubscribes(false, "");
        // The model carries the goods id and the channel code from the base activity. The
        // presenter takes this activity as its view.
        KnowledgeCommodityModel model = new KnowledgeCommodityModel(goodsId);
        model.setChannelCode(channelCode);
        mPresenter = new KnowledgeCommodityPresenter(this, model);
    }

    @Override
    protected void showCustomerServiceInInfoView(KnowledgeFrameworkBean bean) {
          // A null bean is ignored, so the button and the flag keep their previous values.
          if(bean!=null){
              showCustomerServiceView = bean.isBuy();
              llCustomerService.setVisibility(bean.isBuy()?View.VISIBLE:View.GONE);
          }
    }

    private void initEvent() {
        // Starts the load. refreshPage reuses this method to reload the same goods.
        mPresenter.init();
    }


    @Override
    public void onBackPressed() {
        // A visible cover overlay is emptied and hidden first, so back closes the overlay instead
        // of the page.
        if (isCoverVisiable()) {
            getCoverContainer().removeAllViews();
            getCoverContainer().setVisibility(View.GONE);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address request that comes back with 403 hides the gift entrance. Any other
        // result leaves it as it is.
        if (requestCode == REQ_EDIT_ADDRESS && resultCode == 403) {
            showKnowledgeGift(false);
        }
    }

    @Override
    protected void hideIntegralView() {
        if (integralItemView.getVisibility() != View.GONE) {
            integralItemView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared here, so buildOnlineGoodsCardVO returns null once the activity is destroyed.
        mPresenter = null;
    }


    @Override
    protected OnlineGoodsCardVO buildOnlineGoodsCardVO() {
        if(mPresenter!=null){
            return  mPresenter.buildOnlineGoodsCardVO();
        }
        return  null;

    }

    @Override
    public void initViewWhenGetKnowledgeComplete(KnowledgeBean knowledge) {
        mTrackerKnowledgeBean =  knowledge;
        mName = knowledge.getName();
        // The toolbar distribution gif shows only for a distribution member, and only when the
        // course has no fission detail.
        contentToolBar.setShowDistGif(globalService.isJoinDistribution() && knowledge.getFissionDetail()==null);
        // The converted bean goes to the framework base before the local header views are filled.
        initSuperView(knowledge);
        boolean isBuy = knowledge.isBuy();
        setKnowledgeName(knowledge.getName());
        setKnowledgeCover(knowledge.getFrontCover());
        setKnowledgeSubTitle(knowledge.getSubtitle());
        String subscribers = knowledge.getSubscribersStr();
        //客服按钮和订阅访问容器
        if (!TextUtils.isEmpty(subscribers) || showCustomerServiceView) {
            // The container stays if either the subscriber text or the service button needs it.
            // For example, empty subscribers on a bought course keep it visible for the button.
            rlSubscribesAndCustomServiceContainer.setVisibility(View.VISIBLE);
        } else {
            rlSubscribesAndCustomServiceContainer.setVisibility(View.GONE);
        }
        // Empty or null subscriber text hides the row. Otherwise the text is shown.
        if (TextUtils.isEmpty(subscribers)) {
            showKnowledgeSubscribes(false, subscribers);
        } else {
            showKnowledgeSubscribes(true, subscribers);
        }

        int giftAddressEntrance = knowledge.getAddressEntrance();
        // Reset to hidden first, so a reload drops an entrance that no longer applies. It comes
        // back only for a bought course whose address entrance is 2.
        showKnowledgeGift(false);
        if (isBuy) {
            //查看地址入口  2详情页显示
            if (giftAddressEntrance == 2) {
                showKnowledgeGift(true);
            }
        }
        // A null list leaves the combine course view untouched.
        initCombineCourseView(knowledge.getRelationGoodsList());

    }

    @Override
    public View getKnowledgeInfoTopView(AppBarLayout appBarLayout) {
        // Inflated with attachToRoot false, so the caller attaches the returned view.
        return LayoutInflater.from(this).inflate(R.layout.content_knowledge_combine_detail, appBarLayout, false);
    }

    @Override
    public View getKnowledgeInfoBottomView(RelativeLayout merchandiseContainer) {
        // Returning null supplies no bottom info view.
        return null;
    }

    @Override
    public void onCollapsingToolbarLayoutExpanded() {
        // Fully expanded header: the toolbar background is fully transparent.
        toolbar.setBackgroundColor(0x00FFFFFF);
        contentToolBar.expand();
    }

    @Override
    public void onCollapsingToolbarLayoutCollapsed() {
        toolbar.setBackgroundColor(Color.WHITE);
        contentToolBar.collapse();
    }

    @Override
    public void onCollapsingToolbarLayoutInternediate(int offset, int maxOffset) {
        // Fades the toolbar in over the upper half of the offset range. With maxOffset 400, i is
        // 200, and offset 300 gives a factor of 0.5 and alpha 127. At an offset of 200 or less the
        // background is left unchanged here.
        if (offset > maxOffset / 2) {
            double i = (maxOffset / 2d);
            double offsetFactor = (offset - i) / i;
            int alpha = (int) (offsetFactor * 255);
            int color = Color.argb(alpha, 255, 255, 255);
            toolbar.setBackgroundColor(color);
        }
        // The content toolbar is updated for every offset, not only the upper half.
        contentToolBar.intermediate(offset, maxOffset);
    }

    @Override
    public void refreshPage() {
        initEvent();
    }

    @Override
    public void openSharePage(String title, String desc,String url, String picUrl, String strPrice) {
        // Members get the distribution URL built with their user id. Everyone else keeps the plain
        // URL.
        url = globalService.isJoinDistribution() ?
                DistributionUtil.getDistUrl(url, globalService.getUserId()) :
                url;

        final String finalUrl = url;
        if (globalService.isJoinDistribution()) {
            OneStepShareParams oneStepShareParams = new OneStepShareParams(2);
            oneStepShareParams.setTitle(title);
            oneStepShareParams.setDesc(desc);
            oneStepShareParams.setGoodsId(goodsId);
            oneStepShareParams.setGoodsName( mName);
            oneStepShareParams.setSharePosition("组合课程详情页");
            oneStepShareParams.setLink(DistributionUtil.getDistUrl(finalUrl, globalService.getUserId()));
            oneStepShareParams.setImgUrl(picUrl);

            // An isFree value of 1 means free, and free courses skip all the price fields.
            boolean isFree = 1 == mTrackerKnowledgeBean.getIsFree() ? true : false;
            oneStepShareParams.setFree(isFree);
            if (!isFree) {
                oneStepShareParams.setOriginPrice(mTrackerKnowledgeBean.getOriginalPrice());
                // The sell price starts as the original price. It is replaced by the lowest of the
                // amount and the activity prices, if that result is positive. Example: original
                // 9900, amount 8900, activity prices 7900 and 8500 give a sell price of 7900.
                // Activity prices count only when the flag is non-zero.
                oneStepShareParams.setSellPrice(mTrackerKnowledgeBean.getOriginalPrice());
                long disPrice = mTrackerKnowledgeBean.getAmount();
                if (mTrackerKnowledgeBean.getActivityPriceFlag() != 0 && mTrackerKnowledgeBean.getActivityPriceInfoList().size() > 0) {
                    for (ActivityPriceInfo activityPriceInfo : mTrackerKnowledgeBean.getActivityPriceInfoList()) {
                        if (activityPriceInfo.getActivityPrice() < disPrice) {
                            disPrice = activityPriceInfo.getActivityPrice();
                        }
                    }
                }
                if (disPrice > 0) {
                    oneStepShareParams.setSellPrice(disPrice);
                }
            }

            ARouterEx.Base
                    .skipToOneStepShare(goodsId,oneStepShareParams)
                    .navigation();

        } else {
            // For non-members the cover is fetched as a 150x150 bitmap. The dialog opens only from
            // onResourceReady, with the bitmap and the URL worked out above.
            Glide.with(this)
                    .asBitmap()
                    .load(picUrl)
                    .into(new SimpleTarget<Bitmap>(150, 150) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            openShareDialog(title, desc, finalUrl, resource, picUrl, strPrice);
                        }
                    });

        }


    }

    @Override
    public void showIntegral(long addIntegral, boolean show, boolean isNewUser) {
        // Display is left to the integral view, using the values the presenter passed in.
        integralItemView.showIntegralView(addIntegral, show, isNewUser);
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id. Every click, matched or not, is then reported to the
        // Sensors auto-track helper.
        int id = v.getId();
        if (id == R.id.ll_content_combine_knowledge_detail_gift_container) {
            openEditAddressPage(goodsId);
        }else  if (id == R.id.ll_content_combine_knowledge_customer_service) {
            openCustomerService();
            trackCustomerService();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public void shareColumnGoods() {
        mPresenter.shareSkuGoods();
    }

    public void closeColumnDetailPage() {
        finish();
    }


    private void showTitle(boolean show, String title) {
        if (show) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }


    private void showSubTitle(boolean show, String subTitle) {
        if (show) {
            tvSubTitle.setText(subTitle);
            tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }

    }



    private void initSuperView(KnowledgeBean knowledge){
        // Converts the bean with the current channel code before initFramework receives it.
        KnowledgeFrameworkBean knowledgeFrameworkBean =  KnowledgeBeanConvertUtil.convertKnowledgeToFrameWork(knowledge,channelCode);
        initFramework(knowledgeFrameworkBean);
    }


    /**
     * 打开组合课分享弹框
     */
    public void openShareDialog(String title, String content, String shareUrl, Bitmap bitmap, String iconUrl, String strPrice) {
        // The dialog link is always turned into the distribution URL for the logged-in user,
        // whether or not the user is a member.
        final String distShareUrl = DistributionUtil.getDistUrl(shareUrl, LoginUtils.getUserId());
        ShareDialog.Builder builder = new ShareDialog.Builder(this);

        // Offers the four listed share items. Whether the timeline item is hidden follows the
        // inherited isHideWXTimeLine flag.
        builder.setShareItems("wxSession", "wxTimeline", "createCover", "copyLink")
                .setHideWXTimeLine(isHideWXTimeLine);
        ShareLinkParams shareLinkParams;
        shareLinkParams = new ShareLinkParams(title, content, distShareUrl, bitmap,
                globalService.isJoinDistribution() && mPresenter.noFission());

        builder.setShareLinkParams(shareLinkParams)
                .setShareListener(new ShareDialog.SimpleShareListener() {
                    @Override
                    public void startShare(String shareMedia, String shareUrl) {
                        // Every share is logged once here. The second course-share event is
                        // skipped when the medium is the poster entry.
                        Tracker.Content.knowledgeShare(
                                new CommonShareBean.Builder()
                                        .lessonTitle(mTrackerKnowledgeBean.getName())
                                        .lessonId(goodsId + "")
                                        .shareMethod(shareMedia)
                                        .position("组合课程详情页")
                                        .shareUrl(shareUrl)
                                        .build());

                        if(!"分享海报".equals(shareMedia)) {
                            ShareCourse shareCourse = new ShareCourse();
                            shareCourse.setCourse_id(String.valueOf(goodsId));
                            shareCourse.setCourse_title(mName);
                            shareCourse.setShare_method(shareMedia);
                            shareCourse.setPosition("组合课程详情页");
                            shareCourse.setShare_url(shareUrl);
                            Tracker.Content.shareCourse(shareCourse);
                        }
                    }

                    @Override
                    public void sharePostCover(String shareMedia) {
                        // With no network, only a toast appears and no poster page opens.
                        if (NetworkUtils.isNetworkAvailable(getViewContext())) {
                            SharePosterParams sharePosterParams = new SharePosterParams();
                            sharePosterParams.setTitle(title);
                            sharePosterParams.setDesc(content);
                            sharePosterParams.setLink(distShareUrl);
                            sharePosterParams.setImgUrl(iconUrl);
                            sharePosterParams.setPrice(strPrice);
                            sharePosterParams.setSharePosition("课程详情页");
                            sharePosterParams.setShowKnowledgePrice(true);
                            sharePosterParams.setGoodsId(goodsId);
                            sharePosterParams.setGoodsName( mName);
                            sharePosterParams.setHideTimeline(isHideWXTimeLine);
                            sharePosterParams.setShareType(2);
                            // Same price derivation as openSharePage, except that free courses get
                            // explicit zero original and sell prices.
                            boolean isFree = 1 == mTrackerKnowledgeBean.getIsFree() ? true : false;
                            if (!isFree) {
                                sharePosterParams.setOriginPrice(mTrackerKnowledgeBean.getOriginalPrice());
                                sharePosterParams.setSellPrice(mTrackerKnowledgeBean.getOriginalPrice());
                                long disPrice = mTrackerKnowledgeBean.getAmount();
                                if (mTrackerKnowledgeBean.getActivityPriceFlag() != 0 && mTrackerKnowledgeBean.getActivityPriceInfoList().size() > 0) {
                                    for (ActivityPriceInfo activityPriceInfo : mTrackerKnowledgeBean.getActivityPriceInfoList()) {
                                        if (activityPriceInfo.getActivityPrice() < disPrice) {
                                            disPrice = activityPriceInfo.getActivityPrice();
                                        }
                                    }
                                }
                                if (disPrice > 0) {
                                    sharePosterParams.setSellPrice(disPrice);
                                }
                            } else {
                                sharePosterParams.setOriginPrice(0);
                                sharePosterParams.setSellPrice(0);
                            }
                            ARouterEx.Base.skipToSharePosterActivity(sharePosterParams).navigation();
                        } else {
                            ToastUtils.toast("网络异常");
                        }

                    }
                })
                .build()
                .show()
        ;
    }

    /**
     * 打开已购页面
     */
    public void openPlayListPage() {
        // Opens the purchased courses page and logs the click under the course name.
        ARouterEx.Content.skipToNewPurchasedActivity()
                .navigation(this);
        Tracker.Content.knowledgeAppElementClick("已购课程", mName,
                "组合课详情页");
    }


    public void setKnowledgeCover(String frontCover) {
        // Caches every form of the image on disk and cross-fades into the cover over 100 ms.
        Glide.with(this)
                .load(frontCover)
                .apply(GlideHelper.getNormalOptions(this)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .transition(DrawableTransitionOptions.withCrossFade(100))
                .into(ivCover);
    }


    private void setKnowledgeName(String courseName) {
        // An empty or null name hides the title instead of showing blank text.
        if (TextUtils.isEmpty(courseName)) {
            showTitle(false, null);
        } else {
            showTitle(true, courseName);
        }
    }


    public void setKnowledgeSubTitle(String courseSubTitle) {
        // Same rule for the subtitle: empty or null hides it.
        if (TextUtils.isEmpty(courseSubTitle)) {
            showSubTitle(false, null);
        } else {
            showSubTitle(true, courseSubTitle);
        }
    }


    public void showKnowledgeSubscribes(boolean show, String showStr) {

        // Text is only set when showing, so hiding keeps the previous text.
        if (show) {
            tvSubscribes.setText(showStr);
        }

        llSubscribes.setVisibility(show ? View.VISIBLE : View.GONE);

    }


    public void showKnowledgeGift(boolean visible) {
        if (visible) {
            llGiftContainer.setVisibility(View.VISIBLE);
        } else {
            llGiftContainer.setVisibility(View.GONE);
        }
    }


    private void openEditAddressPage(long goodsId) {
        // Started for a result so that onActivityResult can react to code 403 with
        // REQ_EDIT_ADDRESS.
        ARouterEx.Content.skipToReceiveGif(goodsId).navigation(this, REQ_EDIT_ADDRESS);
    }

    @Override
    protected ViewStub createCombineCourseViewStub() {
        // Only the combine course stub and the member line stub are supplied. The stranger group,
        // barrage and atmosphere stubs return null.
        return  (ViewStub)findViewById(R.id.content_knowledge_combine_course);
    }

    @Override
    protected ViewStub createStrangerGroupFlipperViewStub() {
        return null;
    }

    @Override
    protected ViewStub createGroupBuyBarrageViewStub() {
        return null;
    }

    @Override
    protected ViewStub createKnowledgeAtmosphereViewStub() {
        return null;
    }

    @Override
    protected ViewStub createMemberLineViewStub() {
        return (ViewStub)findViewById(R.id.content_knowledge_member_line);
    }

    @Override
    public void showIntegralView(long knowledgeId, boolean isBuy, boolean isNewUser) {
        // Passes only the id and the new-user flag to the presenter. The buy flag is not
        // forwarded.
        mPresenter.getIsNewUser(knowledgeId, isNewUser);
    }

    private  void initCombineCourseView(List<CombineGoodsBean>  relationGoodsList){
        if(relationGoodsList!=null){
         // A non-null list replaces the related courses shown in the combine course view.
         getCombineCourseView().update(relationGoodsList);
        }
    }


    /**
     * No action on this page for this callback, the group buying refresh or the series migration
     * dialog.
     */
    @Override
    public void setPayTimeLimit(String dateTime) {

    }

    @Override
    public void refreshGroupBuyingData() {

    }

    @Override
    public void onShowSeriesMigrateDialog(String seriesName, long seriesId) {

    }
}
