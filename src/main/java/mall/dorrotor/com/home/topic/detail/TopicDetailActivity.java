/*
 * Topic detail page: a collapsing header with the topic name, intro, participant count and image
 * sits above two pages of the topic's posts, and a title bar fades in as the header collapses.
 * onCreate injects the topic id, finds the views, wires clicks and the app bar offset listener,
 * and builds the pager and indicator. It then asks the presenter to load the topic, and the
 * presenter calls back into the setters, showTopicImage, notifyHasData and the open-page methods.
 * Share and edit-post taps go through the presenter. Editing first passes GuestEngine and a
 * storage permission dialog, then the presenter checks whether the user may post.
 */
package mall.dorrotor.com.home.topic.detail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.base.BaseConstraintActivity;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.PostRelatedCurseBean;
import com.dorrotor.base_lib.bean.PostTopicItem;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.post.PostReleaseParams;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.topic.ShareTopic;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.dorrotor.base_lib.widget.ExpandableTextView;
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog;
import com.dorrotor.base_lib.widget.indicator.IndicatorListener;
import com.dorrotor.base_lib.widget.indicator.ScaleNavigatorAdapter;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import mall.dorrotor.com.home.topic.detail.posts.TopicPostsFragment;
import mall.dorrotor.com.home.topic.detail.posts.TopicPostsListener;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TopicDetailActivity extends BaseConstraintActivity
        implements TopicDetailContract.View, IndicatorListener, AppBarLayout.OnOffsetChangedListener, View.OnClickListener, TopicPostsListener {

    public static final String tag = "TopicDetailActivity";
    /**
     * Injected by ARouter in initIntentParams. 0 means no topic was routed in, which
     * openEditPostPage checks before attaching the topic.
     */
    long topicId;


    private LinearLayout llTitleBar;
    private CoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;
    private TextView tvTopicName;
    private ExpandableTextView tvTopicIntro;
    private TextView tvTopicParticipate;
    private ImageView ivTopicImage;
    private TextView tvTopicTitle;
    private ImageView ivTitleBarBack;
    private ImageView ivTitleBarShare;
    private LinearLayout llEditPost;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    /**
     * Holds the last header state applied, so the icon drawables are swapped only on a change of
     * state and not on every offset callback.
     */
    private CollapsingToolbarLayoutState state;
    /**
     * Read from the global service once in initView and passed into the share link params. It
     * stays false when the service is unavailable.
     */
    private boolean isDistribute;

    public TopicDetailPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_topic_detail);
        initIntentParams();
        initView();
        initListener();
        initData();
        initEvent();
    }

    @Override
    public void initIntentParams() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.viewPager);
        magicIndicator = findViewById(R.id.indicator);
        appBarLayout = findViewById(R.id.app_bar);
        tvTopicIntro = findViewById(R.id.tv_topic_intro);
        tvTopicParticipate = findViewById(R.id.tv_topic_hot);
        tvTopicName = findViewById(R.id.tv_topic_name);
        ivTopicImage = findViewById(R.id.iv_topic_image);
        llTitleBar = findViewById(R.id.ll_titleBar);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        tvTopicTitle = findViewById(R.id.tv_topic_title);
        ivTitleBarBack = findViewById(R.id.iv_titleBar_back);
        ivTitleBarShare = findViewById(R.id.iv_titleBar_share);
        llEditPost = findViewById(R.id.ll_edit_post);

        TextView distributionTag = findViewById(R.id.base_distribution_tag_text);
        IGlobalService globalService = ARouter.getInstance().navigation(IGlobalService.class);
        // When no IGlobalService is found, the distribution tag keeps its layout visibility and
        // isDistribute stays false.
        if (globalService != null) {
            isDistribute = globalService.isJoinDistribution();
            distributionTag.setVisibility(isDistribute ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initListener() {
        appBarLayout.addOnOffsetChangedListener(this);
        ivTitleBarBack.setOnClickListener(this);
        ivTitleBarShare.setOnClickListener(this);
        llEditPost.setOnClickListener(this);
    }

    @Override
    public void initData() {
        initPageManager();
        // The presenter is created after initPageManager and before the pager. initEvent must
        // follow initData, because it uses mPresenter.
        mPresenter = new TopicDetailPresenter(this, new TopicDetailModel());


        //viewpager+fragment逻辑
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Page 0 is created with order 2 and page 1 with order 1, matching the "热门" then "最新"
        // labels below. Both pages report back to this activity as TopicPostsListener.
        TopicPostsFragment topicPostsFragment = TopicPostsFragment.newInstance(topicId, 2);
        topicPostsFragment.setListener(this);
        TopicPostsFragment topicLatestFragment = TopicPostsFragment.newInstance(topicId, 1);
        topicLatestFragment.setListener(this);
        fragmentList.add(topicPostsFragment);
        fragmentList.add(topicLatestFragment);
        TopicDetailViewPagerAdapter fragmentAdapter = new TopicDetailViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentAdapter);

        //magicIndicator逻辑
        ArrayList<String> indicatorList = new ArrayList<>();
        indicatorList.add("热门");
        indicatorList.add("最新");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        ScaleNavigatorAdapter mAdapter = new ScaleNavigatorAdapter(this, indicatorList);
        // Tab taps go to clickTab, which moves the pager with a smooth scroll;
        // ViewPagerHelper.bind below carries swipes back to the indicator.
        mAdapter.setItemClickListener(this::clickTab);
        commonNavigator.setAdapter(mAdapter);
        magicIndicator.setNavigator(commonNavigator);

        //绘制指示器间隔
        final LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A colorless divider with a 65dp intrinsic width puts a blank gap of that width between
        // the two tabs.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ScreenUtils.dp2px(getViewContext(), 65);
            }
        });
        ViewPagerHelper.bind(magicIndicator, viewPager);
        tvTopicIntro.clearStateSpace();
    }

    @Override
    public void initEvent() {
        mPresenter.init(topicId);
    }


    @Override
    public Runnable getRetryAction() {
        return () -> mPresenter.init(topicId);
    }


    @Override
    public View generateMultiStatusPage() {
        return coordinatorLayout;
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg, ToastUtils.HAS_BOTTOM_TAB);
    }

    @Override
    public void clickTab(int position) {
        viewPager.setCurrentItem(position, true);
    }

    /**
     * 根据滑动状态动态渐变标题栏颜色
     */
    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the header is fully expanded. It turns negative as the header
        // scrolls up, reaching minus the total scroll range when collapsed.
        if (verticalOffset == 0) {
            if (state != CollapsingToolbarLayoutState.EXPANDED) {
                state = CollapsingToolbarLayoutState.EXPANDED;
                // 0xffffff has a zero alpha byte, so the bar is fully transparent white while the
                // header is expanded.
                llTitleBar.setBackgroundColor(0xffffff);
                tvTopicTitle.setVisibility(View.INVISIBLE);
                ivTitleBarBack.setBackground(ContextCompat.getDrawable(this, R.drawable.base_back_white));
                ivTitleBarShare.setBackground(ContextCompat.getDrawable(this, R.drawable.home_topic_white_share));
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                state = CollapsingToolbarLayoutState.COLLAPSED;
                llTitleBar.setBackgroundColor(Color.WHITE);
                tvTopicTitle.setVisibility(View.VISIBLE);
                ivTitleBarBack.setBackgroundResource(R.drawable.base_back_black);
                ivTitleBarShare.setBackgroundResource(R.drawable.base_black_share);
            }
        } else {
            int offsetAbs = Math.abs(verticalOffset);
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // Below half the range only the title is hidden; over the second half the bar and
            // title fade in. Example: a range of 400 and an offset of -300 give v = 100, v1 = 200
            // and alpha 127. That makes the bar half-opaque white and the title text half-opaque
            // black. At -400 the collapsed branch above takes over.
            if (offsetAbs > totalScrollRange / 2) {
                double v = (offsetAbs - totalScrollRange / 2.0);
                double v1 = totalScrollRange / 2.0;
                int bgAlpha = (int) (v / v1 * 255);
                int backgroundColor = Color.argb(bgAlpha, 0xff, 0xff, 0xff);
                llTitleBar.setBackgroundColor(backgroundColor);
                int textAlpha = Color.argb(bgAlpha, 0, 0, 0);
                tvTopicTitle.setTextColor(textAlpha);
                tvTopicTitle.setVisibility(View.VISIBLE);
            } else {
                tvTopicTitle.setVisibility(View.INVISIBLE);
            }
            // In the middle range the icons switch back to their white versions once on entering
            // this state, including when scrolling back from collapsed.
            if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                state = CollapsingToolbarLayoutState.INTERNEDIATE;
                ivTitleBarBack.setBackgroundResource(R.drawable.base_back_white);
                ivTitleBarShare.setBackgroundResource(R.drawable.home_topic_white_share);
            }
        }
    }

    /**
     * 输出话题名称
     */
    @Override
    public void setTopicName(String name) {
        tvTopicName.setText(StringUtils.notNullToString(name));
    }

    /**
     * 设置参与讨论数量
     */
    @Override
    public void setParticipateNum(Long participateNum) {
        // The comparison unboxes the Long, so the count must be non-null. Non-zero counts are
        // formatted by formatNumToWanType.
        if (participateNum == 0) {
            tvTopicParticipate.setText("没有人参与讨论");
        } else {
            tvTopicParticipate.setText(String.format("%s人参与讨论", NumberFormatterUtils.formatNumToWanType(participateNum.longValue())));
        }
    }

    /**
     * 设置话题简介
     */
    @Override
    public void setIntroduction(String introduction) {
        tvTopicIntro.setText(StringUtils.notNullToString(introduction));
    }


    @Override
    public ImageView getTopicImage() {
        return ivTopicImage;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_titleBar_back) {
            closeTopicDetailPage();
        } else if (id == R.id.iv_titleBar_share) {
            shareTopic();
        } else if (id == R.id.ll_edit_post) {
            checkLogin();
        }
        // Every click is reported to Sensors Data after its action runs, whichever view it came
        // from.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void checkLogin() {
        // Hands storagePermissions to GuestEngine as the step to continue with. The permission
        // check and the presenter's forbidden-user check are reached only through this call.
        GuestEngine.INSTANCE.pretreatmentMethod(3, this::storagePermissions, true, null);
    }

    /**
     * 分享话题
     */
    private void shareTopic() {
        mPresenter.shareTopic();
    }

    /**
     * 打开分享页
     */
    @Override
    public void openSharePage(String title, String content, String url, Bitmap bitmap) {
        // 创建分享
        ShareDialog shareDialog = new ShareDialog.Builder(this)
                .setShareItems("wxSession", "wxTimeline")
                .setShareLinkParams(new ShareLinkParams(content, url, title, bitmap, isDistribute))
                .setShareListener(new ShareDialog.SimpleShareListener() {
                    @Override
                    public void startShare(String shareWay, String shareLink) {
                        // Builds a tracking record from the chosen share way and link. The topic
                        // name is added only when the presenter holds loaded topic details.
                        ShareTopic.Builder builder = new ShareTopic.Builder()
                                .share_method(shareWay)
                                .share_url(shareLink)
                                .position("话题详情页");
                        if(mPresenter != null && mPresenter.getTopicDetailBean() != null){
                            builder.topic_name(mPresenter.getTopicDetailBean().getTopicName());
                        }
                        Tracker.Topic.shareTopic(builder.build());

                    }
                })
                .build();
        shareDialog.show();
    }

    /**
     * 打开编辑发布页
     */
    @Override
    public void openEditPostPage(PostTopicItem topicItem, PostRelatedCurseBean bean) {
        ArrayList<PostTopicItem> postTopicItems = new ArrayList<>();
        postTopicItems.add(topicItem);
        PostReleaseParams.Builder builder = new PostReleaseParams.Builder()
                .popSelectPicture(true)
                .bizType(1);
        // With no topic id, the post page opens with picture selection only. Otherwise the topic
        // is preselected and the content starts with " #name ", so the text already carries the
        // topic tag.
        if (topicId != 0) {
            builder.topicList(postTopicItems)
                    .postContent(" #" + topicItem.getTopicName() + " ")
                    .postRelatedCurseBean(bean);
        }
        builder.build().post();
    }


    @Override
    public void showTopicImage(String url) {
        // Skips loading into the header image once the activity is destroyed, since Glide.with
        // refuses a destroyed activity.
        if (!ActivityUtils.isDestroy(this)) {
            Glide.with(this)
                    .load(url)
                    .into(getTopicImage());
        }
    }


    /**
     * 关闭话题详情页
     */
    private void closeTopicDetailPage() {
        finish();
    }

    @Override
    public void notifyHasData(boolean hasData) {
        // The edit-post button is shown only when the presenter reports data for the topic.
        llEditPost.setVisibility(hasData ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openEditTopicPost() {
        // Takes the same path as tapping the edit-post button.
        checkLogin();
    }

    private void storagePermissions() {
        // The first callback goes on to the presenter's forbidden-user check. The second only
        // shows a toast asking the user to enable storage permission in settings.
        PermissionPrivacyInformDialog.Companion.checkPermissionPrivacy("special_privacy_inform_for_image_storage", () -> {
            mPresenter.checkUserForbidden();
        }, () -> {
            ToastUtils.toast("需要打开存储权限，请到系统设置打开后再试~");
        });

    }

    /**
     * Serves the fragment list by position. The list is held as given, not copied, and its order
     * is the tab order.
     */
    private static class TopicDetailViewPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragmentList;

        public TopicDetailViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            fragmentList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return CollectionUtils.size(fragmentList);
        }


    }


}
