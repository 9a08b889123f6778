/*
 * Holds the views of the social-activity card: a view-all link, title and description text, and a
 * SocialActivityItemView for one activity. SocialActivityAdapter fills it through updateData and
 * updateTitleAndDesc. The item view's top-click handler reads the bean stored by updateData to
 * open its target URL in a web page.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial.course.social;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.niangaomama.learn.index.v2.TrackerUtil;
import com.dorrotor.niangaomama.learn.social.item.common.bean.SocialCommonActivityBean;
import com.dorrotor.niangaomama.learn.social.widget.SocialActivityItemView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SocialActivityViewHolder extends RecyclerView.ViewHolder {
    private RelativeLayout mViewAll;
    private TextView mTitle;
    private TextView mDesc;
    private SocialActivityItemView mSocialActivityItemView;

    public SocialCommonActivityBean mSocialCommonActivityBean;

    public SocialActivityViewHolder(@NonNull View itemView) {
        super(itemView);
        mViewAll = itemView.findViewById(R.id.learn_trial_course_social_activity_view_all);
        mTitle = itemView.findViewById(R.id.learn_trial_course_social_activity_view_title);
        mDesc = itemView.findViewById(R.id.learn_trial_course_social_activity_view_desc);
        mSocialActivityItemView = itemView.findViewById(R.id.learn_trial_course_social_activity_view_activity);
        // Opens the social activity list route, then logs the click through TrackerUtil and
        // Sensors Data.
        mViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterEx.Learn.skipToSocialActivityList()
                        .navigation();

                TrackerUtil.INSTANCE.learnClickTracker(false,
                        "线下社交课-全部活动");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mSocialActivityItemView.setTopClickListener(new SocialActivityItemView.OnTopClickListener() {
            @Override
            public void onTopClick() {
                ARouterEx.Base.skipToNormalWebPage(mSocialCommonActivityBean.getTargetUrl())
                        .navigation();
            }
        });
    }

    public void updateData(int activityCount, SocialCommonActivityBean socialCommonActivityBean) {
        // With a count of 1 the card already shows the only activity, so the view-all link appears
        // only for 2 or more.
        mViewAll.setVisibility(activityCount > 1 ? View.VISIBLE : View.GONE);
        // Stored before the item view is updated, so a top click uses the bean of the current
        // bind.
        mSocialCommonActivityBean = socialCommonActivityBean;
        mSocialActivityItemView.updateData(socialCommonActivityBean);
    }

    public void updateTitleAndDesc(String title, String desc) {
        mTitle.setText(title);
        mDesc.setText(desc);
    }
}
