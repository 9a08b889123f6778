package com.dorrotor.lib.audioplayer.widget.expand;

import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;

/**
 * A row of the play list panel asks to play or pause its audio.
 */
public interface AudioListExpandListener {

    void startAudio(AudioBean audioBean);

    void pauseAudio(AudioBean audioBean);
}
