package com.dorrotor.niangaomama.learn.v2.course.common.document;

import com.dorrotor.base_lib.net.req.learn.LearnSignlogBean;
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean;
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean;

import java.util.List;

/**
 * The document tab of a course page: its templates (or web page) and the course's sign logs.
 */
public interface LearnCourseDocumentContract {

    interface IView {
        void onLoadData(LearnCourseDocumentData courseDocumentData);

        void onLoadDataError();

        void onLoadSignlogs(List<LearnSignlogBean> totalSignlogs);

        void onLoadMoreSignlogError();

        void updateMusicRelated(List<LearnMusicBean> musics);
    }

    interface IPresenter {
        void loadData(LearnCourseBean courseBean);

        void initSignlogs();

        void loadMoreSignlogs();
    }
}
