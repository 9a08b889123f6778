package com.dorrotor.lib.audioplayer.widget.playing.audioplay2;

import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;

/**
 * Player lists that the playing page is opened with.
 */
public class AudioPlayingConvertUtil {

    /** A list of one college (course) audio, named after its course; null without an audio. */
    public static AudioListBean createCollegeSingleAudioList(AudioBean audioBean, boolean fromHomeFeed) {
        if (audioBean == null) {
            return null;
        }
        AudioListBean list = new AudioListBean(audioBean);
        list.setName(audioBean.getParentName() != null ? audioBean.getParentName() : audioBean.getName());
        list.setFrontCover(audioBean.getFrontCover());
        list.setFromHomeFeed(fromHomeFeed);
        return list;
    }
}
