/*
 * Renders one course row: a cover loaded with Glide, name, description, a video badge, an info
 * line and a tag chip. The info line depends on containsVideo: video courses with a duration show
 * the formatted duration, plus the listen count when present, while other courses show only the
 * listen count. The tag chip is styled from LearnTagUtil.getRightBean and hidden when that returns
 * null. Child views are looked up in onFinishInflate, so updateData needs the view to have been
 * inflated from layout first.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial.course.phase.classes;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.net.res.learn.ListenIndexRes;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.learn.LearnTagUtil;
import com.ralvavan.nicobox.R;

public class TrialPhaseClassView extends RelativeLayout {
    private final Context mContext;

    private ImageView mIcon;
    private ImageView mVideoTag;
    private TextView mTVName;
    private TextView mTVDesc;
    private TextView mTVTag;

    private TextView mTvInfo;
    private View mBottomView;

    public TrialPhaseClassView(Context context) {
        this(context, null);
    }

    public TrialPhaseClassView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TrialPhaseClassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mIcon  = findViewById(R.id.learn_trial_course_item_img);
        mVideoTag  = findViewById(R.id.learn_trial_course_item_video_tag);
        mTVName  = findViewById(R.id.learn_trial_course_item_name);
        mTVTag  = findViewById(R.id.learn_trial_course_item_tag_text);
        mTVDesc  = findViewById(R.id.learn_trial_course_item_desc);
        mTvInfo = findViewById(R.id.learn_trial_course_item_info);
        mBottomView = findViewById(R.id.learn_trial_course_item_bottom_padding);
    }

    public void updateData(boolean viewMore, ListenIndexRes.SubjectListBean.CourseListBean classBean) {
        // The bottom padding is shown only in view-more mode.
        mBottomView.setVisibility(viewMore ? VISIBLE : GONE);
        Glide.with(mIcon).load(classBean.getCourseCover()).into(mIcon);
        mTVName.setText(classBean.getName());
        mTVDesc.setText(classBean.getDescription());
        mVideoTag.setVisibility(classBean.getContainsVideo() == 1 ? VISIBLE : GONE);

        String listenCount = classBean.getListenCount();
        String duration = classBean.getDuration();
        // The info line is cleared first because a recycled view would otherwise keep the previous
        // course's text when no branch below sets it.
        mTvInfo.setText("");
        if (classBean.getContainsVideo() == 1) {
            //duration not empty
            if (!TextUtils.isEmpty(duration)) {
                try {
                    // duration is in seconds
                    long durationT = Math.round(Float.parseFloat(duration)) * 1000L;
                    String durationDes = TimeFormatterUtils.convertToXDXHMMSS(durationT);

                    if (TextUtils.isEmpty(listenCount)) {
                        mTvInfo.setText(String.format(mContext.getString(R.string.learn_trial_course_item_duration), durationDes));
                    } else {
                        mTvInfo.setText(String.format(mContext.getString(R.string.learn_trial_course_item_info), durationDes, listenCount));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (!TextUtils.isEmpty(listenCount)) {
                // Non-video courses reuse the duration format string, with the listen count as its
                // only argument.
                mTvInfo.setText(String.format(mContext.getString(R.string.learn_trial_course_item_duration), listenCount));
            }
        }

        // The chip text is the raw tag; only its background and text color come from the looked-up
        // bean.
        LearnTagUtil.BgResBean rightBean = LearnTagUtil.getRightBean(classBean.getTag());
        if (null == rightBean) {
            mTVTag.setVisibility(View.GONE);
        } else {
            mTVTag.setVisibility(View.VISIBLE);
            mTVTag.setBackground(ContextCompat.getDrawable(getContext(), rightBean.bgResId));
            mTVTag.setTextColor(ContextCompat.getColor(getContext(), rightBean.textColorId));
            mTVTag.setText(classBean.getTag());
        }
    }
}
