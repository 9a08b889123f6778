package com.dorrotor.app.post.result.contract;

import android.content.Context;

import com.dorrotor.base_lib.net.res.learn.LearnSignResponse;

/** The post result page: its view shows the share poster, its presenter loads the author and tracks the sign. */
public interface PostResultContract {

    interface View {
        void showAuthorName(String authorName);

        void showAuthorAvatar(String authorAvatar);

        void showSharePic(String sharePicUrl);

        Context getViewContext();
    }

    interface Presenter {
        void initAuthorInfo(Context context, long authorId);

        void trackLearnSign(LearnSignResponse learnSignResponse);
    }
}
