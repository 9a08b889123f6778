/*
 * A card for one phase, showing a month header, an optional tag, one of two backgrounds, up to
 * five course rows and a view-more container. onFinishInflate looks up the child views and wraps
 * the five course views, in order, into classViewList, so slot index matches course index.
 * TrialPhaseViewHolder drives it on each bind through showBgTag, updateTop and updateClassList,
 * and all three need inflation to have finished because the fields are null until then. A click on
 * the view-more container is broadcast as a ViewMoreClickEvent on EventBusX and recorded through
 * the Sensors tracking helper, rather than calling an adapter directly.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial.course.phase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.res.learn.ListenIndexRes;
import com.dorrotor.niangaomama.learn.index.v2.home.trial.course.phase.classes.TrialPhaseClassView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class TrialPhaseItemView extends FrameLayout {
    private ImageView mTopBg;
    private ImageView mBottomBg;
    private TextView mPhaseMonth;
    private TextView mTagText;

    private TrialPhaseClassView mClassOne;
    private TrialPhaseClassView mClassTwo;
    private TrialPhaseClassView mClassThree;
    private TrialPhaseClassView mClassFour;
    private TrialPhaseClassView mClassFive;

    private RelativeLayout mViewMoreContainer;
    private List<TrialPhaseClassViewWrapper> classViewList = new ArrayList<>();
    private boolean viewMore;
    private Context mContext;
    private long mSubjectId;

    public TrialPhaseItemView(Context context) {
        this(context, null);
    }

    public TrialPhaseItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TrialPhaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mTopBg = findViewById(R.id.learn_trial_phase_bg_top);
        mBottomBg = findViewById(R.id.learn_trial_phase_bg_bottom);
        mPhaseMonth = findViewById(R.id.learn_trial_course_phase_item_top_phase);
        mTagText = findViewById(R.id.learn_trial_course_phase_item_top_tag);

        mClassOne = findViewById(R.id.learn_trial_course_phase_item_class_1);
        mClassTwo = findViewById(R.id.learn_trial_course_phase_item_class_2);
        mClassThree = findViewById(R.id.learn_trial_course_phase_item_class_3);
        mClassFour = findViewById(R.id.learn_trial_course_phase_item_class_4);
        mClassFive = findViewById(R.id.learn_trial_course_phase_item_class_5);

        // Wrappers are added in slot order one to five; updateClassList relies on that order to
        // pair slot index with list index.
        TrialPhaseClassViewWrapper wrapperOne = new TrialPhaseClassViewWrapper(mClassOne);
        classViewList.add(wrapperOne);

        TrialPhaseClassViewWrapper wrapperTwo = new TrialPhaseClassViewWrapper(mClassTwo);
        classViewList.add(wrapperTwo);

        TrialPhaseClassViewWrapper wrapperThree = new TrialPhaseClassViewWrapper(mClassThree);
        classViewList.add(wrapperThree);

        TrialPhaseClassViewWrapper wrapperFour = new TrialPhaseClassViewWrapper(mClassFour);
        classViewList.add(wrapperFour);

        TrialPhaseClassViewWrapper wrapperFive = new TrialPhaseClassViewWrapper(mClassFive);
        classViewList.add(wrapperFive);

        mViewMoreContainer = findViewById(R.id.learn_trial_course_phase_item_view_more);
        mViewMoreContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view holds no reference to its adapter; expanding the list depends on
                // whoever receives this event.
                EventBusX.post(new ViewMoreClickEvent());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void updateTop(int phaseMonth, boolean showTag) {
        // The month number is followed by a fixed suffix, so 6 becomes "6月龄".
        mPhaseMonth.setText(phaseMonth + "月龄");

        if (showTag) {
            mTagText.setVisibility(VISIBLE);
        } else {
            mTagText.setVisibility(GONE);
        }
    }

    /**
     * Exactly one of the two background images is visible at a time.
     */
    public void showBgTag(boolean showTop) {
        mTopBg.setVisibility(showTop ? VISIBLE : GONE);
        mBottomBg.setVisibility(showTop ? GONE : VISIBLE);
    }

    /**
     * The list must be non-null because size is read directly.
     */
    public void updateClassList(boolean viewMore, long subjectId, List<ListenIndexRes.SubjectListBean.CourseListBean> list) {
        this.viewMore = viewMore;
        mSubjectId = subjectId;
        int dataSize = list.size();
        // Slots below the list size are shown and filled, and the rest are hidden; courses beyond
        // the fifth are never shown. For example, 3 courses fill slots 0 to 2 and hide slots 3 and
        // 4.
        for (int index = 0; index < classViewList.size(); index++) {
            if (index < dataSize) {
                classViewList.get(index).getView().setVisibility(VISIBLE);
                classViewList.get(index).getView().updateData(viewMore, list.get(index));
                // The wrapper also receives the subject id and the course bean, alongside the view
                // update.
                classViewList.get(index).setSubjectId(mSubjectId);
                classViewList.get(index).setCourseBean(list.get(index));
            } else {
                classViewList.get(index).getView().setVisibility(GONE);
            }
        }
        // The view-more container follows the flag passed in, which the adapter sets only for the
        // third row in collapsed mode.
        mViewMoreContainer.setVisibility(this.viewMore ? VISIBLE : GONE);
    }
}
