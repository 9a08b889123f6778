/*
 * Builds the play token for an early-learning question video. An empty content id gives null;
 * otherwise KnowledgeContentModel's ask-detail play-auth request is mapped to a
 * VidAuthenticationToken whose vid is contentId, and the token is delivered on the Android main
 * thread.
 */
package com.dorrotor.lib.video.expand.player;

import android.text.TextUtils;

import com.dorrotor.base_lib.model.KnowledgeContentModel;
import com.dorrotor.lib.video.ali.AliVideoPlayerCreator;
import com.dorrotor.lib.video.ali.AliVideoToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Plays the video of an early-learning question (ask) with the play auth the backend gives for
 * its content id and question id.
 */
public class EarlyQuestionPlayerCreator extends AliVideoPlayerCreator {

    private final String contentId;
    private final long loreId;
    private final String title;

    public EarlyQuestionPlayerCreator(String contentId, long loreId, String title) {
        this.contentId = contentId;
        this.loreId = loreId;
        this.title = title;
    }

    @Override
    public Observable<? extends AliVideoToken> createAliPlayToken() {
        // An empty or null contentId returns null rather than an Observable, so no request is sent
        // and the caller gets no token stream.
        if (TextUtils.isEmpty(contentId)) {
            return null;
        }
        return KnowledgeContentModel.newInstance().getAskDetailPlayAuth(contentId, loreId)
                .map(playAuth -> new AliVideoToken.VidAuthenticationToken(playAuth.getPlayAuth(), contentId,
                        playAuth.getPlayUrl()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
