package com.dorrotor.lib.video;

import com.dorrotor.lib.video.ali.AliVideoPlayerFactory;

import dyp.com.library.player.IVideoToken;
import io.reactivex.Observable;

/**
 * The Aliyun player factory of a video flow's row: one player per row, no education tracking,
 * and a token source that the row replaces each time it is bound to another video.
 */
public class AliVideoPlayerFactory2 extends AliVideoPlayerFactory {

    private Observable<IVideoToken> aliTokenObservable;

    public AliVideoPlayerFactory2() {
        super(null, null);
    }

    public void setAliTokenObservable(Observable<IVideoToken> aliTokenObservable) {
        this.aliTokenObservable = aliTokenObservable;
    }

    @Override
    public Observable<IVideoToken> getToken() {
        return aliTokenObservable;
    }
}
