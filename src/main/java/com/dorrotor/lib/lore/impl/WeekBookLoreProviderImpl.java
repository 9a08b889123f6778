/*
 * Builds a one-lesson week-book play list from a link's query values. It fetches the lesson by
 * relaId and courseId, tags its first item with the link's category, and marks the list as a week
 * book.
 */
package com.dorrotor.lib.lore.impl;

import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;
import com.dorrotor.lib.lore.IAudioLoreProvider;

import io.reactivex.Observable;

/**
 * A week-book link (relaId, courseId, categoryId, categoryName): that book's lesson.
 */
public class WeekBookLoreProviderImpl implements IAudioLoreProvider {

    @Override
    public Observable<AudioListBean> getAudioPlayListBean(String url) {
        long relaId = LoreUrl.getLong(url, "relaId");
        // A relaId of zero or below gives null rather than an Observable, so callers must check
        // for null.
        if (relaId <= 0) {
            return null;
        }
        String name = LoreUrl.getString(url, "categoryName");
        AudioListBean list = LoreUrl.freeLesson(relaId, LoreUrl.getLong(url, "courseId"), 4, name);
        list.getData().get(0).setCategoryId(LoreUrl.getLong(url, "categoryId"));
        list.getData().get(0).setCategoryName(name);
        list.setWeekbook(true);
        return Observable.just(list);
    }
}
