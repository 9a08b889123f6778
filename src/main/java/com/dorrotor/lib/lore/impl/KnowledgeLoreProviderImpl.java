/*
 * Takes the goods and relation ids from a lesson link and loads the course's play list. It returns
 * that list with the lesson whose relation id matches moved to the front.
 */
package com.dorrotor.lib.lore.impl;

import com.dorrotor.base_lib.model.KnowledgeContentModel;
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;
import com.dorrotor.lib.lore.IAudioLoreProvider;

import io.reactivex.Observable;

/**
 * A knowledge lesson link (goodsId, relationId): the course's play list from the lesson on.
 */
public class KnowledgeLoreProviderImpl implements IAudioLoreProvider {

    @Override
    public Observable<AudioListBean> getAudioPlayListBean(String url) {
        long goodsId = LoreUrl.getLong(url, "goodsId");
        long relationId = LoreUrl.getLong(url, "relationId");
        // A missing, non-numeric or non-positive goodsId gives null rather than an Observable, so
        // callers must check before subscribing.
        if (goodsId <= 0) {
            return null;
        }
        return KnowledgeContentModel.getPlayList(goodsId)
                .map(playList -> LoreUrl.linkedFirst(AudioBeanConvertUtil.convertPlayList(playList), relationId));
    }
}
