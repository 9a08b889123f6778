package com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courseessence;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.evaluation.v2.learn.guide.CourseEssenceItem;

import java.util.List;

/** A lesson's essence tab (精华): the items loaded from the lesson's essence data URL. */
public interface ICourseEssenceFragmentContract {

    interface ICourseEssenceFragmentView extends BaseView {
        void showEssenceData(List<CourseEssenceItem> data);
    }

    interface ICourseEssenceFragmentPresenter {
    }
}
