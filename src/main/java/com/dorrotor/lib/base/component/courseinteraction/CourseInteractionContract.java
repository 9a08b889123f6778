/*
 * Declares the view and presenter of a course's comment area. The presenter takes the course
 * through updateCourseBean, starts loading with initData and pages on with loadMore. It also
 * carries out send, like, reply and remove, while the view shows the topic, user, comment floors,
 * count and loading state.
 */
package com.dorrotor.lib.base.component.courseinteraction;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.bean.KnowledgeCommentBean;
import com.dorrotor.base_lib.bean.TopicDetailBean;
import com.dorrotor.base_lib.bean.UserInfo;
import com.dorrotor.base_lib.common.component.comment.floor.bean.CCommentFloorBean;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;

import java.util.ArrayList;

/**
 * A course's comment area: related topic, user, and the comment floors.
 */
public interface CourseInteractionContract {

    interface View extends BaseView {
        void showRelationTopic(boolean show);

        void updateTopicBoard(TopicDetailBean topicDetailBean);

        void updateUserInfoAdapter(UserInfo userInfo);

        /**
         * setCommentTotalNum takes a full total. operateCommentTotalNum only gives a direction,
         * added or not, so the view adjusts its own count.
         */
        void setCommentTotalNum(int total);

        void operateCommentTotalNum(boolean isAdd);

        void initCommendFloor(ArrayList<KnowledgeCommentBean> commendFloorBeans);

        void addCommendFloor(ArrayList<KnowledgeCommentBean> commendFloorBeans);

        void addCommentFloor(KnowledgeCommentBean bean);

        void removeCommendFloor(long commentId);

        /**
         * Pairs with the presenter's likeComment. Both take a comment id, a second id and the new
         * like state.
         */
        void updateCommentLikeStatus(long commentId, long subjectId, boolean isLike);

        void showSoftKeyboard(boolean show);

        void toast(String message);

        void startLoading(String loadingHint);

        void stopLoading();
    }

    interface Presenter {
        void updateCourseBean(CourseDetailBean courseDetailBean);

        void initData();

        void sendComment(String comment);

        void likeComment(long likeCommentId, long likeGroupId, boolean isLike);

        void replyComment(String reply, CCommentFloorBean commentFloorBean);

        void removeComment(long commentId);

        void loadMore();
    }
}
