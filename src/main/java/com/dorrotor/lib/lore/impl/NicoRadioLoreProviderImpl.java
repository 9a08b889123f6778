package com.dorrotor.lib.lore.impl;

import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;
import com.dorrotor.lib.lore.IAudioLoreProvider;

import io.reactivex.Observable;

/**
 * A mom radio link (relaId, sourceId): that lesson of the child-care channel (its play auth goes by
 * the relation).
 */
public class NicoRadioLoreProviderImpl implements IAudioLoreProvider {

    @Override
    public Observable<AudioListBean> getAudioPlayListBean(String url) {
        long relaId = LoreUrl.getLong(url, "relaId");
        if (relaId <= 0) {
            return null;
        }
        AudioListBean list = LoreUrl.freeLesson(relaId, 0, 1, null);
        list.getData().get(0).setSourceId((int) LoreUrl.getLong(url, "sourceId"));
        return Observable.just(list);
    }
}
