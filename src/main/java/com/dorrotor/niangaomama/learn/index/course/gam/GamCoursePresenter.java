/*
 * Implements the course presenter by building a new adapter on each call, each from the context
 * given at construction; the list adapter also receives the course bean. init is empty, so the
 * fragment's calls to it, including on retry, have no effect.
 */
package com.dorrotor.niangaomama.learn.index.course.gam;

import android.content.Context;

import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.dorrotor.niangaomama.learn.index.course.gam.bottom.GamCourseBottomImgAdapter;
import com.dorrotor.niangaomama.learn.index.course.gam.list.GamCourseListAdapter;
import com.dorrotor.niangaomama.learn.index.course.gam.top.GamCourseTopImgAdapter;

public class GamCoursePresenter extends GamCourseContract.Presenter {

    private Context mContext;

    public GamCoursePresenter(Context context){
        this.mContext = context;
    }

    @Override
    public GamCourseListAdapter getCourseListAdapter(AskListBean gamCourse) {
        return new GamCourseListAdapter(mContext,gamCourse);
    }

    @Override
    public GamCourseTopImgAdapter getGamCourseTopImgAdapter() {
        return new GamCourseTopImgAdapter(mContext);
    }

    @Override
    public GamCourseBottomImgAdapter getGamCourseBottomImgAdapter() {
        return new GamCourseBottomImgAdapter(mContext);
    }

    @Override
    public void init() {

    }
}
