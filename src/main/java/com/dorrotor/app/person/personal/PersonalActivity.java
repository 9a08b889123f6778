/*
 * Shows a user's profile page: a header with avatar, name, age, signature and counts; a toolbar
 * that fades in as the header scrolls away; and three swipeable post lists under a tab indicator.
 * onCreate runs a fixed sequence: read the target user id, bind views and listeners, build the
 * pages and presenter, then ask the presenter to load. From then on the PersonalPresenter pushes
 * data back through the PersonalContract.View setters. EventBus events from other screens (profile
 * edits, follow changes, likes) are routed to the presenter so it can refresh the header.
 * PersonalAdapter serves the fixed fragment list, and PersonalModel carries the target id and the
 * follow and unfollow requests.
 */
package com.dorrotor.app.person.personal;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseConstraintActivity;
import com.dorrotor.base_lib.common.post.MultiStatePostFragment;
import com.dorrotor.base_lib.common.post.MultiStatePostFragmentInteraction;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.person.PersonInfoChangedEvent;
import com.dorrotor.base_lib.event.status.FollowStatusEvent;
import com.dorrotor.base_lib.event.status.PostLikeStatusEvent;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.dorrotor.base_lib.widget.FollowButton;
import com.dorrotor.base_lib.widget.indicator.IndicatorListener;
import com.dorrotor.base_lib.widget.indicator.ScaleNavigatorAdapter;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalActivity extends BaseConstraintActivity implements IndicatorListener, AppBarLayout.OnOffsetChangedListener, View.OnClickListener, PersonalContract.View, MultiStatePostFragmentInteraction {
    private ViewPager viewPager;
    private MagicIndicator indicator;
    private Toolbar toolbar;
    private ImageView ivBack, ivUserAvator, ivUserTalentTag;
    private TextView tvTitleUserName, tvUserName, tvUserAge, tvFollowNum, tvFansNum, tvCollectNum;
    private ReadMoreTextView tvUserDesc;
    private AppBarLayout appBarLayout;
    private LinearLayout llEditStatus, llOpenFollowPage, llOpenFansPage;
    private TextView tvTitleEditStatus, tvTitleFollowStatus;
    private TextView tvTitleUserAge;
    private FollowButton followButton;
    private FrameLayout flTitleStatus;
    private View viewAssisHeadClick;
    /**
     * Starts as null, so the first offset callback always enters one of the three branches and
     * applies its styling.
     */
    private CollapsingToolbarLayoutState state;
    /**
     * Cached from showUserAge so that later toolbar collapses only reveal the age label when the
     * profile has an age.
     */
    private boolean hasUserAge;
    private ImmersionBar mImmersionBar;
    private PersonalPresenter mPresenter;
    private ScaleNavigatorAdapter indicatorAdapter;  //指示栏的adapter
    @Autowired
    long followId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_personal);
        EventBusX.register(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        // Order matters: followId must be resolved before initData passes it to the fragments and
        // the model. initData must create mPresenter before initEvent calls init() on it.
        initIntentParams();
        initView();
        initListener();
        initData();
        initEvent();
    }


    @Override
    public void initIntentParams() {
        ARouter.getInstance().inject(this);
        if (followId <= 0) {
            // With no usable id passed in, the page falls back to the current login's own profile.
            followId = LoginUtils.getUserId(this);
        }
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.viewpager);
        indicator = findViewById(R.id.indicator);
        toolbar = findViewById(R.id.toolbar);
        ivBack = findViewById(R.id.iv_titleBar_back);
        ivUserAvator = findViewById(R.id.iv_user_head);
        ivUserTalentTag = findViewById(R.id.iv_talent_tag);
        tvTitleUserName = findViewById(R.id.tv_title_user_name);
        tvUserName = findViewById(R.id.tv_person_personal_user_name);
        tvUserAge = findViewById(R.id.tv_person_personal_user_age);
        tvUserDesc = findViewById(R.id.tv_person_personal_user_desc);
        appBarLayout = findViewById(R.id.appBar);
        llEditStatus = findViewById(R.id.ll_personal_edit_status);
        tvFollowNum = findViewById(R.id.tv_personal_follow_num);
        tvFansNum = findViewById(R.id.tv_personal_fans_num);
        tvCollectNum = findViewById(R.id.tv_personal_like_and_collect_num);
        tvTitleEditStatus = findViewById(R.id.tv_person_title_edit_status);
        tvTitleFollowStatus = findViewById(R.id.tv_person_title_follow_status);
        flTitleStatus = findViewById(R.id.fl_personal_title_status);
        tvTitleUserAge = findViewById(R.id.tv_title_user_age);
        viewAssisHeadClick = findViewById(R.id.view_user_avator_top_assist_click);
        llOpenFollowPage = findViewById(R.id.ll_open_follow_page);
        llOpenFansPage = findViewById(R.id.ll_open_fans_page);
        followButton = findViewById(R.id.btn_follow);
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(this);
        ivUserAvator.setOnClickListener(this);
        viewAssisHeadClick.setOnClickListener(this);
        llOpenFollowPage.setOnClickListener(this);
        llOpenFansPage.setOnClickListener(this);
        llEditStatus.setOnClickListener(this);
        tvTitleEditStatus.setOnClickListener(this);
        // The follow button can fire before initData has built the presenter, hence the null
        // check.
        followButton.setOnFollowListener(new FollowButton.OnFollowListener() {
            @Override
            public void click() {
                // 执行关注
                if (mPresenter != null) {
                    mPresenter.followUser();
                }
            }
        });
        tvTitleFollowStatus.setOnClickListener(this);
    }

    @Override
    public void initData() {
        initIndicator();
        // The fragment order must match the title order in initIndicator, because one tab index
        // selects both the page and the title. initPost*Num also write to title slots 0, 1 and 2.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(MultiStatePostFragment.newInstance(1, followId));
        list.add(MultiStatePostFragment.newInstance(3, followId));
        list.add(MultiStatePostFragment.newInstance(2, followId));

        PersonalAdapter adapter = new PersonalAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // The presenter is created after the pager, so every view callback it makes finds the
        // views already bound.
        mPresenter = new PersonalPresenter(this, new PersonalModel(followId));
        // 个性签名文字处理
        tvUserDesc.setTrimMode(1);
        tvUserDesc.setTrimLength(31);
        tvUserDesc.setTrimExpandedText("  收起");
        tvUserDesc.setTrimCollapsedText("展开");
        tvUserDesc.setColorClickableText(ContextCompat.getColor(getViewContext(), R.color.base_blueGreen));
    }

    public void initIndicator() {
        ArrayList<String> titles = new ArrayList<>();
        // Placeholder counts. The presenter later overwrites these three slots by index through
        // initPostPublishNum, initPostEssenceNum and initPostLikeNum.
        titles.add("发帖·0");
        titles.add("精华·0");
        titles.add("点赞·0");

        CommonNavigator navigator = new CommonNavigator(this);
        indicatorAdapter = new ScaleNavigatorAdapter(getViewContext(), titles);
        indicatorAdapter.setItemClickListener(new ScaleNavigatorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The jump is not animated, so tapping a distant tab does not scroll past the
                // pages in between.
                viewPager.setCurrentItem(position, false);

            }
        });
        navigator.setAdapter(indicatorAdapter);
        indicator.setNavigator(navigator);
        LinearLayout titleContainer = navigator.getTitleContainer();// must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        // A plain ColorDrawable has color 0 (fully transparent). Its only effect is an invisible
        // 45dp gap between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ScreenUtils.dp2px(getViewContext(), 45);
            }
        });
        // Links page scrolling to the indicator so its highlight follows swipes.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public void initEvent() {
        mPresenter.init();
    }


    @Override
    public void clickTab(int position) {
        // A tab click reloads the whole profile through the presenter, not just the selected list.
        mPresenter.init();
    }


    /*****************************
     * 标题栏滚动事件
     ****************************/
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offset 0 means fully expanded. Full collapse is an absolute offset at least equal to the
        // total scroll range. Anything between is the fading state. Each end branch only restyles
        // when the state actually changes.
        if (verticalOffset == 0) {
            if (state != CollapsingToolbarLayoutState.EXPANDED) {
                state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                // 0xffffff has a zero alpha byte, so the toolbar becomes fully transparent over
                // the header image.
                toolbar.setBackgroundColor(0xffffff);
                tvTitleUserName.setVisibility(View.GONE);
                flTitleStatus.setVisibility(View.GONE);
                tvTitleUserAge.setVisibility(View.GONE);
                ivBack.setBackground(ContextCompat.getDrawable(getViewContext(), R.drawable.base_back_white));
                if (mImmersionBar != null) {
                    mImmersionBar
                            .statusBarColor(R.color.base_transparent)
                            .statusBarDarkFont(false)
                            .init();
                }
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                state = CollapsingToolbarLayoutState.COLLAPSED;//修改状态标记为折叠
                // 0xffffffff is opaque white, the end point of the fade computed in the
                // intermediate branch.
                toolbar.setBackgroundColor(0xffffffff);
                tvTitleUserName.setVisibility(View.VISIBLE);
                flTitleStatus.setVisibility(View.VISIBLE);
                if (hasUserAge) {
                    tvTitleUserAge.setVisibility(View.VISIBLE);
                }
                ivBack.setBackground(ContextCompat.getDrawable(getViewContext(), R.drawable.base_back_black));
                if (mImmersionBar != null) {
                    mImmersionBar
                            .statusBarColor(R.color.base_whiteFFF)
                            .statusBarDarkFont(true)
                            .init(); //设置状态栏颜色为白色,字体黑色
                }
            }
        } else {
            int verticalOff = Math.abs(verticalOffset);
            int appbarTotalHeight = appBarLayout.getTotalScrollRange();
            // The title bar stays hidden until the header has scrolled past half its range, then
            // fades in. Example: range 400 and offset -300 give (300 - 200) / 200 = 0.5, so alpha
            // 127 is applied to the white background and the black and grey texts.
            if (verticalOff > appbarTotalHeight / 2) {
                //计算透明度
                double halfTitleDistanceValue = appbarTotalHeight / 2.0;
                double alphaPercent = (verticalOff - halfTitleDistanceValue) / halfTitleDistanceValue;
                int intAlaphTit = ((int) (alphaPercent * 255));
                int colorText = Color.argb(intAlaphTit, 255, 255, 255);
                int colorTextName = Color.argb(intAlaphTit, 0, 0, 0);
                int colorTextAge = Color.argb(intAlaphTit, 153, 153, 153);
                toolbar.setBackgroundColor(colorText);
                tvTitleUserName.setTextColor(colorTextName);
                tvTitleUserName.setVisibility(View.VISIBLE);
                flTitleStatus.setVisibility(View.VISIBLE);
                if (hasUserAge) {
                    tvTitleUserAge.setVisibility(View.VISIBLE);
                    tvTitleUserAge.setTextColor(colorTextAge);
                }

                tvTitleEditStatus.setTextColor(colorTextName);
                tvTitleFollowStatus.setTextColor(colorTextName);
            } else {
                // In the first half of the scroll the title texts are hidden again, so scrolling
                // back down removes them.
                flTitleStatus.setVisibility(View.GONE);
                tvTitleUserAge.setVisibility(View.GONE);
                tvTitleUserName.setVisibility(View.GONE);
            }

            // Entering the middle zone from either end restores the white back icon once. Later
            // callbacks in this zone skip this.
            if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                ivBack.setBackgroundResource(R.drawable.base_back_white);
                state = CollapsingToolbarLayoutState.INTERNEDIATE;//修改状态标记为中间
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Only some registered views have a branch here. Every click, matched or not, still
        // reaches the tracking call at the end.
        int id = v.getId();
        if (id == R.id.iv_titleBar_back) {
            closePersonalPage();
        } else if (id == R.id.ll_open_follow_page) {
            mPresenter.openUserFollowPage();
        } else if (id == R.id.ll_open_fans_page) {
            mPresenter.openUserFansPage();
        } else if (id == R.id.ll_personal_edit_status || id == R.id.tv_person_title_edit_status) {
            mPresenter.openEditUserInfoPage();
        } else if (id == R.id.tv_person_title_follow_status) {
            mPresenter.followUser();
        }
        // Reports each click to the SensorsData auto-track helper after the branch has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /*************************************
     * View Interface Methods
     ************************************/
    /**
     * 进入编辑页面
     */
    @Override
    public void openEditUserInfoPage() {
        ARouter.getInstance().build("/person/editInfo")
                .navigation(this);
    }

    /**
     * 进入用户粉丝页
     */
    @Override
    public void openUserFansPage(String userName, long userId) {
        ARouter.getInstance().build("/person/fans")
                .withString("userName", userName)
                .withLong("userId", userId)
                .navigation(this);
    }

    /**
     * 进入用户关注页
     */
    @Override
    public void openUserFollowPage(String userName, long userId) {
        ARouterEx.Person.skipToFollowPage(userName, userId).navigation(this);
    }

    /**
     * 设置当前关注状态
     */
    @Override
    public void setFollowStatus(int followStatus) {
        // follow_status标记关注状态 0-未关注，1-已关注 ,2-互相关注
        if (followStatus == 1) {
            tvTitleFollowStatus.setText("已关注");
        } else if (followStatus == 0) {
            tvTitleFollowStatus.setText("关注");
        } else if (followStatus == 2) {
            tvTitleFollowStatus.setText("互相关注");
        }
        followButton.setFollowStatus(followStatus);
    }


    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg, ToastUtils.NO_BOTTOM_TAB);
    }

    @Override
    public void initPostLikeNum(long postLikeNum) {
        // Slot 2 is the likes tab. notifyDataSetChanged makes the navigator redraw the new title.
        indicatorAdapter.getTitles().set(2, "点赞·" + NumberFormatterUtils.formatNumToWanType(postLikeNum));
        indicatorAdapter.notifyDataSetChanged();
    }

    public void initPostPublishNum(long postNum) {
        // Slot 0 is the posts tab.
        indicatorAdapter.getTitles().set(0, "发帖·" + NumberFormatterUtils.formatNumToWanType(postNum));
        indicatorAdapter.notifyDataSetChanged();
    }

    public void initPostEssenceNum(long postEssenceNum) {
        // Slot 1 is the essence tab.
        indicatorAdapter.getTitles().set(1, "精华·" + NumberFormatterUtils.formatNumToWanType(postEssenceNum));
        indicatorAdapter.notifyDataSetChanged();
    }

    private void closePersonalPage() {
        finish();
    }


    @Override
    public void setUserName(String userName) {
        tvTitleUserName.setText(StringUtils.notNullToString(userName));
        tvUserName.setText(StringUtils.notNullToString(userName));
    }

    @Override
    public void setUserDesc(String userDesc) {
        // addEmoji converts the raw signature to displayable text, given the target view.
        tvUserDesc.setText(StringUtils.addEmoji(PersonalActivity.this, userDesc, tvUserDesc));
    }

    @Override
    public void setUserAge(String userAge) {
        tvUserAge.setText(StringUtils.notNullToString(userAge));
        tvTitleUserAge.setText(StringUtils.notNullToString(userAge));
    }

    @Override
    public void setUserFollowNum(String userFollowNum) {
        tvFollowNum.setText(StringUtils.notNullToString(userFollowNum));
    }

    @Override
    public void setUserFansNum(String userFansNum) {
        tvFansNum.setText(StringUtils.notNullToString(userFansNum));
    }

    @Override
    public void showUserDesc(boolean hasUserDesc) {
        if (hasUserDesc) {
            tvUserDesc.setVisibility(View.VISIBLE);
        } else {
            tvUserDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserAge(boolean hasUserAge) {
        // Stored so that onOffsetChanged can decide whether the collapsed toolbar shows the age.
        this.hasUserAge = hasUserAge;
        if (hasUserAge) {
            tvUserAge.setVisibility(View.VISIBLE);
            tvTitleUserAge.setVisibility(View.VISIBLE);
        } else {
            tvUserAge.setVisibility(View.GONE);
            tvTitleUserAge.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCollectAndLikeNum(String collectAndLikeNum) {
        tvCollectNum.setText(StringUtils.notNullToString(collectAndLikeNum));
    }

    @Override
    public void showSelfStatus(boolean selfStatus) {
        // Your own profile shows edit entries in the header and title bar. Another user's profile
        // shows the follow controls instead, so only one pair is visible at a time.
        if (selfStatus) {
            followButton.setVisibility(View.GONE);
            tvTitleFollowStatus.setVisibility(View.GONE);
            llEditStatus.setVisibility(View.VISIBLE);
            tvTitleEditStatus.setVisibility(View.VISIBLE);
        } else {
            followButton.setVisibility(View.VISIBLE);
            tvTitleFollowStatus.setVisibility(View.VISIBLE);
            llEditStatus.setVisibility(View.GONE);
            tvTitleEditStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserAvator(String userAvator) {
        // Glide cannot start a load against a destroyed activity. A late presenter callback after
        // the page closes is ignored here.
        if (!ActivityUtils.isDestroy(this)) {
            Glide.with(getViewContext())
                    .load(userAvator)
                    .transition(DrawableTransitionOptions.withCrossFade(100))
                    .apply(GlideHelper.getAvatatOptions(getViewContext()))
                    .into(ivUserAvator);
        }
    }

    @Override
    public void showUserTalentTag(boolean isUserTalent) {
        if (isUserTalent) {
            ivUserTalentTag.setVisibility(View.VISIBLE);
        } else {
            ivUserTalentTag.setVisibility(View.GONE);
        }
    }

    /*************************
     * EventBus Methods
     * ************************/
    /**
     * 个人信息修改页更改 1 - intro | 2 - name
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(PersonInfoChangedEvent event) {
        // Any index other than the two handled ones triggers a full reload through initEvent.
        int refreshIndex = event.getRefreshIndex();
        if (refreshIndex == 1) {
            String intro = event.getIntroduction();
            mPresenter.notifyUserDescChange(intro);
        } else if (refreshIndex == 2) {
            String nickName = event.getNickName();
            mPresenter.notifyUserNameChange(nickName);
        } else {
            initEvent();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowStatusEvent(FollowStatusEvent event) {
        // Follow changes of this page's user made on other pages are mirrored here through the
        // presenter; a change of another user leaves the page as it is.
        if (event.getFollowId() == followId) {
            mPresenter.notifyFollowStatusChanged(event.getFollowStatus());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeStatusEvent(PostLikeStatusEvent event) {
        // Unlike the follow handler, no user id filter is applied here. Only the like flag reaches
        // the presenter.
        boolean isLike = event.isLike();
        mPresenter.notifyPostNumChanged(isLike);
    }

    /*****************************
     * activity lifecycle
     ****************************/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the finished activity stops receiving
        // events.
        EventBusX.unregister(this);
        // Offset callbacks check this field for null, so status bar updates stop after
        // destruction.
        mImmersionBar = null;
    }

    @Override
    public Runnable getRetryAction() {
        // This page supplies no retry action.
        return null;
    }

    @Override
    public View generateMultiStatusPage() {
        // No extra multi-status page is supplied here.
        return null;
    }

    @Override
    public void setPostPublishNum(long postIssueNum) {
        // Entry point from the post fragments' interaction interface. It rewrites the posts tab
        // title.
        initPostPublishNum(postIssueNum);
    }

    @Override
    public void setPostEssenceNum(long postEssenceNum) {
        // Same as above, for the essence tab title.
        initPostEssenceNum(postEssenceNum);
    }

}
