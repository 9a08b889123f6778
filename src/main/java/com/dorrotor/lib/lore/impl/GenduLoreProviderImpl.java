/*
 * Reads the course, category and audio ids from a follow-read link and fetches that category's
 * follow-read list. It converts the list into a play list and moves the linked audio to the front.
 */
package com.dorrotor.lib.lore.impl;

import com.dorrotor.base_lib.model.FollowReadModel;
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;
import com.dorrotor.lib.lore.IAudioLoreProvider;

import io.reactivex.Observable;

/**
 * A follow-read link (courseId, categoryId, relaId): the category's audio that can be played, the
 * linked one first.
 */
public class GenduLoreProviderImpl implements IAudioLoreProvider {

    @Override
    public Observable<AudioListBean> getAudioPlayListBean(String url) {
        long courseId = LoreUrl.getLong(url, "courseId");
        long categoryId = LoreUrl.getLong(url, "categoryId");
        long relaId = LoreUrl.getLong(url, "relaId");
        // LoreUrl.getLong gives 0 for a missing or non-numeric courseId, and then null is returned
        // in place of an Observable. categoryId and relaId are sent even when they are 0.
        if (courseId <= 0) {
            return null;
        }
        // The list keeps the server's order when no audio matches relaId. For relation ids 5, 8
        // and 9 with relaId 9, the list becomes 9, 5, 8.
        return FollowReadModel.newInstance()
                .getFollowReadCategoryList(courseId, categoryId, "followRead", 100, 1, 1)
                .map(res -> LoreUrl.linkedFirst(AudioBeanConvertUtil.convertReadCategoryListBean(res, false, relaId), relaId));
    }
}
