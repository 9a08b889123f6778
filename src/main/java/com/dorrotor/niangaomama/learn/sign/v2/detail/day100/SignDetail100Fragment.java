/*
 * Sets up the shared cash-back sign detail screen for the 100-day variant. It recolors the rule
 * text, picks the certificate artwork from the activity status, sets the give-up warning, and
 * sends each click hook to the 100-day tracker. Activity type 3 is used both by
 * generateActivityType and by the certificate jump, so the two must change together.
 */
package com.dorrotor.niangaomama.learn.sign.v2.detail.day100;

import android.os.Bundle;
import android.view.View;

import com.dorrotor.base_lib.bean.BarrageListItemBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.niangaomama.learn.sign.SignActivityTrackUtil;
import com.dorrotor.niangaomama.learn.sign.v2.detail.base.SignDetailCashBackFragment;
import com.ralvavan.nicobox.R;

import java.util.List;

public class SignDetail100Fragment extends SignDetailCashBackFragment {

    private static final String LOG_TAG = "SignDetail100Fragment";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivityInfoView.setRuleTextColor(getResources().getColor(R.color.base_84A6FF));

        SignActivityTrackUtil.pageViewTrack("100天");
    }

    @Override
    protected void decorateViewByData() {
        // The base fills the views first. The certificate image and bottom description set below
        // run after it, so they are the last values applied. Status 3 selects the end artwork, and
        // every other status selects the start artwork.
        super.decorateViewByData();

        // status 3: activity finished
        if (mActivityDetailRes.getActivityStatus() == 3) {
            mSignCertificateView.setCertificateImg(R.drawable.learn_sign_100_certificate_end);
        } else{
            mSignCertificateView.setCertificateImg(R.drawable.learn_sign_100_certificate_start);
        }

        mSignBottomOperateView.setDescText("放弃挑战后不可再次参与100天陪娃挑战");
    }

    @Override
    protected void missionSignClickTracker() {
        SignActivityTrackUtil.sign100ClickTrack("去打卡");
    }

    @Override
    protected void missionShareClickTracker() {
        SignActivityTrackUtil.sign100ClickTrack("去分享");
    }

    @Override
    protected void viewOtherActivityTracker() {
        SignActivityTrackUtil.sign100ClickTrack("查看其它活动");
    }

    @Override
    protected void giveUpActivityTracker() {
        SignActivityTrackUtil.sign100ClickTrack("放弃当前挑战");
    }

    @Override
    protected void jumpToCertificate(int activityId, String title, String notice, String date, boolean isSuccess) {
        // Passes 3 as the type, the same value generateActivityType returns, and navigates at
        // once.
        ARouterEx.Learn.skipToCertificatePage(activityId, title, notice, date, 3, isSuccess).navigation();
    }

    @Override
    public void updateFlipperView(List<BarrageListItemBean> messageList) {
        // The flag is the negation of isXDaysBeforeToday for a fixed reference date. It is
        // recomputed from the current clock on every call, so the same message list can be shown
        // differently on different days.
        boolean active = !TimeFormatterUtils.isXDaysBeforeToday(100, "2019-03-22");
        mNormalFlipperView.updateTips(active, messageList);
    }

    @Override
    protected int generateActivityType() {
        return 3;
    }

}
