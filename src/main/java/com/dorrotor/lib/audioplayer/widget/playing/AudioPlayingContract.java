package com.dorrotor.lib.audioplayer.widget.playing;

import com.dorrotor.base_lib.net.res.banner.AudioPlayBannerBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;

/**
 * The older audio playing page: the playing audio's course and the page's banner.
 */
public interface AudioPlayingContract {

    interface View {
        void updateCourseDetail(CourseDetailBean bean);

        void showBanner(AudioPlayBannerBean.ImageBean imageBean);
    }

    interface Presenter {
        void loadAudioCourse(AudioBean audioBean);

        void loadAudioPlayingBanner(AudioBean audioBean);
    }
}
