/*
 * Splits one stage of the art box level 2 page between a presenter and a view. The presenter takes
 * the stage item and loads that stage's lessons. It answers through the view's callbacks:
 * background items, the lesson list, data for the parent page, or an error message for bad input
 * or a failed load.
 */
package com.ralvavan.artbox.learn.level2.fragment.contract;

import com.dorrotor.base_lib.base.BaseContextView;
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1CourseBean;
import com.dorrotor.base_lib.net.seriescourse.pinda.level2.SeriesCourseLevel2RelaBean;
import com.ralvavan.artbox.learn.level2.adapter.ArtBoxLevel2BgItemBean;

import java.util.List;

/**
 * One stage of the art box level 2 page: its lessons laid out over their chapter backgrounds.
 */
public interface ArtBoxLevel2StageFragmentContract {

    interface IView extends BaseContextView {
        void onInputStageDataError(String msg);

        void onStageCourseListError(String message);

        void showAllContent();

        void onGetParentViewNeedData(ArtBoxLevel2RevertToParentData data);

        void onGetStageBgListData(List<ArtBoxLevel2BgItemBean> bgList);

        /**
         * Along with the lessons, the view gets the number of content rows and the index of the
         * last lesson learned.
         */
        void onGetStageItemListData(List<SeriesCourseLevel2RelaBean> courseLevel2RelaList, int contentItemCount, int lastLearnIndex);
    }

    interface IPresenter {
        void initStageData(SeriesCourseLevel1CourseBean stageItem);

        void loadStageCourseListData(long seriesCourseId, long courseId, String bizSymbol, int navigatorType, int stageIndex);
    }
}
