package com.dorrotor.lib.audioplayer.widget.playing.audioplay2;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;

/**
 * The audio playing page (second version): the course of the playing audio.
 */
public interface AudioPlayingContract2 {

    interface View extends BaseView {
        void initFragments(CourseDetailBean courseDetailBean);

        void refreshFragment(CourseDetailBean courseDetailBean);
    }

    interface Presenter {
        void init(AudioBean audioBean, boolean refresh);
    }
}
