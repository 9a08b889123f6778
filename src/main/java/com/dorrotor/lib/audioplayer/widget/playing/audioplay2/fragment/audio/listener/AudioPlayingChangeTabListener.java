package com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio.listener;

import com.dorrotor.base_lib.net.res.banner.AudioPlayBannerBean;

/**
 * The audio page's list tells its host which section is in view, the course title, the comment
 * count and the banner.
 */
public interface AudioPlayingChangeTabListener {

    void onTabChange(int position, int lastPosition, int ownAllCount, boolean isShowAudioText);

    void onShowCourseTitle(String content);

    void onShowCommentAmount(int num);

    void setShowAudioDescBanner(AudioPlayBannerBean.ImageBean imageBean);
}
