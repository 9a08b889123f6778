/*
 * Pairs a view that shows one result list with a presenter that loads a report by id and opens the
 * home, poster and step pages.
 */
package com.dorrotor.evaluation.report;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.evaluation.EvResultListBean;

/**
 * Contract between the evaluation report page and its presenter.
 */
public interface EvaluationReportContract {

    interface View extends BaseView {
        void showContent(EvResultListBean response);
    }

    interface Presenter {
        void init(long reportId, boolean isFromStep);

        void skipToEvaluationHome();

        void skipToEvSharePoster(String source);

        void skipToEvaluateStepPageAgain();

        @Deprecated
        void skipToLearnHome();
    }
}
