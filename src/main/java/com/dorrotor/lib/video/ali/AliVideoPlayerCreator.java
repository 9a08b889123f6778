package com.dorrotor.lib.video.ali;

import com.dorrotor.base_lib.tracker.bean.video.EducationTrackerBean;
import com.dorrotor.lib.video.expand.IVideoPlayerCreator;

import io.reactivex.Observable;

/**
 * A player creator on the Aliyun player: subclasses say how the token of their video is fetched
 * (createAliPlayToken) and which education tracking data goes with it. The factory made is kept,
 * so a later updateRequestData reaches the running view.
 */
public abstract class AliVideoPlayerCreator implements IVideoPlayerCreator {

    private AliVideoPlayerFactory factory;

    public abstract Observable<? extends AliVideoToken> createAliPlayToken();

    public EducationTrackerBean.Builder getEducationVideoTrackerBean() {
        return null;
    }

    @Override
    public AliVideoPlayerFactory createPlayer() {
        factory = new AliVideoPlayerFactory(createAliPlayToken(), getEducationVideoTrackerBean());
        return factory;
    }

    public void updateRequestData(Observable<? extends AliVideoToken> tokenObservable,
                                  EducationTrackerBean.Builder builder) {
        if (factory != null) {
            factory.updateRequestData(tokenObservable, builder);
        }
    }
}
