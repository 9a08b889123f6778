/*
 * Wires the head of the me page once the fragment's view exists. onViewCreated must run after
 * setOpenPageDispatcher and before initAccountView or initMessageView, because it finds the views
 * those methods use. Data enters through initAccountView, which also keeps the renew bean read by
 * the renew tap. The ImmersionBar is kept between calls and released in onDestroy.
 */
package com.dorrotor.app.person.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.app.person.me.base.OpenPageDispatcher;
import com.dorrotor.app.person.me.component.account.PersonalAccountView;
import com.dorrotor.app.person.me.refresh.PersonalAppBarLayout;
import com.dorrotor.app.person.me.refresh.PersonalRefreshHeader;
import com.dorrotor.app.person.member.MemberReNewBottomDialog;
import com.dorrotor.app.person.utils.widget.MessageView;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.member.PersonalMemberBean;
import com.dorrotor.base_lib.net.member.ReNewMember;
import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The head of the me page: the account view (which follows the pull of the refresh header and the
 * collapse of the app bar), the setting and message buttons, the pull to reload and the renew bar
 * of a member whose card can be renewed.
 */
public class PersonMeHead {

    private final PersonMeFragment fragment;
    private OpenPageDispatcher openPageDispatcher;
    private PersonalAccountView accountView;
    private MessageView ivMessage;
    private View linReNew;
    private TextView tvReNewTip;
    private TextView tvReNewLast;
    private ReNewMember reNewMember;
    private ImmersionBar immersionBar;

    public PersonMeHead(PersonMeFragment fragment) {
        this.fragment = fragment;
    }

    public void setOpenPageDispatcher(OpenPageDispatcher openPageDispatcher) {
        this.openPageDispatcher = openPageDispatcher;
    }

    public void onViewCreated(View view) {
        accountView = view.findViewById(R.id.view_person_account);
        // The dispatcher set earlier is handed on here. If setOpenPageDispatcher has not been
        // called yet, the account view gets a null listener.
        accountView.setListener(openPageDispatcher);
        PersonalAppBarLayout appBarLayout = view.findViewById(R.id.layout_appbar);
        appBarLayout.addOnOffsetChangedListener(accountView);
        PersonalRefreshHeader refreshHeader = view.findViewById(R.id.flyRefresh);
        refreshHeader.setOnPullingListener(accountView);
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        refreshLayout.setOnRefreshListener(layout -> {
            fragment.presenter.init();
            // The refresh is closed as soon as init returns, without waiting for any data init
            // requests.
            layout.finishRefresh();
        });

        ivMessage = view.findViewById(R.id.iv_message_person_fragment_personal_home);
        ImageView ivSetting = view.findViewById(R.id.iv_setting_person_fragment_personal_home);
        RxHelper.clickViews(() -> ARouterEx.Person.skipToPersonSettingPage().navigation(fragment.getActivity()), ivSetting);
        RxHelper.clickViews(() -> ARouterEx.Messages.skipToMessagesCenterActivity().navigation(fragment.getActivity()), ivMessage);

        linReNew = view.findViewById(R.id.lin_renew);
        tvReNewTip = view.findViewById(R.id.tv_renew_tip);
        tvReNewLast = view.findViewById(R.id.tv_renew_last);
        // Hidden until initAccountView sees a renewable member.
        linReNew.setVisibility(View.GONE);
        RxHelper.clickViews(() -> {
            // The tap does nothing until initAccountView stores a renew bean, and a later call
            // with null turns it off again.
            if (reNewMember != null) {
                MemberReNewBottomDialog.Companion.showDialog(fragment.requireActivity(), reNewMember, "续费_悬浮banner");
            }
        }, view.findViewById(R.id.tv_renew));
        initStatusBar();
    }

    public void initStatusBar() {
        try {
            // Built once per head and reused by later calls, until onDestroy clears it.
            if (immersionBar == null) {
                immersionBar = ImmersionBar.with(fragment);
            }
            immersionBar.transparentStatusBar().statusBarDarkFont(true).init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the account and member card; the renew bar shows while the member bean allows a
     * renewal (canRenew 1) with a renew activity.
     */
    public void initAccountView(PersonalDetailBean detailBean, PersonalMemberBean memberBean, String shareGiftLink,
                                ReNewMember reNewMember) {
        this.reNewMember = reNewMember;
        accountView.initAccountView(detailBean, memberBean, shareGiftLink, reNewMember);
        boolean canReNew = memberBean != null && memberBean.getCanRenew() == 1 && memberBean.getRenewActivity() != null;
        // Visibility is set on every call, so a later bean without a renewal hides a bar shown
        // earlier.
        linReNew.setVisibility(canReNew ? View.VISIBLE : View.GONE);
        if (canReNew) {
            tvReNewTip.setText(StringUtils.notNullToString(memberBean.getRenewActivity().getRenewTips()));
            String endTime = memberBean.getEndTimeDesc();
            // A null or empty end time shows as empty text.
            tvReNewLast.setText(TextUtils.isEmpty(endTime) ? "" : endTime);
        }
    }

    /** A red point on the message button while messages are unread. */
    public void initMessageView(int messageCount) {
        // Calls made before onViewCreated change nothing, because the message view has not been
        // found yet.
        if (ivMessage != null) {
            ivMessage.showRedPoint(messageCount > 0);
        }
    }

    public void onDestroy() {
        // Dropping the reference makes the next initStatusBar build a fresh ImmersionBar.
        immersionBar = null;
    }
}
