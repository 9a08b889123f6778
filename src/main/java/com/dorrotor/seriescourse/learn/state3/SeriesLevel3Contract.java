/*
 * Contract of the level 3 page. The presenter loads one lesson by series course id, course id,
 * rela id and biz symbol. The view gets the data or an error message and shows a tab through its
 * fragment helper.
 */
package com.dorrotor.seriescourse.learn.state3;

import com.dorrotor.base_lib.base.BaseContextView;
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3DataBean;
import com.dorrotor.seriescourse.learn.state3.fragment.SeriesLevel3FragmentHelper;

/**
 * 系列课三级页面: one lesson with its course description, video and works tabs.
 */
public interface SeriesLevel3Contract {

    interface ISeriesLevel3View extends BaseContextView {
        SeriesLevel3FragmentHelper generateFragmentHelper();

        String getPageName();

        String getDLNABusinessAttribute();

        String getShowProductFragmentTag();

        String getPayLessionsStatus();

        /**
         * tag is one of the helper's tab tags; getShowProductFragmentTag supplies the works tag.
         */
        void showSelectFragment(String tag, SeriesCourseLevel3DataBean level3DataBean);

        void onGetLevel3Data(SeriesCourseLevel3DataBean level3DataBean);

        void onLevel3DataError(String message);

        void trackElementClickEvent(String elementName);
    }

    interface ISeriesLevel3Presenter {
        void loadLevel3Data(long seriesCourseId, long courseId, long relaId, String bizSymbol);
    }
}
