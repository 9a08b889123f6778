/*
 * Drives the personal page header. It wires clicks on the setting, message and top-avatar icons.
 * It also listens to the app bar's vertical offset and derives an expanded, intermediate or
 * collapsed state, which sets the toolbar background, the top avatar and VIP badge alpha, the icon
 * colours and the status bar text colour. initAccountView sets the member and VIP-style flags that
 * later offset callbacks read. The account background images follow both the app bar offset and a
 * list scroll offset passed to rvOffset. onViewCreated must run first, because every view field
 * stays null until then.
 */
package com.dorrotor.app.person.memicro.component;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.app.person.me.refresh.PersonalAppBarLayout;
import com.dorrotor.app.person.memicro.PersonMeMicroBean;
import com.dorrotor.app.person.memicro.PersonMeMicroFragment;
import com.dorrotor.app.person.memicro.component.account.PersonalAccountView2;
import com.dorrotor.app.person.utils.widget.MessageView;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.member.PersonalMemberBean;
import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.glide.GlideApp;
import com.dorrotor.base_lib.utils.glide.GlideRequest;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.ralvavan.nicobox.R;

public class PersonMeHead2 implements AppBarLayout.OnOffsetChangedListener {

    private final PersonMeMicroFragment fragment;
    private PersonalAppBarLayout appBarLayout;
    private Toolbar toolbar;
    private ImageView mTopAvatar, mTopVip;
    private MessageView ivMessage;
    private ImageView ivSetting;
    private ReNewMemberView mReNewLin;
    private PersonalAccountView2 accountView;
    private ImageView ivAccountBg;
    private View ivAccountBgVip;
    private ImmersionBar mImmersionBar;

    /**
     * initAccountView always sets both flags to the same value. The styling code reads isVipStyle,
     * and isMember is only exposed through isMember().
     */
    private boolean isMember = false;
    private boolean isVipStyle = false;

    /**
     * Holds the previous vertical offset from onOffsetChanged. A value of 0 means the bar was
     * fully expanded, and rvOffset uses that to choose the background position.
     */
    private int lastOffset = 0;
    /**
     * Stays null until the first offset callback, so a check such as state == EXPANDED is false
     * before the bar has reported anything.
     */
    private CollapsingToolbarLayoutState state;

    public PersonMeHead2(PersonMeMicroFragment fragment) {
        this.fragment = fragment;
    }

    public void onViewCreated(View view) {
        initView(view);
    }

    private void initView(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        appBarLayout = view.findViewById(R.id.layout_appbar);
        mReNewLin = view.findViewById(R.id.lin_renew);
        ivMessage = view.findViewById(R.id.iv_message_person_fragment_personal_home);
        ivSetting = view.findViewById(R.id.iv_setting_person_fragment_personal_home);
        accountView = view.findViewById(R.id.view_person_account);
        ivAccountBg = view.findViewById(R.id.iv_bg_account);
        ivAccountBgVip = view.findViewById(R.id.iv_bg_account_vip);
        mTopAvatar = view.findViewById(R.id.iv_message_person_fragment_personal_avatar);
        mTopVip = view.findViewById(R.id.iv_vip_top);
        // The state that drives status bar and icon styling is set only through this listener.
        appBarLayout.addOnOffsetChangedListener(this);
        RxHelper.clickViews(() -> {
            Tracker.Person.clickMeMicroPage("设置");
            ARouterEx.Person.skipToPersonSettingPage().navigation(toolbar.getContext());
        }, ivSetting);
        RxHelper.clickViews(() -> {
            Tracker.Person.clickMeMicroPage("顶部消息按钮");
            ARouterEx.Messages.skipToMessagesCenterActivity().navigation();
        }, ivMessage);
        RxHelper.clickViews(() -> {
            Tracker.Person.clickMeMicroPage("人资料图像入口");
            ARouterEx.Person.skipToEditPage().navigation();
        }, mTopAvatar);
    }

    private void initTopAvatar() {
        // The bundled default head image, also circle-cropped, serves as the thumbnail until the
        // user's avatar loads.
        GlideRequest<Drawable> placeholder = GlideApp.with(mTopAvatar).load(R.drawable.base_icon_head).circleCrop();
        Glide.with(mTopAvatar).load(LoginUtils.getUserAvatar())
                .thumbnail(placeholder)
                .circleCrop()
                .into(mTopAvatar);
    }

    public void initStatusBar() {
        // Exceptions from the status bar library are only printed, so styling failures never reach
        // the caller.
        try {
            // The collapsed state gets a white bar with dark text. Every other state, including
            // null before the first offset, gets a transparent bar whose text is light only for
            // the VIP style.
            if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                getImmersionBar().statusBarDarkFont(true).statusBarColorInt(Color.WHITE).init();
            } else {
                getImmersionBar().transparentStatusBar().statusBarDarkFont(!isVipStyle).init();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates one ImmersionBar for the fragment on first use and reuses it afterwards. If creation
     * throws, this returns null, which is why callers check for null. onDestroy clears the field,
     * so the next call builds a new one.
     */
    private ImmersionBar getImmersionBar(){
        try {
            if (mImmersionBar == null) {
                mImmersionBar = ImmersionBar.with(fragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mImmersionBar;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The background moves on every callback, before the state check, so it follows the drag
        // continuously.
        offsetTopBg(verticalOffset);
        // AppBarLayout reports 0 when fully expanded and goes down to minus the total scroll range
        // when collapsed. For example, with a range of 300, an offset of -300 counts as collapsed
        // and -120 as intermediate.
        if (verticalOffset == 0) {
            // The end-state handlers run only on the transition into that state, not on repeated
            // callbacks at the same end.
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
            // This handler runs on every intermediate callback, because the alpha values depend on
            // the exact offset.
            onCollapsingToolbarLayoutInternediate(Math.abs(verticalOffset), appBarLayout.getTotalScrollRange());
        }
        // Saved after offsetTopBg has run, so that method compares the new offset against the
        // previous one.
        lastOffset = verticalOffset;
    }

    private void offsetTopBg(int verticalOffset) {
        // lastOffset starts at 0, so a first callback at offset 0 leaves the backgrounds where
        // they are.
        if (verticalOffset == lastOffset) {
            return;
        }
        setHeadBgTranslationY(verticalOffset);
    }

    /**
     * AppBarLayout完全展开时的特殊处理
     */
    public void onCollapsingToolbarLayoutExpanded() {
        // Fully transparent, so the header background shows through the toolbar.
        toolbar.setBackgroundColor(0x00FFFFFF);
        showTitle(false);
        ImmersionBar immersionBar = getImmersionBar();
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(!isVipStyle).statusBarColorInt(0x00FFFFFF).init();
        }
    }

    private void showTitle(boolean hasTitle) {
        if (hasTitle) {
            // Alpha is reset along with visibility because the intermediate handler may have left
            // a partial alpha.
            mTopAvatar.setImageAlpha(255);
            mTopAvatar.setVisibility(View.VISIBLE);

            mTopVip.setImageAlpha(255);
            // The VIP badge stays invisible for the non-VIP style even when the title is shown.
            mTopVip.setVisibility(isVipStyle ? View.VISIBLE : View.INVISIBLE);
        } else {
            mTopAvatar.setImageAlpha(0);
            mTopAvatar.setVisibility(View.INVISIBLE);

            mTopVip.setImageAlpha(0);
            mTopVip.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * AppBarLayout完全收起时的特殊处理
     */
    public void onCollapsingToolbarLayoutCollapsed() {
        toolbar.setBackgroundColor(0xFFFFFFFF);
        showTitle(true);
        ImmersionBar immersionBar = getImmersionBar();
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(true).statusBarColorInt(Color.WHITE).init();
        }
    }

    /**
     * AppBarLayout折叠到一半时的变化处理
     */
    public void onCollapsingToolbarLayoutInternediate(int verticalOffset, int appBarTotalRange) {
        // The midpoint uses integer division. With a range of 300, an offset of 150 is not dark,
        // while 151 is.
        boolean darkStyle;
        // 折叠到一半时 手机状态栏切为黑色的样式
        if (verticalOffset > appBarTotalRange / 2) {  // 折叠超过一半，浅色系
            darkStyle = true;
        } else {// 深色系状态栏未折叠一半，深色系
            darkStyle = false;
        }
        // 折叠时变颜色的渐变处理，对应为收缩到一半和收缩到完全
        if (darkStyle) {
            // Alpha ramps from 0 at half collapse to 255 at full collapse. For example, with a
            // range of 300 and an offset of 225: (225 - 150) / 150 = 0.5, so the alpha is 127.
            double alphaPercent = verticalOffset - (appBarTotalRange / 2.0);
            double alphaPercentHalf = appBarTotalRange / 2.0;
            mTopAvatar.setVisibility(View.VISIBLE);
            mTopAvatar.setImageAlpha((int) (255 * (alphaPercent / alphaPercentHalf)));
            mTopVip.setVisibility(isVipStyle ? View.VISIBLE : View.INVISIBLE);
            mTopVip.setImageAlpha((int) (255 * (alphaPercent / alphaPercentHalf)));
            int alpha = (int) (255 * (alphaPercent / alphaPercentHalf));
            int argb = Color.argb(alpha, 255, 255, 255);
            toolbar.setBackgroundColor(argb);
        }
        ImmersionBar immersionBar = getImmersionBar();
        if (immersionBar != null) {
            // Past the midpoint the text is always dark. Before it, the text is dark only for the
            // non-VIP style, so the VIP style keeps light text.
            immersionBar.statusBarDarkFont(darkStyle || !isVipStyle).statusBarColorInt(0x00FFFFFF).init();
        }
        // Only the VIP style swaps icons: the yellow set before the midpoint and the regular set
        // after it.
        if (isVipStyle) {
            setIconStyle(!darkStyle);
        }
    }

    public boolean isMember() {
        return isMember;
    }

    public boolean hasReNew() {
        // Returns false while the view is still unbound.
        return mReNewLin != null && mReNewLin.isHasReNew();
    }

    public ReNewMemberView getReNew() {
        return mReNewLin;
    }

    public void initAccountView(PersonMeMicroBean model) {
        PersonalMemberBean memberBean = null;
        PersonalDetailBean detailBean = null;
        // A null model clears both flags, and null beans with false flags are passed on to the
        // child views.
        if (model == null) {
            isMember = false;
            isVipStyle = false;
        } else {
            memberBean = model.getPersonalMemberBean();
            detailBean = model.getPersonalDetailBean();
            // Membership needs the bean's flag to equal 1 and the stored member config to be
            // enabled. If either fails, the result is false.
            isMember = memberBean != null && memberBean.getIsMember() == 1 && SharePreferenceUtils.getUserMemberConfig();
            isVipStyle = isMember();
        }
        // The activity's toString is passed on as the page name, which the renew banner uses when
        // it records its start point.
        mReNewLin.bindData(memberBean, isMember, this.fragment.requireActivity().toString());
        accountView.initAccountView(detailBean, isMember, isVipStyle);
        ivAccountBg.setVisibility(isVipStyle ? View.GONE : View.VISIBLE);
        ivAccountBgVip.setVisibility(isVipStyle ? View.VISIBLE : View.GONE);
        // Yellow icons appear only when the bar is expanded and the VIP style is on. While state
        // is still null, the regular icons are chosen.
        setIconStyle(state == CollapsingToolbarLayoutState.EXPANDED && isVipStyle);
        initTopAvatar();
        // Re-applies the status bar right away so it reflects the new VIP flag without waiting for
        // an offset change.
        initStatusBar();
    }

    private void setIconStyle(boolean isYellowStyle) {
        ivSetting.setImageResource(isYellowStyle ? R.drawable.person_me_setting_yellow : R.drawable.person_me_setting);
        ivMessage.setMessageImageResoure(isYellowStyle ? R.drawable.person_me_message_yellow : R.drawable.person_me_message);
    }

    public void initMessageView(int totalUnreadCount) {
        // Any count of 0 or less hides the red point.
        ivMessage.showRedPoint(totalUnreadCount > 0);
    }

    public void onDestroy() {
        this.mImmersionBar = null;
    }

    public PersonalAccountView2 getAccountView() {
        return accountView;
    }

    /**
     * Holds the last list offset given to rvOffset and starts at 0.
     */
    int lastRvOffset = 0;

    public void rvOffset(int offset) {
        // A repeated offset is ignored, so an unchanged list position causes no translation.
        if (this.lastRvOffset == offset) {
            return;
        }
        // If the bar was last fully expanded, the background is pinned at 0. Otherwise it moves up
        // by the full scroll range plus the list offset. For example, a range of 300 and an offset
        // of 40 give -340.
        if (lastOffset == 0) {
            // 滑动 rv 时，appBarLayout 状态与滑动前相同 （bg 位置修正到完全展开的位置）
            setHeadBgTranslationY(0);
        } else {
            // 滑动 rv 时，appBarLayout 状态展开变为吸顶 （bg 位置上移）
            setHeadBgTranslationY(-(appBarLayout.getTotalScrollRange() + offset));
        }
        this.lastRvOffset = offset;
    }

    public void setHeadBgTranslationY(int offset) {
        // The null checks let this run before initView without failing.
        if (ivAccountBg != null) {
            ivAccountBg.setTranslationY(offset);
        }
        if (ivAccountBgVip != null) {
            ivAccountBgVip.setTranslationY(offset);
        }
    }

}
