/*
 * Contract of the level 1 page. The view gives the presenter its biz symbol, page title and popup
 * position, and receives through its callbacks the level 1 data, baby info, medal count, tips,
 * teacher dialog, popup ad and load failures. The presenter loads by course id and biz symbol and
 * returns its SeriesCourseLevel1Bean on request.
 */
package com.dorrotor.seriescourse.learn.state1;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.base.BaseContextView;
import com.dorrotor.base_lib.net.req.CheckReportReq;
import com.dorrotor.base_lib.net.res.ad.AdInfoBean;
import com.dorrotor.base_lib.net.seriescourse.pinda.babyinfo.SeriesCourseBabyInfoBean;
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1Bean;
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;

/**
 * 系列课目录页 (level 1): the stages, the baby of the course, the teacher dialog and the popup ad.
 */
public interface SeriesLevel1Contract {

    interface ISeriesLevel1View extends BaseContextView {
        void generatePresenter();

        String getCurrentBizSymbol();

        String getPageTitle();

        String getPopupPosition();

        void onShowContent();

        boolean showGetMaterial(int hasGet);

        void onHasGetMaterial(int hasGet);

        void showTipsView(boolean showTips, boolean isShowTeacher);

        void showSeriesTeacherDialog(long courseId, CheckReportReq checkReportReq);

        void showPopupAd(AdInfoBean adInfoBean);

        void onBabyMedalCount(int medal);

        void onMainLevel1Data(SeriesCourseLevel1Bean data);

        void onBabyInfoData(SeriesCourseBabyInfoBean data);

        void onLoadMainDataFailed(String msg);
    }

    interface ISeriesLevel1Presenter {
        void loadSeriesLevel1Data(long courseId, String bizSymbol);

        void checkReport(long courseId, SeriesCourseLevel1Bean level1Bean);

        boolean isShowTeacherDialogValid(long courseId);

        void reCheckReport(long courseId, CheckReportReq checkReportReq);

        void getBabyInfo(long courseId, String bizSymbol);

        /**
         * babyId is a boxed Long, so unlike the course id it can be passed as null.
         */
        void getOrSetSeriesCourseBabyInfo(long courseId, String bizSymbol, Long babyId);

        SeriesCourseLevel1Bean getSeriesCourseLevel1Bean();

        int getSeriesTeacherDialogShowStyle();

        /**
         * The placeholder view is passed in with the data rather than reached through the view
         * interface.
         */
        void showPlaceHolderView(SeriesCourseLevel1Bean data, PlaceHolderView placeholder);

        String initStageBuyStatusStr(SeriesCourseLevel1Bean data);

        /**
         * share and initAdapter take the concrete SeriesLevel1Activity rather than the view
         * interface, so an implementation is tied to that activity.
         */
        void share(SeriesLevel1Activity context, String bizSymbol);

        void initAdapter(SeriesLevel1Activity context, RecyclerView rvLevel);

        void setData(SeriesCourseLevel1Bean data);

        void checkPop();
    }
}
