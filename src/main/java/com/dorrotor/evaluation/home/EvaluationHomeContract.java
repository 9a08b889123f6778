/*
 * Pairs a view that receives the first baby, a report list and learn account content with a
 * presenter driven by baby ids, dialog positions and navigation requests.
 */
package com.dorrotor.evaluation.home;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.evaluation.EvHistoryReport;
import com.dorrotor.base_lib.net.evaluation.EvaBabyInfo;
import com.dorrotor.base_lib.net.res.learn.LearnAccountInfo;

import java.util.List;

/**
 * Contract between the evaluation home page and its presenter.
 */
public interface EvaluationHomeContract {

    interface View extends BaseView {
        void updateBabaInfo(EvaBabyInfo firstBaby, boolean enableMoreBabyInfo);

        void updateReportList(List<EvHistoryReport> evHistoryReports);

        void showContent(List<LearnAccountInfo> learnAccountInfos);
    }

    interface Presenter {
        void init(long babaId);

        void getBabyReport(long babyId);

        void showBabySelectDialog(int selectPosition);

        /**
         * Takes both the chosen row's position and its text.
         */
        void changeBaby(int position, String itemStr);

        void skipToEvaluateStepPage();

        @Deprecated
        void skipToLearnHome(boolean isShowTips);
    }
}
