/*
 * Pairs the view and presenter of the course screen. The view only has to show a toast. The
 * presenter builds the top image, course list and bottom image adapters and offers an init step.
 */
package com.dorrotor.niangaomama.learn.index.course.gam;

import com.dorrotor.base_lib.base.BasePresenter;
import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.dorrotor.niangaomama.learn.index.course.gam.bottom.GamCourseBottomImgAdapter;
import com.dorrotor.niangaomama.learn.index.course.gam.list.GamCourseListAdapter;
import com.dorrotor.niangaomama.learn.index.course.gam.top.GamCourseTopImgAdapter;

public interface GamCourseContract {

  interface View extends BaseView {
    void toast(String msg);
  }

  abstract class Presenter extends BasePresenter<GamCourseContract.View> {

    public abstract GamCourseTopImgAdapter getGamCourseTopImgAdapter();

    /**
     * Takes the course bean whose data the list adapter shows.
     */
    public abstract GamCourseListAdapter getCourseListAdapter(AskListBean gamCourse);

    public abstract GamCourseBottomImgAdapter getGamCourseBottomImgAdapter();

    public abstract void init();
  }
}
