/*
 * Builds the 21-day sign detail screen on the base detail fragment rather than the cash-back one.
 * onViewCreated applies the green styling and hides the certificate. decorateViewByData fills the
 * calendar summary, missions, reward list and bottom bar from mActivityDetailRes. Reward taps are
 * filtered before they reach the presenter. Click hooks go to the 21-day tracker, and
 * generateActivityType returns 1.
 */
package com.dorrotor.niangaomama.learn.sign.v2.detail.day21;

import android.os.Bundle;
import android.view.View;

import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.niangaomama.learn.sign.SignActivityRewardUtil;
import com.dorrotor.niangaomama.learn.sign.SignActivityTrackUtil;
import com.dorrotor.niangaomama.learn.sign.bean.SignActivityRewardBean;
import com.dorrotor.niangaomama.learn.sign.v2.detail.base.SignDetailBaseFragment;
import com.ralvavan.nicobox.R;

public class SignDetail21Fragment extends SignDetailBaseFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTopBg.setBackgroundResource(R.drawable.learn_sign_detail_top_bg_21);
        setTagImg(R.drawable.learn_user_activity_detail_21);
        mActivityInfoView.setRuleTextColor(getResources().getColor(R.color.base_90BE2D));
        mActivityInfoView.setRuleArrow(R.drawable.learn_sign_activity_arrow_21);
        // The calendar view type is 1, the same value generateActivityType returns, and adding
        // signs is turned off on the next lines.
        mSignCalendarSummaryView.updateViewType(1);
        mSignCalendarSummaryView.setTitleText("- 已经连续签到 -");
        mSignCalendarSummaryView.supportAddSign(false);
        mSignCalendarSummaryView.setMyCardTextColor(getResources().getColor(R.color.base_90BE2D));
        mSignCalendarSummaryView.setMyCardArrow(R.drawable.learn_sign_activity_arrow_21);
        mSignMissionViewV2.updateDuration("");
        mSignMissionViewV2.updateDotColor(getResources().getColor(R.color.base_90BE2D));
        mSignMissionViewV2.updateNoticeOne("每天打卡记录，坚持21天，得超值奖学金");
        // The certificate section is hidden here, while the 100- and 300-day screens set its image
        // instead.
        mSignCertificateView.setVisibility(View.GONE);
        SignActivityTrackUtil.pageViewTrack("21天");

        mSummaryBg.setBackgroundResource(R.drawable.learn_reward_list_item_calendar_bg_21);
    }

    @Override
    protected void mySignCardClickTracker() {
        SignActivityTrackUtil.sign21ClickTrack("我的补签卡");
    }

    @Override
    public void decorateViewByData() {
        // This override does not call super.decorateViewByData, so every section here is filled by
        // this method alone. The reward notice format takes success times first and opportunity
        // second.
        mSignCalendarSummaryView.updateType(mActivityDetailRes.getActivityStatus());
        mSignCalendarSummaryView.setSignDays(mActivityDetailRes.getConsecutiveTimes());
        String opportunityText = String.format(getString(R.string.learn_sign_21_list_opportunity), mActivityDetailRes.getOpportunity());
        mSignCalendarSummaryView.setAddTwoText(opportunityText);
        mSignMissionView.setNoticeOne("每天完成2个小任务");
        mSignMissionView.setNoticeTwo("连续21天，得超值奖学金");
        mSignRewardsView.setDesc(String.format(getString(R.string.learn_sign_reward_21_notice)
                , mActivityDetailRes.getSuccessTimes(), mActivityDetailRes.getOpportunity()));
        mSignRewardsView.updateRewardList(SignActivityRewardUtil.convertNew(mActivityDetailRes));

        // The bottom bar is visible only for the owner of a detail that needs the activity list,
        // and it is hidden in every other case. Its state is true only when this is not the only
        // activity and the status is 2.
        if (isOwner) {
            if (mActivityDetailRes.isNeedActivityList()) {
                mSignBottomOperateView.setVisibility(View.VISIBLE);
                mSignBottomOperateView.setDescText("放弃挑战后 当前打卡进度将会失效");
                // status 2: joined
                mSignBottomOperateView.updateState(!mActivityDetailRes.isOnlyActivity()
                        && mActivityDetailRes.getActivityStatus() == 2);
            } else {
                mSignBottomOperateView.setVisibility(View.GONE);
            }
        } else {
            mSignBottomOperateView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onTakeRewardClick(SignActivityRewardBean data) {
        // Checks run in order: missing detail, then takeOpportunity of zero or less, then status.
        // Only status 1 with a positive takeOpportunity reaches the presenter. Status 2 shows a
        // toast, and any other status, for example 0 with takeOpportunity 1, does nothing.
        if (mActivityDetailRes != null) {
            if(data.getTakeOpportunity() > 0){
                if (data.getStatus() == 1) {
                    mPresenter.takeReward(mActivityDetailRes.getActivityId(), data);
                } else if (data.getStatus() == 2) {
                    ToastUtils.toast("你已经领取");
                }
            }else{
                ToastUtils.toast("领取资格已用完");
            }
        } else {
            ToastUtils.toast("暂无资格");
        }
    }

    @Override
    protected void missionSignClickTracker() {
        SignActivityTrackUtil.sign21ClickTrack("去打卡");
    }

    @Override
    protected void missionShareClickTracker() {
        SignActivityTrackUtil.sign21ClickTrack("去分享");
    }

    @Override
    protected void viewOtherActivityTracker() {
        SignActivityTrackUtil.sign21ClickTrack("查看其它活动");
    }

    @Override
    protected void giveUpActivityTracker() {
        SignActivityTrackUtil.sign21ClickTrack("放弃当前挑战");
    }

    @Override
    public void updateMissionView(boolean unlockAll, boolean isToday, boolean hasSign) {
        // The unlock flag passed on is true only when unlockAll is set and the status is 2.
        // mActivityDetailRes is read without a null check, so it must be set before this is
        // called.
        mSignMissionView.updateState(unlockAll && mActivityDetailRes.getActivityStatus() == 2, isToday, hasSign);
    }

    @Override
    protected int generateActivityType() {
        return 1;
    }
}
