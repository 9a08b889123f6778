/*
 * Shows a full-screen guide mask over the learn home page for paying users, as one step of a pop
 * chain. checkPop shows the first guide until its stored flag is set. After that, it shows the
 * second guide with the promotion's float text when the activity join status is 1, and otherwise
 * calls executeNext. Tapping the mask hides it and sets the matching flag. No path that shows a
 * mask calls executeNext.
 */
package com.dorrotor.niangaomama.learn.index.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.net.res.learn.CurrentPromotionResponse;
import com.dorrotor.base_lib.net.res.learn.LearnIndexResponse;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.ralvavan.niangaomama.pop.AbstractPopChain;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 首页蒙层引导页
 */
public class GuideMaskPopChain extends AbstractPopChain {

    /**
     * The views are looked up in the constructor, so the activity's layout must already hold them
     * when this step is built.
     */
    public RelativeLayout rlGuide;
    private ImageView guide1;
    private RelativeLayout guide2;
    private TextView tvGuide2;

    protected Activity activity;
    protected LearnIndexResponse viewData;
    protected CurrentPromotionResponse userActivityData;

    public GuideMaskPopChain(Activity activity,
                             LearnIndexResponse viewData,
                             CurrentPromotionResponse userActivityData) {
        this.activity = activity;
        this.viewData = viewData;
        this.userActivityData = userActivityData;

        rlGuide = activity.findViewById(R.id.rl_guide_learn_home);
        guide1 = activity.findViewById(R.id.guide1);
        guide2 = activity.findViewById(R.id.guide2);
        tvGuide2 = activity.findViewById(R.id.tv_guide2);
    }

    public void setViewData(LearnIndexResponse viewData) {
        this.viewData = viewData;
    }

    public void setUserActivityData(CurrentPromotionResponse userActivityData) {
        this.userActivityData = userActivityData;
    }

    @Override
    public void checkPop() {
        // While the mask is already visible, the step does nothing: it neither shows a guide again
        // nor moves the chain on.
        if (isShowHomeGuide()) {

        } else {
            // viewData must be set before this point; an isBuy value other than 1 skips the
            // guides.
            boolean isVip = viewData.getIsBuy() == 1 ? true : false;
            if (isVip) {
                boolean mShowedLearnHomeTips = SharePreferenceUtils.isShowedLearnHomeTips();
                boolean mShowedLearnHomeTips300 = SharePreferenceUtils.isShowedLearnHomeTips300();
                // The second guide needs promotion data with join status 1 and non-empty float
                // text, since that text fills the guide.
                boolean isFunctionalWindowNeedShow = (userActivityData != null &&
                        (userActivityData.getThreeHundredDaysActivityJoinStatus() == 1)
                        && !TextUtils.isEmpty(userActivityData.getFloatText())) ? true : false;

                // The first guide takes priority; the second can appear only in a later check,
                // after the first flag has been stored.
                if (!mShowedLearnHomeTips) {
                    showGuideMask1();
                } else if (!mShowedLearnHomeTips300 && isFunctionalWindowNeedShow) {
                    showGuideMask2();
                } else {
                    executeNext();
                }
            } else {
                executeNext();
            }
        }
    }

    private void showGuideMask1() {
        rlGuide.setVisibility(View.VISIBLE);
        guide1.setVisibility(View.VISIBLE);
        guide2.setVisibility(View.GONE);

        // This listener replaces any earlier one on the shared container, so each guide's tap sets
        // only its own flag.
        rlGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlGuide.setVisibility(View.GONE);

                SharePreferenceUtils.setShowedLearnHomeTips(true);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void showGuideMask2() {
        rlGuide.setVisibility(View.VISIBLE);
        guide1.setVisibility(View.GONE);
        guide2.setVisibility(View.VISIBLE);

        String floatText = userActivityData.getFloatText();
        tvGuide2.setText(floatText);

        // Replacing the listener here means a tap on the second guide records only the
        // three-hundred-day tip flag, never the first guide's flag.
        rlGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlGuide.setVisibility(View.GONE);

                SharePreferenceUtils.setShowedLearnHomeTips300(true);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private boolean isShowHomeGuide() {
        if (rlGuide.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }
}
