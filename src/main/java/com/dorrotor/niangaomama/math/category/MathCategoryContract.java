/*
 * Math category page contract. The view inherits loading, error and toast display from IBaseView,
 * and the presenter starts with init. The presenter reports category data, the next-category state
 * and topic posts back to the view.
 */
package com.dorrotor.niangaomama.math.category;

import android.content.Context;

import com.dorrotor.base_lib.net.bean.CategoryCourseBean;
import com.dorrotor.base_lib.net.bean.NextCategoryBean;
import com.dorrotor.base_lib.net.bean.TopicPostListItemBean;
import com.dorrotor.niangaomama.math.base.IBaseView;

import java.util.List;

/**
 * One category page of a math course: its courses, unlocks and the topic's posts.
 */
public interface MathCategoryContract {

    interface View extends IBaseView {
        Context getViewContext();

        void initCategoryData(CategoryCourseBean categoryCourseBean);

        void toast(String msg);

        void showCategoryOpen(Boolean isShow, NextCategoryBean nextCategoryBean, int nextCategoryIndex);

        /**
         * levelType is a long here but an int in openCourse, so callers convert between the two.
         */
        void updateFlipperTopic(long levelType, List<TopicPostListItemBean> topicPostBean);
    }

    interface Presenter {
        void init();

        void openNextCategory(CategoryCourseBean categoryCourseBean, int position);

        void onCommunityClick();

        void onCommunityItemClick(long postId);

        void initTopicListData(long topicId);

        /**
         * Opening a course needs its course, relation and category ids as well as its position and
         * level.
         */
        void openCourse(long courseId, long relaId, long categoryId, int position, int levelType);
    }
}
