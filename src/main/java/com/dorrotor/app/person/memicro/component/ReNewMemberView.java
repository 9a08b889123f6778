/*
 * Builds a dismissible membership-renewal banner. bindData sets the banner's visibility from the
 * member bean, a stored preference check and the renew activity. It then fills in an expiry line
 * and a saved-amount line, and picks a large or small background depending on whether either line
 * is shown. hasReNew records whether the banner is meant to be shown. It is cleared when renew
 * data is missing or the close button is tapped. Tapping the banner opens the renewal web page and
 * records tracking events.
 */
package com.dorrotor.app.person.memicro.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.member.PersonalMemberBean;
import com.dorrotor.base_lib.net.member.RenewActivity;
import com.dorrotor.base_lib.tracker.StartPointTracker;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean;
import com.dorrotor.base_lib.tracker.bean.freecourse.PopupClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.vip_profit_track.VipProfitTracker;
import com.ralvavan.nicobox.R;

import java.util.Locale;

import mall.dorrotor.com.person.databinding.PersonWidgetRenewMemberBinding;

public class ReNewMemberView extends FrameLayout {

    private final PersonWidgetRenewMemberBinding binding;
    private boolean hasReNew = false;

    public ReNewMemberView(Context context) {
        this(context, null);
    }

    public ReNewMemberView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ReNewMemberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this frame, so the binding's views become children of this
        // view.
        binding = PersonWidgetRenewMemberBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void bindData(PersonalMemberBean memberBean, boolean isMember, String pageName) {
        // canShow needs a non-null bean and a passing preference check. The banner also needs
        // canRenew equal to 1 and a renew activity before it becomes visible.
        boolean canShow = memberBean != null && SharePreferenceUtils.canShowReNewMemberView();
        hasReNew = canShow;
        if (canShow) {
            RenewActivity renewActivity = memberBean.getRenewActivity();
            if (memberBean.getCanRenew() == 1
                    && renewActivity != null) {
                setVisibility(VISIBLE);
                binding.tvRenewTip.setText(renewActivity.getRenewTips());
                // 会员到期时间 显示
                boolean timeComponentShow = false;
                if (isMember) {
                    // Any result of 1 or less is shown as expiring today.
                    long lastDays = TimeFormatterUtils.getLastDays(memberBean.getEndTime());
                    if (lastDays <= 1) {
                        setViewShow(binding.containerMemberNotExpire, false);
                        setViewShow(binding.memberExpire, true);
                        binding.memberExpire.setText("黑卡将在今天到期");
                        timeComponentShow = true;
                    } else {
                        setViewShow(binding.memberExpire, false);
                        // xx天内显示会员还剩多少天，超出该范围则不显示
                        long beforeDue = (long) renewActivity.getBeforeDue();
                        if (lastDays > beforeDue) {
                            setViewShow(binding.containerMemberNotExpire, false);
                        }else{
                            setViewShow(binding.containerMemberNotExpire, true);
                            binding.renewNumber.setText(String.format(Locale.CHINA, "%d天", lastDays));
                            timeComponentShow = true;
                        }
                    }
                } else {
                    // For a non-member with a renew activity, the banner always shows the expired
                    // line.
                    setViewShow(binding.containerMemberNotExpire, false);
                    setViewShow(binding.memberExpire, true);
                    binding.memberExpire.setText("黑卡已到期");
                    timeComponentShow = true;
                }

                long saveAmountTotal = memberBean.getSaveAmountTotal();
                boolean amountShow = false;
                // Savings show only when the total is positive and above the activity's display
                // threshold. For example, with a threshold of 1000, a total of 1500 shows and a
                // total of 1000 does not.
                if (saveAmountTotal > 0 && saveAmountTotal > (long) renewActivity.getDisplayMoney()) {
                    setViewShow(binding.containerSave, true);
                    String amount;
                    try {
                        // Above 999999 the total is divided by 100 and the fraction is dropped, so
                        // 1234567 becomes 12345. Smaller totals go through AmountUtils.
                        amount = saveAmountTotal > 999999 ? String.valueOf(saveAmountTotal / 100) : AmountUtils.changeF2Y(saveAmountTotal);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If formatting fails, the line stays visible with an empty amount.
                        amount = "";
                    }
                    binding.saveAmount.setText(String.format("%s元", amount));
                    // The prefix text changes with whether the expiry line is shown, so the two
                    // lines read as one sentence.
                    binding.saveBeforeTip.setText(timeComponentShow ? ",已帮您节省了" : "黑卡已帮您节省了");
                    amountShow = true;
                }else{
                    setViewShow(binding.containerSave, false);
                }

                int bgResId;
                // When either line is shown, the banner gets the large background, tighter bottom
                // margins and a button background. Otherwise it gets the small background and an
                // arrow icon.
                if (timeComponentShow || amountShow) {
                    bgResId = R.drawable.person_me_micro_member_renew_bg_big;
                    // 时间和金额 其中有一个显示
                    ((LayoutParams) binding.left.getLayoutParams()).bottomMargin = getResources().getDimensionPixelSize(R.dimen.dimen_3dp);
                    ((LayoutParams) binding.tvRenew.getLayoutParams()).bottomMargin = getResources().getDimensionPixelSize(R.dimen.dimen_2dp);
                    binding.tvRenew.setBackgroundResource(R.drawable.person_widget_renew_member_button_bg);
                }else {
                    bgResId = R.drawable.person_me_micro_member_renew_bg_small;
                    // 时间和金额 都不显示
                    Drawable rightIcon = ContextCompat.getDrawable(getContext(), R.drawable.person_me_micro_member_renew_arrow);
                    if (rightIcon != null) {
                        int size = getResources().getDimensionPixelOffset(R.dimen.dimen_12dp);
                        // setCompoundDrawables draws using the bounds as they are, so the bounds
                        // must be set before the call.
                        rightIcon.setBounds(0, 2, size, size);
                    }
                    binding.tvRenew.setCompoundDrawables(null, null, rightIcon, null);
                }
                binding.content.setBackgroundResource(bgResId);

            } else {
                setVisibility(GONE);
                hasReNew = false;
            }
        } else {
            setVisibility(GONE);
        }

        // The impression is reported on every bindData call that leaves the banner visible.
        if (getVisibility() == VISIBLE) {
            Tracker.App.popupView(new CommonPopupViewBean.Builder()
                                          .popupPosition("我的页面")
                                          .popupType("会员续费悬浮banner_有活动"));
        }
        // The whole banner acts as the click target. The page name passed in is recorded as the
        // start point.
        RxHelper.clickViews(() -> {
            String memberReNew = AppUrlAddress.getMemberReNew();
            VipProfitTracker.INSTANCE.setCd2("hkgrydbkk");
            ARouterEx.Base.skipToNormalWebPage(memberReNew).navigation(getContext());
            Tracker.App.popupClick(new PopupClickBean.Builder()
                    .element_name("立即查看")
                    .popup_position("我的页面")
                    .popup_type("会员续费悬浮banner_有活动")
                    .ad_link(memberReNew)
                    .build());
            StartPointTracker.INSTANCE.setStartPoint("我的页面_会员续费悬浮banner", pageName);
        }, this);
        RxHelper.clickViews(() -> {
            // Hides the banner at once and clears hasReNew, so PersonMeHead2.hasReNew reports
            // false. It also stores the close time.
            setVisibility(GONE);
            hasReNew = false;
            SharePreferenceUtils.saveReNewMemberViewCloseTime(System.currentTimeMillis());
        }, binding.ivClose);
    }

    private void setViewShow(View view, boolean show) {
        view.setVisibility(show ? VISIBLE : GONE);
    }

    public boolean isHasReNew() {
        return hasReNew;
    }

}
