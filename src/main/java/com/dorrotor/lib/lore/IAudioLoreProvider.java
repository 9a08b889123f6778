package com.dorrotor.lib.lore;

import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;

import io.reactivex.Observable;

/**
 * Makes the play list that a lore link (an H5 address of an audio) stands for; its first audio is
 * the one the link names. Null when the link can't give one.
 */
public interface IAudioLoreProvider {

    Observable<AudioListBean> getAudioPlayListBean(String url);
}
