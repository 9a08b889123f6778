/*
 * Declares both sides of the audio page's comment area. The presenter receives the course through
 * updateCourseBean, loads the banner, topic, user and pages of comments, and carries out send,
 * like, reply and remove. The view only receives results and loading, keyboard and toast state,
 * and none of its methods call back into the presenter.
 */
package com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.bean.KnowledgeCommentBean;
import com.dorrotor.base_lib.bean.TopicDetailBean;
import com.dorrotor.base_lib.bean.UserInfo;
import com.dorrotor.base_lib.common.component.comment.floor.bean.CCommentFloorBean;
import com.dorrotor.base_lib.net.res.banner.AudioPlayBannerBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;

import java.util.ArrayList;

/**
 * The playing audio's banner, related topic and comments.
 */
public interface AudioPlayContract2 {

    interface View extends BaseView {
        void showBanner(AudioPlayBannerBean.ImageBean banner);

        void setCommentAmount(int commentAmount);

        void showRelationTopic(boolean show);

        void updateTopicBoard(TopicDetailBean topicDetailBean);

        void updateUserInfoAdapter(UserInfo userInfo);

        /**
         * Comments arrive in two shapes. initCommendFloor, refreshAllComment and addCommendFloor
         * each take a batch, while addCommentFloor takes a single comment.
         */
        void initCommendFloor(ArrayList<KnowledgeCommentBean> comments);

        void refreshAllComment(ArrayList<KnowledgeCommentBean> comments);

        void addCommendFloor(ArrayList<KnowledgeCommentBean> comments);

        void addCommentFloor(KnowledgeCommentBean commentBean);

        void removeCommendFloor(long commentId);

        /**
         * Takes a comment id, a user id and the new state, the same three values the presenter's
         * likeComment receives.
         */
        void updateCommentLikeStatus(long commentId, long userId, boolean like);

        void showSoftKeyboard(boolean show);

        void refreshFinish();

        void finishLoadMore();

        void toast(String message);

        void startLoading(String hint);

        void stopLoading();
    }

    interface Presenter {
        void loadAudioPlayingBanner(AudioBean audioBean);

        void updateCourseBean(CourseDetailBean courseDetailBean);

        void initData();

        void doInitComment();

        void sendComment(String content);

        void likeComment(long commentId, long userId, boolean isLike);

        void replyComment(String comment, CCommentFloorBean commentFloorBean);

        void removeComment(long commentId);

        void loadMore();
    }
}
