package com.dorrotor.seriescourse.learn.state3.fragment.coursevideo;

import com.dorrotor.base_lib.base.BaseContextView;
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3DataBean;
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3SeekBarDot;
import com.dorrotor.base_lib.tracker.bean.video.EducationTrackerBean;

/**
 * The video tab of a lesson: its play url, the pause points met while playing, the play mode
 * (102 learning, 101 watching).
 */
public interface SeriesCourseLevel3VideoContract {

    interface SeriesCourseLevel3VideoView extends BaseContextView {
        String getBusinessType();

        void onGetVideoPlayUrl(String playUrl);

        void onGetPausePoint(SeriesCourseLevel3SeekBarDot pausePoint);

        void onPlayModeChange(int playMode);

        void trackElementClickEvent(String elementName);
    }

    interface SeriesCourseLevel3VideoPresenter {
        EducationTrackerBean.Builder getEducationVideoTrackerBean();

        void checkPausePoint(long currentPosition, SeriesCourseLevel3DataBean level3DataBean);
    }
}
