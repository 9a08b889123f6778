/*
 * Builds the play token for a 小禾60秒 video. An empty content id yields null; otherwise
 * KnowledgeContentModel's getNico60PlayAuth request for contentId and relaId is mapped to a
 * VidAuthenticationToken whose vid is contentId, delivered on the Android main thread.
 */
package com.dorrotor.lib.video.expand.player;

import android.text.TextUtils;

import com.dorrotor.base_lib.model.KnowledgeContentModel;
import com.dorrotor.lib.video.ali.AliVideoPlayerCreator;
import com.dorrotor.lib.video.ali.AliVideoToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Plays a 小禾60秒 video with the play auth the backend gives for its content id and lore id.
 */
public class Nico60PlayerCreator extends AliVideoPlayerCreator {

    private final String contentId;
    private final long relaId;
    private final String title;

    public Nico60PlayerCreator(String contentId, long relaId, String title) {
        this.contentId = contentId;
        this.relaId = relaId;
        this.title = title;
    }

    @Override
    public Observable<? extends AliVideoToken> createAliPlayToken() {
        // Returns null instead of an Observable, so no request is sent and the caller gets no
        // token stream to subscribe to.
        if (TextUtils.isEmpty(contentId)) {
            return null;
        }
        return KnowledgeContentModel.newInstance().getNico60PlayAuth(contentId, relaId)
                .map(playAuth -> new AliVideoToken.VidAuthenticationToken(playAuth.getPlayAuth(), contentId,
                        playAuth.getPlayUrl()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
