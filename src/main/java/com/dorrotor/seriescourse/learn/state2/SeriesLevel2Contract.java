/*
 * Contract of the level 2 page. Through its callbacks the view receives the stage list for the top
 * indicator, the stage to show, the data the parent needs, the teacher's reply and the result of
 * reading it. The presenter works from the level 1 data and biz symbol, and the view makes both
 * the presenter and the stage fragment helper.
 */
package com.dorrotor.seriescourse.learn.state2;

import com.dorrotor.base_lib.base.BaseContextView;
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1Bean;
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1CourseBean;
import com.dorrotor.base_lib.net.seriescourse.pinda.level2.SeriesCourseTeacherReplyDataBean;
import com.dorrotor.seriescourse.learn.state2.fragment.SeriesLevel2StageFragmentHelper;
import com.dorrotor.seriescourse.learn.state2.fragment.contract.SeriesLevel2RevertToParentData;

import java.util.List;

/**
 * 系列课二级页面: the stages of the level 1 data along the top, one stage's lessons below, and the
 * teacher's latest reply.
 */
public interface SeriesLevel2Contract {

    interface ISeriesLevel2View extends BaseContextView {
        SeriesLevel2StageFragmentHelper generateFragmentHelper();

        SeriesLevel2Presenter generatePresenter();

        String getPageName();

        String getPageTitle();

        String getPayLessionsStatus();

        void trackElementClickEvent(String elementName, String lessonId, String lessonName);

        /**
         * For clicks not tied to a lesson: this passes a null lesson id and name, so
         * implementations of the three-argument form must accept nulls there.
         */
        default void trackElementClickEvent(String elementName) {
            trackElementClickEvent(elementName, null, null);
        }

        void onGetTopIndicatorData(List<SeriesCourseLevel1CourseBean> courseList);

        void onShowSelectPage(SeriesCourseLevel1CourseBean selectItem);

        void onGetParentViewNeedData(SeriesLevel2RevertToParentData data);

        void onGetTeacherReplyData(SeriesCourseTeacherReplyDataBean replyDataBean);

        void onReadSeriesCourseTeacherReply(boolean success);

        void onStageNavigation(boolean nextStage);

        void onInputDataError(String msg);
    }

    interface ISeriesLevel2Presenter {
        /**
         * Takes the level1Bean and bizSymbol fields that the route injector fills on
         * SeriesLevel2Activity.
         */
        void initInputSeries1Data(SeriesCourseLevel1Bean level1Bean, String bizSymbol);

        void loadTeacherReplyData(SeriesCourseLevel1Bean level1Bean, String bizSymbol);

        void readTeacherReplyData();

        String initStageBuyStatusStr(SeriesCourseLevel1Bean level1Bean);
    }
}
